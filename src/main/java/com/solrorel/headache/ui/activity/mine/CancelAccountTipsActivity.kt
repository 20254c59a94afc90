/*
 * Shows a fixed reminder page about account cancellation. It only sets the title and lets the
 * toolbar back button close the screen, with no view model or data.
 */
package com.solrorel.headache.ui.activity.mine

import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityCancelAccountTipsBinding
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.viewModel.BaseViewModel

/**
 *Description：注销账号提醒
 */
class CancelAccountTipsActivity : BaseDataBindActivity<ActivityCancelAccountTipsBinding>() {
    override val layoutResId: Int
        get() = R.layout.activity_cancel_account_tips
    override val viewModel: BaseViewModel?
        get() = null

    override fun initView() {
        super.initView()
        viewBind.toolbar.setTitleStr("账号注销重要提醒")
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }
}
