/*
 * Shows a list of reasons the user can pick from, lets them add new entries through an input popup
 * opened from a footer, and submits the choice. The "type" extra read in initIntent sets typeForm,
 * and both initView and the homeResult observer read typeForm later. Row taps forward the position
 * to the view model as the selection. The next button asks the view model to submit, and the
 * homeResult observer then either closes the page or moves on to a medication screen, depending on
 * cached data.
 */
package com.solrorel.headache.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrorel.headache.R
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.databinding.ActivityIureReasonBinding
import com.solrorel.headache.viewmodel.IureReasonViewModel
import com.solrorel.headache.weight.InputTool
import com.dalvanix.baselib.activity.BaseRecActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView

class IureReasonActivity : BaseRecActivity<ActivityIureReasonBinding>() {
    override val layoutResId: Int = R.layout.activity_iure_reason
    override val viewModel: IureReasonViewModel by viewModels()
    //1、2：底部按钮为“返回”“完成”，提交后直接关闭页面
    var typeForm = 0

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getTitleContent(): String {
        return getResources().getString(R.string.iure_reason_title)
    }

    override val loadRefreshEnable: Boolean = false

    override val loadMoreEnable: Boolean = false

    override fun initIntent(savedInstanceState: Bundle?) {
        super.initIntent(savedInstanceState)
        // When the "type" extra is missing, typeForm is 0, which picks the "上一步"/"下一步" labels and
        // the navigate-onward branch after submission.
        typeForm = intent.getIntExtra("type", 0)
    }

    override fun initView() {
        super.initView()
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
        // These labels test the same typeForm values (1 or 2) as the homeResult observer, so a
        // change to one check must be matched in the other.
        viewBind.btnCancel.text = if (typeForm == 1 || typeForm == 2) "返回" else "上一步"
        viewBind.btnNext.text = if (typeForm == 1 || typeForm == 2) "完成" else "下一步"
        val recyclerView: HeaderAndFooterRecyclerView = viewBind.root.findViewById(R.id.rv_data)
        // The footer is inflated against the footer container for its layout params, but
        // attachToRoot is false because addFooterView does the attaching.
        val footerView = layoutInflater.inflate(R.layout.footer, recyclerView.getFooterViewContainer(), false)
        recyclerView.addFooterView(footerView)
        footerView.singleClick {
            showAdd()
        }

    }

    /**
     * The input tool is created once on the first showAdd call and then reused, so its listener is
     * registered only once.
     */
    var addTool: InputTool? = null
    fun showAdd() {
        if (addTool == null) {
            addTool = InputTool(this)
            addTool?.setOnSurePutContent(object : InputTool.OnSurePutContent {
                override fun content(str: String) {
                    // The confirmed text goes straight to the view model, which adds it to the
                    // list.
                    viewModel.addData(str)
                }
            })
        }
        addTool?.show()
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.btnNext.setOnClickListener {
            // typeForm is passed along so the view model knows which mode it is submitting for.
            viewModel.getUpData(typeForm)
        }
        viewBind.btnCancel.singleClick {
            finish()
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.datas.observe(this) {
            // Each list emission closes the loading dialog and updates the view model's load-end
            // and UI-state fields.
            dismissDialogLoad()
            viewModel.loadEnd.value = true
            viewModel.uiDataType.value = 2
        }
        viewModel.homeResult.observeIn(this) {
            if (typeForm == 1 || typeForm == 2) {
                finish()
            } else {
                // A null cache or null list counts as size 0 and leads to MedicationActivity; for
                // example, three logged entries lead to SubmitMedicationActivity. This page stays
                // open in both cases.
                if ((CacheData.cacheData != null) && (CacheData.cacheData?.medicationLogList?.size ?: 0 > 0)) {
                    AnkoInternals.internalStartActivity(this, SubmitMedicationActivity::class.java, arrayOf())
                } else {
                    AnkoInternals.internalStartActivity(this, MedicationActivity::class.java, arrayOf())
                }
            }
        }
    }

    override fun clickRecItem(pos: Int) {
        viewModel.setCheckPosition(pos)
    }

}
