/*
 * Shows one headache record as a summary screen and opens a separate editing screen for each part
 * of it. initData reads the ids from the intent. Each resume reloads the record through the view
 * model. The data observer then stores the loaded record in CacheData.cacheData, and the click
 * handlers and the time dialog read it from there. Each editing screen receives "type" 2 when id
 * is -1 and 1 otherwise. Delete and time-change outcomes arrive as booleans: a successful delete
 * closes the screen, and a successful time change reloads the record.
 */
package com.solrorel.headache.ui.activity

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.data.AfterData
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.databinding.ActivityHeadacheSummaryBinding
import com.solrorel.headache.utils.CommonDialog
import com.solrorel.headache.utils.L
import com.solrorel.headache.utils.TimeUtils
import com.solrorel.headache.utils.extend.formatToString
import com.solrorel.headache.viewmodel.HeadacheSummaryViewModel
import com.solrorel.headache.weight.TimePickerHelper
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.startActivity
import com.evraria.common.ui.singleClick
import java.util.ArrayList
import java.util.Date

class HeadacheSummaryActivity : BaseDataBindActivity<ActivityHeadacheSummaryBinding>() {

    override val layoutResId: Int = R.layout.activity_headache_summary

    override val viewModel: HeadacheSummaryViewModel by viewModels()
    override val variableId: Int = BR.summaryViewModelId

    /**
     * Stays -1 when the intent has no "id" extra. That value selects the no-argument getData and
     * sends "type" 2 to every editing screen.
     */
    var id = -1
    /**
     * Falls back to id and is only used for clearCache. Example: an intent with id 7 and no
     * headRecordId gives 7; an intent with neither leaves both at -1.
     */
    var headRecordId = -1
    /**
     * startTime and endTime are set from each loaded record and again each time the time dialog
     * opens. The pickers overwrite them, and the dialog's confirm check reads them.
     */
    private var startTime: String? = null
    private var endTime: String? = null

    override fun initData() {
        super.initData()
        id = intent.getIntExtra("id", -1)
        headRecordId = intent.getIntExtra("headRecordId", -1)
        if (headRecordId == -1) {
            headRecordId = id
        }
        // Set to false on every creation, before any record has loaded.
        CacheData.whetherFinish = false
    }

