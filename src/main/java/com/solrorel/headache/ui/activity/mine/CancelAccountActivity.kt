/*
 * Starts the account cancellation flow. The user must tick the agreement mark before Next asks
 * CancelAccountViewModel to request a verification code. When logResult emits, the screen opens
 * CheckCodeActivity with the stored phone number and the isLogout flag. The tips link opens the
 * cancellation reminder screen so the user can read it before agreeing.
 */
package com.solrorel.headache.ui.activity.mine

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityCancelAccountBinding
import com.solrorel.headache.ui.activity.CheckCodeActivity
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.utils.DrawableUtils
import com.solrorel.headache.viewmodel.CancelAccountViewModel
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick

class CancelAccountActivity : BaseDataBindActivity<ActivityCancelAccountBinding>() {

    override val viewModel: CancelAccountViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.activity_cancel_account
    /**
     * Starts false, so Next is refused until the user taps the check icon once.
     */
    private var isChecked = false

    override fun initView() {
        super.initView()
        viewBind.toolbar.setTitleStr("注销账号")
        // The Next background is built in code as a rounded shape with a dp_4 radius in the
        // main_select colour, not taken from the layout.
        viewBind.tvNext.background=DrawableUtils.getRadiusDrawable(resources.getDimension(R.dimen.dp_4),
            ContextCompat.getColor(this,R.color.main_select))
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
        viewBind.tvTips.singleClick {
            startActivity(Intent(this,CancelAccountTipsActivity::class.java))
        }

        viewBind.ivCheck.singleClick {
            // Flipping the flag and the icon together keeps the image in step with the state Next
            // checks.
            isChecked=!isChecked
            viewBind.ivCheck.setImageResource(if(isChecked) R.mipmap.radio_selected else R.mipmap.radio_unselect)
        }

        viewBind.tvNext.singleClick {
            // Without the tick, only a toast is shown and no code is requested.
            if(!isChecked){
                ToastUtils.show("请先阅读《账号注销重要提醒》")
            }else{
                viewModel.requestCode()
            }
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Any emission starts navigation and the emitted value is ignored; the phone comes from
        // Constants.phone rather than from this screen.
        viewModel.logResult.observe(this) {
            AnkoInternals.internalStartActivity(this, CheckCodeActivity::class.java, arrayOf("phone" to Constants.phone, "isLogout" to true))
        }
    }

}
