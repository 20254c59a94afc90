/*
 * Login screen that sends a verification code to a phone number. The login button checks that the
 * phone field is filled and the agreement box is ticked, then asks LoginViewModel whether the
 * number is registered. The answer arrives through isRegisterResult: true requests a code, and
 * false shows a toast. When logResult emits, the screen opens CheckCodeActivity with the phone
 * number and closes itself.
 */
package com.solrorel.headache.ui.activity

import androidx.activity.viewModels
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityVerifyLoginBinding
import com.solrorel.headache.viewmodel.LoginViewModel
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick

class VerifyCodeLoginActivity : BaseDataBindActivity<ActivityVerifyLoginBinding>() {

    override val viewModel: LoginViewModel by viewModels()
    override val layoutResId: Int
        get() = R.layout.activity_verify_login
    /**
     * Tracks whether the agreement box is ticked. It starts false, so login is refused until the
     * user taps the box once.
     */
    var isChecked = false

    override fun initView() {
        super.initView()
        viewBind.ivClose.singleClick {
            finish()
        }
        viewBind.tvLoginPwd.singleClick {
            AnkoInternals.internalStartActivity(
                this, LoginActivity::class.java, arrayOf<Pair<String, Any?>>()
            )
        }
        viewBind.tvRegister.singleClick {
            AnkoInternals.internalStartActivity(
                this, RegisterActivity::class.java, arrayOf<Pair<String, Any?>>()
            )
        }

        viewBind.tvProtocol.setOnClickListener {
            AnkoInternals.internalStartActivity(
                this, CommonH5Activity::class.java, arrayOf<Pair<String, Any?>>(
                    "url" to "https://www.agreements.example/html-fwxy/xsxyindex.html?articleId=42853970-d7ed-4170-bf62-12edf45c93a0",
                    "title" to "用户协议"
                )
            )
        }
        viewBind.tvPrivate.setOnClickListener {
            AnkoInternals.internalStartActivity(
                this, CommonH5Activity::class.java, arrayOf<Pair<String, Any?>>(
                    "url" to "https://www.agreements.example/html-fwxy/xsxyindex.html?articleId=ae0de524-bb8b-4f80-be04-811a70164810",
                    "title" to "隐私协议"
                )
            )
        }
        viewBind.ivCheck.singleClick {
            isChecked = !isChecked
            // The icon is swapped on every tap so it always matches the flag that the login check
            // reads.
            viewBind.ivCheck.setImageResource(if (isChecked) R.mipmap.radio_selected else R.mipmap.radio_unselect)

        }


        viewBind.cardLogin.singleClick {
            val userName: String =
                viewBind.edUser.text.toString()
            if (userName.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@singleClick
            }
            // The phone check runs first, so an empty field with the box unticked shows only the
            // phone message.
            if(!isChecked){
                ToastUtils.show("请先同意用户协议和隐私协议")
                return@singleClick
            }
            viewModel.checkPhoneIsRegistered(userName)

        }

    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.logResult.observe(this,{
            AnkoInternals.internalStartActivity(
                this, CheckCodeActivity::class.java, arrayOf<Pair<String, Any?>>(
                    "phone" to viewBind.edUser.text.toString(),
                    "isLogout" to false
                )
            )
            finish()
        })
        viewModel.isRegisterResult.observe(this){
            // A null value is ignored, so neither a code request nor a toast happens.
            it?.let { isRegistered->
                if (isRegistered){
                    viewModel.requestCode(viewBind.edUser.text.toString())
                }else{
                    ToastUtils.show("账号不存在，请先注册！")
                }
            }
        }
    }
}
