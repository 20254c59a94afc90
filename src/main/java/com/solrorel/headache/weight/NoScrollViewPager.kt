/*
 * ViewPager whose swipe paging can be switched off, leaving page changes to code.
 */
package com.solrorel.headache.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {


    /**
     * 默认情况下不能进行滑动
     */
    private var isScroll = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            // While disabled, never intercepting lets child views get every touch; exceptions from
            // the superclass are swallowed and also yield false.
            return if (!isScroll) {
                false
            } else {
                super.onInterceptTouchEvent(ev)
            }
        } catch (e: Exception) {

        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            // Returning true consumes the event so it does not reach parents, while no paging
            // happens.
            return if (!isScroll) {
                true
            } else {
                super.onTouchEvent(ev)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun setCurrentItem(item: Int) {
        // Every page change jumps without a smooth scroll animation.
        super.setCurrentItem(item, false)
    }

    fun setScroll(scroll: Boolean) {
        isScroll = scroll
    }

}
