/*
 * Handles an expired session: shows a toast, clears login state through Constants.logout, then
 * starts MainActivity from the application context with homeIndex 3.
 */
package com.solrorel.headache.utils

import android.content.Intent
import com.solrorel.headache.ui.activity.MainActivity
import com.hjq.toast.ToastUtils
import com.evraria.common.CommonContext

object BusinessUtils {
    fun clearLogout(){
        ToastUtils.show("该账号身份已过期，请重新登录")
        Constants.logout()
        val intent = Intent(CommonContext.context, MainActivity::class.java)
        intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("homeIndex", 3)
        CommonContext.context.startActivity(intent)
    }
}
