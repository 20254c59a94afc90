/*
 * Drives phone-verified account screens: it requests SMS codes with a 60-second resend countdown,
 * registers an account and stores the returned session, and verifies a code before a password
 * reset or a phone replacement. The input fields are LiveData written by the view and read when a
 * request is built. `step` advances from 1 to 2 after a code check and to 3 after a reset or
 * replacement, and `loadCode` picks which phone to use from it. Every request shows the loading
 * dialog, builds its call inside `launchFlow`, and hands the flow to `resultCall`, whose success
 * and failure callbacks both dismiss the dialog.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.LogInEntity
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.utils.CommonUtils
import com.solrorel.headache.utils.Constants
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisterViewModel : BaseViewModel() {
    /**
     * Holds the resend countdown. While it is above 0, `loadCode` returns without sending a
     * request.
     */
    val verCodeTime = MutableLiveData<Int>()                  //验证码倒计时
    val usernameValue = MutableLiveData<String>()           //注册 登录账号
    val newPhone = MutableLiveData<String>()           //新手机号
    val passWordValue = MutableLiveData<String>()       //注册 登录密码
    val codeValue = MutableLiveData<String>()               //验证码
    val passWordAgainValue = MutableLiveData<String>()      //确认密码
    val registerResult = MutableLiveData<LogInEntity>()
    /**
     * Starts at 1. At step 1 codes go to `usernameValue`, and at step 2 they go to `newPhone`.
     */
    val step = MutableLiveData<Int>(1)
    val countDownTime = MutableLiveData<Int>()
    /**
     * Holds the running code countdown. `loadCode` checks whether it is active, and
     * `downCountStart` cancels it before replacing it.
     */
    var job: Job? = null
    /**
     * 获取验证码
     */
    fun loadCode() {
        // On step 2, while no countdown runs for the new phone, the countdown and the entered code
        // are cleared first, so the step-1 countdown does not block the first request for it.
        if (step.value == 2 && job?.isActive != true) {
            verCodeTime.value = 0
            codeValue.value = ""
        }
        // Elvis binds tighter than `>`, so a null countdown counts as 0 and the first request goes
        // through.
        if (verCodeTime.value ?: 0 > 0) {
            return
        }
        // For example, at step 2 the code is sent to `newPhone` even when `usernameValue` is
        // filled.
        val userPhone = if (step.value == 1) usernameValue.value else newPhone.value
        if (userPhone.isNullOrEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }
        getMobileCode(userPhone)
    }
    private fun getMobileCode(phone: String) {
        showLoadDialog()
        viewModelScope.launch {

            val infoFlow = launchFlow {
                RetrofitFac.iData.loadMobileCode(phone)
            }
            //对处理后的结果处理
            resultCall(infoFlow, {
                dismissDialog()
                // The countdown starts only after a successful send, so a failed request can be
                // retried at once.
                downCountStart()
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }
    /**
     * 验证码倒计时
     */
    internal fun downCountStart() {
        // Cancelling first keeps two loops from writing `verCodeTime` at the same time.
        job?.cancel()
        job = viewModelScope.launch {
            // Emits 61 values, from 60 down to 0, one second apart. Reaching 0 re-enables
            // `loadCode`.
            for (second in 60 downTo 0) {
                verCodeTime.value = second
                delay(1000)
            }
        }
    }
    /**
     * 提交成功后的倒计时
     */
    internal fun downCountToMain() {
        // Emits 3, 2, 1, 0 to `countDownTime`. This loop is not stored in `job`, so
        // `downCountStart` does not cancel it.
        viewModelScope.launch {
            for (second in 3 downTo 0) {
                countDownTime.value = second
                delay(1000)
            }
        }
    }
    /**
     * 注册
     */
    fun registerVerification() {
        if (usernameValue.value.isNullOrEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }
        if (codeValue.value.isNullOrEmpty()) {
            ToastUtils.show("请输入验证码")
            return
        }
        // A null password has length 0 and fails the check. Both fields must be 6 to 20 characters
        // inclusive: 5 is rejected and 20 is accepted.
        if (passWordValue.value?.length ?: 0 < 6
            || passWordValue.value?.length ?: 0 > 20
            || passWordAgainValue.value?.length ?: 0 < 6
            || passWordAgainValue.value?.length ?: 0 > 20
        ) {
            ToastUtils.show("请输入6～20位密码")
            return
        }

        // Equality is checked only after both lengths pass, so this message appears only for
        // valid-length entries.
        if (passWordValue.value != passWordAgainValue.value) {
            ToastUtils.show("再次确认密码不一致")
            return
        }

        showLoadDialog()
        viewModelScope.launch {

            val infoFlow = launchFlow {
                // The map is filled when the flow block runs, so it carries the LiveData values
                // current at that moment.
                val registerMap = mutableMapOf<String, Any?>()
                registerMap["code"] = codeValue.value
                registerMap["phone"] = usernameValue.value
                registerMap["password"] = passWordValue.value
                registerMap["clientId"] = CommonUtils.getJpushRegisterID()
                registerMap["clientType"] = 3
                RetrofitFac.iData.register(registerMap)
            }
            //对处理后的结果处理
            resultCall(infoFlow, {
                dismissDialog()
                val logInEntity=it
                // Null response fields are stored as "" and a null `userId` as -1. The phone comes
                // from the entered account, not from the response.
                Constants.setUserInfo(
                    logInEntity?.mgToken?:"",
                    logInEntity?.soleId?:"",
                    logInEntity?.userId?:-1,
                    logInEntity?.no?:"",
                    logInEntity?.edcPatientId?:"",
                    usernameValue.value?:"",
                    logInEntity?.nickName?:"",
                    logInEntity?.headImgUrl?:"",
                )
                Constants.setOnline(logInEntity?.token?:"",online = true)
                registerResult.value = it
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
                // Posting a no-argument `LogInEntity` on failure means observers of
                // `registerResult` are notified even when registration fails.
                registerResult.value = LogInEntity()
            })
        }
    }
    /**
     *验证码 验证
     */
    fun verifyCode() {
        if (usernameValue.value.isNullOrEmpty()) {
            ToastUtils.show("手机号不能为空")
            return
        }
        if (codeValue.value.isNullOrEmpty()) {
            ToastUtils.show("验证码不能为空")
            return
        }
        showLoadDialog()
        viewModelScope.launch {

            val infoFlow = launchFlow {
                val verifyCodeMap = mutableMapOf<String, Any?>()
                verifyCodeMap["phone"] = usernameValue.value
                verifyCodeMap["code"] = codeValue.value
                RetrofitFac.iData.registerVerification(verifyCodeMap)
            }
            //对处理后的结果处理
            resultCall(infoFlow, {
                dismissDialog()
                // Moving to step 2 makes the next `loadCode` target `newPhone` and reset its
                // countdown.
                step.value = 2
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    /**
     * 提交新密码
     */
    fun submitNewPwd() {
        // Empty fields get their own message before the length rule is applied.
        if (passWordValue.value.isNullOrEmpty() || passWordAgainValue.value.isNullOrEmpty()) {
            ToastUtils.show("新密码不能为空")
            return
        }
        if (passWordValue.value?.length ?: 0 < 6
            || passWordValue.value?.length ?: 0 > 20
            || passWordAgainValue.value?.length ?: 0 < 6
            || passWordAgainValue.value?.length ?: 0 > 20
        ) {
            ToastUtils.show("请输入6～20位密码")
            return
        }

        if (passWordValue.value != passWordAgainValue.value) {
            ToastUtils.show("两次输入密码不一致，请确认后重试！")
            return
        }
        showLoadDialog()
        viewModelScope.launch {

            val infoFlow = launchFlow {
                val forgetPwdMap = mutableMapOf<String, Any?>()
                // The reset reuses the phone and code entered at step 1 and checked by
                // `verifyCode`.
                forgetPwdMap["phone"] = usernameValue.value
                forgetPwdMap["code"] = codeValue.value
                forgetPwdMap["password"] = passWordValue.value
                RetrofitFac.iData.resetPassword(forgetPwdMap)
            }
            //对处理后的结果处理
            resultCall(infoFlow, {
                dismissDialog()
                // Step 3 is set before the 3-second countdown starts, so the view can show the
                // success state while counting.
                step.value = 3
                downCountToMain()
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }
    /**
     * Replaces the account phone. It sends the original number, `newPhone` and the code in one
     * request, but checks only the original number and the code for emptiness here.
     */
    fun verifyNewPhoneCode() {
        if (usernameValue.value.isNullOrEmpty()) {
            ToastUtils.show("手机号不能为空")
            return
        }
        if (codeValue.value.isNullOrEmpty()) {
            ToastUtils.show("验证码不能为空")
            return
        }
        showLoadDialog()
        viewModelScope.launch {

            val infoFlow = launchFlow {
                val verifyCodeMap = mutableMapOf<String, Any?>(
                    "sourcePhone" to usernameValue.value,
                    "newPhone" to newPhone.value,
                    "code" to codeValue.value
                )
                RetrofitFac.iData.replacePhone(verifyCodeMap)
            }
            //对处理后的结果处理
            resultCall(infoFlow, {
                dismissDialog()
                // Keeps the stored phone unchanged if `newPhone` is null.
                Constants.phone = newPhone.value ?: Constants.phone
                step.value = 3
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

}
