/*
 * Hosts the medication step of a headache record. It shows a list backed by the adapter of
 * HeadacheSubmitViewModel, a footer that asks the view model for drugs to add, and toolbar and
 * bottom buttons that clear, go back or submit. The view model's addData feeds an AddDrugTool
 * picker, whose choices are appended as ItemMedication rows. homeResult reacts to a finished
 * submission. typeForm, read from the intent's "type" extra, decides whether going back and
 * finishing close this screen or open FinishActivity.
 */
package com.solrorel.headache.ui.activity

import android.os.Bundle
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrorel.headache.R
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.data.ItemMedication
import com.solrorel.headache.databinding.ActivitySubmitMedicationBinding
import com.solrorel.headache.viewmodel.HeadacheSubmitViewModel
import com.solrorel.headache.weight.AddDrugTool
import com.solrorel.headache.weight.TipsClearDialog
import com.dalvanix.baselib.activity.BaseRecActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.dalvanix.baselib.viewModel.BaseViewModel
import com.evraria.common.ui.lastClickTime
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView

class SubmitMedicationActivity :
    BaseRecActivity<ActivitySubmitMedicationBinding>() {
    override val viewModel: HeadacheSubmitViewModel by viewModels()

    override val layoutResId: Int get() {
        return R.layout.activity_submit_medication
    }

    override val loadMoreEnable: Boolean
        get() = false
    override val loadRefreshEnable: Boolean
        get() = false

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }
    /**
     * Values 1 and 2 give the back label and close the screen after submission. Any other value,
     * including the default 0, gives the previous-step label and opens FinishActivity instead.
     */
    var typeForm = 0
    /**
     * Created on the first showAdd and reused for later calls, so its listener is attached only
     * once.
     */
    var addTool: AddDrugTool? = null
    override fun initView() {
        super.initView()
        viewBind.btnCancel.text = if (typeForm == 1 || typeForm == 2) "返回" else "上一步";
        val rv = viewBind.root.findViewById<HeaderAndFooterRecyclerView>(R.id.rv_data)
        // The footer is inflated against the footer container without attaching it, so it gets
        // that container's layout params while addFooterView does the actual adding.
        rv.addFooterView(layoutInflater.inflate(R.layout.footer, rv.footerViewContainer, false).apply {
            findViewById<TextView>(R.id.tvAddName).text = "添加用药"
            this@apply.setOnClickListener {
                // ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                // For example, taps at 1000 ms and 1200 ms differ by 200, which is not more than
                // 300, so the second tap is ignored. Checkable views always pass the check.
                if (currentTimeMillis - this@apply.lastClickTime > 300L || this@apply is Checkable) {
                    this@apply.lastClickTime = currentTimeMillis
                    submitViewModel().loadAddData()
                }
            }
        })
        viewBind.toolbar.setRightIcon(R.mipmap.icon_delete)
        viewBind.toolbar.setShowRightImage(true)
        viewBind.toolbar.setRightImageClickListener {
            // The dialog is reused while it is open. Dismissing it clears the reference, so the
            // next tap builds a fresh one.
            if (clearDialog == null) clearDialog =
                TipsClearDialog(this@SubmitMedicationActivity, "确定清除本次用药记录吗？")
            clearDialog?.setOnDismissListener { clearDialog = null }
            clearDialog?.show()
            clearDialog?.setConfirmClickListener {
                // The cached list and the adapter are both cleared, so the screen and CacheData
                // stay in step.
                CacheData.cacheData?.medicationLogList = null
                submitViewModel().adapter.setData(null)
            }
        }
        viewBind.btnCancel.apply {
            setOnClickListener {
                // ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 300L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    finish()
                }
            }
        }
        viewBind.btnNext.apply {
            setOnClickListener {
                // ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 300L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    // The 300 ms guard keeps a quick double tap from sending the list twice.
                    submitViewModel().getUpData()
                }
            }
        }
    }

    override fun initIntent(savedInstanceState: Bundle?) {
        super.initIntent(savedInstanceState)
        typeForm = intent.getIntExtra("type", 0)
    }

    override fun clickRecItem(position: Int) {

    }

    override fun initEvent() {
        super.initEvent()
        submitViewModel().setImageEditListener(this)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Resets CacheData.whetherFinish first. For typeForm 1 or 2 it simply closes, and
        // otherwise it opens FinishActivity with no extras while leaving this screen in the stack.
        submitViewModel().homeResult.observeIn(this) {
            CacheData.whetherFinish = false
            if (typeForm == 1 || typeForm == 2) {
                this@SubmitMedicationActivity.finish()
            } else {
                AnkoInternals.internalStartActivity(
                    this@SubmitMedicationActivity,
                    FinishActivity::class.java,
                    emptyArray()
                )
            }
        }
        submitViewModel().addData.observeIn(this) { list ->
            showAdd(list)
        }
    }

    /**
     * Each call shows the picker and then hands it the latest drug list from addData.
     */
    fun showAdd(data: List<HeadacheItem>) {
        if (addTool == null)
            addTool = AddDrugTool(this@SubmitMedicationActivity).apply {
                setOnSurePutContent(object : AddDrugTool.OnSurePutContent {
                    // Each picked HeadacheItem becomes one row. For example, id 7 with number 2
                    // and no cached record gives drugId 7, headacheId -1 and metering 2. A null
                    // list adds an empty list.
                    override fun content(list: MutableList<HeadacheItem>?) {
                        val medications = mutableListOf<ItemMedication>()
                        list?.forEach {
                            medications.add(
                                ItemMedication(
                                    drugId = it.id,
                                    headacheId = CacheData.cacheData?.id ?: -1,
                                    metering = it.number,
                                    drugName = it.name
                                )
                            )
                        }
                        // Rows are appended to the existing ones rather than replacing them.
                        submitViewModel().adapter.addItemData(medications)
                    }
                })
            }
        addTool?.show()
        addTool?.setData(data)
    }

    override fun getTitleContent(): String = "用药情况"
    private var clearDialog: TipsClearDialog? = null
    fun submitViewModel(): HeadacheSubmitViewModel {
        return viewModel
    }



}
