/*
 * Gives subclasses a ready binding before any hook runs. setContentView inflates layoutResId and
 * makes it the content. The activity becomes the binding's lifecycle owner, so LiveData used in
 * the layout follows the screen's lifecycle. One loading dialog is made lazily and shared by every
 * show and hide.
 */
package com.dalvanix.baselib.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalvanix.baselib.common.LoadingDialog
import com.dalvanix.baselib.viewModel.BaseViewModel

/**
 * An activity whose content is the data-binding layout layoutResId. When viewModel is set and
 * variableId is not -1, the view model is bound to that variable; a BaseViewModel's loading
 * events show and hide the loading dialog. Hooks run in onCreate in this order: init, initIntent,
 * initView, initEvent, initModelObserve, initData.
 */
abstract class BaseDataBindActivity<VB : ViewDataBinding> : AppCompatActivity() {

    abstract val layoutResId: Int

    abstract val viewModel: Any?

    open val variableId: Int = -1

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBind: VB
        private set

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = DataBindingUtil.setContentView(this, layoutResId)
        viewBind.lifecycleOwner = this
        // Read once so the null check and setVariable use the same instance.
        val vm = viewModel
        if (vm != null && variableId != -1) {
            viewBind.setVariable(variableId, vm)
        }
        (vm as? BaseViewModel)?.loadDialogState?.observe(this) { show ->
            if (show == true) showDialogLoad() else dismissDialogLoad()
        }
        init()
        initIntent(savedInstanceState)
        initView()
        initEvent()
        initModelObserve()
        initData()
    }

    open fun init() {}

    open fun initIntent(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initEvent() {}

    open fun initModelObserve() {}

    open fun initData() {}

    fun showDialogLoad() {
        // No dialog is shown on a finishing or destroyed activity, whose window is going away.
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissDialogLoad() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left on the closing window.
        dismissDialogLoad()
        super.onDestroy()
    }
}
