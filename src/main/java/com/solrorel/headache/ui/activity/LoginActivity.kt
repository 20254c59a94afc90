/*
 * Login screen bound to LoginViewModel through data binding. It styles the system bars, opens the
 * password-reset, register and agreement pages, and toggles an agreement checkbox. The checkbox
 * state lives in isChecked, and an observer redraws the icon from it. A login result carrying a
 * token opens the main screen.
 */
package com.solrorel.headache.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityLoginBinding
import com.solrorel.headache.ui.activity.mine.ResetPwdActivity
import com.solrorel.headache.viewmodel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick

class LoginActivity  : BaseDataBindActivity<ActivityLoginBinding>(){
    override val layoutResId: Int = R.layout.activity_login

    override val variableId: Int = BR.loginViewModelId
    override val viewModel: LoginViewModel by viewModels()

    override fun init() {
        super.init()
        // apply only configures the builder; nothing takes effect until init() is called below.
        val immersionBar = ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
        }
        immersionBar.init()
    }

    override fun initView() {
        super.initView()
        viewBind.ivClose.singleClick {
            finish()
        }
        viewBind.tvForgetPassword.setOnClickListener {
            AnkoInternals.internalStartActivity(this, ResetPwdActivity::class.java, arrayOf())
        }
        viewBind.tvProtocol.setOnClickListener {
            // Both agreement links open CommonH5Activity with "url" and "title" extras and differ
            // only in the article and title.
            AnkoInternals.internalStartActivity(this, CommonH5Activity::class.java, arrayOf("url" to "https://agreements.example/html-fwxy/xsxyindex.html?articleId=42853970-d7ed-4170-bf62-12edf45c93a0", "title" to "用户协议"))
        }
        viewBind.tvPrivate.setOnClickListener {
            AnkoInternals.internalStartActivity(this, CommonH5Activity::class.java, arrayOf("url" to "https://agreements.example/html-fwxy/xsxyindex.html?articleId=ae0de524-bb8b-4f80-be04-811a70164810", "title" to "隐私协议"))
        }
        viewBind.ivCheck.setOnClickListener {
            // A null value counts as unchecked, so the first tap sets it to true.
            val oldCheck = viewModel.isChecked.value ?: false
            viewModel.isChecked.value = !oldCheck
        }
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.tvRegister.singleClick {
            AnkoInternals.internalStartActivity(this, RegisterActivity::class.java, arrayOf())
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.loginResult.observe(this) {
            // A null result or a null or empty token leaves the user on this screen. On success
            // MainActivity opens on tab index 0, and this activity is not finished.
            if (!it?.token.isNullOrEmpty()) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("homeIndex", 0)
                startActivity(intent)
            }
        }
        viewModel.isChecked.observe(this) {
            // Null values skip the update, so the icon keeps its previous image.
            it?.let { ic ->
                viewBind.ivCheck.setImageResource(if (ic) R.mipmap.radio_selected else R.mipmap.radio_unselect)
            }
        }
    }
}
