package com.solrorel.headache.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrorel.headache.TestBackend
import com.solrorel.headache.api.ApiData
import com.solrorel.headache.base.BaseResponse
import com.solrorel.headache.data.LogInEntity
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.utils.Constants
import com.evraria.common.ui.lastClickTime
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A call through the app's own Retrofit client (with its interceptors), on the test thread. */
fun <T> api(call: suspend ApiData.() -> BaseResponse<T>): BaseResponse<T> = runBlocking { RetrofitFac.iData.call() }

/** Registers [phone] on the backend replacement through the app's client; nothing is stored locally. */
fun registered(phone: String, password: String = "pass123"): LogInEntity {
    api { loadMobileCode(phone) }
    val answer = api {
        register(mapOf("code" to TestBackend.server.lastCode(phone), "phone" to phone, "password" to password,
            "clientId" to "", "clientType" to 3))
    }
    return answer.data!!
}

/** Registers [phone] and keeps the session as the app does after logging in. */
fun loggedIn(phone: String): LogInEntity = registered(phone).also {
    Constants.setUserInfo(it.mgToken ?: "", it.soleId ?: "", it.userId ?: -1, it.no ?: "", "", phone, it.nickName ?: "", "")
    Constants.setOnline(it.token!!, true)
}

/** Lets pending data-binding frames run (without reaching the one-second countdown ticks). */
fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** A click as a user makes it, past the 300 ms repeat guard of singleClick. */
fun View.tap() {
    lastClickTime = 0
    performClick()
}

/** The shown TextView whose text is [text] (for views the layout gives no id). */
fun Activity.viewWithText(text: String): TextView {
    fun find(v: View): TextView? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(window.decorView) ?: error("no view shows $text")
}
