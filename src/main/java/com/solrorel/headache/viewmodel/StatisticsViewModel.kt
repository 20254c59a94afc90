/*
 * Loads statistics for a date range in three requests made one after another: the overview, then
 * medication, then symptoms. Each result goes into its own LiveData. Each request starts only from
 * the previous one's success block, so a failure stops the chain and shows its message as a toast.
 * Every result, success or failure, dismisses the dialog. getOverView is the only public entry
 * point.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.Medication
import com.solrorel.headache.data.StatisticsDto
import com.solrorel.headache.data.Symptoms
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.dalvanix.baselib.viewModel.BaseViewModel
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.launch

class StatisticsViewModel : BaseViewModel() {
    val statisticsData = MutableLiveData<StatisticsDto>()
    val medicationData = MutableLiveData<Medication>()
    val symptomData = MutableLiveData<Symptoms>()

    fun getOverView(startDate: String?, endDate: String?) {
        // A null or empty date returns before any request is made, so no LiveData changes and
        // dismissDialog is not called.
        if (startDate.isNullOrEmpty()) return
        if (endDate.isNullOrEmpty()) return
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.getOverview(startDate, endDate)
            }.resultCall(
                successBlock = {
                    dismissDialog()
                    statisticsData.value = it
                    getMedication(startDate, endDate)
                }, failBlock = {
                    dismissDialog()
                    ToastUtils.show(it.message)
                }
            )
        }
    }

    /**
     * Runs only after the overview succeeds, using the same dates, which are already known to be
     * non-empty.
     */
    private fun getMedication(startDate: String, endDate: String) {
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.getMedication(startDate, endDate)
            }.resultCall(
                successBlock = {
                    dismissDialog()
                    medicationData.value = it
                    getSymptoms(startDate, endDate)
                }, failBlock = {
                    dismissDialog()
                    ToastUtils.show(it.message)
                }
            )
        }
    }

    /**
     * Last step of the chain: success only sets symptomData and starts no further request.
     */
    private fun getSymptoms(startDate: String, endDate: String) {
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.getSymptom(startDate, endDate)
            }.resultCall(
                successBlock = {
                    dismissDialog()
                    symptomData.value = it
                }, failBlock = {
                    dismissDialog()
                    ToastUtils.show(it.message)
                }
            )
        }
    }
}
