/*
 * Shared helpers for the profile tests. They wire the app to the test backend, imitate user taps,
 * and wait for frames and network answers. They also register and log in a fresh user, seed a
 * day's record through the app's own API client, and drive the main tabs, number wheels and QR
 * scanner. Tests call wireOnline first, usually then loginNewUser and seedTodayRecord, and then
 * open screens. Every wait goes through settle, which fails with "timed out" after ten seconds by
 * default.
 */
package com.solrorel.headache.profile

import com.solrorel.headache.frame
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrorel.headache.R
import com.solrorel.headache.TestBackend
import com.solrorel.headache.base.BaseResponse
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.nextStarted
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.QRScanActivity
import com.solrorel.headache.utils.ClickEventUtils
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.weight.PreWebView
import com.evraria.common.ui.lastClickTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/**
 * TestBackend.wire(), with the dialogs' shared tap guard cleared.
 */
fun wireOnline() {
    // The dialogs' shared double-tap guard (600 ms of wall time) may hold a tap of the test before.
    ClickEventUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    TestBackend.wire()
}

/** Lets frames and network answers through until [done] holds. */
fun settle(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // Deadline in nanoseconds: 10_000 ms × 1_000_000 is 10^10 ns past now.
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (true) {
        frame(20)
        // The condition is checked before the deadline, so a condition met in the last round still
        // passes.
        if (done()) return
        check(System.nanoTime() < end) { "timed out" }
        // The real sleep gives work outside the main looper, such as network answers, time to
        // arrive between rounds.
        Thread.sleep(20)
    }
}

/**
 * A user's tap, a while after the last one: the screens drop taps that follow within 300 ms of
 * wall time (the view's last-tap tag), so the tag is cleared as that time passing would.
 */
fun tap(view: View) {
    // A frame first, so pending layout and posts are done before the click.
    frame()
    view.lastClickTime = 0
    view.performClick()
}

/** The data of a successful answer; fails the test on an error answer. */
fun <T> BaseResponse<T>.ok(): T? {
    // Status 1 is success; any other status stops the test with the backend's status and message.
    check(detailedStatus == 1) { "backend: $detailedStatus $detailedMessage" }
    // Data may be null even on success, as with a user who has no doctor.
    return data
}

/** Registers [phone] through the app's API client and stores the session as the app does after register. */
fun loginNewUser(phone: String): String = runBlocking {
    val api = RetrofitFac.iData
    // The register call needs the verification code, which is read back from the test server's
    // lastCode for this phone.
    api.loadMobileCode(phone).ok()
    val entity = api.register(
        mapOf("code" to TestBackend.server.lastCode(phone), "phone" to phone, "password" to "abc12345",
            "clientId" to "", "clientType" to 3)
    ).ok()!!
    Constants.setOnline(entity.token!!, true)
    // The token is returned as well as stored, so tests can compare it with what the chart
    // receives.
    entity.token!!
}

/**
 * Formats the current time in the default locale and time zone; tests compare screen texts against
 * it.
 */
fun now(pattern: String): String = SimpleDateFormat(pattern).format(Date())

/**
 * Seeds one finished record of today (00:00 until now, level 8, forehead, one dose of 布洛芬,
 * pre-onset 疲倦, accompanying 恶心) for the logged-in user, the way the diary screens send it.
 */
fun seedTodayRecord(): Int = runBlocking {
    val api = RetrofitFac.iData
    // Starts at midnight today, which the calendar row shows as "yyyy-MM-dd 00:00".
    val start = now("yyyy-MM-dd") + " 00:00"
    // createHeadache answers with the new record's id, which both the medication log and the
    // finishing update need.
    val id = api.createHeadache(mapOf("startTime" to start, "lat" to 0.0, "lng" to 0.0,
        "isActivityAggravatedHeadache" to "否")).ok()!!
    // The log entry is tied to the record through headacheId.
    val log = mapOf("id" to 0, "headacheId" to id, "drugId" to 41, "drugName" to "布洛芬", "metering" to 1,
        "effect" to 1, "beforeLevel" to 8, "afterLevel" to 3, "useTime" to now("yyyy-MM-dd HH:mm"))
    // This update finishes the record with an end time of now and carries the medication log; its
    // result is not needed.
    api.getHAuraUpData(mapOf("id" to id, "endTime" to now("yyyy-MM-dd HH:mm"), "level" to 8, "part" to listOf(1),
        "preOnsetSymptomsIds" to "61", "accompanyIds" to "31", "medicationLogList" to listOf(log))).ok()
    id
}

