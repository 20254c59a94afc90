/*
 * Collects a phone number and SMS code, then either registers a new account or logs in by code for
 * the study passed in through the intent. The ViewModel's results drive the screen: a sent code
 * starts a 60-second countdown on the obtain button, and the registration check decides whether
 * the password fields are shown and which request "next" sends. Both register and login then lead
 * to a group check, and its result opens one of three screens. EventBus registration in initEvent
 * is undone in onDestroy so this screen can be closed by a "finishActivity" event.
 */
package com.solrorel.headache.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.solrorel.headache.R
import com.solrorel.headache.data.BaseEvent
import com.solrorel.headache.databinding.ActivitySmsVerifyBinding
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.utils.DrawableUtils
import com.solrorel.headache.utils.Utils
import com.solrorel.headache.viewmodel.SMSVerifyViewModel
import com.solrorel.headache.weight.TipsDialog
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.activity.BaseViewBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 短信验证码
 */
class SMSVerifyActivity : BaseViewBindActivity<ActivitySmsVerifyBinding>(),
    View.OnClickListener {

    /**
     * Agreement checkbox state, flipped by ivCheck; both submit paths need it to be true.
     */
    private var isChecked: Boolean = false
    /**
     * Null until checkPhoneIsRegistered answers, then the ViewModel's result; only false selects
     * the register path in onClick.
     */
    private var isRegister: Boolean? = null
    /**
     * True while the countdown shows seconds left, false once it reaches 0.
     */
    var codeIsSend: Boolean = false
    var recruitName = ""
    var edcProjectId = ""
    var url = ""
    /**
     * These four fields mirror the edit texts through the shared TextWatcher, so onClick reads
     * them and never the views.
     */
    var phone = ""
    var code = ""
    var password = ""
    var nextPassword = ""

    override val viewModel = SMSVerifyViewModel()

    override fun initEvent() {
        super.initEvent()
        // Needed for onMainThread to receive events; paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        viewBind.tvObtain.setOnClickListener(this)
        viewBind.tvNext.setOnClickListener(this)
        viewBind.tvProtocol.setOnClickListener(this)
        viewBind.tvPrivate.setOnClickListener(this)
        viewBind.ivCheck.setOnClickListener(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
        // One watcher serves all four inputs and re-reads every field on each change, so all four
        // values stay current whichever field was edited.
        val editTextChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phone = viewBind.editPhone.text.toString()
                code = viewBind.editCode.text.toString()
                password = viewBind.editPassword.text.toString()
                nextPassword = viewBind.editNextPassword.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        viewBind.editPhone.addTextChangedListener(editTextChangedListener)
        viewBind.editCode.addTextChangedListener(editTextChangedListener)
        viewBind.editPassword.addTextChangedListener(editTextChangedListener)
        viewBind.editNextPassword.addTextChangedListener(editTextChangedListener)
    }

    override fun initView() {
        super.initView()
        viewBind.tvNext.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_4),
            ContextCompat.getColor(this, R.color.main_select)
        )
        viewBind.llLogin.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_4),
            ContextCompat.getColor(this, R.color.white)
        )
        viewBind.llRegister.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_4),
            ContextCompat.getColor(this, R.color.white)
        )
        // When isLogin() is true, the phone comes from Constants.phone and the field is locked
        // against editing.
        if (isLogin()) {
            phone = Constants.phone
            viewBind.editPhone.setText(phone)
            viewBind.editPhone.isFocusable = false
            viewBind.editPhone.isFocusableInTouchMode = false
        }
        // Missing extras become empty strings; all three are forwarded unchanged to the details,
        // info-check and main screens.
        url = intent.getStringExtra("url").orEmpty()
        edcProjectId = intent.getStringExtra("edcProjectId").orEmpty()
        recruitName = intent.getStringExtra("recruitName").orEmpty()
        viewBind.toolbar.setTitleStr(recruitName)
        viewBind.toolbar.setRightStr("详情")
        viewBind.toolbar.rightTv.setTextColor(ContextCompat.getColor(this, R.color.main_select))
        viewBind.toolbar.setShowRightTv(true)
        viewBind.toolbar.setRightTvClickListener {
            startActivity(Intent(this, ClinicalInfoActivity::class.java).apply {
                putExtra("url", url)
                putExtra("edcProjectId", edcProjectId)
                putExtra("recruitName", recruitName)
            })
        }
    }

    override fun initData() {
        super.initData()
        // Only a true value starts the countdown.
        viewModel.codeLiveData.observe(this) {
            if (!it) return@observe
            obtainCode()
        }
        // A false result shows the register tips and the password area that the register path
        // validates.
        viewModel.isRegisterResult.observe(this) {
            isRegister = it
            if (!it) {
                viewBind.tvRegisterTips.visibility = View.VISIBLE
                viewBind.llRegister.visibility = View.VISIBLE
            }
        }
        // Register and login both continue to the group check, with -1 standing in when the result
        // has no userId.
        viewModel.registerResult.observe(this) {
            viewModel.isAddOtherGroup(it.userId ?: -1)
        }
        viewModel.loginResult.observe(this) {
            viewModel.isAddOtherGroup(it.userId ?: -1)
        }
        // The group-check string chooses the next screen: empty opens InfoCheckActivity, a value
        // equal to this screen's edcProjectId opens ClinicalMainActivity, and any other value
        // shows a blocking dialog.
        viewModel.isAddOtherGroupResult.observe(this) {
            when (it) {
                "" -> {
                    startActivity(Intent(this, InfoCheckActivity::class.java).apply {
                        putExtra("url", url)
                        putExtra("recruitName", recruitName)
                        putExtra("edcProjectId", edcProjectId)
                    })
                }

                edcProjectId -> {
                    startActivity(Intent(this, ClinicalMainActivity::class.java).apply {
                        putExtra("url", url)
                        putExtra("recruitName", recruitName)
                        putExtra("edcProjectId", edcProjectId)
                    })
                    // onMainThread of this activity, and of any other registered subscriber,
                    // handles this event by finishing.
                    EventBus.getDefault().post(BaseEvent<Any>("finishActivity"))
                }

                else -> {
                    // The dialog's only button opens MainActivity with homeIndex 2 and then
                    // dismisses itself.
                    val tipsDialog = TipsDialog(this)
                    tipsDialog
                        .setTitle("提示")
                        .setMessage("该手机号在系统中显示已参加其他研究，还未结束，不可参加本研究，如有问题请联系负责医生。")
                        .setOnYesClickListener("我知道了") {
                            startActivity(Intent(this, MainActivity::class.java).apply {
                                putExtra("homeIndex", 2)
                            })
                            tipsDialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * 获取验证码后倒计时 60 秒
     */
    private fun obtainCode() {
        // The countdown runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            flow {
                // Each value is emitted after a one-second delay: after 1 s the button shows
                // "60s", after 60 s it shows "1s", and after 61 s the value 0 re-enables it.
                for (i in 60 downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }.collect {
                if (it == 0) {
                    codeIsSend = false
                    viewBind.tvObtain.isEnabled = true
                    viewBind.tvObtain.text = "获取验证码"
                } else {
                    codeIsSend = true
                    viewBind.tvObtain.isEnabled = false
                    viewBind.tvObtain.text = "${it}s"
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view) {
            viewBind.tvProtocol -> {
                // 用户协议
                AnkoInternals.internalStartActivity(
                    this, CommonH5Activity::class.java, arrayOf(
                        "url" to "https://agreements.example/html-fwxy/xsxyindex.html?articleId=42853970-d7ed-4170-bf62-12edf45c93a0",
                        "title" to "用户协议"
                    )
                )
            }

            viewBind.tvPrivate -> {
                // 隐私协议
                AnkoInternals.internalStartActivity(
                    this, CommonH5Activity::class.java, arrayOf(
                        "url" to "https://agreements.example/html-fwxy/xsxyindex.html?articleId=ae0de524-bb8b-4f80-be04-811a70164810",
                        "title" to "隐私协议"
                    )
                )
            }

            viewBind.ivCheck -> {
                isChecked = !isChecked
                viewBind.ivCheck.setImageResource(
                    if (isChecked) R.mipmap.radio_selected
                    else R.mipmap.radio_unselect
                )
            }

            viewBind.tvObtain -> {
                // The obtain button does nothing but warn until phone passes Utils.validatePhone.
                if (!Utils.validatePhone(phone)) {
                    ToastUtils.show("请输入有效手机号码")
                    return
                }
                // The code request and the registration check are sent together; their answers
                // come back through codeLiveData and isRegisterResult.
                viewModel.requestCode(phone)
                viewModel.checkPhoneIsRegistered(phone)
            }

            viewBind.tvNext -> {
                if (Utils.validatePhone(phone)) {
                } else {
                    ToastUtils.show("请输入有效手机号码")
                    return
                }
                if (code.length == 6) {
                } else {
                    ToastUtils.show("请输入有效验证码")
                    return
                }

                // A null isRegister (no check result yet) and true both take the code-login path.
                if (isRegister == false) {
                    // Length is checked inclusively: 6 and 20 characters pass, 5 or 21 are
                    // refused.
                    if (password.length in 6..20) {} else {
                        ToastUtils.show("请设置6~20位登录密码")
                        return
                    }

                    if (password == nextPassword) {} else {
                        ToastUtils.show("请确保两次输入密码一致")
                        return
                    }
                    if (isChecked) {} else {
                        ToastUtils.show("请先阅读《用户协议》和《隐私协议》")
                        return
                    }
                    viewModel.register(code, phone, password)
                } else {
                    if (isChecked) {} else {
                        ToastUtils.show("请先阅读《用户协议》和《隐私协议》")
                        return
                    }
                    viewModel.loginByCode(phone, code)
                }

            }
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(eventCenter: BaseEvent<*>) {
        when (eventCenter.type) {
            "finishActivity" -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber added in initEvent.
        EventBus.getDefault().unregister(this)
    }

}
