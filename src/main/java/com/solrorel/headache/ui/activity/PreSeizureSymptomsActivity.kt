/*
 * Lists pre-seizure symptoms without pull-to-refresh or load-more, and lets the user add an entry
 * through a footer that opens a text-input dialog. The "type" intent extra, stored in typeForm,
 * picks between two modes: 1 or 2 give the alternate button labels and close the screen once the
 * view model reports success, while any other value moves on to HeadacheSiteActivity. Typed text
 * goes to viewModel.addData, and the next button sends typeForm to viewModel.getUpData.
 */
package com.solrorel.headache.ui.activity

import android.os.Bundle
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityPreSeizureSymptomsBinding
import com.solrorel.headache.viewmodel.PreSeizureSymptomsModel
import com.solrorel.headache.weight.InputTool
import com.dalvanix.baselib.activity.BaseRecActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.lastClickTime
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView

class PreSeizureSymptomsActivity : BaseRecActivity<ActivityPreSeizureSymptomsBinding>() {
    override val viewModel: PreSeizureSymptomsModel by viewModels()
    override val layoutResId: Int = R.layout.activity_pre_seizure_symptoms

    override fun getRecLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    override fun clickRecItem(position: Int) {
    }

    override fun getTitleContent(): String {
        return "发作前症状"
    }

    override val loadRefreshEnable: Boolean
        get() = false

    override val loadMoreEnable: Boolean
        get() = false
    /**
     * Defaults to 0 (the step-by-step mode) until initIntent reads the "type" extra; only 1 and 2
     * are checked anywhere.
     */
    var typeForm=0
    override fun initView() {
        super.initView()
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener { finish() }
        // The labels read typeForm here, so they match the extra only if initIntent has already
        // run.
        viewBind.btnCancel.text = if (typeForm==1 || typeForm==2)"返回" else "上一步"
        viewBind.btnNext.text=if (typeForm==1 ||typeForm==2)"完成" else "下一步"
        val recyclerView = viewBind.root.findViewById<HeaderAndFooterRecyclerView>(R.id.rv_data)
        val footView = layoutInflater.inflate(R.layout.footer, recyclerView.footerViewContainer, false)
        recyclerView.addFooterView(footView)
        // ignore repeated clicks within 300 ms
        footView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: accepted clicks at 1000 ms, then one at 1200 ms gives 200, which is not
            // above 300, so it is dropped; one at 1400 ms gives 400 and opens the dialog, since
            // lastClickTime was left at 1000.
            if (currentTimeMillis - footView.lastClickTime > 300L || footView is Checkable) {
                footView.lastClickTime = currentTimeMillis
                showAdd()
            }
        }
    }

    override fun initIntent(savedInstanceState: Bundle?) {
        super.initIntent(savedInstanceState)
        typeForm=intent.getIntExtra("type",0)

    }
    override fun initEvent() {
        super.initEvent()
        val btnCancel = viewBind.btnCancel
        // ignore repeated clicks within 300 ms
        btnCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnCancel.lastClickTime > 300L || btnCancel is Checkable) {
                btnCancel.lastClickTime = currentTimeMillis
                finish()
            }
        }
        // No click throttle here, so each tap calls getUpData again.
        viewBind.btnNext.setOnClickListener {
            viewModel.getUpData(typeForm)
        }
    }

    var addTool: InputTool?=null
    /**
     * Builds the InputTool on first use and keeps it in addTool, so later taps reuse the same
     * dialog and the listener is registered only once.
     */
    fun showAdd(){
        if (addTool==null){

            addTool=InputTool(this).apply {
                setOnSurePutContent(object : InputTool.OnSurePutContent {
                    override fun content(text: String) {
                        viewModel.addData(text)
                    }
                })
            }
        }
        addTool?.show()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Each list update closes the loading dialog and pushes the view model's loadEnd and
        // uiDataType state.
        viewModel.datas.observe(this){
            dismissDialogLoad()
            viewModel.loadEnd.value = true
            viewModel.uiDataType.value = 2
        }
        viewModel.homeResult.observeIn(this){
            if(typeForm==1 ||typeForm==2){
                finish()
            }else{
                AnkoInternals.internalStartActivity(this@PreSeizureSymptomsActivity,HeadacheSiteActivity::class.java,arrayOf())
            }
        }
    }
}
