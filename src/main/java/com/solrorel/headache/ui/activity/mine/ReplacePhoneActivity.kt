/*
 * Walks the user through replacing the phone number in three steps held in RegisterViewModel.step.
 * Step 1 verifies the current code, step 2 verifies the new phone's code, and step 3 only offers a
 * way back. The single next-step button runs the action for the current step, and the step
 * observer changes its label. The layout receives the view model under BR.viewModel.
 */
package com.solrorel.headache.ui.activity.mine

import androidx.activity.viewModels
import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityReplacePhoneBinding
import com.solrorel.headache.viewmodel.RegisterViewModel
import com.dalvanix.baselib.activity.BaseDataBindActivity

class ReplacePhoneActivity : BaseDataBindActivity<ActivityReplacePhoneBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_replace_phone
    override val viewModel: RegisterViewModel by viewModels()
    override val variableId: Int
        get() = BR.viewModel

    override fun initView() {
        super.initView()
        viewBind.appBar.toolbar.initToolbar(this)
        viewBind.appBar.toolbar.setTitleStr(resources.getString(R.string.replace_phone_title))
        viewBind.appBar.toolbar.setLeftClickListener {
            finish()
        }
        // The action depends on step.value at the moment of the click. Steps 1 and 2 hand off to
        // the view model, and step 3 just closes the screen.
        viewBind.tvNextStep.setOnClickListener {
            if (viewModel.step.value == 1) {
                viewModel.verifyCode()
            }
            if (viewModel.step.value == 2) {
                viewModel.verifyNewPhoneCode()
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
                viewBind.tvNextStep.text = resources.getString(R.string.sure_str)
                //重置验证码超时时间
                viewModel.codeValue.value = ""
                viewModel.job?.cancel()
                viewModel.verCodeTime.value = 0
            } else if (it == 3) {
                viewBind.tvNextStep.text = resources.getString(R.string.back_str)
            }
        }
        viewModel.countDownTime.observe(this) {
            // A countdown at zero or below closes the screen, whatever step is showing.
            if (it <= 0) {
                finish()
            }
        }
    }
}
