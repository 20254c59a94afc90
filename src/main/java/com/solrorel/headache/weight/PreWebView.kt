/*
 * Keeps one app-wide WebView, created on first use, so a page can be loaded ahead of time and
 * later shown in an activity. Its MutableContextWrapper starts on the application context, and
 * getWebView swaps in the caller's context. Touch handling decides whether drags stay with the
 * WebView or go to its parent.
 */
package com.solrorel.headache.weight

import android.content.Context
import android.content.MutableContextWrapper
import android.view.MotionEvent
import android.webkit.WebView
import com.solrorel.headache.api.Api
import com.solrorel.headache.appmanager.MyApp
import com.solrorel.headache.utils.CommonUtils

class PreWebView private constructor(context: MutableContextWrapper) : WebView(context) {

    companion object {

        val instance: PreWebView by lazy {
            PreWebView(
                MutableContextWrapper(
                    MyApp.mContext
                )
            )
        }
    }

    private var startX = 0f
    private var startY = 0f

    /**
     * Both methods act on the shared instance, not on the receiver; settings are applied before
     * loading so they hold for the first page.
     */
    fun preWebView() {
        val settings = instance.settings
        CommonUtils.webViewSetting(settings)
        instance.loadUrl(Api.H5_URl)
    }

    fun getWebView(context: Context): PreWebView {
        (instance.context as MutableContextWrapper).baseContext = context
        return instance
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Claims the gesture at once, so the parent cannot take it before the direction is
                // known.
                parent.requestDisallowInterceptTouchEvent(true)
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                var disallowIntercept = true
                val endX = event.x
                val endY = event.y

                // Horizontal-dominant moves keep the parent out: dx 30, dy 10 keeps the hold,
                // while dx 5, dy 20 lets the parent intercept.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    disallowIntercept = true
                } else {
                    disallowIntercept = false
                }
                parent.requestDisallowInterceptTouchEvent(disallowIntercept)
            }
        }
        return super.onTouchEvent(event)
    }
}