/** Starts MainActivity as the launcher run does and shows [tab]; returns the tab's fragment. */
fun openMainTab(tab: Int): Pair<MainActivity, Fragment> {
    // The chart WebView is one app-wide instance: free it from a MainActivity of an earlier test.
    (PreWebView.instance.parent as? ViewGroup)?.removeView(PreWebView.instance)
    // setup runs create, start and resume on the activity.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
    // Tab fragments are found by the tag "f" followed by the tab index. The wait ends once that
    // fragment is resumed.
    settle { main.supportFragmentManager.findFragmentByTag("f$tab")?.isResumed == true }
    // Drains every activity start queued while opening, so a later nextStarted sees only the start
    // caused by the test's own tap.
    while (nextStarted() != null) Unit
    return main to main.supportFragmentManager.findFragmentByTag("f$tab")!!
}

/**
 * Switches tabs on a running MainActivity, without draining started activities.
 */
fun selectTab(main: MainActivity, tab: Int) {
    main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
    settle { main.supportFragmentManager.findFragmentByTag("f$tab")?.isResumed == true }
}

/** All shown NumberPickers below [root], in layout order. */
fun wheels(root: View): List<NumberPicker> = when {
    // Hidden subtrees are skipped, so wheels of a dismissed dialog or a hidden layout are left
    // out.
    !root.isShown -> emptyList()
    root is NumberPicker -> listOf(root)
    // Depth-first over the children, which gives layout order.
    root is ViewGroup -> (0 until root.childCount).flatMap { wheels(root.getChildAt(it)) }
    else -> emptyList()
}

/** Turns a wheel to [value] as a user's fling does: the value changes and the wheel's listener hears of it. */
fun NumberPicker.turnTo(value: Int) {
    val old = this.value
    this.value = value
    // Setting value does not notify the listener, so the listener stored in the shadow is called
    // with the old and new values.
    shadowOf(this).onValueChangeListener?.onValueChange(this, old, value)
}

/** Waits until a toast with [text] appears. */
fun awaitToast(text: String) = settle { ShadowToast.getTextOfLatestToast() == text }

/** Scan as the user does on [screen]: 扫码 opens the scanner, the camera library decodes [text], the result comes back. */
fun scan(screen: Activity, text: String) {
    tap(screen.findViewById<View>(R.id.ivScan))
    val request = shadowOf(screen).nextStartedActivityForResult
    // The screen must have started QRScanActivity for a result.
    assertEquals(QRScanActivity::class.java.name, request.intent.component!!.className)
    val scanner = Robolectric.buildActivity(QRScanActivity::class.java, request.intent).setup().get()
    // Calls the delegate the scanner set on its QRCodeView, as the camera library does after
    // decoding.
    delegate(scanner).onScanQRCodeSuccess(text)
    assertTrue(scanner.isFinishing)
    assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
    assertEquals(text, shadowOf(scanner).resultIntent.getStringExtra("SCAN_RESULT"))
    // Delivers the scanner's result to the screen as if the scanner had returned.
    shadowOf(screen).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
}

/**
 * The delegate QRScanActivity installed on its QRCodeView; calling it stands in for a decode.
 */
fun delegate(scanner: QRScanActivity): QRCodeView.Delegate =
    scanner.findViewById<QRCodeView>(R.id.QRCodeView).delegate
