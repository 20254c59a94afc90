/*
 * Loads the user's current doctor and bound-doctor history, and binds or unbinds a doctor,
 * reporting results through LiveData. Each method starts a viewModelScope coroutine, wraps one
 * RetrofitFac.iData request in launchFlow and gives resultCall a success and a failure handler.
 * Queries post null on failure, while bind and unbind toast the error and leave their LiveData
 * unchanged.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.DoctorListResponse
import com.solrorel.headache.data.MyDoctorResponse
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.dalvanix.baselib.viewModel.BaseViewModel
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.launch

class MyDoctorViewModel: BaseViewModel() {
    val myDoctorLiveData = MutableLiveData<MyDoctorResponse>()
    val doctorListLiveData = MutableLiveData<List<DoctorListResponse>>()
    val bindDoctorLiveData = MutableLiveData<MyDoctorResponse>()
    val unBindDoctorLiveData = MutableLiveData<Boolean>()

    fun myDoctor(){
        viewModelScope.launch {
            // On failure, observers receive null, so they must handle a null response.
            launchFlow{ RetrofitFac.iData.myDoctor() }.resultCall(
                { myDoctorLiveData.value = it },
                { myDoctorLiveData.value = null },
            )
        }
    }

    fun bindDoctorHistory(){
        viewModelScope.launch {
            launchFlow{ RetrofitFac.iData.bindDoctorHistory() }.resultCall(
                { doctorListLiveData.value = it },
                { doctorListLiveData.value = null })
        }
    }

    fun bindDoctor(docQrCode: String) {
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                // The scanned code is sent as the single map entry keyed docQrCode.
                RetrofitFac.iData.bindDoctor(mutableMapOf("docQrCode" to docQrCode))
            }.resultCall(
                {
                    bindDoctorLiveData.value = it
                },
                {
                    ToastUtils.show(it.message)
                }
            )
            // Runs after resultCall returns on both paths, closing the dialog opened before
            // launch.
            dismissDialog()
        }
    }

    fun unbindDoctor(){
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.unbindDoctor()
            }.resultCall(
                {
                    // Only success is signalled; the response body is ignored.
                    unBindDoctorLiveData.value = true
                },
                {
                    ToastUtils.show(it.message)
                }
            )
            dismissDialog()
        }
    }
}
