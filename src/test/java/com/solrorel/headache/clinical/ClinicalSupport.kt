/*
 * Helpers shared by the clinical tests. They build MainActivity, log a phone in through the app's
 * own API calls, wait for a TipsDialog, select a bottom tab and find list rows by title. loggedIn
 * writes the session into Constants, so it must run before any screen that reads the session is
 * built. MainActivity should be built through mainScreen so that the shared PreWebView is free to
 * be attached again.
 */
package com.solrorel.headache.clinical

import com.solrorel.headache.api
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrorel.headache.R
import com.solrorel.headache.TestBackend
import com.solrorel.headache.idleUntil
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.weight.TipsDialog
import com.solrorel.headache.weight.PreWebView
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * MainActivity as launched by [intent]. The statistics tab's shared WebView (a process-wide
 * singleton) is first taken out of an earlier test's MainActivity, which the process of a real
 * launch would not have.
 */
fun mainScreen(intent: Intent? = null): ActivityController<MainActivity> {
    (PreWebView.instance.parent as? ViewGroup)?.removeView(PreWebView.instance)
    // A View can have only one parent, so the WebView is detached above before the new screen adds
    // it.
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/** Logs [phone] in as the app does (registering it first when the backend does not know it). */
fun loggedIn(phone: String) {
    // Requesting a code makes the backend record it, and lastCode then returns it.
    api { loadMobileCode(phone) }
    val code = TestBackend.server.lastCode(phone)
    // known is true only when data is exactly true. A null answer leads to registering.
    val known = api { checkPhoneIsRegistered(phone) }.data == true
    // Known phones log in by code, and unknown ones register with password pass123. Either way the
    // response data must be non-null.
    val it = if (known) api { loginByCode(mapOf("phone" to phone, "code" to code, "clientId" to "", "clientType" to 3)) }.data!!
    else api { register(mapOf("code" to code, "phone" to phone, "password" to "pass123", "clientId" to "", "clientType" to 3)) }.data!!
    // Missing fields are stored as empty strings, and a missing userId as -1.
    Constants.setUserInfo(it.mgToken ?: "", it.soleId ?: "", it.userId ?: -1, it.no ?: "", it.edcPatientId ?: "", phone, it.nickName ?: "", "")
    // The token must be present, and storing it marks the session online.
    Constants.setOnline(it.token!!, true)
}

/** The shown TipsDialog, waiting for it. */
fun tipsDialog(): TipsDialog {
    var d: TipsDialog? = null
    // idleUntil keeps re-evaluating the block, leaving the last showing TipsDialog in d.
    idleUntil { d = ShadowDialog.getShownDialogs().filterIsInstance<TipsDialog>().lastOrNull { it.isShowing }; d != null }
    return d!!
}

/** Selects the bottom tab [tab] of MainActivity and waits for its resumed page. */
fun FragmentActivity.tab(tab: Int): Fragment {
    requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
    // Fragments are tagged f plus the item id, and the tab is returned only once that fragment is
    // resumed.
    idleUntil { supportFragmentManager.findFragmentByTag("f$tab")?.isResumed == true }
    return supportFragmentManager.findFragmentByTag("f$tab")!!
}

/** The row views (direct children) of a list whose title TextView R.id.tvTitle shows [title]. */
fun ViewGroup.rowTitled(title: String): View? = (0 until childCount).map { getChildAt(it) }
    .firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title }

/** The titles of the rows of a list. */
fun ViewGroup.rowTitles(): List<String> = (0 until childCount)
    .mapNotNull { getChildAt(it).findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
