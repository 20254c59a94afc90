/*
 * Shows the account security screen, which only routes the user to other screens. initView sets
 * the title, and initEvent wires the toolbar back button to close the screen and three rows to
 * open the password reset, phone replacement and account cancellation screens. There is no view
 * model, so nothing is observed.
 */
package com.solrorel.headache.ui.activity.mine

import android.content.Intent
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityAccountSecurityBinding
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.viewModel.BaseViewModel
import com.evraria.common.ui.singleClick

/***
 * 账号安全
 */
class AccountSecurityActivity : BaseDataBindActivity<ActivityAccountSecurityBinding>() {
    override val layoutResId: Int
        get() = R.layout.activity_account_security
    /**
     * A null view model means this screen holds no data of its own.
     */
    override val viewModel: BaseViewModel?
        get() = null


    override fun initView() {
        super.initView()
        viewBind.toolbar.setTitleStr("账号安全")
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.toolbar.setLeftClickListener {
            finish()
        }

        // Each row starts its target activity on top of this one, so returning from it lands back
        // here.
        viewBind.llResetPwd.singleClick {
            startActivity(Intent(this@AccountSecurityActivity, ResetPwdActivity::class.java))
        }

        viewBind.llUpdatePhone.singleClick {
            startActivity(Intent(this@AccountSecurityActivity,ReplacePhoneActivity::class.java))
        }

        viewBind.llCancelAccount.singleClick {
            startActivity(Intent(this@AccountSecurityActivity,CancelAccountActivity::class.java))
        }
    }


}
