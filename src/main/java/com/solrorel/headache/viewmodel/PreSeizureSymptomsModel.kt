/*
 * Drives a checklist of pre-onset symptom options tied to the shared CacheData.cacheData record.
 * loadData fetches option type 6, marks the options already saved in the cached record as
 * selected, and hands the list to the adapter. getUpData reads the isSelect flags from datas, so
 * it depends on loadData having filled datas first. It sends the selection together with the other
 * fields of the cached record in one map, and on success writes the selection back into CacheData
 * and posts 1 to homeResult. addData creates a new option of the same type and appends it to the
 * adapter.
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

class PreSeizureSymptomsModel :BaseRecViewModel<HeadacheItem>(){

    val datas=MutableLiveData<List<HeadacheItem>>()

    /**
     * Set to 1 only after getUpData's upload succeeds.
     */
    val homeResult= UnPeekLiveData<Int>()

    override val adapter=CheckOptionRecAdapter()

    override fun loadData() {
    viewModelScope.launch {
        val flow= launchFlow {
            RetrofitFac.iData.getOption(6)
        }

        flow.resultCall(successBlock = { list ->
            dismissDialog()
            if (CacheData.cacheData!=null){
                // Falls back to 0 when the cached record or its list is null, which skips the
                // matching below.
                val size=CacheData.cacheData?.preOnsetSymptomsList?.size?:0
                // mark options already chosen in the cached record as selected
                if (size>0){
                    // Compares every fetched option id with every cached id; with fetched ids 3, 5
                    // and 7 and cached id 5, only the option with id 5 is marked. Flags are only
                    // ever set here, never cleared.
                    list?.forEachIndexed { _, item ->
                        CacheData.cacheData?.preOnsetSymptomsList?.forEach {
                            if (item.id==it.id){
                                item.isSelect=true
                            }
                        }
                    }
                }
            }

            datas.value=list

            adapter.setData(datas.value)

        }, failBlock = {
            dismissDialog()
            ToastUtils.show(it.message)
        })
    }



    }




    fun getUpData(form: Int){
        showLoadDialog()
        // Ids are kept as strings in list order and joined with sliString, so the request and the
        // cache receive the same value.
        var str= mutableListOf<String>()
        val selList= mutableListOf<HeadacheItem>()
        datas.value?.forEach {
            if (it.isSelect){
                str.add("${it.id}")
                selList.add(it)
            }
        }
        // A null or empty cached endTime is sent as null.
        var endTime:String?=null
       if (!CacheData.cacheData?.endTime.isNullOrEmpty()){
            endTime=CacheData.cacheData?.endTime
        }
        viewModelScope.launch {
            val flow= launchFlow {
                val map = mutableMapOf<String, Any?>()
                // Sends -1 when there is no cached record or it has no id.
                map["id"]=CacheData.cacheData?.id?:-1
                map["preOnsetSymptomsIds"]= sliString(str)
                // A cached visualType of -1 is sent as null; every other value passes through
                // unchanged.
                map["visualType"]=if (CacheData.cacheData?.visualType==-1){
                    null
                }else{
                    CacheData.cacheData?.visualType
                }
                map["visualOmenIds"]=CacheData.cacheData?.visualOmenIds
                map["omenIds"]=CacheData.cacheData?.omenIds
                map["startTime"]=CacheData.cacheData?.startTime
                map["endTime"]=endTime
                map["medicationLogList"]=CacheData.cacheData?.medicationLogList
                map["menstrualDay"]=CacheData.cacheData?.menstrualDay
                map["incentiveIds"]=CacheData.cacheData?.incentiveIds
                map["statusIds"]=CacheData.cacheData?.statusIds
                map["accompanyIds"]=CacheData.cacheData?.accompanyIds
                map["level"]=CacheData.cacheData?.level
                map["isActivityAggravatedHeadache"]=CacheData.cacheData?.isActivityAggravatedHeadache
                map["propertyIds"]=CacheData.cacheData?.propertyIds
                map["part"]=CacheData.cacheData?.part
                RetrofitFac.iData.getHAuraUpData(map)
            }

            // The cache is updated only after the server accepts the upload, so a failed upload
            // leaves CacheData untouched and only shows the error message.
            flow.resultCall(successBlock = {
                dismissDialog()
                CacheData.cacheData?.preOnsetSymptomsIds= sliString(str)
                CacheData.cacheData?.preOnsetSymptomsList=selList
                homeResult.value=1
            }, failBlock = {
                dismissDialog()
                ToastUtils.show(it.message)
            }
            )

        }
    }


    fun setCheckPosition(position: Int){
        adapter.setCheckPosition(position)
    }


    fun addData(name:String){
        viewModelScope.launch {
            val flow= launchFlow {
                // Type 6 matches the option type that loadData requests.
                var map= mutableMapOf(
                    "id" to (CacheData.cacheData?.id?:-1),
                    "name" to name,
                    "type" to 6,
                )
                RetrofitFac.iData.addData(map)
            }
            // The new item takes the id returned by the server, or -1 when that is null, and
            // starts unselected.
            flow.resultCall(successBlock = {
                val item=HeadacheItem(
                    it?:-1,
                    name,-1,mutableListOf(),
                    false,0
                )
                adapter.addItemData(item)
            }, failBlock = {
                ToastUtils.show(it.message)
            }
            )
        }
    }


}
