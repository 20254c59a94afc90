/*
 * Shows a selectable list of headache-nature entries from HeadacheNatureViewModel. Tapping a row
 * marks it checked, and a footer row opens an input dialog whose text is added to the list. The
 * type extra picks the mode: for 1 or 2 the next button submits and closes the screen, and
 * otherwise a successful submit moves on to HeadacheGradeActivity.
 */
package com.solrorel.headache.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityHeadacheNatureBinding
import com.solrorel.headache.viewmodel.HeadacheNatureViewModel
import com.solrorel.headache.weight.InputTool
import com.dalvanix.baselib.activity.BaseRecActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView

class HeadacheNatureActivity : BaseRecActivity<ActivityHeadacheNatureBinding>() {

    @LayoutRes
    override val layoutResId: Int = R.layout.activity_headache_nature
    override val viewModel: HeadacheNatureViewModel by viewModels()

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Refresh and load-more are both disabled, so the list is shown as one fixed page.
     */
    override val loadRefreshEnable: Boolean get() {
        return false
    }

    override val loadMoreEnable: Boolean get() {
        return false
    }

    override fun initView() {
        super.initView()
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
        // The button labels read typeForm, so they are only right if initIntent has already stored
        // the extra when this runs. Modes 1 and 2 get the return and finish wording.
        viewBind.btnCancel.text = if (typeForm == 1 || typeForm == 2) "返回" else "上一步"
        viewBind.btnNext.text = if (typeForm == 1 || typeForm == 2) "完成" else "下一步"
        viewBind.btnNext.singleClick {
            // Submits with the current mode. The screen only reacts when homeResult emits, which
            // is handled in initModelObserve.
            viewModel.getUpData(typeForm)
        }
        viewBind.btnCancel.singleClick {
            finish()
        }
        // 拿到列表并添加尾布局
        val recyclerView = viewBind.root.findViewById<HeaderAndFooterRecyclerView>(R.id.rv_data)
        val footerView =
            layoutInflater.inflate(R.layout.footer, recyclerView.footerViewContainer, false)
        // The footer trails the data rows, and tapping it opens the add dialog.
        recyclerView.addFooterView(footerView)

        footerView.singleClick {
            showAdd()
        }
    }

    /**
     * Mode from the launching intent's type extra. It is 0 when the extra is absent, which selects
     * the step-by-step flow.
     */
    var typeForm = 0
    override fun initIntent(savedInstanceState: Bundle?) {
        super.initIntent(savedInstanceState)
        typeForm = intent.getIntExtra("type", 0)
    }

    /**
     * Created on the first showAdd and kept, so later taps reuse one dialog and one listener.
     */
    var addTool: InputTool? = null

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.datas.observe(this) {
            // Each new list ends the loading state: the dialog is dismissed, loadEnd is set and
            // uiDataType becomes 2.
            dismissDialogLoad()
            viewModel.loadEnd.value = true
            viewModel.uiDataType.value = 2
        }

        viewModel.homeResult.observeIn(this) {
            // Modes 1 and 2 return to the caller. Any other value opens HeadacheGradeActivity
            // without finishing this screen.
            if (typeForm == 1 || typeForm == 2) {
                finish()
            } else {
                AnkoInternals.internalStartActivity(this, HeadacheGradeActivity::class.java, arrayOf())
            }
        }
    }

    override fun getTitleContent(): String {
        return "头痛性质"
    }

    override fun clickRecItem(position: Int) {
        // The tapped row index goes to the view model, which keeps the checked state.
        viewModel.setCheckPosition(position)
    }

    //给性质添加
    fun showAdd() {
        if (addTool == null) {
            addTool = InputTool(this)
            // The listener is attached only when the tool is created, so each confirmed text
            // reaches addData once.
            addTool?.setOnSurePutContent(object : InputTool.OnSurePutContent {
                override fun content(text: String) {
                    viewModel.addData(text)
                }
            })
        }
        addTool?.show()
    }
}
