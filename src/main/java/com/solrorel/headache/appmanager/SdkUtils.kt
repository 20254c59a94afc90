/*
 * Runs the SDK setup that waits on user agreement: JPush in debug mode, then WebView
 * pre-initialization.
 */
package com.solrorel.headache.appmanager

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.solrorel.headache.weight.PreWebView

object SdkUtils {

    /**
     * 同意用户合议后初始化sdk
     */
   fun initSdk(context: Context) {
        initJPush(context)
        initWebView(context);
    }


    private fun initJPush(context: Context) {
        JPushInterface.setDebugMode(true)
        JPushInterface.init(context)
    }




    /**
     * 预初始化WebView
     */
    private fun initWebView(context: Context) {

        // Application.getProcessName needs API 28. Below that the name stays empty and
        // pre-initialization is skipped, so it runs only in the main process on API 28 and up.
        val processName: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            ""
        }
        // 仅在主进程中预初始化
        if (!TextUtils.isEmpty(processName) && processName == context.packageName) {
            //预初始化
            PreWebView.instance.preWebView()
        }
    }


}
