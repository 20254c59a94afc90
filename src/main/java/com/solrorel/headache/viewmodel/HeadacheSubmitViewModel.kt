/*
 * Manages the medication rows of the headache record held in CacheData.cacheData: it shows them in
 * the adapter, lets the user edit, time and delete them, and submits the record. Row edits change
 * adapter.lists and are copied back into the cache only when getUpData runs. Submitting is two
 * chained requests: getUpData checks that every row has a time and posts the medication payload.
 * On success it calls getHUpData, which posts the record with endTime and sets homeResult to 1.
 * Each request shows a loading dialog and closes it on both success and failure, and
 * setImageEditListener must run before any row can be edited.
 */
package com.solrorel.headache.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.adapter.SubmitRecAdapter
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.data.ItemMedication
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.CommonDialog
import com.solrorel.headache.utils.TimeUtils
import com.solrorel.headache.weight.DrugCombinationTool
import com.solrorel.headache.weight.PickerTool
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseRecViewModel
import kotlinx.coroutines.launch

class HeadacheSubmitViewModel : BaseRecViewModel<ItemMedication>() {
    /**
     * Edits made through the row listeners change this adapter's lists in place, and getUpData
     * later reads that list back into the cache.
     */
    override val adapter: SubmitRecAdapter = SubmitRecAdapter()
    val datas: MutableLiveData<List<ItemMedication>> = MutableLiveData()
    /**
     * Built the first time a time field is tapped and then reused for every later row.
     */
    private var pickerTool: PickerTool? = null
    /**
     * Receives 1 only after both the medication request and the following record request have
     * succeeded.
     */
    val homeResult: UnPeekLiveData<Int> = UnPeekLiveData()
    val addData: UnPeekLiveData<List<HeadacheItem>> = UnPeekLiveData()

    private var index = -1

    override fun loadData() {
        // With no cached record the list is null, and both loadSuccess and the adapter get null.
        val list = CacheData.cacheData?.medicationLogList
        loadSuccess(list)
        adapter.setData(list)
    }

