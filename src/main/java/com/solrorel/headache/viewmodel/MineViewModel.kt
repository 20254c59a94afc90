/*
 * Holds the profile screen's state in LiveData fields that the UI observes. Each method starts a
 * coroutine in viewModelScope and wraps a RetrofitFac.iData request in a launchFlow variant. It
 * then routes the outcome through resultCall into a success callback and a failure callback.
 * Methods that show the load dialog dismiss it in both callbacks, so it closes however the call
 * ends. getUserInfo is what fills user, and updateUser's defaults read from it.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.Protocol
import com.solrorel.headache.data.Province
import com.solrorel.headache.data.User
import com.solrorel.headache.data.VersionUpdate
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.launchFlowPro
import com.solrorel.headache.http.scope.launchFlowVersion
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.utils.Utils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import com.evraria.common.dataStore.PreferenceManager
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel() {

    val user= MutableLiveData<User>()
    val logoutResult= MutableLiveData<Boolean>()
    /**
     * Receives 1 only after a non-null profile has been published and stored.
     */
    val homeResult= UnPeekLiveData<Int>()
    val protocol= MutableLiveData<Protocol>()
    val updateResult= MutableLiveData<Boolean>()
    val provinces= MutableLiveData<List<Province>>()
    val versionInfo= MutableLiveData<VersionUpdate>()

    fun getUserInfo(){
        viewModelScope.launch {
            launchFlow {  RetrofitFac.iData.getUserinfo() }.resultCall({
                // A null body skips every step, so user, Constants and homeResult keep their old
                // values and no message is shown.
                it?.apply {
                    user.value=this
                    // Null header or nickname fields are stored as an empty string rather than
                    // null.
                    Constants.headImg=this.headImgUrl ?: ""
                    Constants.nickname=this.nickName ?: ""
                    //存储用户信息
                    PreferenceManager.setString("User", Gson().toJson(this))
                    // Set last, after the profile is saved to preferences, so an observer reacting
                    // to it can read the stored User.
                    homeResult.value=1
                }
            },{
                ToastUtils.show(it.message)
            })
        }
    }

    fun logout(){
        showLoadDialog()
        viewModelScope.launch {
            launchFlow {RetrofitFac.iData.logout()}.resultCall({
               // Both branches dismiss the dialog before publishing the result.
               dismissDialog()
                logoutResult.value=true
            }, {
                dismissDialog()
                logoutResult.value=false
                ToastUtils.show(it.message)
            })
        }
    }
    fun getProtocol_2(){
        showLoadDialog()
        viewModelScope.launch {
            launchFlowPro{ RetrofitFac.iData.getProtocol()}.resultCall({
                dismissDialog()
                // A null body still closes the dialog but leaves protocol unchanged.
                it?.let {
                    protocol.value=it
                }

            },{
                    dismissDialog()
                ToastUtils.show(it.message)
                })
        }
    }

    /**
     * Defaults are read from user when called: updateUser(nickName = "A") resends the current head
     * image, sex, birthday, address and phone with the new name, and sends nulls for them if user
     * is still empty.
     */
    fun updateUser(headUrl:String?=user.value?.headImgUrl,nickName:String?= user.value?.nickName,
                   sex:Int?=user.value?.sex, birthday:String?=user.value?.birthday, address:String?= user.value?.address
                   , phone:String?=user.value?.phone){
        showLoadDialog()
        viewModelScope.launch{
            launchFlow {  RetrofitFac.iData.updateUser( mutableMapOf(
                "headImgUrl" to headUrl,
                "nickName" to nickName,
                "sex" to sex,
                "birthday" to birthday,
                "address" to address,
                "phone" to phone

            ))}.resultCall({
                dismissDialog()
                // user is not refreshed here, so it keeps the old values until getUserInfo runs
                // again.
                updateResult.value=true
                    ToastUtils.show("更新成功")
            },{
                dismissDialog()
                updateResult.value=false
                ToastUtils.show(it.message)
            })
        }
    }

    fun getProvinceDatas(){
        viewModelScope.launch {
            // Reads a bundled file synchronously, with no error handling in this method.
            val jsonData = Utils.getJson("province.json")
            provinces.value = Utils.parseProvince(jsonData)
        }
    }
    fun checkVersion(projectId:String,deviceType:String,versionCode:String){
        showLoadDialog()
        viewModelScope.launch {
            launchFlowVersion {
                RetrofitFac.iData.checkUpdateVersion(
                    projectId, deviceType, versionCode
                )
            }.resultCall({
               dismissDialog()
                versionInfo.value=it
            }, {

                // On failure only the dialog is closed; no message is shown and versionInfo is
                // left as it was.
                dismissDialog()
            })
        }
    }

}
