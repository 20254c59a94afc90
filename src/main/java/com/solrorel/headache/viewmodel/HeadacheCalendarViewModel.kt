/*
 * Loads headache data over the network into LiveData, a calendar for a date range and the records
 * for one day, with a loading dialog shown until the request's success or error callback closes
 * it.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.bean.HeadacheRecord
import com.solrorel.headache.data.HeadacheCalendar
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class HeadacheCalendarViewModel : BaseViewModel() {
    val headacheList = MutableLiveData<List<HeadacheCalendar>>()
    val headacheRecords = MutableLiveData<List<HeadacheRecord>>()

    /**
     * Both callbacks dismiss the dialog, so it closes whether the request succeeds or fails.
     */
    fun getHeadacheList(startTime: String, endTime: String) {
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.getHeadacheCalendar(startTime, endTime)
            }.resultCall({
                dismissDialog()
                // A null result keeps the previous list instead of clearing it.
                if (it != null) headacheList.value = it
            }, { dismissDialog(); ToastUtils.show(it.message) })
        }
    }

    fun getHeadacheRecordByDay(date: String) {
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.getHeadacheByDay(date)
            }.resultCall({
                dismissDialog()
                if (it != null) headacheRecords.value = it
            }, { dismissDialog(); ToastUtils.show(it.message) })
        }
    }
}
