/*
 * Throttles view clicks by storing each view's last accepted click time in a view tag and skipping
 * clicks that come too soon after it.
 */
package com.evraria.common.ui

import android.view.View
import android.widget.Checkable

/**
 * View单次点击
 * 扩展方法
 * @param time 时间差
 */
inline fun <T : View> T.singleClick(time: Long = 300, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val diff = currentTimeMillis - lastClickTime
        // A click passes only when more than time ms have passed. With 300, clicks at 1000 and
        // 1200 run the block once, and a click at 1400 runs it again. Checkable views always pass.
        if (diff > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long = 300) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val diff = currentTimeMillis - lastClickTime
        if (diff > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            onClickListener.onClick(this)
        }
    }
}

/**
 * Defaults to 0 when no Long is stored, so a view's first click is always accepted.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

/**
 * Runs block and returns 1 when the receiver is non-null; returns 0 without running it when null.
 */
inline fun Any?.isNull(block: () -> Unit): Int {
    return if (this != null) {
        block()
        1
    } else 0
}
