/*
 * Loads the type-3 option list into a checkable adapter and pre-selects the options already held
 * in the cached headache record. It then submits the whole cached record with the chosen ids, and
 * writes the selection back to the cache on success. CacheData.cacheData is read and updated
 * across all three network calls. getUpData reads selections from datas, so it has nothing to send
 * until loadData has succeeded.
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

class HeadacheAccompanyingViewModel : BaseRecViewModel<HeadacheItem>() {

    override val adapter = CheckOptionRecAdapter()
    val datas = MutableLiveData<List<HeadacheItem>>()
    val homeResult = UnPeekLiveData<Int>()

    override fun loadData() {

        viewModelScope.launch {

            resultCall(launchFlow {
                RetrofitFac.iData.getOption(3)
            }, {
                dismissDialog()

                // Pre-select options that were already chosen in the cached record
                if ( CacheData.cacheData?.accompanyList?.size?:0>0){
                    // Matches fetched options against cached ones by id; with fetched ids 1, 2, 3
                    // and a cached list holding 2, only item 2 has isSelect set to true. Items
                    // without a match keep the isSelect value they arrived with.
                    it?.forEach {item->
                        CacheData.cacheData?.accompanyList?.forEach {
                            if (item.id==it.id){
                                item.isSelect=true
                            }
                        }
                    }
                }

                datas.value = it

                // The adapter receives the same list instance stored in datas.
                adapter.setData(datas.value)
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })

        }
    }

     fun getUpData(form: Int) {
        showLoadDialog()
         // Both lists are filled in datas order: the string ids are joined with sliString for the
         // request, and the items replace the cached accompanyList.
         val sliStringList = arrayListOf<String>()
         val list = arrayListOf<HeadacheItem>()
         datas.value?.forEach {
             if (it.isSelect){
                 sliStringList.add(it.id.toString())
                 list.add(it)
             }
         }

         // An empty end time is sent as null
         val fomeEndTime = if (CacheData.cacheData?.endTime.isNullOrEmpty()) null else CacheData.cacheData?.endTime

        viewModelScope.launch {
            resultCall(launchFlow {
                // With no cached record, id is sent as -1, and a visualType of -1 is sent as null.
                // Every other field is copied from the cache as it stands and may be null.
                val map= mutableMapOf<String,Any?>(
                    "id" to (CacheData.cacheData?.id?:-1),
                    "visualType" to  CacheData.cacheData?.visualType?.takeIf { it!=-1 },
                    "visualOmenIds" to CacheData.cacheData?.visualOmenIds,
                    "omenIds" to CacheData.cacheData?.omenIds,
                    "startTime" to CacheData.cacheData?.startTime,
                    "endTime" to fomeEndTime,
                    "medicationLogList" to CacheData.cacheData?.medicationLogList,
                    "menstrualDay" to CacheData.cacheData?.menstrualDay,
                    "incentiveIds" to CacheData.cacheData?.incentiveIds,
                    "statusIds" to CacheData.cacheData?.statusIds,
                    "accompanyIds" to sliStringList.sliString(),
                    "level" to CacheData.cacheData?.level,
                    "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache,
                    "propertyIds" to CacheData.cacheData?.propertyIds,
                    "part" to CacheData.cacheData?.part,
                    "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds
                )
                RetrofitFac.iData.getHAuraUpData(map)
            }, {
                dismissDialog()
                // The cache is changed only after the server accepts the upload, so a failed
                // upload leaves the earlier selection cached.
                CacheData.cacheData?.accompanyIds=sliStringList.sliString()
                CacheData.cacheData?.accompanyList=list
                // Observers of homeResult receive 1 as the success signal.
                homeResult.value = 1
            },{
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }

    }

    fun setCheckPosition(position: Int) {
        adapter.setCheckPosition(position)
    }

     fun addData(name:String) {
        viewModelScope.launch {
            resultCall(launchFlow {
                // Type 3 is the same option type that loadData fetches.
                RetrofitFac.iData.addData(
                    mutableMapOf("id" to (CacheData.cacheData?.id?:-1), "name" to name, "type" to 3)
                )
            }, {
                // The id returned by the server is used, or -1 when the result is null. The new
                // option starts unselected.
                val headacheItem = HeadacheItem(it ?: -1, name, -1, arrayListOf(), false, 0)
                adapter.addItemData(headacheItem)
            }, {
                ToastUtils.show(it.message)
            })
        }
    }


}
