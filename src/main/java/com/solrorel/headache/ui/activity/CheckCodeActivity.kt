/*
 * Verification-code screen with two modes, chosen by the "isLogout" extra. In login mode the next
 * button is hidden, and entering the last digit calls loginByCode at once. In logout mode,
 * completing the entry does nothing; the user presses next, which sends the code tracked by
 * onTextChange to deleteUser. initData starts the resend countdown. initModelObserve turns the
 * view model's countdown, login and deletion results into text updates, toasts and navigation to
 * MainActivity.
 */
package com.solrorel.headache.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityCheckCodeBinding
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.utils.DrawableUtils
import com.solrorel.headache.viewmodel.LoginViewModel
import com.hjq.toast.ToastUtils
import com.jyn.vcview.VerificationCodeView
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.evraria.common.ui.lastClickTime

@SuppressLint("SetTextI18n")
class CheckCodeActivity : BaseDataBindActivity<ActivityCheckCodeBinding>() {
    override val layoutResId: Int get() {
        return R.layout.activity_check_code
    }

    override val viewModel: LoginViewModel by viewModels()

    var code = ""
    /**
     * Read once in initView and checked again in onComplete to block automatic login in logout
     * mode.
     */
    private var isLogout = false
    var phone: String? = null

    override fun initView() {
        super.initView()
        phone = intent.getStringExtra("phone")
        isLogout = intent.getBooleanExtra("isLogout", false)
        viewBind.appBar.toolbar.initToolbar(this)
        val title = if (isLogout) {
            viewBind.tvNext.visibility = View.VISIBLE
            resources.getString(R.string.logout_account)
        } else {
            viewBind.tvNext.visibility = View.GONE
            resources.getString(R.string.verify_phone_str)
        }

        viewBind.tvNext.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_4),
            ContextCompat.getColor(this, R.color.main_select)
        )

        viewBind.appBar.toolbar.setTitleStr(title)
        viewBind.appBar.toolbar.setLeftClickListener {
            finish()
        }

        // This needs a non-null phone of at least 7 characters; for example, "13812345678" gives
        // "138" + "****" + "5678" = "138****5678".
        val maskedPhone =
            "${phone?.substring(0, 3)}****${phone?.substring(7, phone!!.length)}"
        viewBind.tvDesc.text =
            "请输入发送至${maskedPhone}的6位验证码，有效期10分钟。如未收到，请重新发送验证码"

        // Ignore repeated clicks within 300 ms
        val tvResend: View = viewBind.tvResend
        // A click within 300 ms of the last accepted one is dropped. For example, with an accepted
        // click at 1000 ms, a click at 1200 ms is ignored, and one at 1350 ms (350 > 300) goes
        // through; Checkable views skip the check.
        tvResend.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvResend.lastClickTime > 300L || tvResend is Checkable) {
                tvResend.lastClickTime = currentTimeMillis
                viewModel.requestCode(phone!!, true)
            }
        }

        val tvNext: View = viewBind.tvNext
        tvNext.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvNext.lastClickTime > 300L || tvNext is Checkable) {
                tvNext.lastClickTime = currentTimeMillis
                // code holds whatever onTextChange last reported, so a partial entry such as 5
                // digits shows the toast instead of calling deleteUser.
                if (code.length != 6) {
                    ToastUtils.show("请输入正确的验证码")
                } else {
                    viewModel.deleteUser(code)
                }
            }
        }

        viewBind.tvCode.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
            override fun onTextChange(view: View?, content: String?) {
                // A null content resets code to empty, which the length check then rejects.
                code = content ?: ""
            }

            override fun onComplete(view: View?, content: String) {
                // In logout mode a full code must not log in; deletion waits for the next button.
                if (isLogout) return
                viewModel.loginByCode(phone!!, content)
            }
        })
    }

    override fun initData() {
        super.initData()
        // The countdown values arrive through verCodeTime, which the observer below shows as
        // "(Ns)".
        viewModel.downCountStart()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.verCodeTime.observe(this) {
            // Null countdown values are skipped, leaving the previous text in place.
            it?.apply {
                viewBind.tvTime.text = "(${it}s)"
            }
        }

        viewModel.loginResult.observe(this) {
            // Login counts as successful only with a non-empty token; a null result or a blank
            // token does nothing here.
            if (it != null && !it.token.isNullOrEmpty()) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("homeIndex", 0)
                startActivity(intent)
            }
        }

        viewModel.deleteUserResult.observe(this) {
            // On success, Constants.logout() runs before MainActivity opens on tab 0, so the new
            // screen starts after the local logout.
            if (it) {
                ToastUtils.show("注销成功")
                Constants.logout()
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("homeIndex", 0)
                startActivity(intent)
            } else {
                ToastUtils.show("注销失败")
            }
        }
    }

}
