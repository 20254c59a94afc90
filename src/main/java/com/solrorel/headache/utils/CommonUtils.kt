/*
 * Collects small helpers. Several map stored integer codes to display labels. getRequestParamsMap
 * builds the request parameters for a headache record from the shared CacheData.cacheData. Others
 * read the push registration ID and configure a WebView. The map is rebuilt from CacheData on each
 * call, so it reflects whatever record is cached at that moment.
 */
package com.solrorel.headache.utils

import android.webkit.WebSettings
import cn.jpush.android.api.JPushInterface
import com.solrorel.headache.appmanager.MyApp
import com.solrorel.headache.data.CacheData

/**
 * 常用工具类
 */
object CommonUtils {

    /**
     * Null and any code other than 1 or 2 show the placeholder "效果：--".
     */
    fun getEffectString(t: Int?): String {
        var temp = "效果：--"
        when(t){
            0 -> temp = "效果：--"
            1 -> temp = "效果：有缓解"
            2 -> temp = "效果：无缓解"
        }
        return temp
    }

    /**
     * Scores map to bands: 0 is no headache, 1 to 3 mild, 4 to 6 moderate, 7 to 11 severe; null
     * and anything else return "--".
     */
    fun getLevelString(level:Int?): String {
        var headache = "--"
        when (level) {
                0 -> headache = "无头痛"
                1 -> headache = "轻度"
            in 2..3 -> headache = "轻度"
                4 -> headache = "中度"
            in 5..6 -> headache = "中度"
            in 7..11 -> headache = "重度"
        }

        return headache
    }

    fun getRequestParamsMap(): MutableMap<String, Any?> {
        // A missing record or id sends -1. A visualType of -1 and an empty endTime are sent as
        // null. Every other field passes through as is, and is null when no record is cached.
        val id = if (CacheData.cacheData?.id == null) {
            -1
        } else {
            CacheData.cacheData?.id
        }
        val visualType = if (CacheData.cacheData != null && CacheData.cacheData!!.visualType == -1) {
            null
        } else {
            CacheData.cacheData?.visualType
        }
        val endTime = if (CacheData.cacheData?.endTime.isNullOrEmpty()) {
            null
        } else {
            CacheData.cacheData?.endTime
        }
        return mutableMapOf<String, Any?>(
            "id" to id,
            "visualType" to visualType,
            "visualOmenIds" to CacheData.cacheData?.visualOmenIds,
            "omenIds" to CacheData.cacheData?.omenIds,
            "startTime" to CacheData.cacheData?.startTime,
            "endTime" to endTime,
            "medicationLogList" to CacheData.cacheData?.medicationLogList,
            "menstrualDay" to CacheData.cacheData?.menstrualDay,
            "incentiveIds" to CacheData.cacheData?.incentiveIds,
            "statusIds" to CacheData.cacheData?.statusIds,
            "accompanyIds" to CacheData.cacheData?.accompanyIds,
            "level" to CacheData.cacheData?.level,
            "isActivityAggravatedHeadache" to CacheData.cacheData?.isActivityAggravatedHeadache, //体位牵连
            "propertyIds" to CacheData.cacheData?.propertyIds,  //性质
            "part" to CacheData.cacheData?.part,    //频繁部位
            "preOnsetSymptomsIds" to CacheData.cacheData?.preOnsetSymptomsIds  //发作先兆
        )
    }

    /**
     * The registration ID is fetched twice, once for the log line and once for the return value.
     */
    fun getJpushRegisterID(): String {
        L.d("jpush", "JPushID:" + JPushInterface.getRegistrationID(MyApp.mContext))
        return JPushInterface.getRegistrationID(MyApp.mContext)
    }

    /**
     * 设置WebView的缓存模式
     * LOAD_CACHE_ONLY 从缓存中取
     * LOAD_DEFAULT 默认的缓存处理
     * LOAD_NO_CACHE 从不使用缓存，全部从网上取
     * LOAD_CACHE_ELSE_NETWORK，优先从缓存中取
     */
    fun webViewSetting(settings: WebSettings) {
        // LOAD_NO_CACHE makes every page load come from the network.
        // MIXED_CONTENT_COMPATIBILITY_MODE lets HTTPS pages load some HTTP resources.
        settings.apply {
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            setPluginState(WebSettings.PluginState.ON)
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            setSupportZoom(true)
            //不使用缓存
            setCacheMode(WebSettings.LOAD_NO_CACHE)
            setAllowFileAccess(true)
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    /**
     * Unknown codes fall back to "无", the same label as 0.
     */
    fun getFrequentlyPart(part: Int): String {
        var partStr = "无"
        when (part) {
            0 -> partStr = "无"
            1 -> partStr = "前额"
            2 -> partStr = "后额"
        }
        return partStr
    }
}
