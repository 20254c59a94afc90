/*
 * Covers the clinical tab, tab 2 of MainActivity: the public project list from TestBackend,
 * keyword search on the search field, and the joined-projects list of a logged-in member. Rows are
 * found by their title TextView through rowTitled and rowTitles from ClinicalSupport. Each step
 * waits with idleUntil for the RecyclerView to hold the expected number of rows before reading
 * them, since the lists fill after network answers.
 */
package com.solrorel.headache.clinical

import com.solrorel.headache.api
import com.solrorel.headache.started
import com.solrorel.headache.TestBackend
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrorel.headache.R
import com.solrorel.headache.idleUntil
import com.solrorel.headache.shownTexts
import com.solrorel.headache.ui.activity.ClinicalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18: the 临床实验 tab: the public project list, keyword search, my joined projects. */
@RunWith(RobolectricTestRunner::class)
class ClinicalListTest {

    /**
     * The three seeded titles, in the order the list must show them. The last one is no longer
     * recruiting.
     */
    private val recruiting1 = "偏头痛预防性治疗临床研究"
    private val recruiting2 = "慢性偏头痛患者生活质量随访研究"
    private val closed = "紧张型头痛药物疗效观察研究"

    @Before
    fun setUp() {
        TestBackend.wire()
    }

    @Test
    fun loggedOutListsSeededProjectsSearchesAndOpensTheInfoPage() {
        val main = mainScreen().get()
        val page = main.tab(2).requireView()
        val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
        // Waits until all three rows are laid out as children.
        idleUntil { list.childCount == 3 }
        assertEquals(listOf(recruiting1, recruiting2, closed), list.rowTitles())
        // Logged out, the joined list stays hidden.
        assertEquals(View.GONE, page.requireViewById<View>(R.id.inRecyclerView).visibility)
        // take(4) compares only the row's first shown texts: label, title, period caption and date
        // range.
        assertEquals(listOf("招募中", recruiting1, "试验周期：", "2024.01.01-2026.12.31"), shownTexts(list.rowTitled(recruiting1)).take(4))
        // A closed project shows no recruiting label.
        assertEquals(View.GONE, list.rowTitled(closed)!!.requireViewById<View>(R.id.tvLabel).visibility)

        page.requireViewById<EditText>(R.id.editSearch).run {
            setText("慢性")
            // Enter down and up submit the search, and the list narrows to the one title
            // containing 慢性.
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        }
        idleUntil { list.childCount == 1 }
        assertEquals(listOf(recruiting2), list.rowTitles())

        page.requireViewById<EditText>(R.id.editSearch).setText("没有这个研究")
        // A key-up alone is enough to trigger the search.
        page.requireViewById<EditText>(R.id.editSearch).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // With no match, the empty hint shows and the list itself is hidden.
        idleUntil { page.requireViewById<View>(R.id.tvEmptyList).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)

        // Clearing the field restores the full list of three.
        page.requireViewById<View>(R.id.ivClear).performClick()
        idleUntil { list.visibility == View.VISIBLE && list.childCount == 3 }
        list.rowTitled(recruiting2)!!.performClick()
        val info = started(ClinicalInfoActivity::class.java)
        assertEquals("P2024002", info.getStringExtra("edcProjectId"))
        assertEquals(recruiting2, info.getStringExtra("recruitName"))
        assertTrue(info.getStringExtra("url")!!.endsWith("/static/project/banner.png"))
        // The list opens the info page with isMain true, which makes it show the join button.
        assertTrue(info.getBooleanExtra("isMain", false))
    }

    @Test
    fun loggedInShowsJoinedProjectsAndAnUngroupedOneOnlyExplains() {
        // 13800000002 is the seeded trial patient of P2024001 without a group.
        loggedIn("13800000002")
        // addInGroup records EDC-1002 as a member of P2024001, so the joined list holds that
        // project.
        api { addInGroup(mapOf("edcPatientId" to "EDC-1002", "projectId" to "P2024001")) }
        val main = mainScreen().get()
        val page = main.tab(2).requireView()
        val joined = page.requireViewById<RecyclerView>(R.id.inRecyclerView)
        idleUntil { joined.isShown && joined.childCount == 1 }
        // tvMore shows once there are joined projects.
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.tvMore).visibility)
        val row = joined.rowTitled(recruiting1)!!
        assertEquals("我加入", row.requireViewById<TextView>(R.id.tvLabel).text.toString())
        // A joined row carries the 我加入 label and hides its date.
        assertEquals(View.GONE, row.requireViewById<View>(R.id.tvDate).visibility)
        // The public list still loads below the joined one.
        idleUntil { page.requireViewById<RecyclerView>(R.id.recyclerView).childCount == 3 }

        row.performClick()
        // The member has no group yet, so tapping the row only shows an explaining dialog instead
        // of opening the study.
        assertTrue(shownTexts(tipsDialog().window!!.decorView).any { it.startsWith("您已绑定成功，但暂未分组") })
    }
}
