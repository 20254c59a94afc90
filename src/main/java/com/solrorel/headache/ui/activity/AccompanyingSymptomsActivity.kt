/*
 * Shows a list of accompanying symptoms with paging and pull refresh turned off, plus a footer
 * that opens an input dialog for adding entries through the view model. The intent's "type" extra
 * is stored in typeForm, which sets the button labels and decides what happens after submission.
 * Tapping next submits through getUpData(typeForm). When homeResult fires, types 1 and 2 close
 * this screen, and any other type moves on to HeadacheStateActivity.
 */
package com.solrorel.headache.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityAccompanyingSymptomsBinding
import com.solrorel.headache.viewmodel.HeadacheAccompanyingViewModel
import com.solrorel.headache.weight.InputTool
import com.dalvanix.baselib.activity.BaseRecActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView

/**
 * description:伴随症状
 */
class AccompanyingSymptomsActivity :
    BaseRecActivity<ActivityAccompanyingSymptomsBinding>() {
    override val layoutResId: Int = R.layout.activity_accompanying_symptoms
    override val viewModel: HeadacheAccompanyingViewModel by viewModels()
    /**
     * Created on the first footer tap and then reused, so the content callback is registered only
     * once.
     */
    var addTool: InputTool? = null
    override val loadMoreEnable = false
    override val loadRefreshEnable = false

    //表单类型
    var typeForm = 0

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initView() {
        super.initView()
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener { finish() }
        // Types 1 and 2 give 返回/完成 (back/done). Any other value, including the default 0, gives
        // 上一步/下一步 (previous/next step).
        viewBind.btnCancel.text = if (typeForm == 1 || typeForm == 2) "返回" else "上一步"
        viewBind.btnNext.text = if (typeForm == 1 || typeForm == 2) "完成" else "下一步"

        val recyclerView = viewBind.root.findViewById<HeaderAndFooterRecyclerView>(R.id.rv_data)
        val footerView = layoutInflater.inflate(
            R.layout.footer,
            recyclerView.footerViewContainer, false
        )
        recyclerView.addFooterView(footerView)
        footerView.singleClick {
            showAdd()
        }
    }

    override fun initIntent(savedInstanceState: Bundle?) {
        super.initIntent(savedInstanceState)
        // A missing extra yields 0, which selects the step-by-step labels and navigation.
        typeForm = intent.getIntExtra("type", 0)
    }

    override fun getTitleContent(): String {
        return "伴随症状"
    }


    fun showAdd() {
        if (addTool == null) {
            addTool = InputTool(this)
            addTool.let {
                it!!.setOnSurePutContent(object : InputTool.OnSurePutContent {
                    override fun content(text: String) {
                        // Text confirmed in the input dialog is handed to the view model to become
                        // a new list entry.
                        viewModel.addData(text)
                    }
                })
            }
        }
        addTool?.show()
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.btnCancel.singleClick {
            finish()
        }

        viewBind.btnNext.singleClick {
            // The result is delivered through homeResult, which is observed in initModelObserve.
            viewModel.getUpData(typeForm)

        }
    }


    override fun initModelObserve() {
        super.initModelObserve()

        // Every data emission dismisses the loading dialog and updates the view model's loadEnd
        // and uiDataType state. The value of msg is not used.
        viewModel.datas.observe(this) { msg ->
            dismissDialogLoad()
            viewModel.loadEnd.value = true
            viewModel.uiDataType.value = 2
        }
        viewModel.homeResult.observeIn(this) {
            // The check matches the button labels. The else branch starts HeadacheStateActivity
            // with no extras and does not finish this screen.
            if (typeForm == 1 || typeForm == 2) {
                finish()
            } else
                AnkoInternals.internalStartActivity(this, HeadacheStateActivity::class.java, emptyArray())
        }

    }

    override fun clickRecItem(position: Int) {

    }

}
