/*
 * Loads the type-8 option list from the server, pre-selects options whose id matches the cached
 * record's statusList, and shows them in the check-option adapter. getUpData posts the whole
 * cached record, with the ids of the selected loaded items as statusIds. On success it writes
 * those ids and items back into the cache and sets homeResult to 1. addData creates a new option
 * on the server and appends it to the adapter. getUpData takes its selection from datas, which
 * only loadData sets, so nothing is selected until a load has succeeded.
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

/**
 * @description: 头痛状态
 */
class HeadacheStateViewModel:BaseRecViewModel<HeadacheItem>() {
    override val adapter = CheckOptionRecAdapter()

    /**
     * Holds the same item objects the adapter shows, and getUpData reads their isSelect flags; if
     * it is null or empty, the upload sends an empty selection.
     */
    val datas = MutableLiveData<List<HeadacheItem>?>()
    val homeResult = UnPeekLiveData<Int?>()
    override fun loadData() {
        viewModelScope.launch{
            resultCall(
                launchFlow { RetrofitFac.iData.getOption(8) },
                { bean: List<HeadacheItem>? ->
                    dismissDialog()

                    // Items already chosen in the cache are marked again; for example, loaded ids
                    // 3, 5 and 7 with cached ids 5 mark only item 5. Unmatched items keep the
                    // isSelect value they arrived with.
                    if (CacheData.cacheData != null) {
                        val size: Int = CacheData.cacheData?.statusList?.size ?: 0
                        if (size > 0) {
                            bean?.forEach {
                                CacheData.cacheData?.statusList?.forEach { item: HeadacheItem ->
                                    if (it.id == item.id) {
                                        it.isSelect= true
                                    }
                                }
                            }
                        }
                    }
                    // The adapter gets the same list instance, so selection flags stay shared
                    // between it and datas.
                    datas.value = bean
                    adapter.setData(datas.value)
                },
                {
                    dismissDialog()
                    ToastUtils.show(it.message)
                })
        }
    }


    fun getUpData(form: Int) {
        // Both callbacks below dismiss this dialog.
        showLoadDialog()
        val idList: MutableList<String> = ArrayList()
        val statusList: MutableList<HeadacheItem> = ArrayList()
        datas.value?.forEach {
            if (it.isSelect) {
                idList.add(it.id.toString())
                statusList.add(it)
            }
        }
        // endTime is sent only when form is 1 and the cached endTime is non-empty; any other form
        // value always sends null.
        var fomeEndTime: String? = null
        if (form == 1) {
            fomeEndTime = if (CacheData.cacheData?.endTime.isNullOrEmpty()) null else CacheData.cacheData?.endTime
        }
        viewModelScope.launch {
            resultCall(
                launchFlow {
                    // A missing cache sends id -1, and a visualType of -1 is sent as null.
                    RetrofitFac.iData.getHAuraUpData(mutableMapOf(
                        "id" to (CacheData.cacheData?.id ?: -1),
                        "visualType" to if (CacheData.cacheData?.visualType==-1) null else CacheData.cacheData?.visualType,
                        "visualOmenIds" to CacheData.cacheData?.visualOmenIds,
                        "omenIds" to CacheData.cacheData?.omenIds,
                        "startTime" to CacheData.cacheData?.startTime,
                        "endTime" to fomeEndTime,
                        "medicationLogList" to CacheData.cacheData?.medicationLogList,
                        "menstrualDay" to CacheData.cacheData?.menstrualDay,
                        "incentiveIds" to CacheData.cacheData?.incentiveIds,
                        "statusIds" to sliString(idList),
                        "accompanyIds" to CacheData.cacheData?.accompanyIds,
                        "level" to CacheData.cacheData?.level,
                        "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache,
                        "propertyIds" to CacheData.cacheData?.propertyIds,
                        "part" to CacheData.cacheData?.part,
                        "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds,
                    )) },
                {
                    dismissDialog()
                    // The cache changes only after the server accepts the upload, so a failed
                    // request leaves the previous status selection cached.
                    CacheData.cacheData?.statusIds=sliString(idList)
                    CacheData.cacheData?.statusList=statusList
                    homeResult.value = 1
                },
                {
                    dismissDialog()
                    ToastUtils.show(it.message)
                }
            )
        }
    }

    fun setCheckPosition(position: Int) {
        adapter.setCheckPosition(position)
    }

    fun addData(name: String) {
        viewModelScope.launch {
            resultCall(
                launchFlow {
                    RetrofitFac.iData.addData(
                        mutableMapOf(
                            "id" to (CacheData.cacheData?.id ?: -1), "name" to name, "type" to 8
                        )
                    )
                }, {
                    // The new item uses the returned value as its id, or -1 if it is null, and
                    // starts unselected.
                    adapter.addItemData(HeadacheItem(it ?: -1, name, -1, ArrayList(), false, 0))
                }, {
                    ToastUtils.show(it.message)
                }
            )
        }
    }


}
