/*
 * Debounces clicks with one timestamp shared by every caller; a click within 600 ms of the last
 * accepted click counts as fast.
 */
package com.solrorel.headache.utils

import android.util.Log

/**
 * 仅仅只是记录最新时间，小于指定时间之间的点击事件都是无效的
 */
object ClickEventUtils {

    private var lastClickTime: Long = 0
    private const val DIFF = 600L

    /**
     * 默认最快连续点击时间间隔
     */
    fun isFastDoubleClick(): Boolean {
        return isFastDoubleClick(DIFF)
    }

    /**
     * 自定义连续点击间隔
     * @param diff  设置的较快点击间隔
     */
    private fun isFastDoubleClick(diff: Long): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        Log.i("---click---", "time<-->$time")
        Log.i("---click---", "timeD<-->$timeD")
        Log.i("---click---", "lastClickTime<-->$lastClickTime")
        // The first call is never fast, since lastClickTime starts at 0. A rejected click keeps
        // the old reference: with one accepted at 1000, a call at 1500 returns true, and one at
        // 1600 returns false and becomes the new reference.
        if (lastClickTime > 0 && timeD < diff) {
            return true
        }
        lastClickTime = time
        return false
    }

}
