/*
 * Runs the forgotten-password flow on RegisterViewModel, whose step value drives both the
 * next-step button's label and what a click does. Step 1 verifies the code, step 2 submits the new
 * password, and step 3 closes the screen. The layout receives the view model under BR.resetDto. A
 * separate link opens ReplacePhoneActivity, which gets its own RegisterViewModel instance because
 * viewModels() is scoped to each activity.
 */
package com.solrorel.headache.ui.activity.mine

import android.content.Intent
import androidx.activity.viewModels
import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityResetPwdBinding
import com.solrorel.headache.viewmodel.RegisterViewModel
import com.dalvanix.baselib.activity.BaseDataBindActivity

/**
 * 忘记密码
 */
class ResetPwdActivity : BaseDataBindActivity<ActivityResetPwdBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_reset_pwd
    override val viewModel: RegisterViewModel by viewModels()
    override val variableId: Int
        get() = BR.resetDto

    override fun initView() {
        super.initView()
        viewBind.appBar.toolbar.initToolbar(this)
        viewBind.appBar.toolbar.setTitleStr(resources.getString(R.string.reset_pwd_str))
        viewBind.appBar.toolbar.setLeftClickListener { finish() }
        // This screen is not finished here, so closing the phone-replacement screen returns the
        // user to this one.
        viewBind.tvReplacePhone.setOnClickListener {
            val intent = Intent(this, ReplacePhoneActivity::class.java)
            startActivity(intent)
        }
        viewBind.tvNextStep.setOnClickListener {
            if (viewModel.step.value == 1) {
                viewModel.verifyCode()
            }
            if (viewModel.step.value == 2) {
                viewModel.submitNewPwd()
            }
            if (viewModel.step.value == 3) {
                finish()
            }
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.step.observe(this) {
            if (it == 1) {
                viewBind.tvNextStep.text = resources.getString(R.string.next_step)
            } else if (it == 2) {
                // Unlike the phone-replacement flow, entering step 2 here does not clear the
                // entered code or reset its timer.
                viewBind.tvNextStep.text = resources.getString(R.string.sure_str)
            } else if (it == 3) {
                viewBind.tvNextStep.text = resources.getString(R.string.back_str)
            }
        }
        //监听倒计时结束
        viewModel.countDownTime.observe(this) {
            if (it <= 0) {
                finish()
            }
        }
    }
}
