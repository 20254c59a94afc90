/*
 * Finds VB from the subclass's type argument and calls its static three-argument inflate, then
 * runs the hooks once the view exists. The loading observer uses the view lifecycle. The dialog is
 * created on first show and discarded with the view.
 */
package com.dalvanix.baselib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dalvanix.baselib.common.LoadingDialog
import com.dalvanix.baselib.viewModel.BaseViewModel
import com.evraria.common.dataStore.PreferenceManager
import java.lang.reflect.ParameterizedType

/**
 * A fragment whose view is the view binding VB, inflated through VB's static
 * inflate(LayoutInflater, ViewGroup, boolean) (VB is read from the subclass's type argument). The
 * view model's loading events show and hide the loading dialog. Hooks run in onViewCreated:
 * initView, initEvent, initData.
 */
abstract class BaseViewBindFragment<VB : ViewBinding> : Fragment() {

    abstract val viewModel: BaseViewModel?

    lateinit var viewBind: VB
        private set

    private var loadingDialog: LoadingDialog? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        var cls: Class<*> = javaClass
        // Stops at the direct subclass of BaseViewBindFragment, the only class that names VB; that
        // argument must be a concrete binding class, or the cast below fails.
        while (cls.superclass != BaseViewBindFragment::class.java) cls = cls.superclass
        val bindingClass = (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Boolean::class.javaPrimitiveType matches the boolean parameter, which the wrapper
        // Boolean class would not. attachToParent is false because the fragment manager adds the
        // view.
        viewBind = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return viewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed on viewLifecycleOwner so events stop when the view is gone while the fragment
        // lives on.
        viewModel?.loadDialogState?.observe(viewLifecycleOwner) { show ->
            if (show == true) showDialogLoad() else dismissDialogLoad()
        }
        initView()
        initEvent()
        initData()
    }

    open fun initView() {}

    open fun initEvent() {}

    open fun initData() {}

    /**
     * The persisted login state.
     */
    fun isLogin(): Boolean = PreferenceManager.getBoolean("online", false)

    fun showDialogLoad() {
        val context = context ?: return
        val dialog = loadingDialog ?: LoadingDialog(context).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissDialogLoad() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        dismissDialogLoad()
        // Dropped so a later view builds a dialog on the context it then has.
        loadingDialog = null
        super.onDestroyView()
    }
}
