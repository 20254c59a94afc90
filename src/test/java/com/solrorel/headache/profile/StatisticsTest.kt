/*
 * Checks the statistics tab, opened as tab 1 of MainActivity, against the test backend. Fields are
 * read as plain texts after settle waits for the answer. The range is changed through two dialogs:
 * an options wheel and, for 其他, a start and end date input whose fields each open a date picker.
 * The range is also handed to the shared PreWebView chart as a javascript call, whose last loaded
 * URL the WebView shadow records.
 */
package com.solrorel.headache.profile

import com.solrorel.headache.findText
import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.solrorel.headache.R
import com.solrorel.headache.api.Api
import com.solrorel.headache.latestDialog
import com.solrorel.headache.nextStarted
import com.solrorel.headache.ui.activity.VerifyCodeLoginActivity
import com.solrorel.headache.utils.CommonUtils
import com.solrorel.headache.utils.TimeUtils
import com.solrorel.headache.weight.PreWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J10: the statistics tab. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    @Before
    fun setUp() {
        wireOnline()
    }

    /** Logged in with a record of today: overview, medication and symptom fields show it. */
    @Test
    fun statisticsShowTheLastSevenDays() {
        loginNewUser("13930000201")
        seedTodayRecord()
        val (_, page) = openMainTab(1)
        val root = page.requireView()
        // The wait ends once the seeded accompanying symptom 恶心 shows, meaning the statistics
        // answer has been applied.
        settle { text(root, R.id.tv_accompany) == "恶心" }
        // The default range covers seven days: six days back through today.
        assertEquals(TimeUtils.beforeAfterDate(-6) + "-" + TimeUtils.getCurrentDate(), text(root, R.id.tv_interval_day))
        assertEquals("7天内", text(root, R.id.tv_days))
        assertEquals("1天", text(root, R.id.tv_headache_days))
        assertEquals("1次", text(root, R.id.tv_headache_count))
        assertEquals("1次", text(root, R.id.tv_level_count))
        // The duration from midnight to now varies, so only its unit is checked.
        assertTrue(text(root, R.id.tv_duration).endsWith("h"))
        // Part 1 from seedTodayRecord shows as 前额.
        assertEquals("前额", text(root, R.id.tv_part))
        assertEquals("布洛芬", text(root, R.id.tv_drug_name))
        assertEquals("1", text(root, R.id.tv_drug_count))
        assertEquals("疲倦", text(root, R.id.tv_pre_onset_symptoms))
    }

    /**
     * The range picker: 30 days reloads the fields and hands the range to the chart; 其他 checks
     * that both dates are given and that the end is not before the start, then takes the range.
     */
    @Test
    fun rangePickerChecksAndReloads() {
        val token = loginNewUser("13930000202")
        val (_, page) = openMainTab(1)
        val root = page.requireView()
        val switch = root.findViewById<View>(R.id.tv_replace_time)
        // A new user with no records: the accompanying field shows 暂无数据 once the range text has
        // been filled.
        settle { text(root, R.id.tv_accompany) == "暂无数据" && text(root, R.id.tv_interval_day).isNotEmpty() }

        tap(switch)
        val options = latestDialog()!!
        // The value is set directly without the listener, and the sure button reads it. Index 1 is
        // 30天内.
        wheels(options.window!!.decorView).single().value = 1 // 30天内
        tap(options.findViewById<View>(R.id.tv_sure))
        // Thirty days ending today start 29 days back, since today counts as one of them.
        val start30 = TimeUtils.beforeAfterDate(-29)
        val today = TimeUtils.getCurrentDate()
        settle { text(root, R.id.tv_interval_day) == "$start30-$today" }
        assertEquals("30天内", text(root, R.id.tv_days))
        // The chart receives the token, the push registration id and both dates through
        // window.say.
        assertEquals("javascript:window.say('$token','${CommonUtils.getJpushRegisterID()}','$start30','$today')",
            shadowOf(PreWebView.instance as WebView).lastLoadedUrl)

        tap(switch)
        val options2 = latestDialog()!!
        // Index 4 is 其他, which opens a second dialog for the dates instead of applying a range.
        wheels(options2.window!!.decorView).single().value = 4 // 其他
        tap(options2.findViewById<View>(R.id.tv_sure))
        val input = latestDialog()!!
        assertTrue(input !== options2 && input.isShowing)
        tap(input.findViewById<View>(R.id.tv_sure))
        // Both dates are still empty here.
        assertEquals("请先填写起止时间", ShadowToast.getTextOfLatestToast())

        // Start today, end one year earlier: the end is before the start, so the range is refused
        // and the dialog stays open.
        pickDate(input, R.id.tv_start_time, yearsBack = 0)
        pickDate(input, R.id.tv_end_time, yearsBack = 1)
        tap(input.findViewById<View>(R.id.tv_sure))
        assertEquals("截止日期不能早于起始日期", ShadowToast.getTextOfLatestToast())
        assertTrue(input.isShowing)

        // With the end moved to today, equal start and end are accepted and give the one-day range
        // 1天内.
        pickDate(input, R.id.tv_end_time, yearsBack = 0)
        tap(input.findViewById<View>(R.id.tv_sure))
        assertTrue(!input.isShowing)
        settle { text(root, R.id.tv_interval_day) == "$today-$today" }
        assertEquals("1天内", text(root, R.id.tv_days))
    }

    /**
     * Logged out: once the chart page has loaded, showing the tab fills placeholders, and the
     * range picker opens the login screen instead.
     */
    @Test
    fun loggedOutShowsPlaceholdersAndAsksToLogIn() {
        val (main, page) = openMainTab(1)
        val root = page.requireView()
        val web = PreWebView.instance as WebView
        shadowOf(web).webViewClient.onPageFinished(web, Api.H5_URl) // the page load the host reports
        // Leaving the tab and coming back shows it again after the page load, which fills the
        // placeholders.
        selectTab(main, 0)
        selectTab(main, 1)
        assertEquals("--天", text(root, R.id.tv_headache_days))
        assertEquals("--h", text(root, R.id.tv_duration))
        assertEquals("--次", text(root, R.id.tv_headache_count))
        assertEquals("--次", text(root, R.id.tv_level_count))
        assertEquals("--", text(root, R.id.tv_part))
        assertEquals("暂无数据", text(root, R.id.tv_drug_name))
        // The unit label is hidden while logged out.
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_unit).visibility)

        tap(root.findViewById<View>(R.id.tv_replace_time))
        // Logged out, the range switch starts the verify-code login screen instead of showing the
        // options dialog.
        assertEquals(VerifyCodeLoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** Opens the date picker from [field], moves its year wheel [yearsBack] years back and confirms. */
    private fun pickDate(input: Dialog, field: Int, yearsBack: Int) {
        // field is the view id of the start or end date text, whose tap opens a date picker
        // dialog.
        tap(input.findViewById<View>(field))
        val picker = latestDialog()!!
        assertTrue(picker !== input && picker.isShowing)
        val year = wheels(picker.window!!.decorView).first()
        // yearsBack 0 keeps today's date; 1 gives the same day a year earlier.
        year.turnTo(year.value - yearsBack)
        tap(findText(picker.window!!.decorView, "确定")!!)
        // 确定 closes the picker, leaving the input dialog on top.
        assertTrue(!picker.isShowing)
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
}