    /**
     * Runs on every resume, so the record is fetched again whenever a screen started from here
     * closes and this one comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        if (id == -1) {
            viewModel.getData()
        } else {
            viewModel.getData(id)
        }
    }

    override fun initView() {
        super.initView()
        viewBind.toolbar.rightIcon = R.mipmap.icon_delete
        viewBind.toolbar.isShowRightImage = true
        viewBind.toolbar.setRightImageClickListener {
            // Only onConfirm acts, by asking the view model to clear the record under
            // headRecordId. Whether that worked arrives later through viewModel.result.
            CommonDialog.showConfirmDialog(
                this,
                arrayOf("确定", "删除"),
                "确定清除本次头痛记录吗？",
                object : CommonDialog.ConfirmListener {
                    override fun onConfirm() {
                        viewModel.clearCache(headRecordId)
                    }

                    override fun onCancel() {

                    }

                })
        }
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Writes the record into CacheData before anything else reads it, so later taps see the
        // latest load. The switch falls back to "否" when the field is null. The medication rows
        // are rebuilt on every emission.
        viewModel.data.observeIn(this) {
            CacheData.cacheData = it
            startTime = it.startTime
            endTime = it.endTime
            viewModel.switch.value = it?.isActivityAggravatedHeadache ?: "否"
            viewBind.comprehensive.setData(it.part)
            addView(it)
        }
        //头痛记录是否删除成功回调
        viewModel.result.observe(this) {
            // A false result is ignored and the screen stays open.
            if (it) {
                ToastUtils.show("删除成功")
                finish()
            }
        }
        //修改时间成功
        viewModel.updateTimeResult.observe(this) {
            if (it) {
                // Reloads using the same id rule as onResume, so the summary shows the times that
                // were just saved.
                if (id == -1) viewModel.getData() else viewModel.getData(id)
            }
        }

    }

    override fun initEvent() {
        super.initEvent()
        // Every row below follows the same rule: id -1 sends "type" 2, and any other id sends 1.
        viewBind.rl1.singleClick {
            if (id == -1) {
                startActivity<AuraOfHeadacheActivity>("type" to 2)
            } else {
                startActivity<AuraOfHeadacheActivity>("type" to 1)
            }
        }
        viewBind.rlqt.singleClick {
            if (id == -1) {
                startActivity<AuraOfHeadacheActivity>("type" to 2)
            } else {
                startActivity<AuraOfHeadacheActivity>("type" to 1)
            }
        }
        viewBind.rl2.singleClick {
            if (id == -1) {
                startActivity<PreSeizureSymptomsActivity>("type" to 2)
            } else {
                startActivity<PreSeizureSymptomsActivity>("type" to 1)
            }
        }

        viewBind.rl4.singleClick {
            if (id == -1) {
                startActivity<HeadacheGradeActivity>("type" to 2)
            } else {
                startActivity<HeadacheGradeActivity>("type" to 1)
            }
        }

        viewBind.rlXZ.singleClick {
            if (id == -1) {
                startActivity<HeadacheNatureActivity>("type" to 2)
            } else {
                startActivity<HeadacheNatureActivity>("type" to 1)
            }
        }

        viewBind.rl5.singleClick {
            if (id == -1) {
                startActivity<AccompanyingSymptomsActivity>("type" to 2)
            } else {
                startActivity<AccompanyingSymptomsActivity>("type" to 1)
            }
        }
        viewBind.rl6.singleClick {
            if (id == -1) {
                startActivity<HeadacheStateActivity>("type" to 2)
            } else {
                startActivity<HeadacheStateActivity>("type" to 1)
            }
        }
        viewBind.rlYY.singleClick {
            if (id == -1) {
                startActivity<IureReasonActivity>("type" to 2)
            } else {
                startActivity<IureReasonActivity>("type" to 1)
            }
        }
        viewBind.ctlDrug.singleClick {
            // Elvis binds tighter than ==, so a null record or a null list counts as zero entries.
            // Zero entries open MedicationActivity; for example, two logged entries open
            // SubmitMedicationActivity instead.
            if (CacheData.cacheData?.medicationLogList?.size ?: 0 == 0) {
                if (id == -1) {
                    startActivity<MedicationActivity>("type" to 2)
                } else {
                    startActivity<MedicationActivity>("type" to 1)
                }
            } else {
                if (id == -1) {
                    startActivity<SubmitMedicationActivity>("type" to 2)
                } else {
                    startActivity<SubmitMedicationActivity>("type" to 1)
                }
            }
        }
        viewBind.llEditTime.singleClick {
            // The time dialog opens only when the cached record has a non-empty end time;
            // otherwise the tap changes nothing.
            if (CacheData.cacheData?.endTime.isNullOrEmpty()) {
            } else {
                showSelectTimeDialog()
            }

        }
        viewBind.llBW.singleClick {
            if (id == -1) {
                startActivity<HeadacheSiteActivity>("type" to 2)
            } else {
                startActivity<HeadacheSiteActivity>("type" to 1)
            }
        }
    }

    /**
     * Clears the container before adding rows, so repeated loads replace the rows instead of
     * stacking them. A null list leaves the container empty.
     */
    fun addView(data: AfterData) {
        viewBind.llTakeMedicine.removeAllViews()
        //动态添加用药条目
        if (data.medicationLogList != null) {
            for (i in data.medicationLogList!!) {
                val itemView = LayoutInflater.from(this)
                    .inflate(R.layout.drug_item, null)
                val itemDrugName = itemView.findViewById<TextView>(R.id.tv_drug)
                val itemEffect = itemView.findViewById<TextView>(R.id.tv_effect)
                val itemCount = itemView.findViewById<TextView>(R.id.tv_count)
                itemDrugName.text = i.drugName
                // Effect codes 0, 1 and 2 each get their own label; any other code shows an empty
                // text.
                itemEffect.text =
                    if (i.effect == 0) {
                        "效果：未选择"
                    } else if (i.effect == 1) {
                        "效果：有缓解"
                    } else if (i.effect == 2) {
                        "效果：无缓解"
                    } else {
                        ""
                    }
                // The metering value is appended to the dose label exactly as stored.
                itemCount.text = "剂量：" + i.metering
                viewBind.llTakeMedicine.addView(itemView)
            }
        }
    }

