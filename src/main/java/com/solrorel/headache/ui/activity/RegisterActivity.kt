/*
 * Registration screen whose form fields live in RegisterViewModel through data binding. Location
 * permissions are requested when the view is set up and checked again after a successful
 * registration. If that check passes, the code, phone and password held by the view model are
 * forwarded to PerfectInformationActivity; otherwise a toast is shown and the user stays here. The
 * link back to login simply finishes this activity.
 */
package com.solrorel.headache.ui.activity

import android.widget.Checkable
import androidx.activity.viewModels
import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityRegisterBinding
import com.solrorel.headache.ui.activity.mine.PerfectInformationActivity
import com.solrorel.headache.utils.PermissionUtils
import com.solrorel.headache.viewmodel.RegisterViewModel
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.lastClickTime

class RegisterActivity : BaseDataBindActivity<ActivityRegisterBinding>() {

    override val layoutResId: Int = R.layout.activity_register


    override val viewModel: RegisterViewModel by viewModels()

    // data binding variable id of the view model
    override val variableId: Int = BR.registerViewModelId

    override fun initEvent() {
        super.initEvent()
        val tvLogInNw = viewBind.tvLogInNw
        // ignore repeated clicks within 300 ms
        tvLogInNw.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvLogInNw.lastClickTime > 300L || tvLogInNw is Checkable) {
                tvLogInNw.lastClickTime = currentTimeMillis
                finish()
            }
        }
    }
    override fun initView() {
        super.initView()
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener { finish() }
        // addressPermissions is declared further down but is set as the object is built, so it is
        // already filled when initView runs.
        PermissionUtils.requestAllPermission(this,addressPermissions)

    }


    override fun initModelObserve() {
        super.initModelObserve()
        // A null result is ignored, and a result with a null or empty token opens nothing.
        viewModel.registerResult.observe(this@RegisterActivity) {
            it?.let {
                if (!it.token.isNullOrEmpty()) {
                    // The screen changes only when requestAllPermission returns true; a false
                    // return shows the toast and leaves the flow on this screen.
                    if(!PermissionUtils.requestAllPermission(this,addressPermissions)){
                        ToastUtils.show("未获取到相关权限")
                        return@observe
                    }
                    AnkoInternals.internalStartActivity(
                        this@RegisterActivity,
                        PerfectInformationActivity::class.java,
                        arrayOf(
                            "code" to viewModel.codeValue.value,
                            "phone" to viewModel.usernameValue.value,
                            "password" to viewModel.passWordValue.value
                        )
                    )
                }
            }
        }
    }


    /**
     * Both fine and coarse location are requested together as one batch.
     */
    private val addressPermissions = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION)

}
