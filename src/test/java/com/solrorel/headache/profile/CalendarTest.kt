/*
 * Drives the calendar screen against the test backend: a user is registered and one record of
 * today is seeded. The calendar activity is then built either from the intent the home tab starts
 * or directly. A day cell is found by its number text inside the CalendarView, and counts as
 * marked when its GradientDrawable background has the colour held in marked. Every check waits
 * through settle, since the month's markers and a day's records arrive from the network.
 */
package com.solrorel.headache.profile

import com.solrorel.headache.findText
import com.solrorel.headache.frame
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.solrorel.headache.R
import com.solrorel.headache.nextStarted
import com.solrorel.headache.shownTexts
import com.solrorel.headache.ui.activity.HeadacheCalendarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J9: the calendar of recorded days and the records of a day. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    /**
     * Fill colour of a marked day, compared as an ARGB int. The literal is a Long because it
     * exceeds Int range, and toInt keeps its bit pattern.
     */
    private val marked = 0xFF0075A1.toInt()

    @Before
    fun setUp() {
        wireOnline()
    }

    /** Home 日历 → the calendar: today is marked, another day is empty, tapping today lists its record. */
    @Test
    fun calendarMarksRecordedDaysAndListsADaysRecords() {
        loginNewUser("13930000101")
        seedTodayRecord()
        val (_, home) = openMainTab(0)
        tap(home.requireView().findViewById<View>(R.id.imageGrouping))
        val intent = nextStarted()!!
        assertEquals(HeadacheCalendarActivity::class.java.name, intent.component!!.className)
        val calendar = Robolectric.buildActivity(HeadacheCalendarActivity::class.java, intent).setup().get()
        val today = now("d")
        val records = calendar.findViewById<RecyclerView>(R.id.recordRecyclerView)
        // Today's record row is listed before any tap, so the screen opens with today's records
        // shown.
        settle { isMarked(calendar, today) && records.childCount == 1 }

        // Picks another day of the same month, day 1, or day 2 when today is the 1st, so the
        // chosen cell is never today.
        tap(day(calendar, if (today == "1") "2" else "1"))
        settle { calendar.findViewById<View>(R.id.rl_empty).visibility == View.VISIBLE }
        // The adapter itself must hold no items, not only show the empty view.
        assertEquals(0, records.adapter!!.itemCount)

        tap(day(calendar, today))
        // Requires both the adapter count and a laid-out row, so the row texts read next are on
        // screen.
        settle { records.adapter!!.itemCount == 1 && records.childCount == 1 }
        assertEquals(View.GONE, calendar.findViewById<View>(R.id.rl_empty).visibility)
        val row = shownTexts(records)
        // The seeded record shows its midnight start, level 8 as 重度, the drug, and a dose of 1.
        assertTrue(row.toString(), row.containsAll(listOf(now("yyyy-MM-dd") + " 00:00", "重度", "布洛芬", "剂量：1")))
    }

    /**
     * Month paging refetches the markers of the month shown; coming back to this month and
     * returning to the screen (onResume reloads the month it holds) keeps today's mark.
     */
    @Test
    fun monthPagingAndResumeReloadTheShownMonth() {
        loginNewUser("13930000102")
        seedTodayRecord()
        val controller = Robolectric.buildActivity(HeadacheCalendarActivity::class.java).setup()
        val calendar = controller.get()
        val today = now("d")
        // Built without an intent, the screen still loads the current month.
        settle { isMarked(calendar, today) }
        val title = calendar.findViewById<TextView>(R.id.tv_yearmonth)
        assertEquals(now("yyyy年MM月"), title.text.toString())

        // The LiveData is held so each month load can be seen as a new value.
        val dayCounts = calendar.viewModel.headacheList
        tap(calendar.findViewById<View>(R.id.iv_previous_month))
        settle { dayCounts.value!!.isEmpty() }
        // The cell with today's number in the previous month carries no mark.
        assertTrue(!isMarked(calendar, today))
        assertTrue(title.text.toString() != now("yyyy年MM月"))
        tap(calendar.findViewById<View>(R.id.iv_next_month))
        settle { isMarked(calendar, today) }
        assertEquals(now("yyyy年MM月"), title.text.toString())

        val before = dayCounts.value
        controller.pause().stop().restart().start().resume()
        // Compared by identity with !==, because the reloaded list may hold equal contents.
        settle { dayCounts.value !== before }
        // One more frame lets the calendar redraw its marks from the new list.
        frame()
        assertTrue("today's mark after returning to the screen", isMarked(calendar, today))
    }

    /** The day cell of the shown month with this number. */
    private fun day(activity: HeadacheCalendarActivity, number: String): TextView =
        findText(activity.findViewById<CalendarView>(R.id.calendarView), number)!!

    /**
     * False when the cell has no GradientDrawable background, or one of another colour.
     */
    private fun isMarked(activity: HeadacheCalendarActivity, number: String): Boolean =
        (day(activity, number).background as? GradientDrawable)?.color?.defaultColor == marked
}
