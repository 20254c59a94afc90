/*
 * Helpers shared by the account tests. registered() creates an account on the backend replacement
 * through the app's own API client and leaves the app logged out. loggedIn() then stores that
 * account's session in Constants the way a login does. Both read codes from TestBackend.server, so
 * the backend must be wired first, as each test's setUp does.
 */
package com.solrorel.headache.account

import com.solrorel.headache.findText
import com.solrorel.headache.api
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.solrorel.headache.TestBackend
import com.solrorel.headache.data.LogInEntity
import com.solrorel.headache.utils.Constants
import com.evraria.common.ui.lastClickTime

/** Registers [phone] on the backend replacement through the app's client; nothing is stored locally. */
fun registered(phone: String, password: String = "pass123"): LogInEntity {
    // The code request comes first so the backend has a code for this phone to read back in the
    // register call.
    api { loadMobileCode(phone) }
    val answer = api {
        register(mapOf("code" to TestBackend.server.lastCode(phone), "phone" to phone, "password" to password,
            "clientId" to "", "clientType" to 3))
    }
    // Throws if the backend refuses, for example for a phone already registered, so each test must
    // use its own number.
    return answer.data!!
}

/** Registers [phone] and keeps the session as the app does after logging in. */
fun loggedIn(phone: String): LogInEntity = registered(phone).also {
    // Missing fields fall back to empty strings and -1 for userId; the two empty strings are
    // arguments whose values the login answer does not supply here.
    Constants.setUserInfo(it.mgToken ?: "", it.soleId ?: "", it.userId ?: -1, it.no ?: "", "", phone, it.nickName ?: "", "")
    // Requires a token in the registration answer; the non-null assertion throws if there is none.
    Constants.setOnline(it.token!!, true)
}

/** A click as a user makes it, past the 300 ms repeat guard of singleClick. */
fun View.tap() {
    // Resetting the shared last-click time makes the guard see a long gap since the last click, so
    // this click always goes through.
    lastClickTime = 0
    performClick()
}

/** The shown TextView whose text is [text] (for views the layout gives no id). */
fun Activity.viewWithText(text: String): TextView = findText(window.decorView, text) ?: error("no view shows $text")
