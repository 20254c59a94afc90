/*
 * Wires a list screen to its BaseRecViewModel. initView finds the views and attaches the model's
 * adapter, and initModelObserve swaps the loading cover for the list. initData shows the loading
 * dialog and asks the model for data. The hook order of BaseDataBindActivity means the views exist
 * before anything observes or loads.
 */
package com.dalvanix.baselib.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalvanix.baselib.R
import com.dalvanix.baselib.viewModel.BaseRecViewModel
import com.dalvanix.baselib.weight.ToolbarLayout

/**
 * A list screen. Its layout (activity_base_rec, or a subclass layout that includes
 * layout_rec_view) holds the list R.id.rv_data, the loading cover R.id.rl_loading and the
 * ToolbarLayout R.id.toolbar. The list runs on viewModel.adapter; a row click calls clickRecItem
 * unless the adapter sets its own row listener. The cover stays until uiDataType becomes 2.
 */
abstract class BaseRecActivity<VB : ViewDataBinding> : BaseDataBindActivity<VB>() {

    /**
     * Narrowed to BaseRecViewModel so adapter, uiDataType and loadData can be reached.
     */
    abstract override val viewModel: BaseRecViewModel<*>

    override val layoutResId: Int
        get() = R.layout.activity_base_rec

    /**
     * Pull-to-refresh and load-more. The list layout has neither (every screen turns both off), so
     * these only carry the screens' settings.
     */
    open val loadRefreshEnable: Boolean = false

    open val loadMoreEnable: Boolean = false

    private lateinit var rvData: RecyclerView
    private var rlLoading: View? = null

    abstract fun getTitleContent(): String

    abstract fun getRecLayoutManager(): RecyclerView.LayoutManager

    abstract fun clickRecItem(position: Int)

    override fun initView() {
        super.initView()
        val root = viewBind.root
        (root.findViewById<View>(R.id.toolbar) as? ToolbarLayout)?.titleStr = getTitleContent()
        rlLoading = root.findViewById(R.id.rl_loading)
        // The layout must contain rv_data: a null from findViewById fails on this non-null
        // property.
        rvData = root.findViewById(R.id.rv_data)
        rvData.layoutManager = getRecLayoutManager()
        viewModel.adapter.onItemClick = { clickRecItem(it) }
        rvData.adapter = viewModel.adapter
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.uiDataType.observe(this) {
            // Only 2 acts; any other value leaves the cover up, and nothing here hides the list
            // again.
            if (it == 2) {
                rlLoading?.visibility = View.GONE
                rvData.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        super.initData()
        // At this point in onCreate the loadDialogState observer is not yet active, so a dismiss
        // published during loadData reaches it at onStart as the latest value and closes this
        // dialog.
        showDialogLoad()
        viewModel.loadData()
    }
}