    fun loadAddData() {
        showLoadDialog()
        viewModelScope.launch {
            // On success the returned option items go to addData; on failure only a toast is shown
            // and addData is not set.
            resultCall(launchFlow {
                RetrofitFac.iData.getOption(4)
            }, success = { data ->
                dismissDialog()
                addData.value = data
            }, fail = {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    fun getUpData() {
        // The edited rows must be written back before validation and before the request body is
        // built, because both read the cache and not the adapter.
        CacheData.cacheData?.medicationLogList = adapter.lists
        val list = CacheData.cacheData?.medicationLogList
        // A null list skips the check and the submit still goes ahead.
        if (list != null) {
            for (item in list) {
                // A row whose time is null or empty stops the submit.
                if (item.useTime.isNullOrEmpty()) {
                    ToastUtils.show("请设置药物服用时间")
                    return
                }
            }
        }
        // On success this request is followed by getHUpData, so a failure here stops the chain
        // before the record request is sent.
        showLoadDialog()
        viewModelScope.launch {
            resultCall(launchFlow {
                var item: List<ItemMedication>? = null
                // An empty list is sent as null rather than as an empty array: size 0 fails the >
                // 0 test and item stays null.
                if ((CacheData.cacheData?.medicationLogList?.size ?: 0) > 0) {
                    item = CacheData.cacheData?.medicationLogList
                }
                var type: Int? = null
                // A visualType of -1 is sent as null, and so is any value when there is no cached
                // record.
                if (CacheData.cacheData != null && CacheData.cacheData!!.visualType != -1) {
                    type = CacheData.cacheData!!.visualType
                }

                RetrofitFac.iData.getMedicationUpData(
                    mutableMapOf(
                        "headacheId" to (CacheData.cacheData?.id ?: -1),
                        "medicationLogList" to item,
                        "menstrualDay" to CacheData.cacheData?.menstrualDay,
                        "incentiveIds" to CacheData.cacheData?.incentiveIds,
                        "statusIds" to CacheData.cacheData?.statusIds,
                        "accompanyIds" to CacheData.cacheData?.accompanyIds,
                        "level" to CacheData.cacheData?.level,
                        "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache,
                        "propertyIds" to CacheData.cacheData?.propertyIds,
                        "part" to CacheData.cacheData?.part,
                        "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds,
                        "visualType" to type,
                        "visualOmenIds" to CacheData.cacheData?.visualOmenIds,
                        "omenIds" to CacheData.cacheData?.omenIds,
                        "startTime" to CacheData.cacheData?.startTime,
                    )
                )
            }, success = {
                dismissDialog()
                getHUpData()
            }, fail = {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    /**
     * Sends the same fields as getUpData but under the key id, plus endTime. It does not check row
     * times itself, so calling it directly skips that check.
     */
    fun getHUpData() {
        showLoadDialog()
        viewModelScope.launch {
            resultCall(launchFlow {
                var item: List<ItemMedication>? = null
                if ((CacheData.cacheData?.medicationLogList?.size ?: 0) > 0) {
                    item = CacheData.cacheData?.medicationLogList
                }
                var type: Int? = null
                if (CacheData.cacheData != null && CacheData.cacheData!!.visualType != -1) {
                    type = CacheData.cacheData!!.visualType
                }
                var endTime: String? = null
                // An empty endTime string is sent as null, the same as a missing one.
                if (!CacheData.cacheData?.endTime.isNullOrEmpty()) {
                    endTime = CacheData.cacheData?.endTime
                }
                RetrofitFac.iData.getHAuraUpData(
                    mutableMapOf(
                        "id" to (CacheData.cacheData?.id ?: -1),
                        "medicationLogList" to item,
                        "menstrualDay" to CacheData.cacheData?.menstrualDay,
                        "incentiveIds" to CacheData.cacheData?.incentiveIds,
                        "statusIds" to CacheData.cacheData?.statusIds,
                        "accompanyIds" to CacheData.cacheData?.accompanyIds,
                        "level" to CacheData.cacheData?.level,
                        "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache,
                        "propertyIds" to CacheData.cacheData?.propertyIds,
                        "part" to CacheData.cacheData?.part,
                        "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds,
                        "visualType" to type,
                        "visualOmenIds" to CacheData.cacheData?.visualOmenIds,
                        "omenIds" to CacheData.cacheData?.omenIds,
                        "startTime" to CacheData.cacheData?.startTime,
                        "endTime" to endTime
                    )
                )
            }, success = {
                dismissDialog()
                homeResult.value = 1
            }, fail = {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    /**
     * Row position of the last tapped time field. The picker listener is created only once, so it
     * reads this field when a time is picked instead of using the position captured by that first
     * call.
     */
    var curIndex = -1
    fun setImageEditListener(activity: Activity) {
        adapter.setImageEditListener(object :
            SubmitRecAdapter.ImageEditListener {
            // The dialog's result copies only effect and afterLevel onto the row at the tapped
            // position; the row's other fields stay as they were.
            override fun item(data: ItemMedication, position: Int) {
                val d = DrugCombinationTool(activity, data)
                d.show()
                d.setOnSurePutContent(object : DrugCombinationTool.OnSurePutContent {
                    override fun content(item: ItemMedication) {
                        adapter.lists?.get(position)?.effect = item.effect
                        adapter.lists?.get(position)?.afterLevel = item.afterLevel
                        adapter.notifyDataSetChanged()
                    }
                })
            }
        })

        adapter.settvTimeEditListener(object : SubmitRecAdapter.tvTimeEditListener {
            override fun item(data: ItemMedication, position: Int) {
                curIndex = position
                // The picker and its listener are created only on the first tap, so the listener
                // keeps the activity passed on that first call.
                if (pickerTool == null) {
                    pickerTool = PickerTool(
                        activity, false, PickerTool.DATE_TIME_ALL,
                        null,
                        true,
                        "请选择具体服药时间"
                    )

                    pickerTool?.setTimeSelectListener(object : PickerTool.TimeSelectListener {
                        override fun selectTime(date: String?) {
                            // Subtracts the picked time from the current time, so a time in the
                            // future gives a negative result. For example, a pick one hour ahead
                            // gives minus 3,600,000 ms and is rejected with a toast, leaving the
                            // row unchanged; a time equal to now is accepted.
                            if (TimeUtils.getDate(TimeUtils.getDateStr())!!.time - TimeUtils.getDate(
                                    date
                                )!!.time < 0
                            ) {
                                ToastUtils.show("用药时间不能选择晚于当前时间")
                                return
                            }

                            // curIndex is -1 until a time field has been tapped, and the row is
                            // not touched while it stays -1.
                            if (curIndex != -1) {
                                adapter.lists?.get(curIndex)?.useTime = date
                            }
                            adapter.notifyDataSetChanged()
                        }
                    })
                }
                pickerTool?.showPicker("")
            }
        })

        // Removal happens only after the user confirms, and the cache loses the row only at the
        // next getUpData.
        adapter.setOnDeleteItemListener(object : SubmitRecAdapter.OnDeleteItemListener {
            override fun delete(data: ItemMedication, position: Int) {
                CommonDialog.showConfirmDialog(activity,
                    arrayOf("取消", "删除"),
                    "确定删除此记录？",
                    object : CommonDialog.ConfirmListener {
                        override fun onConfirm() {
                            // Removes by object equality rather than by the given position.
                            adapter.lists?.remove(data)
                            adapter.notifyDataSetChanged()
                        }

                        // Cancelling leaves the list unchanged.
                        override fun onCancel() {
                        }
                    })
            }
        })
    }
}
