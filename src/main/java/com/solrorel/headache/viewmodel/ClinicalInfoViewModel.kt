/*
 * Fetches a Boolean flag from the server and publishes it through isShowLiveData for observers.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class ClinicalInfoViewModel : BaseViewModel() {

    /**
     * Stays unset until the response to isShow arrives.
     */
    val isShowLiveData = MutableLiveData<Boolean>()

    fun isShow() {
        viewModelScope.launch {
            val resp = launchFlow { RetrofitFac.iData.isShow() }
            resultCall(
                resp = resp,
                success = {
                    isShowLiveData.value = it
                },
                fail = {
                    isShowLiveData.value = true
                }
            )
        }
    }
}
