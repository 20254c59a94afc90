/*
 * Builds the binding in onCreateView and wires it in onViewCreated, so the hooks run with the view
 * in place. The binding and the loading observer follow the view's lifecycle, not the fragment's.
 * The loading dialog is dropped with the view. checkLogin gates actions on the stored login flag.
 */
package com.dalvanix.baselib.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dalvanix.baselib.common.LoadingDialog
import com.dalvanix.baselib.viewModel.BaseViewModel
import com.evraria.common.dataStore.PreferenceManager

/**
 * A fragment whose view is the data-binding layout layoutResId, bound to the view lifecycle. When
 * viewModel is set and variableId is not -1, the view model is bound to that variable; a
 * BaseViewModel's loading events show and hide the loading dialog. Hooks run in onViewCreated:
 * initView, initEvent, initModelObserve, initData.
 */
abstract class BaseDataBindFragment<VB : ViewDataBinding> : Fragment() {

    abstract val layoutResId: Int

    abstract val viewModel: Any?

    open val variableId: Int = -1

    /**
     * Replaced on each onCreateView; after onDestroyView it still points to the old binding.
     */
    lateinit var viewBind: VB
        private set

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        viewBind = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return viewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner stops binding updates when the view is destroyed while the fragment
        // stays, as on the back stack.
        viewBind.lifecycleOwner = viewLifecycleOwner
        val vm = viewModel
        if (vm != null && variableId != -1) {
            viewBind.setVariable(variableId, vm)
        }
        (vm as? BaseViewModel)?.loadDialogState?.observe(viewLifecycleOwner) { show ->
            if (show == true) showDialogLoad() else dismissDialogLoad()
        }
        initView()
        initEvent()
        initModelObserve()
        initData()
    }

    open fun initView() {}

    open fun initEvent() {}

    open fun initModelObserve() {}

    open fun initData() {}

    /**
     * The persisted login state.
     */
    fun isLogin(): Boolean = PreferenceManager.getBoolean("online", false)

    /**
     * True when logged in; otherwise opens cls (the login screen) and returns false.
     */
    fun checkLogin(cls: Class<out Activity>): Boolean {
        if (isLogin()) return true
        // requireContext throws IllegalStateException when the fragment is not attached.
        startActivity(Intent(requireContext(), cls))
        return false
    }

    fun showDialogLoad() {
        // No context means the fragment is not attached, so nothing is shown.
        val context = context ?: return
        val dialog = loadingDialog ?: LoadingDialog(context).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissDialogLoad() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        dismissDialogLoad()
        // Cleared so the next view gets a dialog built on the current context.
        loadingDialog = null
        super.onDestroyView()
    }
}
