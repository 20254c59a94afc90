/*
 * Helpers shared by the app's Robolectric tests. TestBackend.wire points the app at a local
 * backend. idleUntil alternates draining the main looper with short real sleeps until a condition
 * holds; idleNetwork, started and toastAfter build on it, because network answers come from OkHttp
 * threads in real time. The text helpers walk only the shown views of a tree, depth first in child
 * order.
 */
package com.solrorel.headache

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrorel.headache.api.Api
import com.solrorel.headache.api.ApiData
import com.solrorel.headache.base.BaseResponse
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.weight.PreWebView
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stub.backend.LocalBackend
import java.time.Duration

/**
 * Starts the backend replacement once on the loopback address and points the app's Api at it, on a
 * network that reports internet access (Robolectric's default one does not). Also frees the
 * app-wide chart WebView from a MainActivity of an earlier test (on a device MainActivity is single
 * and detaches it when destroyed).
 */
object TestBackend {
    /**
     * Started on first use and then shared by every test in the process.
     */
    val server: LocalBackend by lazy { LocalBackend.start(0) }

    fun wire(): LocalBackend {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        (PreWebView.instance.parent as? ViewGroup)?.removeView(PreWebView.instance)
        val base = server.baseUrl()
        // Retrofit requires a base URL that ends with '/'.
        Api.BASE_URL = "$base/"
        Api.USER_PROTOCOL_URL = "$base/ArticleApi/api/"
        Api.USER_FEEDBACK_URL = "$base/ArticleApi/api/"
        Api.UPDATE_VERSION_URL = "$base/"
        Api.AI_ASSISTANT_URL = "$base/api/"
        Api.STS_TOKEN_URL = "$base/sts"
        Api.END_POINT = base
        return server
    }
}

/** A call through the app's own Retrofit client (with its interceptors), on the test thread. */
fun <T> api(call: suspend ApiData.() -> BaseResponse<T>): BaseResponse<T> = runBlocking { RetrofitFac.iData.call() }

/** Lets [ms] of device time pass on the main thread (frames, data binding, posted tasks). */
fun frame(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper (network answers arrive from OkHttp threads) until [done] holds. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle runs every task that is due without moving the paused clock forward.
        shadowOf(Looper.getMainLooper()).idle()
        // The condition is tested before the deadline, so a condition met on the last pass still
        // returns.
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // The real sleep gives OkHttp's threads time to answer and post back.
        Thread.sleep(20)
    }
}

/** Runs the main looper until the app's client has no call in flight (a screen's loads are answered). */
fun idleNetwork() {
    idleUntil { (RetrofitFac.retrofit.callFactory() as OkHttpClient).dispatcher.runningCallsCount() == 0 }
    // One more pass runs the callbacks posted as the last call finished.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts of the shown TextViews below [view], in layout order. */
fun shownTexts(view: View?): List<String> = when {
    // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
    // skipped whole.
    view == null || !view.isShown -> emptyList()
    // Blank texts are dropped, so empty labels don't appear in the list.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first shown TextView below [root] whose text is [text]. */
fun findText(root: View, text: String): TextView? = when {
    !root.isShown -> null
    root is TextView -> root.takeIf { it.text.toString() == text }
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

fun nextStarted(): Intent? =
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun Activity.texts(): List<String> = shownTexts(window.decorView)

/** The next started activity of class [cls], waiting for network answers; other starts are passed over. */
fun started(cls: Class<*>): Intent {
    var found: Intent? = null
    idleUntil {
        // Intents of other classes are taken off the queue and lost. An empty queue breaks the
        // loop, so idleUntil keeps waiting for more starts.
        while (found == null) found = (nextStarted() ?: break).takeIf { it.component?.className == cls.name }
        found != null
    }
    return found!!
}

/** Runs [action] and waits for the toast it shows (at once or after a network answer). */
fun toastAfter(action: () -> Unit): String {
    // Resetting first keeps a toast from an earlier step from ending the wait.
    ShadowToast.reset()
    action()
    idleUntil { ShadowToast.getTextOfLatestToast() != null }
    return ShadowToast.getTextOfLatestToast()
}
