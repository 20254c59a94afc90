/*
 * Lets the user pick headache aura symptoms on two tabs, visual and other, plus a one-eye or
 * both-eyes choice, then sends the picks through HeadacheAuraViewModel. The view model fills the
 * myData and otherData lists through observers, and the one RecyclerView adapter shows whichever
 * list the current tab needs. Submit gathers the selected item ids from both lists and the visual
 * type, and posts them. When homeResult fires, the screen closes if it was opened with type 1 or
 * 2, and otherwise goes on to PreSeizureSymptomsActivity.
 */
package com.solrorel.headache.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrorel.headache.R
import com.solrorel.headache.adapter.AuraOptionRecAdapter
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.databinding.ActivityAuraOfHeadacheBinding
import com.solrorel.headache.viewmodel.HeadacheAuraViewModel
import com.solrorel.headache.weight.InputTool
import com.androidkun.xtablayout.XTabLayout
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.lastClickTime

/**
 * 偏头痛的先兆症状选择
 */
class AuraOfHeadacheActivity :
    BaseDataBindActivity<ActivityAuraOfHeadacheBinding>() {


    override val layoutResId: Int = R.layout.activity_aura_of_headache

    override val viewModel: HeadacheAuraViewModel by viewModels()
    override fun initView() {
        super.initView()
        initToolbar()
        initTabLayout()
        initAdapter()
        // The adapter is created in initAdapter just above, so the lists that arrive later have an
        // adapter to fill.
        viewModel.getHAuraData()
        viewModel.getHAuraOtherData()
    }

    var typeForm: Int = 0
    override fun initIntent(savedInstanceState: Bundle?) {
        super.initIntent(savedInstanceState)
        // typeForm picks the button labels and what happens after submit. It falls back to 0 when
        // the extra is absent. Values 1 and 2 both mean "finish and return".
        typeForm = intent.getIntExtra("type", 0)

    }

    override fun initEvent() {
        super.initEvent()

    }

    override fun onResume() {
        super.onResume()
        // Restores the eye choice from the cache on every resume. A null cache, or a visualType
        // other than 1 or 2, leaves both buttons unchecked.
        viewBind.rbMonocular.isChecked = CacheData.cacheData?.visualType == 1
        viewBind.rbBothEyes.isChecked = CacheData.cacheData?.visualType == 2

    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener { finish() }
        // The labels read typeForm, so they rely on initIntent having run first. For example, with
        // typeForm 1 the buttons say 返回 and 完成, and with 0 they say 返回首页 and 下一步.
        viewBind.btnCancel.text = if (typeForm == 2 || typeForm == 1) "返回" else "返回首页"
        viewBind.btnSubmit.text = if (typeForm == 2 || typeForm == 1) "完成" else "下一步"
        // Checking one eye button unchecks the other, so at most one stays checked. Unchecking
        // never checks the other one, so both may be off.
        viewBind.rbMonocular.setOnCheckedChangeListener { buttonView, isChecked ->
            viewBind.rbMonocular.isChecked = isChecked
            if (isChecked) {
                viewBind.rbBothEyes.isChecked = !isChecked
            }
        }
        viewBind.rbBothEyes.setOnCheckedChangeListener { buttonView, isChecked ->
            viewBind.rbBothEyes.isChecked = isChecked
            if (isChecked) {
                viewBind.rbMonocular.isChecked = !isChecked
            }
        }
        // 300ms 内的重复点击忽略
        val btnSubmit = viewBind.btnSubmit
        btnSubmit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is kept per view. A click at 1000 ms followed by one at 1200 ms is
            // dropped, since 200 is not above 300. A later click at 1350 ms goes through.
            if (currentTimeMillis - btnSubmit.lastClickTime > 300L || btnSubmit is Checkable) {
                btnSubmit.lastClickTime = currentTimeMillis
                val visualOmenIds = arrayListOf<String>()
                val omenIds = arrayListOf<String>()
                // Both lists are scanned whichever tab is showing, so picks made on either tab are
                // sent.
                myData?.forEach {
                    if (it.isSelect) {
                        visualOmenIds.add(it.id.toString())
                    }
                }
                otherData?.forEach {
                    if (it.isSelect) {
                        omenIds.add(it.id.toString())
                    }
                }
                // -1 means no eye choice was made. If both buttons were somehow checked, the later
                // check wins and gives 2.
                var visualType = -1
                if (viewBind.rbMonocular.isChecked) {
                    visualType = 1
                }
                if (viewBind.rbBothEyes.isChecked) {
                    visualType = 2
                }
                viewModel.getHAuraUpData(visualType, visualOmenIds, omenIds, typeForm)
            }
        }

        val btnCancel = viewBind.btnCancel
        btnCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnCancel.lastClickTime > 300L || btnCancel is Checkable) {
                btnCancel.lastClickTime = currentTimeMillis
                finish()
            }
        }
        val llAdd = viewBind.llAdd
        llAdd.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llAdd.lastClickTime > 300L || llAdd is Checkable) {
                llAdd.lastClickTime = currentTimeMillis
                showAdd()
            }
        }
    }

    private fun initTabLayout() {
        // The tab tags 5 and 1 are the category values stored in type and passed to addData. 5
        // marks the visual list, which also shows the eye radio group.
        viewBind.tabLayout.addTab(
            viewBind.tabLayout.newTab()
                .setText("视觉先兆").setTag(5)
        )
        viewBind.tabLayout.addTab(
            viewBind.tabLayout.newTab()
                .setText("其他先兆").setTag(1)
        )
        viewBind.tabLayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // type starts at 5, so picking the visual tab while it is already current does
                // nothing and keeps the adapter as it is.
                if (tab?.tag == type) {
                    return
                } else {
                    if (tab?.tag == 5) {
                        apt?.setData(myData)
                        viewBind.radioGroup.visibility = View.VISIBLE
                    } else {
                        apt?.setData(otherData)
                        viewBind.radioGroup.visibility = View.GONE
                    }
                }
                // If the tab is null, this falls back to 5.
                type = (tab?.tag ?: 5) as Int
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }
        })

    }

    var addTool: InputTool? = null
    var type: Int = 5
    /**
     * The input dialog is built once and reused. Its callback reads type when the text is
     * confirmed, so a new entry goes to the tab that is current at that moment.
     */
    fun showAdd() {
        if (addTool == null) {
            addTool = InputTool(this)
            addTool?.setOnSurePutContent(object : InputTool.OnSurePutContent {
                override fun content(s: String) {
                    viewModel.addData(type, s)
                }
            })
        }
        addTool?.show()
    }

    var apt: AuraOptionRecAdapter? = null
    fun initAdapter() {
        apt = AuraOptionRecAdapter()
        viewBind.auraRecycler.layoutManager = LinearLayoutManager(this)
        viewBind.auraRecycler.adapter = apt

    }

    var myData: List<HeadacheItem> = arrayListOf()
    var otherData: List<HeadacheItem> = arrayListOf()
    override fun initModelObserve() {
        super.initModelObserve()
        // Only the visual list goes into the adapter right away, because the visual tab is current
        // at start.
        viewModel.myData.observe(this) {
            myData = it
            apt?.setData(it)
        }
        viewModel.otherData.observe(this) {
            // The other list is only stored here. The adapter shows it once the user switches to
            // that tab.
            otherData = it

        }
        viewModel.homeResult.observeIn(this) {
            if (typeForm == 1 || typeForm == 2) {
                finish()
            } else {
                AnkoInternals.internalStartActivity(this, PreSeizureSymptomsActivity::class.java, emptyArray())
            }
        }
        viewModel.addData.observeIn(this) {
            // The new item is appended to the adapter on whichever tab is showing.
            apt?.addItemData(it)
        }
    }
}
