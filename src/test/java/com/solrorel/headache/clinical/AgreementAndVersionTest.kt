package com.solrorel.headache.clinical

import com.solrorel.headache.toastAfter
import com.solrorel.headache.started
import com.solrorel.headache.TestBackend
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dalvanix.baselib.weight.ToolbarLayout
import com.solrorel.headache.R
import com.solrorel.headache.idleUntil
import com.solrorel.headache.ui.activity.CommonH5Activity
import com.solrorel.headache.ui.activity.mine.ProtocolActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20: the agreement pages; J21: the version check of the 我的 tab. */
@RunWith(RobolectricTestRunner::class)
class AgreementAndVersionTest {

    @Before
    fun setUp() {
        TestBackend.wire()
    }

    @Test
    fun meTabLinksOpenTheAgreementPagesWithTheirAddressAndTitle() {
        val me = mainScreen().get().tab(3).requireView()
        for ((row, title, article) in listOf(
            Triple(R.id.rlUserProtocol, "用户协议", "articleId=42853970-d7ed-4170-bf62-12edf45c93a0"),
            Triple(R.id.rlPrivacyProtocol, "隐私协议", "articleId=ae0de524-bb8b-4f80-be04-811a70164810"),
        )) {
            me.requireViewById<View>(row).performClick()
            val intent = started(CommonH5Activity::class.java)
            assertEquals(title, intent.getStringExtra("title"))
            assertTrue(intent.getStringExtra("url")!!.endsWith(article))
            val page = Robolectric.buildActivity(CommonH5Activity::class.java, intent).setup().get()
            assertEquals(title, page.requireViewById<ToolbarLayout>(R.id.toolbar).titleStr)
            assertEquals(intent.getStringExtra("url"), shadowOf(page.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun protocolPageShowsTheArticleFromTheArticleHost() {
        val page = Robolectric.buildActivity(ProtocolActivity::class.java).setup().get()
        val title = page.requireViewById<TextView>(R.id.tvTitle)
        idleUntil { title.text.isNotEmpty() }
        assertEquals("用户协议", title.text.toString())
        val content = page.requireViewById<TextView>(R.id.tvContent).text.toString()
        assertTrue(content.contains("欢迎使用本应用"))
        assertTrue(!content.contains("<p>"))
    }

    @Test
    fun updateRowSaysTheAppIsUpToDate() {
        val me = mainScreen().get().tab(3).requireView()
        assertEquals(View.GONE, me.requireViewById<View>(R.id.tvUpdateTag).visibility)
        assertEquals("当前已经是最新版本", toastAfter { me.requireViewById<View>(R.id.rlUpdate).performClick() })
    }
}
