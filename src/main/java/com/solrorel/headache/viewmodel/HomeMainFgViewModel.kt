/*
 * Drives a home screen for logging headache episodes. It fetches weather for a location, creates a
 * record on the server, then runs a once-per-second timer from the record's start time that posts
 * day and second text. The in-progress record lives in the shared CacheData.cacheData object.
 * createHeadache fills it, and clearCache, endTimeData and getUpData read its id and fields to
 * cancel or update that record on the server. Results reach the UI through LiveData fields, and
 * getCurrent loads any open record before it chains into getHeadacheRecordByDay for the given
 * date.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.bean.HeadacheRecord
import com.solrorel.headache.data.AfterData
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.TimeUtils
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import com.evraria.common.dataStore.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeMainFgViewModel : BaseViewModel() {

    // 地点
    val address = MutableLiveData<String>()

    // 温度
    val temperature = MutableLiveData<String>()

    // 天气图片
    val weatherImage = MutableLiveData<String>()

    // 新建记录的Id
    val homeResult = UnPeekLiveData<Int>()

    // 没有当前记录时为1
    val submitResult = UnPeekLiveData<Int>()

    // 之前填写的数据
    val afterData = MutableLiveData<AfterData>()

    // 某一天
    val day = MutableLiveData<String>()

    // 某一秒
    val second = MutableLiveData<String>()

    // 是否停止计时
    var stop = false

    // 删除结果
    val deleteResult = UnPeekLiveData<Int>()

    // 结束结果
    val endTimeResult = MutableLiveData<Boolean>()

    // 头疼记录集合
    val headacheRecords = MutableLiveData<List<HeadacheRecord>>()

    // 限制信息
    val limitMsg = MutableLiveData<String>()

    // 温度
    val tvDegree = MutableLiveData<String>()

    // 保存强度结果
    val levelResult = MutableLiveData<Boolean>()

    /**
     * 根据经纬度获取天气
     */
    fun getWeather(lat: Double, lng: Double) {
        // Both the success and failure callbacks dismiss the loading dialog; only success updates
        // temperature (with a degree sign appended) and weatherImage.
        viewModelScope.launch {
            resultCall(launchFlow {
                RetrofitFac.iData.getWeather(lat, lng)
            }, {
                dismissDialog()
                temperature.value = it?.temperature + "°"
                weatherImage.value = it?.weatherPic
            }, {
                dismissDialog()
            })
        }
    }

    /**
     * 创建头疼记录
     */
    fun createHeadache(lat: Double, lng: Double, startTime: String) {
        // The request always marks isActivityAggravatedHeadache as "否". The same value, plus the
        // coordinates and start time, seeds the local cache, so later updates send it back
        // unchanged unless edited.
        viewModelScope.launch {
            resultCall(launchFlow {
                RetrofitFac.iData.createHeadache(mutableMapOf(
                    "startTime" to startTime,
                    "lat" to lat,
                    "lng" to lng,
                    "isActivityAggravatedHeadache" to "否"
                ))
            }, {
                dismissDialog()
                // A null id from the server is stored as -1 under the "data" key.
                PreferenceManager.setInt("data", it ?: -1)
                // The timer starts from the submitted startTime as soon as the server accepts the
                // record, before the cache is rebuilt.
                startTime(startTime)
                // This replaces any earlier cached record, so later cancel and update calls target
                // this new id; on a null id the AfterData default id is kept.
                CacheData.cacheData = AfterData().apply {
                    this.startTime = startTime
                    this.lat = lat
                    this.lng = lng
                    this.isActivityAggravatedHeadache = "否"
                    if (it != null) {
                        this.id = it
                    }
                }
                homeResult.value = it
            }, {
                dismissDialog()
                // Server failures such as a refused creation surface their message through
                // limitMsg.
                limitMsg.value = it.message
            })
        }
    }

    /**
     * 获取当前头疼记录
     */
    fun getCurrent(date: String) {
        viewModelScope.launch {
            resultCall(launchFlow {
                RetrofitFac.iData.getCurrent()
            }, {
                dismissDialog()
                // A null result means no open record exists, and submitResult is set to 1 to tell
                // the UI so.
                if (it != null){
                    // 有数据
                    afterData.value = it
                }else{
                    submitResult.value = 1
                }
                // The day's records are requested in both branches, but only after a successful
                // getCurrent; on failure they are not loaded.
                getHeadacheRecordByDay(date)
            }, {
                dismissDialog()
            })
        }
    }

    /**
     * 计时
     */
    fun startTime(startTime: String) {
        // Resetting stop lets the timer restart after stopTime(true). Each call launches its own
        // loop, and every running loop ends once stop is set again.
        stop = false
        // The loop runs on the IO dispatcher, so results go out with postValue rather than
        // assigning value.
        viewModelScope.launch(Dispatchers.IO) {
            while (!stop) {
                val time = TimeUtils.dateDelta(startTime)
                val msg = TimeUtils.dateDiff(time)
                // The message is split on "&": the first piece goes to day and the second to
                // second. A null message skips that tick's update.
                msg?.let {
                    val split = it.split("&")
                    day.postValue(split[0])
                    second.postValue(split[1])
                }
                // stop is checked only at the top of the loop, so the loop exits up to about a
                // second after the flag flips.
                delay(1000L)
            }
        }
    }

    /**
     * 停止
     */
    fun stopTime(stop: Boolean) {
        // This only flips the flag; the running loop notices it at its next check.
        this.stop = stop
    }

    /**
     * 取消记录
     */
    fun clearCache() {
        viewModelScope.launch {
            resultCall(launchFlow {
                // With no cached record, -1 is sent as the id. Success sets deleteResult to 1, and
                // failure shows the server message as a toast.
                RetrofitFac.iData.clearCache(CacheData.cacheData?.id ?: -1)
            }, {
                dismissDialog()
                deleteResult.value = 1
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    /**
     * 提交结束时间等缓存数据
     */
    fun endTimeData() {
        // The whole cached record is sent back in one payload. A visualType of -1 and a null or
        // empty endTime are sent as null, so "" for endTime becomes null.
        showLoadDialog()
        viewModelScope.launch {
            resultCall(launchFlow {
                RetrofitFac.iData.getHAuraUpData(mutableMapOf(
                    "id" to (CacheData.cacheData?.id ?: -1),
                    "visualType" to if (CacheData.cacheData?.visualType == -1) null else CacheData.cacheData?.visualType,
                    "visualOmenIds" to CacheData.cacheData?.visualOmenIds,
                    "omenIds" to CacheData.cacheData?.omenIds,
                    "startTime" to CacheData.cacheData?.startTime,
                    "endTime" to if (CacheData.cacheData?.endTime.isNullOrEmpty()) null else CacheData.cacheData?.endTime,
                    "medicationLogList" to CacheData.cacheData?.medicationLogList,
                    "menstrualDay" to CacheData.cacheData?.menstrualDay,
                    "incentiveIds" to CacheData.cacheData?.incentiveIds,
                    "statusIds" to CacheData.cacheData?.statusIds,
                    "accompanyIds" to CacheData.cacheData?.accompanyIds,
                    "level" to CacheData.cacheData?.level,
                    "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache,
                    "propertyIds" to CacheData.cacheData?.propertyIds,
                    "part" to CacheData.cacheData?.part,
                    "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds,
                ))
            },{
                dismissDialog()
                // Failure reports through limitMsg rather than endTimeResult, which is set only on
                // success.
                endTimeResult.value = true
            },{
                dismissDialog()
                limitMsg.value = it.message
            })
        }
    }

    /**
     * 保存头疼强度
     */
    fun getUpData(level: Int) {
        // The payload matches endTimeData's except that level comes from the argument.
        showLoadDialog()
        viewModelScope.launch {
            resultCall(launchFlow {
                RetrofitFac.iData.getHAuraUpData(mutableMapOf(
                    "id" to (CacheData.cacheData?.id ?: -1),
                    "visualType" to if (CacheData.cacheData?.visualType == -1) null else CacheData.cacheData?.visualType,
                    "visualOmenIds" to CacheData.cacheData?.visualOmenIds,
                    "omenIds" to CacheData.cacheData?.omenIds,
                    "startTime" to CacheData.cacheData?.startTime,
                    "endTime" to if (CacheData.cacheData?.endTime.isNullOrEmpty()) null else CacheData.cacheData?.endTime,
                    "medicationLogList" to CacheData.cacheData?.medicationLogList,
                    "menstrualDay" to CacheData.cacheData?.menstrualDay,
                    "incentiveIds" to CacheData.cacheData?.incentiveIds,
                    "statusIds" to CacheData.cacheData?.statusIds,
                    "accompanyIds" to CacheData.cacheData?.accompanyIds,
                    "level" to level,
                    "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache,
                    "propertyIds" to CacheData.cacheData?.propertyIds,
                    "part" to CacheData.cacheData?.part,
                    "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds,
                ))
            },{
                dismissDialog()
                // The cached level changes only after the server accepts it, so a failed save
                // leaves the cache as it was and reports false.
                CacheData.cacheData?.level = level
                levelResult.value = true
            },{
                dismissDialog()
                levelResult.value = false
            })
        }
    }

    /**
     * 获取指定日期的头疼记录
     */
    fun getHeadacheRecordByDay(date: String){
        viewModelScope.launch {
            resultCall(launchFlow {
                RetrofitFac.iData.getHeadacheByDay(date)
            }, {
                dismissDialog()
                // A null list leaves headacheRecords holding its previous value.
                it?.let {
                    headacheRecords.value = (it)
                }
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Setting the flag ends the timer loop when the view model is cleared.
        stop = true
    }
}
