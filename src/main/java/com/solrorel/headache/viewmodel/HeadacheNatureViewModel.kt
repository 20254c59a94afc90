/*
 * Loads the headache option list of type 7, pre-selects the options already stored in the shared
 * CacheData record, and submits the current selection together with the rest of that cached
 * record. loadData puts the fetched list into datas and the adapter. getUpData reads the isSelect
 * flags from the items in datas, so it depends on a load having succeeded first. A successful
 * submit writes the selection back into CacheData and posts 1 to homeResult. addData creates a new
 * named option on the server and appends it through the adapter.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.adapter.CheckOptionRecAdapter
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.sliString
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseRecViewModel
import kotlinx.coroutines.launch

class HeadacheNatureViewModel : BaseRecViewModel<HeadacheItem>() {

    override val adapter = CheckOptionRecAdapter()
    /**
     * Receives the value 1 only after getUpData's request succeeds.
     */
    val homeResult = UnPeekLiveData<Int>()
    val datas = MutableLiveData<List<HeadacheItem>>()

    override fun loadData() {
        viewModelScope.launch {
            val resultFlow = launchFlow {
                RetrofitFac.iData.getOption(7)
            }
            resultCall(resultFlow, {
                dismissDialog()
                //单独处理选中的
                if (CacheData.cacheData != null && (CacheData.cacheData?.propertyList?.size ?: 0) > 0 && it != null) {
                    // Marks each fetched item whose id matches any entry in the cached
                    // propertyList. For example, fetched ids 1, 2 and 3 with a cached list holding
                    // only id 2 leave only item 2 selected. The guard skips this step when there
                    // is no cache, the list is empty, or the result is null.
                    for (i in it) {
                        CacheData.cacheData?.run {
                            propertyList?.forEach { head ->
                                if (i.id == head.id) {
                                    i.isSelect = true
                                }
                            }
                        }
                    }
                }
                // datas keeps the list alongside the adapter because getUpData collects the
                // selection from datas, not from the adapter.
                datas.value = it
                adapter.setData(datas.value)
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    fun getUpData(form: Int) {
        showLoadDialog()
        // check holds the selected ids as strings for the request, and list holds the same items
        // so they can be written back to the cache after success.
        val check = ArrayList<String>()
        val list = ArrayList<HeadacheItem>()
        datas.value?.forEach {
            if (it.isSelect) {
                list.add(it)
                check.add(it.id.toString())
            }
        }

        // An empty cached endTime is sent as null rather than as an empty string.
        val fomeEndTime = if (CacheData.cacheData?.endTime.isNullOrEmpty()) {
            null
        } else {
            CacheData.cacheData?.endTime
        }

        viewModelScope.launch {
            val resultFlow = launchFlow {
                // id falls back to -1 when nothing is cached, and a visualType of -1 is sent as
                // null. propertyIds is the only field taken from the current selection; every
                // other field is copied from the cache.
                val params = mutableMapOf<String, Any?>(
                    "id" to (CacheData.cacheData?.id ?: -1),
                    "visualType" to if (CacheData.cacheData != null && CacheData.cacheData!!.visualType == -1) {
                        null
                    } else {
                        CacheData.cacheData?.visualType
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
                    "level" to CacheData.cacheData?.level,
                    "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache,
                    "propertyIds" to check.sliString(),
                    "part" to CacheData.cacheData?.part,
                    "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds,
                )
                RetrofitFac.iData.getHAuraUpData(params)
            }
            resultCall(resultFlow, {
                dismissDialog()
                // The cache is updated only in the success branch, so a failed submit leaves the
                // previous selection in CacheData.
                CacheData.cacheData?.propertyIds = check.sliString()
                CacheData.cacheData?.propertyList = list
                homeResult.value = 1
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    fun setCheckPosition(position: Int) {
        adapter.setCheckPosition(position)
    }

    /**
     * Sends the name with type 7, matching the type used in loadData. No loading dialog is shown
     * here, so the error branch only toasts.
     */
    fun addData(name: String) {
        viewModelScope.launch {
            val resultFlow = launchFlow {
                val params = mutableMapOf<String, Any?>(
                    "id" to (CacheData.cacheData?.id ?: -1),
                    "name" to name,
                    "type" to 7
                )
                RetrofitFac.iData.addData(params)
            }
            resultCall(resultFlow, {
                // The new item uses the id returned by the server, or -1 if the result is null,
                // and starts unselected.
                val item = HeadacheItem(it ?: -1, name, -1, ArrayList(), false, 0)
                adapter.addItemData(item)
            }, {
                ToastUtils.show(it.message)
            })
        }
    }
}
