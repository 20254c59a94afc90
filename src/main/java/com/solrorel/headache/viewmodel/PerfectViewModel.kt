/*
 * Backs a profile-completion screen. It seeds phone, password and code from the launching Intent,
 * and can prefill the profile fields from a user JSON saved in preferences. It validates those
 * fields and submits them through RetrofitFac.iData.updateUser, and it can also bind or unbind a
 * doctor. Screens observe the MutableLiveData fields for both input and results, while success,
 * bindDoctorLiveData and unBindDoctorLiveData carry request outcomes. Each network call opens the
 * loading dialog first, and errors are shown as toasts.
 */
package com.solrorel.headache.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.MyDoctorResponse
import com.solrorel.headache.data.Province
import com.solrorel.headache.data.User
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.Utils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import com.evraria.common.dataStore.PreferenceManager
import kotlinx.coroutines.launch

class PerfectViewModel : BaseViewModel() {
    val usernameValue = MutableLiveData<String>()
    val passWordValue = MutableLiveData<String>()
    val codeValue = MutableLiveData<String>()

    val nickName = MutableLiveData<String>()
    val dataTime = MutableLiveData<String>()
    val address = MutableLiveData<String>()

    val headUrl = MutableLiveData<String>()
    /**
     * 0 means no gender has been chosen, and commit rejects that value.
     */
    var sex = MutableLiveData(0)


    private var isUpdateUser = false

    val success = UnPeekLiveData<Int>()

    val provinces = MutableLiveData<List<Province>>()


    /**
     * A missing string extra sets the matching field to null, and isUpdate defaults to false.
     */
    fun initIntent(intent: Intent) {
        codeValue.value = intent.getStringExtra("code")
        usernameValue.value = intent.getStringExtra("phone")
        passWordValue.value = intent.getStringExtra("password")

        isUpdateUser = intent.getBooleanExtra("isUpdate", false)

    }


    /**
     * Checks run in the order nickname, sex, birth date, address, and only the first failing one
     * is toasted before returning, so no dialog opens and no request is sent.
     */
    fun commit() {
        if (nickName.value.isNullOrEmpty()) {
            ToastUtils.show("请输入昵称")
            return
        }
        if (sex.value == 0) {
            ToastUtils.show("请选择性别")
            return
        }

        if (dataTime.value.isNullOrEmpty()) {
            ToastUtils.show("请选择出生日期")
            return
        }

        if (address.value.isNullOrEmpty()) {
            ToastUtils.show("请选择居住地")
            return
        }

        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                // Values are passed as they stand: headUrl is not validated and may be null, and
                // phone comes from usernameValue, which is filled by initIntent or getUserInfo.
                mutableMapOf<String, Any?>(
                    "headImgUrl" to headUrl.value,
                    "nickName" to nickName.value,
                    "sex" to sex.value,
                    "birthday" to dataTime.value,
                    "address" to address.value,
                    "phone" to usernameValue.value
                ).let { RetrofitFac.iData.updateUser(it) }

            }.resultCall(
                successBlock = {
                    dismissDialog()
                    ToastUtils.show("更新成功")
                    success.value = 1
                },
                failBlock = {
                    dismissDialog()
                    ToastUtils.show(it.message)
                }
            )
        }

    }

    // 获取用户信息
    fun getUserInfo() {
        // With no stored "User" entry nothing changes; otherwise every profile field, including
        // phone, is overwritten from the parsed User.
        val user = PreferenceManager.getString("User")
        if (user.isNullOrEmpty()) return
        val userData = Gson().fromJson(user, User::class.java)
        nickName.value = userData.nickName
        address.value = userData.address
        dataTime.value = userData.birthday
        sex.value = userData.sex
        headUrl.value = userData.headImgUrl
        usernameValue.value = userData.phone
    }

    fun getProvinceDatas() {
        viewModelScope.launch {
            // Parses the bundled province.json and publishes the list on the coroutine launched in
            // viewModelScope.
            val json = Utils.getJson("province.json")
            provinces.value = Utils.parseProvince(json)
        }
    }

    val bindDoctorLiveData = MutableLiveData<MyDoctorResponse>()

    // 绑定医生
    fun bindDoctor(docQrCode: String) {
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                mutableMapOf("docQrCode" to docQrCode)
                    .let { RetrofitFac.iData.bindDoctor(it) }
            }.resultCall(successBlock = {
                bindDoctorLiveData.value = it
            }, failBlock = {
                ToastUtils.show(it.message)
            })
            // Runs after resultCall returns, so the dialog closes for both outcomes, unlike
            // commit, which dismisses inside each block.
            dismissDialog()
        }
    }

    /**
     * Receives true only on success; a failure shows a toast and leaves the value unchanged.
     */
    val unBindDoctorLiveData = MutableLiveData<Boolean>()

    //解绑医生
    fun unbindDoctor(){
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {
                RetrofitFac.iData.unbindDoctor()
            }.resultCall(successBlock = {
                unBindDoctorLiveData.value = true
            }, failBlock = {
                ToastUtils.show(it.message)
            })
            // Closes the dialog after resultCall returns, whichever block ran.
            dismissDialog()
        }
    }


}