    //选择等级弹窗
    private fun showOptionDialog() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.select_option_dialog, null)
        val dialog = Dialog(this, R.style.MyDialog)
        val window = dialog.window
        if (window != null) {
            window.setContentView(view)
            window.setWindowAnimations(R.style.dialog_anim_style) //添加动画
            window.setGravity(Gravity.BOTTOM) //底部
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (this.resources.displayMetrics.heightPixels * 0.45f).toInt()
            )
        }
        dialog.show()
        dialog.setCancelable(true)
        //创建管理工具
        val options1Items = ArrayList<String>()
        for (i in 0..10) options1Items.add(i.toString())
        val helper = TimePickerHelper()
        val pvOptions = helper.buildOptions(
            this,
            view.findViewById(R.id.ll_options),
            object : TimePickerHelper.OptionsSelectedListener {
                override fun onSelect(option1: Int, option2: Int, option3: Int) {
                    L.d("滚动数据：" + options1Items[option1])
                    viewModel.setHeadacheIntensity(options1Items[option1].toInt(), id != -1)
                }

            }
        )

        pvOptions.setNPicker(options1Items, null, null)
        var selectOption = 0
        selectOption = if (CacheData.cacheData
                ?.level == -1 || CacheData.cacheData == null
        ) {
            0
        } else {
            CacheData.cacheData?.level ?: 0
        }
        pvOptions.setSelectOptions(selectOption)
        pvOptions.show()
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            pvOptions.returnData()
        }
    }

    //显示选择时间弹窗
    fun showSelectTimeDialog() {
        // The pickers open on the cached record's times, so the fields start from them too.
        startTime = CacheData.cacheData?.startTime
        // Reading both times again here discards picker choices from an earlier opening that was
        // cancelled.
        endTime = CacheData.cacheData?.endTime
        val view =
            LayoutInflater.from(this).inflate(R.layout.select_time_dialog, null)
        val dialog = Dialog(this, R.style.MyDialog)
        val window = dialog.window
        if (window != null) {
            window.setContentView(view)
            window.setWindowAnimations(R.style.dialog_anim_style) //添加动画
            window.setGravity(Gravity.BOTTOM) //底部
            // The dialog is pinned to the bottom of the screen at full width, with a height of 65%
            // of the screen height; for example, a 2000 px tall display gives 1300 px.
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (this.resources.displayMetrics.heightPixels * 0.65f).toInt()
            )
        }
        dialog.show()
        dialog.setCancelable(true)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // Both checks read the startTime and endTime fields, which each opening seeds from the
        // cached record and the pickers overwrite, so an untouched picker still compares the
        // stored value. Equal times pass, since only a negative difference is rejected.
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // Both times are parsed to milliseconds and subtracted. For example, a start of 10:00
            // and an end of 09:30 give a negative difference, so the dialog stays open with a
            // message.
            if (TimeUtils.getDate(endTime)!!
                    .time - TimeUtils.getDate(startTime)!!
                    .time < 0
            ){
                ToastUtils.show("结束时间不能早于开始时间")
                return@setOnClickListener
            }
            // The current time is taken as a string from getDateStr and parsed through the same
            // getDate. An end time even one unit after that gives a negative difference and is
            // rejected.
            if (TimeUtils.getDate(TimeUtils.getDateStr())!!
                    .time - TimeUtils.getDate(endTime)!!
                    .time < 0
            ){
                ToastUtils.show("结束时间不能晚于当前时间")
                return@setOnClickListener
            }
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // Reached only after both checks pass. It sends the current field values, which may
            // still be the stored ones, together with whether an id was supplied. Success comes
            // back through updateTimeResult.
            viewModel.getUpData(startTime, endTime, id != -1)
        }

        val llStartTimeRvView =
            view.findViewById<ViewGroup>(R.id.ll_start)
        val llEndTimeRvView = view.findViewById<ViewGroup>(R.id.ll_end)
        val startTimePicker = TimePickerHelper()
        // The start picker opens on the cached start time as reformatted by TimeUtils.formatDate.
        // Each selection writes the picked date back, formatted, into startTime for the confirm
        // check.
        val start = TimeUtils.formatDate(CacheData.cacheData?.startTime)
        startTimePicker.builder(this, start, llStartTimeRvView,
            object : TimePickerHelper.SelectedListener {
                override fun onSelect(date: Date) {
                    startTime = date.formatToString()
                }
            }
        )

        val endTimePicker = TimePickerHelper()

        // The end picker mirrors the start picker, starting from the cached end time and writing
        // each selection into endTime.
        val end = TimeUtils.formatDate(CacheData.cacheData?.endTime)

        endTimePicker.builder(this, end, llEndTimeRvView,
            object : TimePickerHelper.SelectedListener {
                override fun onSelect(date: Date) {
                    endTime = date.formatToString()
                }
            }
        )

    }
}
