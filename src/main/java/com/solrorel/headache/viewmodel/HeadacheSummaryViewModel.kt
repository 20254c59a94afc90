/*
 * Loads one headache record, turns its fields into display strings held in LiveData, and sends
 * edits back through RetrofitFac.iData.getHAuraUpData. getData calls the server, and on success
 * initData fills the string fields before the raw record is published on data. The update methods
 * build request maps mostly from the shared CacheData.cacheData, and some write the accepted value
 * back into that cache on success. The level is kept in stresss, which setHeadacheIntensity writes
 * and the second getUpData reads. Every request except clearCache shows the loading dialog first,
 * and both callbacks dismiss it.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.AfterData
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.CommonUtils
import com.solrorel.headache.utils.TimeUtils
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class HeadacheSummaryViewModel : BaseViewModel() {

    /**
     * Assigned only after initData has run, so an observer of data finds the string fields already
     * filled for the same record.
     */
    val data = UnPeekLiveData<AfterData>()
    var startTime = MutableLiveData<String>()
    var temperature = MutableLiveData<String>()
    var weather = MutableLiveData<String>()
    var duration = MutableLiveData<String>()
    var VisualAura = MutableLiveData<String>()
    var OtherAura = MutableLiveData<String>()
    var beforeAttack = MutableLiveData<String>() //攻击前症状
    var headacheIntensity = MutableLiveData<String>() //头痛强度
    var headacheNature = MutableLiveData<String>() //头痛性质
    var switch = MutableLiveData<String>() //身体活动是否加重头痛
    var accompanying = MutableLiveData<String>() // 伴随症状
    var headachStatru = MutableLiveData<String>() // 头痛期间状态
    var incentivesShow = MutableLiveData<String>() // 激发因素
    val result = MutableLiveData<Boolean>()
    val updateTimeResult = MutableLiveData<Boolean>()
    /**
     * Taken from the cached level once, when the ViewModel is built; getData does not refresh it,
     * only setHeadacheIntensity does.
     */
    var stresss: Int? = CacheData.cacheData?.level

    /**
     * 获取先兆详情
     */

    fun getData(id: Int = CacheData.cacheData?.id ?: -1) {
        // With no cached record the default id is -1, and that value is still sent to the server.
        showLoadDialog()
        viewModelScope.launch {
            val resultState =
                launchFlow { RetrofitFac.iData.getData(id) }
            resultCall(resultState, {
                dismissDialog()
                // Runs before data.value is set so the formatted fields are ready when data
                // observers fire.
                initData(it)
                data.value = it
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }


    //视觉先兆类型 1单眼 2双眼
    fun initData(data: AfterData?) {
        // Keeps the first 10 characters, so a 19-character value is cut to its first 10. A shorter
        // or null value leaves startTime holding whatever it held before.
        if ((data?.startTime?.length ?: 0) >= 10) {
            startTime.value = data?.startTime!!.substring(0, 10)
        }
        // A duration needs both ends; if either time is null or empty the text ends in " --".
        if (!data?.startTime.isNullOrEmpty()) {
            if (!data?.endTime.isNullOrEmpty()) {
                val dateDelta = TimeUtils.dateDelta(data?.startTime, data?.endTime)
                duration.value = "头痛持续时间：" + TimeUtils.getDataHour(dateDelta)
            } else {
                duration.value = "头痛持续时间：" + " --"
            }
        } else {
            duration.value = "头痛持续时间：" + " --"
        }
        val visualTypeSelected = when (data?.visualType) { //视觉先兆类型 1单眼 2双眼
            1 -> "单眼" //单眼
            2 -> "双眼"  //双眼
            else -> ""
        }
        // For example, visualType 2 with visualOmenShow "X" gives "双眼,X". An unknown or missing
        // type gives only the show text, and a type with no show text gives a trailing comma.
        VisualAura.value =
            if (visualTypeSelected.isEmpty()) data?.visualOmenShow ?: "" else "$visualTypeSelected,${data?.visualOmenShow ?: ""}"
        weather.value = data?.weather ?: ""
        // The unit is always appended, so a missing temperature shows "°C" alone.
        temperature.value = (data?.temperature ?: "") + "°C"
        headacheIntensity.value = CommonUtils.getLevelString(data?.level)
        //其他先兆
        OtherAura.value = data?.omenShow ?: ""
        // A missing flag is shown as "否".
        switch.value = data?.isActivityAggravatedHeadache ?: "否"
        //攻击前症状
        beforeAttack.value = data?.preOnsetSymptomsShow ?: ""
        //头痛性质
        headacheNature.value = data?.propertyShow ?: ""
        // 伴随症状
        accompanying.value = data?.accompanyShow ?: ""
        // 头痛期间状态
        headachStatru.value = data?.statusShow ?: ""
        // 激发因素
        incentivesShow.value = data?.incentivesShow ?: ""
    }

    /**
     * Sends the caller's start and end times with every other field read from the cache. The
     * outcome goes to updateTimeResult, and the cached times are not changed here.
     */
    fun getUpData(
        startTime: String?,
        endTime: String?,
        isCommitEndTime: Boolean
    ) {
        showLoadDialog()
        viewModelScope.launch {
            val resultState =
                launchFlow {
                    // An absent or empty medication list is sent as null, and a visualType of -1
                    // is sent as null.
                    val paramsMap = mutableMapOf<String, Any?>(
                        "id" to (CacheData.cacheData?.id
                            ?: -1),
                        "medicationLogList" to (if (CacheData.cacheData?.medicationLogList?.size ?: 0 > 0) CacheData.cacheData?.medicationLogList else null),
                        "menstrualDay" to CacheData.cacheData?.menstrualDay,
                        "incentiveIds" to CacheData.cacheData?.incentiveIds,
                        "statusIds" to CacheData.cacheData?.statusIds,
                        "accompanyIds" to CacheData.cacheData?.accompanyIds,
                        "level" to CacheData.cacheData?.level,
                        "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache,
                        "propertyIds" to CacheData.cacheData?.propertyIds,
                        "part" to CacheData.cacheData?.part,
                        "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds,
                        "visualType" to CacheData.cacheData?.visualType?.takeIf { it!=-1 },//视觉先兆类型：1单眼 2双眼
                        "visualOmenIds" to CacheData.cacheData?.visualOmenIds,
                        "omenIds" to CacheData.cacheData?.omenIds,
                        "startTime" to startTime,
                        "endTime" to endTime
                    )
                    RetrofitFac.iData.getHAuraUpData(paramsMap)
                }
            resultCall(resultState, {
                dismissDialog()
                updateTimeResult.value = true
            }, {
                dismissDialog()
                updateTimeResult.value = false
                ToastUtils.show(it.message)
            })
        }
    }

    /**
     * Sends the given activity flag and the level in stresss, with the start time read from the
     * cache. Only after the server accepts it is the flag stored in the cache.
     */
    fun getUpData(
        isActivityAggravatedHeadache: String,
        isCommitEndTime: Boolean
    ) {
        showLoadDialog()
        // An empty cached end time is sent as null rather than as an empty string.
        val endTime = when {
            CacheData.cacheData?.endTime.isNullOrEmpty() -> null
            else -> CacheData.cacheData?.endTime
        }
        viewModelScope.launch {
            val resultState =
                launchFlow {
                    val paramsMap = mutableMapOf<String, Any?>(
                        "id" to (CacheData.cacheData?.id
                            ?: -1),
                        "medicationLogList" to (if (CacheData.cacheData?.medicationLogList?.size ?: 0 > 0) CacheData.cacheData?.medicationLogList else null),
                        "menstrualDay" to CacheData.cacheData?.menstrualDay,
                        "incentiveIds" to CacheData.cacheData?.incentiveIds,
                        "statusIds" to CacheData.cacheData?.statusIds,
                        "accompanyIds" to CacheData.cacheData?.accompanyIds,
                        "level" to stresss,
                        "isActivityAggravatedHeadache" to isActivityAggravatedHeadache,
                        "propertyIds" to CacheData.cacheData?.propertyIds,
                        "part" to CacheData.cacheData?.part,
                        "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds,
                        "visualType" to CacheData.cacheData?.visualType?.takeIf { it!=-1 },//视觉先兆类型：1单眼 2双眼
                        "visualOmenIds" to CacheData.cacheData?.visualOmenIds,
                        "omenIds" to CacheData.cacheData?.omenIds,
                        "startTime" to CacheData.cacheData?.startTime,
                        "endTime" to endTime
                    )
                    RetrofitFac.iData.getHAuraUpData(paramsMap)
                }
            resultCall(resultState, {
                dismissDialog()
                CacheData.cacheData?.isActivityAggravatedHeadache =
                    isActivityAggravatedHeadache
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    /**
     * 传入头痛强度等级
     */
    fun setHeadacheIntensity(level: Int, isCommitEndTime: Boolean) {
        // Set before the request, so a later getUpData sends this level even if the update below
        // fails.
        stresss = level
        //头痛强度:0无头痛，1-3轻度，3-6中度，6-11重度
        when {
            level == 0 -> {
                headacheIntensity.value = "无头痛"
            }
            (level in 1..3) -> {
                headacheIntensity.value = "轻度"
            }
            (level in 3..6) -> {
                headacheIntensity.value = "中度"
            }
            (level in 6..11) -> {
                headacheIntensity.value = "重度"
            }
            else -> {
                headacheIntensity.value = ""
            }
        }
        // The label has already changed by this point. If the request fails, the label stays while
        // the cached level keeps its old value.
        updateHeadacheLevel(level, isCommitEndTime)
    }


    private fun updateHeadacheLevel(
        level: Int,
        isCommitEndTime: Boolean
    ) {
        showLoadDialog()
        // Only level and endTime are set on the map that CommonUtils returns. An empty cached end
        // time goes out as null.
        val requestParamsMap = CommonUtils.getRequestParamsMap()
        requestParamsMap["level"] = level
        requestParamsMap["endTime"] = when {
            CacheData.cacheData?.endTime.isNullOrEmpty() -> null
            else -> CacheData.cacheData?.endTime
        }
        viewModelScope.launch {
            val resultState = launchFlow { RetrofitFac.iData.getHAuraUpData(requestParamsMap) }
            resultCall(
                resultState,
                {
                    dismissDialog()
                    // The cache takes the new level only once the server accepts it.
                    CacheData.cacheData?.level = level
                },
                {
                    dismissDialog()
                    ToastUtils.show(it.message)
                }
            )
        }
    }

    /**
     * Shows no loading dialog, though both callbacks dismiss one. The outcome is reported through
     * result, and a failure also shows the server message.
     */
    fun clearCache(id:Int) {
        viewModelScope.launch {
            val resultState = launchFlow { RetrofitFac.iData.clearCache(id) }
            resultCall(
                resultState,
                {
                    dismissDialog()
                    result.value = true
                },
                {
                    dismissDialog()
                    result.value = false
                    ToastUtils.show(it.message)
                }
            )
        }
    }

}
