/*
 * Checks, under Robolectric with TestBackend wired before each test, the agreement pages and the
 * version check. The 我的 tab (tab 3 of MainActivity) opens CommonH5Activity with a title and a url
 * extra. The page is then built from that same intent, so the test covers both what the row sends
 * and how the page reads it. ProtocolActivity must fetch an article and show it as text. The
 * version tests start through SplashActivity with the agreement already accepted, so MainActivity
 * comes up as it does on a launcher start, and updateDialog waits for the network before it looks
 * for the dialog.
 */
package com.solrorel.headache.clinical

import com.solrorel.headache.toastAfter
import com.solrorel.headache.started
import com.solrorel.headache.TestBackend
import android.app.DownloadManager
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dalvanix.baselib.weight.ToolbarLayout
import com.solrorel.headache.R
import com.solrorel.headache.idleNetwork
import com.solrorel.headache.idleUntil
import com.solrorel.headache.nextStarted
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.SplashActivity
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.ui.activity.CommonH5Activity
import com.solrorel.headache.ui.activity.mine.ProtocolActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** J20: the agreement pages; J21: the version check at the start and on the 我的 tab. */
@RunWith(RobolectricTestRunner::class)
class AgreementAndVersionTest {

    @Before
    fun setUp() {
        TestBackend.wire()
    }

    @Test
    fun meTabLinksOpenTheAgreementPagesWithTheirAddressAndTitle() {
        val me = mainScreen().get().tab(3).requireView()
        // Each triple pairs a row id with the title the page must show and the articleId its url
        // must end with. Both rows go through the same click, intent and page checks.
        for ((row, title, article) in listOf(
            Triple(R.id.rlUserProtocol, "用户协议", "articleId=42853970-d7ed-4170-bf62-12edf45c93a0"),
            Triple(R.id.rlPrivacyProtocol, "隐私协议", "articleId=ae0de524-bb8b-4f80-be04-811a70164810"),
        )) {
            me.requireViewById<View>(row).performClick()
            val intent = started(CommonH5Activity::class.java)
            assertEquals(title, intent.getStringExtra("title"))
            // Only the suffix is compared, so the host part of the url is not pinned here.
            assertTrue(intent.getStringExtra("url")!!.endsWith(article))
            // The page is built from the exact intent the click produced, not from a hand-made
            // one.
            val page = Robolectric.buildActivity(CommonH5Activity::class.java, intent).setup().get()
            assertEquals(title, page.requireViewById<ToolbarLayout>(R.id.toolbar).titleStr)
            // The WebView must have loaded the url extra unchanged.
            assertEquals(intent.getStringExtra("url"), shadowOf(page.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun protocolPageShowsTheArticleFromTheArticleHost() {
        val page = Robolectric.buildActivity(ProtocolActivity::class.java).setup().get()
        val title = page.requireViewById<TextView>(R.id.tvTitle)
        // The title is filled only after the article answer arrives, so reading it right after
        // setup could see an empty TextView.
        idleUntil { title.text.isNotEmpty() }
        assertEquals("用户协议", title.text.toString())
        val content = page.requireViewById<TextView>(R.id.tvContent).text.toString()
        assertTrue(content.contains("欢迎使用本应用"))
        // The shown content must not contain a raw <p> tag, meaning any markup has been turned
        // into text before display.
        assertTrue(!content.contains("<p>"))
    }

    @Test
    fun olderInstallIsOfferedTheReleaseDownloadsItAndInstallsOnce() {
        val app = RuntimeEnvironment.getApplication()
        // A versionCode of 9 makes the install older than the release the backend offers, so the
        // update dialog must appear at start.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 9 // older than the replacement's 1.1.0 (10)
        // Install permission is granted up front, so the completed download can lead to an install
        // intent.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val screen = fromLauncher()
        // Tapping the dialog's update button must queue exactly one DownloadManager request, and
        // its URI must be the apk path on the backend's base url.
        updateDialog()!!.findViewById<View>(R.id.tv_sure_update).performClick()
        val download = app.getSystemService(DownloadManager::class.java).query(DownloadManager.Query())
        assertEquals(1, download.count)
        // The cursor is moved to its single row, so both the URI and, later, the download id can
        // be read from it.
        download.moveToFirst()
        assertEquals("${TestBackend.server.baseUrl()}/static/app/headache-1.1.0.apk", download.getString(download.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)))

        val me = screen.get().tab(3).requireView()
        assertEquals(View.VISIBLE, me.requireViewById<View>(R.id.tvUpdateTag).visibility)
        // Two pause/resume rounds act as two returns to the main screen. The install count below
        // must still be one, so resuming must not queue extra installs.
        repeat(2) { screen.pause().resume() } // two returns to the main screen
        // The completion broadcast carries the id of the queued download, as DownloadManager sends
        // it.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download.getLong(download.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))))
        // Idling the main looper lets the receiver run and start its activities before they are
        // collected.
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null from nextStarted, so every started intent is
        // drained. Only those with the apk MIME type count as installs.
        val installs = generateSequence { nextStarted() }.filter { it.type == "application/vnd.android.package-archive" }.toList()
        assertEquals(1, installs.size)

        // After the download, tapping the update row brings the update dialog back.
        me.requireViewById<View>(R.id.rlUpdate).performClick()
        assertTrue(updateDialog()!!.isShowing)
    }

    @Test
    fun currentInstallShowsNoUpdateAndTheRowSaysUpToDate() {
        val me = fromLauncher().get().tab(3).requireView()
        // The version answer must have arrived before checking that no dialog appeared; otherwise
        // a null could just mean a slow reply.
        idleNetwork()
        assertNull(updateDialog())
        assertEquals(View.GONE, me.requireViewById<View>(R.id.tvUpdateTag).visibility)
        // With the current version, tapping the row only raises the up-to-date toast.
        assertEquals("当前已经是最新版本", toastAfter { me.requireViewById<View>(R.id.rlUpdate).performClick() })
    }

    /** MainActivity as the launcher opens it on a later start, after the splash delay. */
    private fun fromLauncher(): ActivityController<MainActivity> {
        // Marking the agreement as accepted makes this a later start rather than a first one.
        Constants.agreed = true
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        // Advancing the clock by one second lets the splash delay run out. The MainActivity intent
        // it then starts is taken with nextStarted and built through mainScreen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return mainScreen(nextStarted())
    }

    /** The shown update dialog, waiting for the version answer. */
    private fun updateDialog(): Dialog? {
        idleNetwork()
        // A dialog counts only if it is showing and contains the update button. lastOrNull picks
        // the most recent one, and null means none is up.
        return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_sure_update) != null }
    }
}
