/*
 * Application entry point. It stores itself for static access and registers default
 * pull-to-refresh header and footer creators. It initializes the toast helper and starts the push
 * and WebView SDKs only when Constants.agreed is set. It feeds every activity creation and
 * destruction into AppManager's stack. It also pins font scale to the default by resetting the
 * resource configuration whenever the system font scale is not 1.
 */
package com.solrorel.headache.appmanager

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import com.solrorel.headache.utils.Constants
import com.hjq.toast.ToastUtils
import com.evraria.common.CommonContext
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        mContext = this
        CommonContext.setContext(this)
        // Registered before any activity can inflate a refresh layout.
        initSmartRefreshLayout()
        // When the flag is false here, this method does no push or WebView setup.
        if (Constants.agreed) {
            //用户已同意协议时初始化sdk
            SdkUtils.initSdk(this)
        }
        //创建吐司实例
        ToastUtils.init(this)
        // Keeps AppManager's activity stack, which finisToActivity walks to return to the home screen.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Only the create and destroy hooks are used, so the stack holds each activity from
            // onCreate until onDestroy.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = AppManager.appManager!!.addActivity(activity)
            override fun onActivityDestroyed(activity: Activity) = AppManager.appManager!!.removeActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * 初始化下拉刷新
     */
    private fun initSmartRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
        }

        // 设置全局的 Footer 创建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context)
        }
    }

    /**
     * 手机系统字体 大小设置无效
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1F)//非默认值
            // Read only for its side effect, since getResources resets the configuration when
            // fontScale is not 1.
            resources
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 手机系统字体 大小设置无效
     */
    override fun getResources(): Resources {

        val res = super.getResources()
        // Example: a system font scale of 1.3 makes this true. setToDefaults then resets
        // fontScale, and every other configuration field, before updateConfiguration applies it.
        if (res.getConfiguration().fontScale != 1F) {//非默认值
            val configuration = Configuration()
            configuration.setToDefaults()//设置默认
            res.updateConfiguration(configuration, res.getDisplayMetrics())
        }
        return res
    }

    companion object {
        lateinit var mContext: Application
    }
}
