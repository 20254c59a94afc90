/*
 * Covers two screens reached from the 我的 tab (index 3). The feedback screen's rows are read
 * through shownTexts, and each row's tick is read from its radio image. The clear-cache dialog is
 * checked against a 1 MB file written into the app's cache directory. List and label changes are
 * waited for with settle.
 */
package com.solrorel.headache.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrorel.headache.R
import com.solrorel.headache.latestDialog
import com.solrorel.headache.nextStarted
import com.solrorel.headache.shownTexts
import com.solrorel.headache.ui.activity.mine.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J17 feedback categories and J24 clear cache, both reached from 我的. */
@RunWith(RobolectricTestRunner::class)
class MeTest {

    @Before
    fun setUp() {
        wireOnline()
    }

    /** 意见反馈 lists the four categories; tapping one ticks it alone. */
    @Test
    fun feedbackListsCategoriesAndSelectsOne() {
        val (_, me) = openMainTab(3)
        tap(me.requireView().findViewById<View>(R.id.rlFeedback))
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java, nextStarted()).setup().get()
        val list = feedback.findViewById<RecyclerView>(R.id.recycleView)
        // The fourth category, 其他反馈, shows no second line, so the four rows give seven texts.
        settle { list.childCount == 4 }
        assertEquals(listOf("性能体验", "白屏、卡顿、闪退、图片出不来", "功能异常", "现有功能无法正常使用",
            "产品建议", "用的不爽，建议都提过来吧～", "其他反馈"), shownTexts(list))
        assertEquals(listOf(false, false, false, false), ticks(list))

        tap(list.getChildAt(1))
        settle { ticks(list) == listOf(false, true, false, false) }
        // Tapping row 3 moves the tick away from row 1, so only one row is ticked at a time.
        tap(list.getChildAt(3))
        settle { ticks(list) == listOf(false, false, false, true) }
    }

    /** 清除缓存: cancelling keeps the cache; confirming empties it and the label reads 0M. */
    @Test
    fun clearCacheAfterConfirm() {
        val app = RuntimeEnvironment.getApplication()
        File(app.cacheDir, "images").mkdirs()
        // 1024 × 1024 bytes is exactly 1 MB. The expected label is built with the same
        // String.format, so it follows the default locale's decimal sign.
        File(app.cacheDir, "images/big.bin").writeBytes(ByteArray(1024 * 1024))
        val (_, me) = openMainTab(3)
        val label = me.requireView().findViewById<TextView>(R.id.tvCache)
        assertEquals(String.format("%.2f MB", 1f), label.text.toString())

        tap(me.requireView().findViewById<View>(R.id.rlCache))
        val cancel = latestDialog()!!
        assertTrue(shownTexts(cancel.window!!.decorView).containsAll(listOf("确定要清除缓存吗？", "取消", "清除")))
        tap(cancel.findViewById<View>(R.id.tv_cancel))
        assertFalse(cancel.isShowing)
        // Cancelling closes the dialog and leaves the file in place.
        assertTrue(File(app.cacheDir, "images/big.bin").exists())

        tap(me.requireView().findViewById<View>(R.id.rlCache))
        val confirm = latestDialog()!!
        tap(confirm.findViewById<View>(R.id.tv_confirm))
        assertFalse(confirm.isShowing)
        // After clearing, the label reads "0M", a different format from the "%.2f MB" shown
        // before.
        assertEquals("0M", label.text.toString())
        // The whole images directory is removed, not only its file.
        assertFalse(File(app.cacheDir, "images").exists())
    }

    /**
     * A row counts as ticked when its radio image was created from radio_selected; the Robolectric
     * shadow records the resource id a drawable came from.
     */
    private fun ticks(list: RecyclerView): List<Boolean> = (0 until list.childCount).map {
        val radio = list.getChildAt(it).findViewById<ImageView>(R.id.iv_radio)
        shadowOf(radio.drawable).createdFromResId == R.mipmap.radio_selected
    }
}
