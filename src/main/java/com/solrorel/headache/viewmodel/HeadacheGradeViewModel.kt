/*
 * Converts a chosen headache-severity index into a label and submits the cached headache record to
 * the server. `setGrade` posts one of four labels to `grade`. `getUpData` builds a request map
 * from `CacheData.cacheData` plus the caller's level and activity flag, shows a loading dialog and
 * sends the request through `launchFlow`/`resultCall`. On success it dismisses the dialog, copies
 * the level and flag back into the cache and posts 1 to `homeResult`; on failure it dismisses the
 * dialog and toasts the error message.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.ResultThrowable
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class HeadacheGradeViewModel : BaseViewModel() {

    /**
     * Starts as an empty string until `setGrade` posts a label.
     */
    val grade = MutableLiveData<String>("")
    /**
     * Receives 1 only after a successful upload.
     */
    val homeResult = UnPeekLiveData<Int>()

    /**
     * Index 0 to 3 maps to none, mild, moderate and severe; any other index leaves `grade`
     * unchanged.
     */
    fun setGrade(index: Int) {
        when (index) {
            0 -> {
                grade.postValue("无头痛")
            }
            1 -> {
                grade.postValue("轻度")
            }
            2 -> {
                grade.postValue("中度")
            }
            3 -> {
                grade.postValue("重度")
            }
        }
    }

    fun getUpData(level: Int, isActivityAggravatedHeadache: String, form: Int) {
        // A missing or empty end time is sent as null, so "" becomes null rather than an empty
        // field.
        var fomeEndTime: String? =
            if (CacheData.cacheData?.endTime.isNullOrEmpty()) null else CacheData.cacheData?.endTime

        showLoadDialog()
        viewModelScope.launch {
            val flow = launchFlow {
                // With no cached record, "id" is sent as -1 and the other cached fields go as
                // null.
                RetrofitFac.iData.getHAuraUpData(
                    mutableMapOf(
                        "id" to (CacheData.cacheData?.id ?: -1),
                        "visualType" to let {
                            if (CacheData.cacheData == null) {
                                CacheData.cacheData?.visualType
                            } else {
                                // A stored visual type of -1 is sent as null; any other value is
                                // passed through.
                                if (CacheData.cacheData?.visualType == -1) {
                                    null
                                } else {
                                    CacheData.cacheData?.visualType
                                }
                            }
                        },
                        "visualOmenIds" to CacheData.cacheData?.visualOmenIds,
                        "omenIds" to CacheData.cacheData?.omenIds,
                        "startTime" to CacheData.cacheData?.startTime,
                        "endTime" to fomeEndTime,
                        "medicationLogList" to CacheData.cacheData?.medicationLogList,
                        "menstrualDay" to CacheData.cacheData?.menstrualDay,
                        "incentiveIds" to CacheData.cacheData?.incentiveIds,
                        "statusIds" to CacheData.cacheData?.statusIds,
                        "accompanyIds" to CacheData.cacheData?.accompanyIds,
                        "level" to level,
                        "isActivityAggravatedHeadache" to isActivityAggravatedHeadache,
                        "propertyIds" to CacheData.cacheData?.propertyIds,
                        "part" to CacheData.cacheData?.part,
                        "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds
                    )
                )

            }
            resultCall(flow, {
                dismissDialog()
                // The cache is updated only after the server accepts the record.
                CacheData.cacheData?.level = level
                CacheData.cacheData?.isActivityAggravatedHeadache = isActivityAggravatedHeadache
                homeResult.value = 1
            }, { it: ResultThrowable ->
                //提示错误信息
                dismissDialog()
                // Shows the message carried by the `ResultThrowable`.
                ToastUtils.show(it.message)
            })
        }
    }

}
