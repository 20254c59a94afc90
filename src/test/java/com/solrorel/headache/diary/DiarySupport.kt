/*
 * Helpers for the diary tests: per-test reset, fresh users, a fixed local clock, records created
 * through the API, step screens, and taps made as a user makes them. diarySetUp clears the cached
 * record in CacheData, and ongoing fills that same cache, so tests must call diarySetUp first. The
 * tap helpers zero the view's lastClickTime and call frame, so repeated taps pass the repeat guard
 * and their result is drawn before it is read.
 */
package com.solrorel.headache.diary

import com.solrorel.headache.findText
import com.solrorel.headache.frame
import com.solrorel.headache.api
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.evraria.common.ui.lastClickTime
import com.solrorel.headache.TestBackend
import com.solrorel.headache.data.AfterData
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.idleUntil
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.fragment.HomeFragment
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.weight.DrawView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/** Each test: the backend replacement, a device network with internet, and no cached record. */
fun diarySetUp() {
    TestBackend.wire()
    // Clearing the static cache and its finish flag stops a record from an earlier test from
    // reaching the home screen.
    CacheData.cacheData = null
    CacheData.whetherFinish = false
}

/**
 * A process-wide counter, so every logIn registers a phone not used before.
 */
private val phones = AtomicInteger(0)

/** Registers a fresh diary user (phones 1392xxxxxxx) and keeps the session as the app does after logging in. */
fun logIn() {
    // %07d pads the counter, so the first call gives 13920000001.
    val phone = "1392" + String.format("%07d", phones.incrementAndGet())
    api { loadMobileCode(phone) }
    val login = api {
        register(mapOf("code" to TestBackend.server.lastCode(phone), "phone" to phone, "password" to "pass123",
            "clientId" to "", "clientType" to 3))
    }.data!!
    // Only the token is stored here, unlike loggedIn in the clinical helpers.
    Constants.setOnline(login.token!!, true)
}

/** Runs [block] with the device clock showing [hour]:[minute] local time (a time zone chosen for it). */
fun <T> atLocalTime(hour: Int, minute: Int, block: () -> T): T {
    val saved = TimeZone.getDefault()
    val day = 24 * 60L
    // The offset in minutes from UTC at which local time reads hour:minute. Adding day before %
    // keeps it non-negative. For example, at UTC 10:00 (600) with a target of 08:30 (510), the
    // offset is (510 − 600 + 1440) % 1440 = 1350.
    var offset = ((hour * 60 + minute) - System.currentTimeMillis() / 60_000 % day + day) % day
    // Offsets over 12 hours are turned negative: 1350 − 1440 = −90.
    if (offset > day / 2) offset -= day
    // For −90 this sets GMT-01:30.
    TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
    try {
        return block()
    } finally {
        // The previous zone is restored even when block throws.
        TimeZone.setDefault(saved)
    }
}

/**
 * Formatted in the default time zone at minute precision, so atLocalTime changes what it gives.
 */
fun minutesAgo(minutes: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(System.currentTimeMillis() - minutes * 60_000))

fun minute(at: Calendar): String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(at.time)

/** A record of the logged-in user started [minutes] ago on the backend (as if from another session); its id. */
fun startedRecord(minutes: Long = 30): Int = api {
    // Creates the record at coordinates 0,0 with the start time given. data holds the new record's
    // id.
    createHeadache(mapOf("startTime" to minutesAgo(minutes), "lat" to 0.0, "lng" to 0.0, "isActivityAggravatedHeadache" to "否"))
}.data!!

/** A record started [minutes] ago, cached as the home screen caches the ongoing record. */
fun ongoing(minutes: Long = 30): AfterData =
    record(startedRecord(minutes)).also { CacheData.cacheData = it; CacheData.whetherFinish = true }

/** The record as the backend keeps it (GET Headache?id=). */
fun record(id: Int): AfterData = api { getData(id) }.data!!

fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
    Robolectric.buildActivity(cls, intent ?: Intent().setClassName("com.solrorel.headache", cls.name)).setup().get()

/** Opens a step screen (extra "type" when given) and waits until its option rows are shown. */
fun <A : Activity> step(cls: Class<A>, type: Int? = null, shows: String? = null): A {
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    if (type != null) intent.putExtra("type", type)
    val screen = open(cls, intent)
    // frame runs before every look, so newly bound option rows are drawn before being searched.
    if (shows != null) idleUntil { frame(); findText(screen.window.decorView, shows) != null }
    return screen
}

/** The main screen with its home tab done loading (current record and today's records), then left for a next screen. */
fun mainInBackground(): ActivityController<MainActivity> {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // Waits until HomeFragment's headacheRecords is non-null, then pauses the screen.
    idleUntil { (controller.get().supportFragmentManager.findFragmentByTag("f0") as? HomeFragment)?.viewModel?.headacheRecords?.value != null }
    return controller.pause()
}

/** The first shown view below [root] with [id]. */
@Suppress("UNCHECKED_CAST")
fun <T : View> shownView(root: View, id: Int): T = shownViews(root, id).first() as T

/**
 * Hidden subtrees are pruned: a root that is not shown yields nothing even when its id matches.
 * Matches come in depth-first order.
 */
fun shownViews(root: View, id: Int): List<View> = when {
    !root.isShown -> emptyList()
    root.id == id -> listOf(root)
    root is ViewGroup -> (0 until root.childCount).flatMap { shownViews(root.getChildAt(it), id) }
    else -> emptyList()
}

/** Taps the text as a user does: on the nearest clickable view around it, past the 300 ms repeat guard. */
fun tapText(root: View, text: String) {
    var v: View = findText(root, text) ?: error("no \"$text\" shown")
    // Climbs the parents until one is clickable, the view a touch on the text would reach.
    while (!v.isClickable) v = v.parent as View
    // Zeroing lastClickTime gets the tap past the 300 ms repeat guard.
    v.lastClickTime = 0
    v.performClick()
    frame()
}

fun Activity.tap(text: String) = tapText(window.decorView, text)

fun Dialog.tap(text: String) = tapText(window!!.decorView, text)

fun View.tap() {
    lastClickTime = 0
    performClick()
    frame()
}

/** A user's tap at [fraction] of the pain scale's width (down, then up 50 ms later). */
fun DrawView.tapAt(fraction: Float) {
    // x is the given fraction of the width, and y is fixed at 10 px from the top.
    val x = width * fraction
    val now = SystemClock.uptimeMillis()
    // Both events share the same down time, and the up's event time is 50 ms later.
    dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0))
    dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10f, 0))
}
