/*
 * Runs the network calls behind SMS-code registration and login. Each public method starts a
 * coroutine in viewModelScope, wraps one RetrofitFac.iData call in launchFlow, and uses resultCall
 * to split the outcome into a success lambda and a failure lambda. On success, results go to the
 * MutableLiveData fields that the UI observes. On failure, the error message is shown as a toast.
 * Before publishing, register and loginByCode also cache the returned user data and token through
 * Constants, so observers of registerResult or loginResult can read the stored session.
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
import kotlinx.coroutines.launch

class SMSVerifyViewModel: BaseViewModel() {

    /**
     * Set to true once the code request succeeds and never set to false here, so a failed request
     * shows up only as the toast.
     */
    val codeLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the Boolean from the registration check unchanged.
     */
    val isRegisterResult = MutableLiveData<Boolean>()
    /**
     * registerResult and loginResult hold the raw response entity, which may be null because the
     * handlers read it with safe calls; only the cached copies get defaults.
     */
    val registerResult = MutableLiveData<LogInEntity>()
    val loginResult = MutableLiveData<LogInEntity>()

    /**
     * 是否加入组团的结果
     */
    val isAddOtherGroupResult = MutableLiveData<String>()

    /**
     * 请求手机号短信验证码
     */
    fun requestCode(phone:String) {
        showLoadDialog()
        // viewModelScope dispatches on the main thread, which is why the lambdas can assign
        // LiveData.value directly instead of using postValue.
        viewModelScope.launch {
            val entity = launchFlow {
                RetrofitFac.iData.loadMobileCode(phone)
            }
            entity.resultCall({
                // The dialog opened above is dismissed in both branches, so a new branch must
                // dismiss it too or the dialog stays up.
                dismissDialog()
                codeLiveData.value = true
            },
                {
                    dismissDialog()
                    ToastUtils.show(it.message)
                })

        }
    }

    /**
     * 验证手机号是否已经注册
     */
    fun checkPhoneIsRegistered(phone:String) {
        // No loading dialog is shown for this check, so neither branch dismisses one.
        viewModelScope.launch {
            val entity = launchFlow {
                RetrofitFac.iData.checkPhoneIsRegistered(phone)
            }
            entity.resultCall({
                isRegisterResult.value = it
            },
                {
                    ToastUtils.show(it.message)
                })

        }
    }

    /**
     * 注册
     */
    fun register(codeValue:String, usernameValue:String, passWordValue:String){
        showLoadDialog()
        viewModelScope.launch {
            val param = mutableMapOf<String,Any>()
            param["code"] = codeValue // 验证码
            param["phone"] = usernameValue // 手机号
            param["password"] = passWordValue // 密码
            // The push registration ID is read when the request is built and sent with the
            // credentials.
            param["clientId"] =CommonUtils.getJpushRegisterID() // 极光推送registrationID
            // The same fixed client type 3 is sent by loginByCode, so keep both requests in step.
            param["clientType"] = 3 // 客户端类型

            val entity = launchFlow {
                RetrofitFac.iData.register(param)
            }
            entity.resultCall({
                dismissDialog()
                //注册成功返回数据
                val mgToken = it?.mgToken ?: ""
                val soleId = it?.soleId ?: ""
                // userId falls back to -1 while the text fields fall back to an empty string; a
                // null response caches userId -1 and an empty token.
                val userId = it?.userId ?: -1
                val no = it?.no ?: ""
                val edcPatientId = it?.edcPatientId ?: ""
                val nickName = it?.nickName ?: ""
                // The phone cached below is the value the user typed, not a response field, and
                // the cache and online state are written before registerResult fires.
                val headImgUrl = it?.headImgUrl ?: ""
                //缓存用户信息
                Constants.setUserInfo(mgToken,soleId,userId,no,edcPatientId,usernameValue,nickName,headImgUrl)
                //缓存用户token信息
                Constants.setOnline(it?.token ?: "", true)
                //设置注册返回结果
                registerResult.value = it
            },
                {
                    dismissDialog()
                    ToastUtils.show(it.message)
                })

        }
    }

    /**
     * 验证码登录
     */
    fun loginByCode(phone:String, code:String) {
        showLoadDialog()
        viewModelScope.launch {
            val param = mutableMapOf<String,Any>()
            param["phone"] = phone // 手机号
            param["code"] = code // 短信验证码
            param["clientId"] = CommonUtils.getJpushRegisterID() // 极光推送registrationID
            param["clientType"] = 3 // 客户端类型

            val entity = launchFlow {
                RetrofitFac.iData.loginByCode(param)
            }
            entity.resultCall({
                dismissDialog()
                //登录返回请求
                val mgToken = it?.mgToken ?: ""
                val soleId = it?.soleId ?: ""
                // Same defaults and caching order as register; keep the two blocks in step when
                // LogInEntity changes.
                val userId = it?.userId ?: -1
                val no = it?.no ?: ""
                val edcPatientId = it?.edcPatientId ?: ""
                val nickName = it?.nickName ?: ""
                val headImgUrl = it?.headImgUrl ?: ""
                //缓存用户信息
                Constants.setUserInfo(mgToken,soleId,userId,no,edcPatientId,phone,nickName,headImgUrl)
                //缓存用户token信息
                Constants.setOnline(it?.token ?: "", true)
                //设置登录返回结果
                loginResult.value = it
            },
                {
                    dismissDialog()
                    ToastUtils.show(it.message)
                })
        }
    }


    /**
     * 查询该用户是否有组团
     */
     fun isAddOtherGroup(userId:Int) {
        viewModelScope.launch {
            val entity = launchFlow {
                RetrofitFac.iData.isAddOtherGroup()
            }
            // Both a null response and a null projectId publish an empty string.
            entity.resultCall({
                //返回结果:projectId的值不是空则有组团,否则没有
                isAddOtherGroupResult.value = it?.projectId?:""
            },
                {
                    ToastUtils.show(it.message)
                })
        }
    }

}
