/*
 * Loads a patient's details and enrolls the patient in a project group through network calls,
 * publishing results through LiveData. Each request shows a loading dialog, runs in viewModelScope
 * and dismisses the dialog on both success and failure. getPatientDetail stores the returned
 * patient id, which a caller can pass on to addInGroup.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.PatientDetailResponse
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.utils.Constants
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class InfoCheckViewModel : BaseViewModel() {
    //项目组号
    var groupId: String? = null
    /**
     * Receives null on failure, when detailedMessage holds the error text; a null success response
     * also posts null.
     */
    val detailLiveData = MutableLiveData<PatientDetailResponse?>()
    var detailedMessage = ""//接口返回*
    var edcPatientId = ""//患者编号*

    //患者详情
    fun getPatientDetail(projectId: String) {
        showLoadDialog()
        viewModelScope.launch {
            launchFlow { RetrofitFac.iData.getPatientDetail(mutableMapOf("projectId" to projectId)) }.resultCall(successBlock = {
                edcPatientId = it?.patientId ?: ""
                detailLiveData.value = it
                dismissDialog()
            }, failBlock = {
                detailedMessage = it.message ?: ""
                detailLiveData.value = null
                dismissDialog()
            })
        }
    }

    //加入项目组
    fun addInGroup(projectId: String, edcPatientId: String) {
        showLoadDialog()
        viewModelScope.launch {
            // The parameter edcPatientId, not the field, is sent and, on success, copied into
            // Constants.patientId.
            launchFlow { RetrofitFac.iData.addInGroup(mutableMapOf("edcPatientId" to edcPatientId,"projectId" to projectId)) }.resultCall(successBlock = {
                groupId = it?.groupId ?: ""
                Constants.patientId=edcPatientId
                addInGroup.value = true
                dismissDialog()
            }, failBlock = {
                addInGroup.value = false
                dismissDialog()
            })
        }
    }


    /**
     * Set to true on success and false on failure.
     */
    val addInGroup = MutableLiveData<Boolean>()
}
