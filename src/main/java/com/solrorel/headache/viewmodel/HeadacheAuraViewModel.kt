/*
 * Loads two option lists for the aura step of a headache record, marks the ones already held in
 * the shared CacheData record, and sends the chosen ids back to the server along with the rest of
 * that cached record. getHAuraData and getHAuraOtherData fill myData and otherData. getHAuraUpData
 * reads the isSelect flags on those lists, so both loads should finish before it runs. On success
 * it writes the selections into CacheData and posts homeResult. addData creates a new option on
 * the server. Any request error is shown as a toast.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.sliString
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class HeadacheAuraViewModel : BaseViewModel() {
    /**
     * Options from getOption(1), marked against CacheData's omenList.
     */
    var otherData = MutableLiveData<List<HeadacheItem>>()
    /**
     * Options from getOption(5), marked against CacheData's visualOmenList.
     */
    var myData = MutableLiveData<List<HeadacheItem>>()
    /**
     * Set to 1 only after getHAuraUpData succeeds.
     */
    val homeResult = UnPeekLiveData<Int>()
    /**
     * Receives the item built by addData() after the server accepts the new name.
     */
    var addData = UnPeekLiveData<HeadacheItem>()
    fun getHAuraData() {
        // The load dialog is dismissed in both the success and the error branch.
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.getOption(5)
            }.resultCall({
                dismissDialog()

                // Items are matched by id in a nested loop. For example, returned ids 1, 2 and 3
                // with cached id 2 mark only item 2. When the cache is null or the list is empty,
                // no flags are changed.
                if (CacheData.cacheData != null && (CacheData.cacheData?.visualOmenList?.size ?: 0) > 0) {
                    it?.forEach {item->
                        CacheData.cacheData?.visualOmenList?.forEach {
                            if (item.id == it.id) {
                                item.isSelect = true
                            }
                        }
                    }
                }
                // A null result is still posted, which clears the list.
                myData.value = it
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    fun getHAuraOtherData() {
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.getOption(1)
            }.resultCall({
                if (CacheData.cacheData != null && (CacheData.cacheData?.omenList?.size ?: 0) > 0) {
                    it?.forEach {item->
                        CacheData.cacheData?.omenList?.forEach {
                            if (item.id == it.id) {
                                item.isSelect = true
                            }
                        }
                    }
                }
                otherData.value = it
            }, {
                ToastUtils.show(it.message)
            })
        }
    }
    fun getHAuraUpData(
        visualType: Int,
        visualOmenIds: List<String>,
        omenIds: List<String>,
        form: Int
    ) {
        // Selections are copied before the request starts. Changes made while it runs are not
        // included.
        val selectedMyData = ArrayList<HeadacheItem>()
        val selectedOtherData = ArrayList<HeadacheItem>()
        myData.value?.forEach {item->
            if (item.isSelect) {
                selectedMyData.add(item)
            }
        }
        otherData.value?.forEach {item->
            if (item.isSelect) {
                selectedOtherData.add(item)
            }
        }
        // An empty endTime is sent as null, not as an empty string.
        var fomeEndTime: String? = CacheData.cacheData?.endTime
        if (fomeEndTime.isNullOrEmpty()) {
            fomeEndTime = null
        }
        viewModelScope.launch {
            launchFlow {
                // id falls back to -1 when there is no cached record. A visualType of -1 is sent
                // as null. Every field except the two id strings is copied from the current cache.
                RetrofitFac.iData.getHAuraUpData(
                    mutableMapOf(
                        "id" to (CacheData.cacheData?.id ?: -1),
                        "visualType" to if (visualType == -1) { null } else visualType,
                        "visualOmenIds" to visualOmenIds.sliString(),
                        "omenIds" to omenIds.sliString(),
                        "startTime" to CacheData.cacheData?.startTime,
                        "endTime" to fomeEndTime,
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
                    )
                )
            }.resultCall({
                // The cache changes only on success, so a failed upload leaves the cached
                // selections as they were.
                CacheData.cacheData?.visualOmenIds = visualOmenIds.sliString()
                CacheData.cacheData?.visualOmenList = selectedMyData
                CacheData.cacheData?.visualType = visualType


                CacheData.cacheData?.omenIds = omenIds.sliString()
                CacheData.cacheData?.omenList = selectedOtherData
                homeResult.value = 1
            }, {
                ToastUtils.show(it.message)
            })
        }
    }
    fun addData(visualType: Int, name: String) {
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.addData(
                    mutableMapOf(
                        "id" to (CacheData.cacheData?.id ?: -1),
                        "name" to name,
                        "type" to visualType,
                    )
                )
            }.resultCall({
                // The new item's id is the returned value, or -1 when the response body is null.
                addData.value = HeadacheItem(
                    it ?: -1,
                    name,
                    -1,
                    ArrayList(),
                    false,
                    0,
                )
            }, {
                ToastUtils.show(it.message)
            })
        }
    }


}
