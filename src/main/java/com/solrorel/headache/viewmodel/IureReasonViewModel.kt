/*
 * Loads the type-2 option list from the server and marks the options already chosen in the cached
 * record `CacheData.cacheData`. It then shows the list through `IureReasonAdapter`. `loadData`
 * marks the top-level items, and `bj` then walks the list by the shared `index` to mark sub-items
 * before publishing to `datas` and the adapter. `getUpData` reads the selections back from `datas`
 * and sends them with the rest of the cached record. On success it writes them into the cache and
 * posts 1 to `homeResult`. `addData` creates a new option on the server and appends it to the
 * adapter.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.adapter.IureReasonAdapter
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.sliIntString
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseRecViewModel
import kotlinx.coroutines.launch

class IureReasonViewModel : BaseRecViewModel<HeadacheItem>() {

    override fun loadData() {
        viewModelScope.launch {
            val resp = launchFlow { RetrofitFac.iData.getOption(2) }
            resultCall(resp, {
                dismissDialog()

                // Mark the options that were already chosen in the cached record
                if ((CacheData.cacheData != null) && ((CacheData.cacheData?.incentivesList?.size)?:0 > 0) && it != null) {
                    // Each returned item is compared by id with every cached incentive; a match
                    // also copies the cached `menstrualDay` as text, so a cached 5 becomes "5".
                    for (headacheItem in it) {
                        if (CacheData.cacheData != null) {
                            CacheData.cacheData?.incentivesList?.forEach()
                            { if (headacheItem.id == it.id) {
                                headacheItem.isSelect = true
                                headacheItem.menstrualDay= CacheData.cacheData?.menstrualDay.toString()
                            } }
                        }
                    }
                }
                // A null or empty result is published as is. Otherwise `index` must be reset to 0
                // first, or a previous walk would leave it at the list size and `bj` would publish
                // at once without marking any sub-items.
                if(it.isNullOrEmpty()){
                    datas.value = it
                    adapter.setData(datas.value)
                }else{
                    index = 0
                    bj(it)
                }
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }



    /**
     * Cursor used by `bj`; it is shared across calls and only reset in `loadData`.
     */
    var index=0
    override val adapter: IureReasonAdapter = IureReasonAdapter()
    /**
     * Set to 1 after a successful upload.
     */
    val homeResult = UnPeekLiveData<Int>()
    /**
     * Current option list; `getUpData` reads selections back from it.
     */
    val datas  = MutableLiveData<List<HeadacheItem>>()
    val childDatas  = MutableLiveData<List<HeadacheItem>>()

    /**
     * Sub-items count only under a selected parent, so a selected sub-item under an unselected
     * parent is not sent.
     */
    fun getUpData(form:Int) {
        showLoadDialog()

        val incentiveIds=ArrayList<Int>()
        val incentivesList=ArrayList<HeadacheItem>()

        var menstrualDay: String?=null
        var ism=false
        datas.value?.forEach {
            if(it.isSelect){
                incentiveIds.add(it.id)
                incentivesList.add(it)
                // The item with id 106 also carries a `menstrualDay` value, which is validated
                // below.
                if (it.id==106) {
                    //月经
                    ism=true
                    menstrualDay=it.menstrualDay
                }
                if(!it.subItems.isNullOrEmpty()){
                    it.subItems.forEach {
                        if(it.isSelect){
                            incentiveIds.add(it.id)
                            incentivesList.add(it)
                        }
                    }
                }
            }
        }
        // If that item is selected with no day entered, the toast is shown, the dialog is closed
        // and no request is made.
        if(ism){
            if(menstrualDay.isNullOrEmpty()){
                ToastUtils.show("请填写月经天数")
                dismissDialog()
                return
            }
        }

        // `endTime` is sent only when the cached value is non-empty, and null otherwise.
        var fomeEndTime: String? =null
        if(!CacheData.cacheData?.endTime.isNullOrEmpty()){
            fomeEndTime=CacheData.cacheData?.endTime
        }
        viewModelScope.launch {
            val resp = launchFlow {
                RetrofitFac.iData.getHAuraUpData( mutableMapOf<String, Any?>().apply {
                    // With no cached record the id falls back to -1, and a cached `visualType` of
                    // -1 is sent as null.
                    this["id"] = CacheData.cacheData?.id?:-1
                    this["visualType"] =if(CacheData.cacheData?.visualType==-1)null else CacheData.cacheData?.visualType
                    this["visualOmenIds"] = CacheData.cacheData?.visualOmenIds
                    this["omenIds"] = CacheData.cacheData?.omenIds
                    this["startTime"] = CacheData.cacheData?.startTime
                    this["endTime"] = fomeEndTime
                    this["medicationLogList"] = CacheData.cacheData?.medicationLogList
                    this["menstrualDay"] = menstrualDay
                    this["incentiveIds"] = sliIntString(incentiveIds)
                    this["statusIds"] = CacheData.cacheData?.statusIds
                    this["accompanyIds"] = CacheData.cacheData?.accompanyIds
                    this["level"] = CacheData.cacheData?.level
                    this["isActivityAggravatedHeadache"] = CacheData.cacheData?.isActivityAggravatedHeadache
                    this["propertyIds"] = CacheData.cacheData?.propertyIds
                    this["part"] = CacheData.cacheData?.part
                    this["preOnsetSymptomsIds"] = CacheData.cacheData?.preOnsetSymptomsIds
                })
            }
            resultCall(resp, {
                dismissDialog()
                //更新本地数据
                CacheData.cacheData?.incentiveIds=sliIntString(incentiveIds)
                CacheData.cacheData?.incentivesList=incentivesList
                CacheData.cacheData?.menstrualDay=menstrualDay?.toInt()?:-1
                homeResult.value =1
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }
    fun setCheckPosition(position: Int){
        adapter.setCheckPosition(position)
    }

    /**
     * 合并数据集
     */
    @Synchronized
    fun bj(list:List<HeadacheItem> ) {
        if (list.size > 0 && index<list.size) {
            if (list.get(index).isSelect) {
                //被选中状态
                list.get(index).subItems?.forEach { subItem ->
                    CacheData.cacheData?.incentivesList?.forEach {
                        if (subItem.id == it.id) {
                            subItem.isSelect = true
                            println("比较"+subItem.id+"     "+it.id)
                        }
                    }
                }
                index++
                bj(list)
            } else {
                index++
                bj(list)
            }
        } else {
            //刷新
            datas.value = list
            adapter.setData(datas.value)
        }
    }
    /**
     * Sends the name with type 2 and the cached record id, or -1. On success the returned id, or
     * -1, becomes an unselected item with empty sub-items that is added to the adapter.
     */
    fun addData(name: String) {
        viewModelScope.launch {
            val resp = launchFlow {
                RetrofitFac.iData.addData(mutableMapOf<String, Any?>().apply {
                    this["id"] = CacheData.cacheData?.id?:-1
                    this["name"] = name
                    this["type"] = 2
                })
            }
            resultCall(resp, {
                val headacheItem = HeadacheItem(it?:-1, name, -1, ArrayList(), false, 0, null)
                adapter.addItemData(headacheItem)
            }, {
                ToastUtils.show(it.message)
            })
        }
    }
}
