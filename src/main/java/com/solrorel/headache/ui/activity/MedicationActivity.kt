/*
 * Shows the medication list for the current record in a recycler view, with a footer button for
 * adding entries. The "type" intent extra sets the button labels and what happens after
 * submission. Values 1 or 2 just close this screen; any other value calls finisToActivity for
 * MainActivity, unless the finish flag in CacheData is set first. New entries go through a reused
 * InputTool whose confirmed text goes to the view model's addData.
 */
package com.solrorel.headache.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrorel.headache.R
import com.solrorel.headache.appmanager.AppManager
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.databinding.ActivityMedicationBinding
import com.solrorel.headache.viewmodel.HeadacheMedicationViewModel
import com.solrorel.headache.weight.InputTool
import com.dalvanix.baselib.activity.BaseRecActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView

/**
 *  用药情况
 */
class MedicationActivity : BaseRecActivity<ActivityMedicationBinding>() {
    override val viewModel: HeadacheMedicationViewModel by viewModels()

    override val layoutResId: Int = R.layout.activity_medication
    override fun getRecLayoutManager(): LinearLayoutManager = LinearLayoutManager(this)

    override fun getTitleContent(): String {
        return "用药情况"
    }

    override val loadRefreshEnable: Boolean
        get() = false
    override val loadMoreEnable: Boolean
        get() = false

    override fun clickRecItem(position: Int) {
    }

    /**
     * Stays -1 when the extra is missing, which behaves like any value other than 1 or 2.
     */
    private var typeForm: Int = -1
    override fun initView() {
        super.initView()
        typeForm = intent.getIntExtra("type", -1)
        viewBind.btnCancel.text = if (typeForm == 1 || typeForm == 2) "返回" else "上一步"
        // Only an empty endTime gives "返回首页"; a null cacheData or null endTime gives "下一步" because
        // the null comparison with true is false.
        viewBind.btnNext.text =
            if (typeForm == 1 || typeForm == 2) "完成" else if (CacheData.cacheData?.endTime?.isEmpty() == true) "返回首页" else "下一步"
        viewBind.toolbar.initToolbar(this@MedicationActivity)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
        viewBind.btnNext.singleClick {
            // The outcome arrives through the homeResultw observer below, which decides where to
            // go next.
            viewModel.getUpData()
        }

        viewBind.btnCancel.singleClick {
            finish()
        }
        //添加按钮的点击事件
        viewBind.root.findViewById<HeaderAndFooterRecyclerView>(R.id.rv_data).let {
            val footerView =
                layoutInflater.inflate(R.layout.footer, it.footerViewContainer, false)
            footerView.findViewById<TextView>(R.id.tvAddName).text = "添加用药"
            it.addFooterView(footerView)
            footerView.singleClick {
                showAdd()
            }
        }

    }

    /**
     * Created on the first showAdd call and reused afterwards, so the listener is attached only
     * once.
     */
    var addTool: InputTool? = null
    fun showAdd() {
        if (addTool == null) {
            addTool = InputTool(this)
            addTool?.setOnSurePutContent(object : InputTool.OnSurePutContent {
                override fun content(text: String) {
                    viewModel.addData(text)
                }
            })
        }
        addTool?.show()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Each list update hides the loading dialog and marks loading as finished.
        viewModel.datas.observe(this, {
            dismissDialogLoad()
            viewModel.loadEnd.value = true
            viewModel.uiDataType.value = 2
        })
        viewModel.homeResultw.observe(this, {
            if (CacheData.whetherFinish) {
                // Cleared before launching so a later result does not open FinishActivity again;
                // this branch leaves this screen open.
                CacheData.whetherFinish = false
                AnkoInternals.internalStartActivity(this, FinishActivity::class.java, arrayOf())
            } else {
                if (typeForm == 1 || typeForm == 2) {
                    finish()
                } else {
                    AppManager.appManager?.finisToActivity(MainActivity::class.java)
                }
            }
        })
    }
}
