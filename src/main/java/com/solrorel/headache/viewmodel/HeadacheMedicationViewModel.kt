/*
 * Loads the medication options (option type 4) into a list adapter and a LiveData, then saves the
 * options the user selected as medication log entries on the headache record held in CacheData.
 * getUpData reads the selection flags from the items in datas, so it finds selections only after
 * loadData has succeeded. Once the medication upload succeeds, the list is stored on the cached
 * record and, if CacheData.whetherFinish is set, getHUpData uploads the whole record. Otherwise
 * homeResultw is set straight away. addData creates a new option on the server and appends it to
 * the adapter.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.adapter.MedicationOptionRecAdapter
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.data.ItemMedication
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseRecViewModel
import kotlinx.coroutines.launch

class HeadacheMedicationViewModel : BaseRecViewModel<HeadacheItem>() {

    override val adapter = MedicationOptionRecAdapter()
    /**
     * Holds the last option list from loadData. It stays null until the first success, and while
     * null getUpData sends an empty medication list.
     */
    val datas = MutableLiveData<List<HeadacheItem>>()

    override
    fun loadData() {
        viewModelScope.launch {
            launchFlow {
                // Type 4 is the same type that addData sends, so options created there belong to
                // this list.
                RetrofitFac.iData.getOption(4)
            }.resultCall({
                // loadData never calls showLoadDialog itself, yet both outcomes dismiss the
                // dialog.
                dismissDialog()
                datas.value = it
                adapter.setData(datas.value)
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    /**
     * Only ever set to 1, and only once the save chain has finished on either path.
     */
    val homeResultw = MutableLiveData<Int>()
    fun getUpData() {
        showLoadDialog()
        // Makes one ItemMedication for each option whose isSelect is exactly true; a null flag
        // counts as unselected. For example, with three options of which two are ticked, two
        // entries are sent. Each entry carries the cached record id, or -1 when no record is
        // cached.
        val myList = arrayListOf<ItemMedication>().apply {
            datas.value?.forEach {
                if (it.isSelect == true) {
                    val id: Int = it.id
                    val headacheId: Int = CacheData.cacheData?.id ?: -1
                    add(ItemMedication(0, 0, id, it.name, 0, headacheId, 0, it.number, null))
                }
            }
        }
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.getMedicationUpData(
                    mutableMapOf(
                        "headacheId" to (CacheData.cacheData?.id ?: -1),
                        "visualType" to (CacheData.cacheData?.visualType?.takeIf { it != -1 }
                            ?: null),
                        "endTime" to (CacheData.cacheData?.endTime?.takeIf { it.isNotEmpty() }
                            ?: null),
                        "visualOmenIds" to (CacheData.cacheData?.visualOmenIds ?: null),
                        "omenIds" to CacheData.cacheData?.omenIds,
                        "startTime" to CacheData.cacheData?.startTime,
                        "medicationLogList" to myList,
                        "menstrualDay" to CacheData.cacheData?.menstrualDay,
                        "incentiveIds" to CacheData.cacheData?.incentiveIds,
                        "statusIds" to CacheData.cacheData?.statusIds,
                        "accompanyIds" to CacheData.cacheData?.accompanyIds,
                        "level" to CacheData.cacheData?.level,
                        "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache,
                        "propertyIds" to CacheData.cacheData?.propertyIds,
                        "part" to CacheData.cacheData?.part,
                        "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds
                    )
                )
            }.resultCall({
                dismissDialog()
                // Stored before the chained call because getHUpData reads medicationLogList from
                // the cache, not from myList.
                CacheData.cacheData?.medicationLogList = myList
                // Decides between uploading the full record next and reporting completion now.
                if (CacheData.Companion.whetherFinish) {
                    getHUpData()
                } else {
                    homeResultw.value = 1
                }
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    fun getHUpData() {
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                // Uses the key "id" for the record, where the medication upload uses "headacheId".
                RetrofitFac.iData.getHAuraUpData(
                    mutableMapOf(
                        "id" to (CacheData.cacheData?.id ?: -1),
                        "medicationLogList" to if ((CacheData.cacheData?.medicationLogList?.size
                                ?: 0) > 0
                        ) CacheData.cacheData?.medicationLogList else null,
                        "menstrualDay" to CacheData.cacheData?.menstrualDay,
                        "incentiveIds" to CacheData.cacheData?.incentiveIds,
                        "statusIds" to CacheData.cacheData?.statusIds,
                        "accompanyIds" to CacheData.cacheData?.accompanyIds,
                        "level" to CacheData.cacheData?.level,
                        "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache,
                        "propertyIds" to CacheData.cacheData?.propertyIds,
                        "part" to CacheData.cacheData?.part,
                        "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds,
                        "visualType" to (CacheData.cacheData?.visualType?.takeIf { it != -1 }
                            ?: null),
                        "visualOmenIds" to (CacheData.cacheData?.visualOmenIds ?: null),
                        "omenIds" to CacheData.cacheData?.omenIds, "startTime" to CacheData.cacheData?.startTime,
                        "endTime" to (CacheData.cacheData?.endTime?.takeIf { it.isNotEmpty() }
                            ?: null)
                    )
                )
            }.resultCall({
                dismissDialog()
                // homeResultw is only set after this second upload succeeds, so a failure here
                // leaves it unchanged.
                homeResultw.value = 1
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    fun addData(name: String) {
        viewModelScope.launch {
            launchFlow {
                // Sends the cached record id, or -1 if none, with the new option name and type 4.
                RetrofitFac.iData.addData(
                    mutableMapOf(
                        "id" to (CacheData.cacheData?.id ?: -1),
                        "name" to name, "type" to 4
                    )
                )
            }.resultCall({
                // The server's returned id is used, or -1 if it is null. The new item starts
                // unselected and is added to the adapter only, not to datas.
                adapter.addItemData(HeadacheItem(it ?: -1, name, -1, arrayListOf(), false, 0))
            }, {
                ToastUtils.show(it.message)
            })
        }
    }
}
