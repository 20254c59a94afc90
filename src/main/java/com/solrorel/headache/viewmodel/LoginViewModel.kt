/*
 * Backs the login screens: it validates input, calls the remote login, verification-code,
 * registration-check and account-deletion endpoints, and posts each outcome to a LiveData the UI
 * observes. Each request shows a loading dialog, runs launchFlow inside viewModelScope, and hands
 * resultCall two callbacks. The first receives the response data and the second shows the error's
 * message; both dismiss the dialog. After either login succeeds, the returned user fields and
 * token go to Constants before loginResult is set. verCodeTime is shared by the countdown job and
 * the requestCode guard, so a new code can't be requested while the countdown is above zero.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.LogInEntity
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.CommonUtils
import com.solrorel.headache.utils.Constants
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 登录view model
 */
class LoginViewModel : BaseViewModel() {

    val userName = MutableLiveData<String>()

    val passWord = MutableLiveData<String>()

    //获取验证码返回标识
    val logResult = UnPeekLiveData<Int>()

    //用户协议的check
    val isChecked = MutableLiveData(false)

    //验证码倒计时
    val verCodeTime = MutableLiveData<Int>()

    //登录实体返回
    val loginResult = MutableLiveData<LogInEntity>()

    //是否注册
    val isRegisterResult = MutableLiveData<Boolean>()

    //删除账户
    val deleteUserResult = MutableLiveData<Boolean>()

    /**
     * 登录协程
     */
    fun login() {
        if (userName.value.isNullOrEmpty()) {
            ToastUtils.show("请输入账户")
            return
        }
        if (passWord.value.isNullOrEmpty()) {
            ToastUtils.show("请输入密码")
            return
        }
        // Only an explicit false blocks here. The field starts as false, so the agreement box must
        // be ticked before any request is sent.
        if (isChecked.value == false) {
            ToastUtils.show("请先同意用户协议和隐私协议")
            return
        }
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                // The map carries the bound userName and passWord values, the push registration id
                // and a fixed clientType of 3.
                RetrofitFac.iData.login(mutableMapOf("phone" to userName.value, "password" to passWord.value,
                        "clientId" to CommonUtils.getJpushRegisterID(), "clientType" to 3))
            }.resultCall({
                dismissDialog()
                // Absent response fields fall back to "" or to -1 for userId. The phone comes from
                // the typed userName, not from the response.
                Constants.setUserInfo(mgToken = it?.mgToken ?: "", soleId = it?.soleId ?: "",
                        userId = it?.userId ?: -1, userNo = it?.no ?: "",
                        patientId = it?.edcPatientId ?: "", phone = userName.value ?: "",
                        nickName = it?.nickName ?: "", headImg = it?.headImgUrl ?: "")
                Constants.setOnline(token = it?.token ?: "", true)
                // This is set last, so observers run after the user info and online token are
                // already stored.
                loginResult.value = it
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    /**
     * 获取验证码协程
     */
    fun requestCode(phone: String, isCountDown: Boolean = false) {
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }
        // A null countdown counts as 0. While it is above 0, the call returns with no toast and no
        // request.
        if ((verCodeTime.value ?: 0) > 0) return
        showLoadDialog()
        viewModelScope.launch {
            launchFlow { RetrofitFac.iData.loadMobileCode(phone) }.resultCall({
                dismissDialog()
                logResult.value = 1
                // logResult is set even when no countdown is wanted. The timer only starts on a
                // successful send.
                if (isCountDown) {
                    downCountStart()
                }
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    /**
     * 验证码登录
     */
    fun loginByCode(phone: String, code: String?) {
        // A null or empty code returns silently, with no toast and no dialog.
        if (code.isNullOrEmpty()) {
            return
        }
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.loginByCode(mutableMapOf("phone" to phone, "code" to code,
                        "clientId" to CommonUtils.getJpushRegisterID(), "clientType" to 3))
            }.resultCall({
                dismissDialog()
                // This is the same storage as in login(), but the phone is the argument passed in.
                Constants.setUserInfo(mgToken = it?.mgToken ?: "", soleId = it?.soleId ?: "",
                        userId = it?.userId ?: -1, userNo = it?.no ?: "",
                        patientId = it?.edcPatientId ?: "", phone = phone,
                        nickName = it?.nickName ?: "", headImg = it?.headImgUrl ?: "")
                Constants.setOnline(token = it?.token ?: "", true)
                loginResult.value = it
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    //协程实现倒计时
    var job: Job? = null
    fun downCountStart() {
        // Cancelling the previous job stops two loops from writing verCodeTime at once.
        job?.cancel()
        job = viewModelScope.launch {
            // i-- posts before decrementing, so the value goes 60, 59, down to 0. That is 61
            // values about one second apart, and the final 0 lets requestCode run again.
            var i = 60
            while (i >= 0) {
                verCodeTime.value = i--
                delay(1000)
            }
        }
    }

    /**
     * 查询手机号是否已注册
     */
    fun checkPhoneIsRegistered(phone:String){
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.checkPhoneIsRegistered(phone)
            }.resultCall({
                dismissDialog()
                isRegisterResult.value = it
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }

    /**
     * 注销账户
     */
    fun deleteUser(code:String){
        showLoadDialog()
        viewModelScope.launch {
            launchFlow { RetrofitFac.iData.deleteUser(mutableMapOf("code" to code,
                "clientId" to CommonUtils.getJpushRegisterID(), "clientType" to 3)) }.resultCall({
                // Unlike the other success paths, the result is posted before the dialog is
                // dismissed.
                deleteUserResult.value = it
                dismissDialog()
            }, {
                ToastUtils.show(it.message)
                dismissDialog()
            })
        }
    }
}
