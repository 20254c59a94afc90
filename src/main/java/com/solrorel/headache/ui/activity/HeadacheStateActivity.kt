/*
 * Shows a list of headache-state items with pull-to-refresh and load-more turned off, and lets the
 * user mark one row as checked and then submit. The "type" extra is stored in typeForm. It sets
 * the button labels and also decides what happens after a submit succeeds. For 1 or 2 the screen
 * closes, and for any other value IureReasonActivity opens. showAdd builds one InputTool on first
 * use. Text confirmed there goes to viewModel.addData. Each emission of viewModel.datas ends the
 * loading state.
 */
package com.solrorel.headache.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityHeadacheStateBinding
import com.solrorel.headache.viewmodel.HeadacheStateViewModel
import com.solrorel.headache.weight.InputTool
import com.dalvanix.baselib.activity.BaseRecActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick
import kotlin.Pair

class HeadacheStateActivity : BaseRecActivity<ActivityHeadacheStateBinding>() {

    override val viewModel: HeadacheStateViewModel by viewModels()

    override val layoutResId: Int = R.layout.activity_headache_state

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getTitleContent(): String {
        return resources.getString(R.string.headache_state_title)
    }

    override val loadRefreshEnable: Boolean = false

    override val loadMoreEnable: Boolean = false

    /**
     * Filled from the intent's "type" extra; 0 when the extra is absent.
     */
    var typeForm: Int = 0

    override fun initView() {
        super.initView()

        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }

        // Both labels read typeForm, so it must already be set from the intent when this runs.
        // Values 1 and 2 get the first label of each pair; any other value, including the default
        // 0, gets the second.
        viewBind.btnCancel.text = if (typeForm == 1 || typeForm == 2) "返回" else  "上一步"
        viewBind.btnNext.text = if (typeForm == 1 || typeForm == 2) "完成" else  "下一步"

    }

    var addTool: InputTool? = null
    /**
     * The InputTool and its listener are made once and reused on later calls, so repeated calls
     * only show the same tool again.
     */
    fun showAdd(){
        if(addTool == null){
            addTool = InputTool(this)
            addTool!!.setOnSurePutContent(object : InputTool.OnSurePutContent {
                override fun content(text: String) {
                    viewModel.addData(text)
                }
            })
        }
        addTool?.show()

    }

    override fun initIntent(savedInstanceState: Bundle?) {
        super.initIntent(savedInstanceState)

        typeForm = intent.getIntExtra("type",0)
    }
    override fun initEvent() {
        super.initEvent()


        viewBind.btnCancel.singleClick {
            finish()
        }

        // Sends the checked data with typeForm; the outcome comes back through homeResult below.
        viewBind.btnNext.singleClick {
            viewModel.getUpData(typeForm)
        }
    }

    override fun clickRecItem(position: Int) {
        viewModel.setCheckPosition(position)

    }

    override fun initModelObserve() {
        super.initModelObserve()
        // The list content is not read here. The loading dialog is dismissed, loadEnd is set to
        // true and uiDataType to 2.
        viewModel.datas.observe(this) {
            dismissDialogLoad()
            viewModel.loadEnd.value = true
            viewModel.uiDataType.value = 2
        }


        // With typeForm 1 or 2 the screen just closes. With 0, for example, it starts
        // IureReasonActivity with no extras and stays open underneath.
        viewModel.homeResult.observeIn(this) {
            if(typeForm == 1 || typeForm == 2) {
                finish()
            }else {
                AnkoInternals.internalStartActivity(this, IureReasonActivity::class.java, arrayOf<Pair<String, Any?>>())

            }

        }
    }


}
