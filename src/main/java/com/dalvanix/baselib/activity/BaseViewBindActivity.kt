/*
 * Inflates the binding by reflection, so subclasses only name VB, and runs the hooks with the
 * content view already set. The loading dialog is created on first show and reused. Login state is
 * read from PreferenceManager.
 */
package com.dalvanix.baselib.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dalvanix.baselib.common.LoadingDialog
import com.dalvanix.baselib.viewModel.BaseViewModel
import com.evraria.common.dataStore.PreferenceManager
import java.lang.reflect.ParameterizedType

/**
 * An activity whose content is the view binding VB, inflated through VB's static
 * inflate(LayoutInflater) (VB is read from the subclass's type argument). The view model's loading
 * events show and hide the loading dialog. Hooks run in onCreate: initView, initEvent, initData.
 */
abstract class BaseViewBindActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Nullable: with no view model, no loading events are observed.
     */
    abstract val viewModel: BaseViewModel?

    lateinit var viewBind: VB
        private set

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = inflateBinding()
        setContentView(viewBind.root)
        viewModel?.loadDialogState?.observe(this) { show ->
            if (show == true) showDialogLoad() else dismissDialogLoad()
        }
        initView()
        initEvent()
        initData()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        var cls: Class<*> = javaClass
        // Walks up to the class that extends BaseViewBindActivity directly, since only it names
        // VB; for A extends B extends BaseViewBindActivity<X>, the loop stops at B.
        while (cls.superclass != BaseViewBindActivity::class.java) cls = cls.superclass
        // That class must give a concrete binding class as the type argument; a type variable
        // there fails the cast to Class.
        val type = cls.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        // Generated view binding classes have a static inflate(LayoutInflater), hence invoke with
        // a null receiver.
        return bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
    }

    open fun initView() {}

    open fun initEvent() {}

    open fun initData() {}

    /**
     * The persisted login state.
     */
    fun isLogin(): Boolean = PreferenceManager.getBoolean("online", false)

    fun showDialogLoad() {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissDialogLoad() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        dismissDialogLoad()
        super.onDestroy()
    }
}
