/*
 * Covers the screens after the wizard, FinishActivity and HeadacheSummaryActivity, each run
 * against a record finishedRecord builds on the server with an end, an aura, a level, a nature and
 * one drug. Summary tests pass the record id as the "id" extra and wait until the drug name shows,
 * which marks the load as done before anything is read or tapped. An edit goes through the step
 * screen opened with type 1 and appears in the summary after a pause and resume; times and deletes
 * are checked against the server with record and getData.
 */
package com.solrorel.headache.diary

import com.solrorel.headache.findText
import com.solrorel.headache.frame
import com.solrorel.headache.api
import com.solrorel.headache.toastAfter
import com.solrorel.headache.started
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.solrorel.headache.R
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.data.ItemMedication
import com.solrorel.headache.idleUntil
import com.solrorel.headache.latestDialog
import com.solrorel.headache.texts
import com.solrorel.headache.ui.activity.FinishActivity
import com.solrorel.headache.ui.activity.HeadacheNatureActivity
import com.solrorel.headache.ui.activity.HeadacheSummaryActivity
import com.solrorel.headache.ui.activity.MainActivity
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** J6 end of the wizard (FinishActivity) and the headache summary: load, edit a part, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SummaryFinishTest {

    private var mainScreen: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        diarySetUp()
        logIn()
    }

    @After
    fun tearDown() {
        mainScreen?.pause()?.stop()?.destroy()
    }

    /** A finished record with an aura, a level, a nature and one drug. */
    private fun finishedRecord(): Int {
        val id = startedRecord(120)
        api {
            // One PUT sets the end and every field the summary lists: visualType 2 with
            // visualOmenIds, level 8, propertyIds and the activity answer.
            getHAuraUpData(mapOf("id" to id, "endTime" to minutesAgo(30), "visualType" to 2, "visualOmenIds" to "51",
                "level" to 8, "propertyIds" to "71", "isActivityAggravatedHeadache" to "是"))
        }
        api {
            // Effect 1 and metering 2 on this log show below as 效果：有缓解 and 剂量：2.
            getMedicationUpData(mapOf("headacheId" to id, "medicationLogList" to listOf(
                ItemMedication(drugId = 41, drugName = "布洛芬", effect = 1, headacheId = id, metering = 2, useTime = minutesAgo(60)))))
        }
        return id
    }

    /** Load (GET Headache?id=): what the record holds is shown; a part reopens its step screen (type 1) and the edit shows on return. */
    @Test
    fun summaryShowsAndEditsRecord() {
        val id = finishedRecord()
        val intent = Intent(RuntimeEnvironment.getApplication(), HeadacheSummaryActivity::class.java).putExtra("id", id)
        // The controller is kept, not just the activity, so the test can pause and resume the
        // summary later.
        val controller = Robolectric.buildActivity(HeadacheSummaryActivity::class.java, intent).setup()
        val screen = controller.get()
        // The wait for 布洛芬 stands for the whole load.
        idleUntil { frame(); screen.texts().contains("布洛芬") }
        val texts = screen.texts()
        // The date shown is the first 10 characters of the start time.
        assertTrue(texts.contains(minutesAgo(120).substring(0, 10)))
        assertTrue(texts.contains("双眼,闪光"))
        // Level 8 shows as 重度, the same 7-and-up rule as the home slider's label.
        assertTrue(texts.contains("重度"))
        assertTrue(texts.contains("搏动性跳痛"))
        assertTrue(texts.contains("效果：有缓解"))
        assertTrue(texts.contains("剂量：2"))
        // The duration line must carry a value rather than end in --.
        assertTrue(texts.any { it.startsWith("头痛持续时间：") && !it.endsWith("--") })

        screen.findViewById<View>(R.id.rlXZ).tap()
        val edit = started(HeadacheNatureActivity::class.java)
        // type 1 marks the step screen as editing a part of an existing record.
        assertEquals(1, edit.getIntExtra("type", -1))
        val nature = open(HeadacheNatureActivity::class.java, edit)
        idleUntil { frame(); nature.texts().contains("紧箍感") }
        nature.tap("紧箍感")
        nature.tap("完成")
        idleUntil { nature.isFinishing }

        // Pausing and resuming the summary makes it show the edit, which the wait below checks.
        controller.pause().resume()
        idleUntil { frame(); screen.texts().contains("搏动性跳痛、紧箍感") }
        // The new option's id follows the stored one on the server, and the shown text joins the
        // names with 、.
        assertEquals("71,75", record(id).propertyIds)
    }

    /** Times: a pick in a cancelled time sheet is not what a later untouched confirm sends; the stored times are. */
    @Test
    fun summaryTimeSheetConfirmsTheStoredTimesAfterACancel() {
        val id = finishedRecord()
        val stored = record(id)
        val intent = Intent(RuntimeEnvironment.getApplication(), HeadacheSummaryActivity::class.java).putExtra("id", id)
        val screen = open(HeadacheSummaryActivity::class.java, intent)
        idleUntil { frame(); screen.texts().contains("布洛芬") }
        screen.findViewById<View>(R.id.llEditTime).tap()
        // Walks the view tree depth first and keeps only shown NumberPickers, so the list follows
        // layout order.
        fun wheels(v: View): List<NumberPicker> = when {
            !v.isShown -> emptyList()
            v is NumberPicker -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        val hour = wheels(latestDialog()!!.findViewById<ViewGroup>(R.id.ll_start))[2] // month, day, hour, minute
        val before = hour.value
        // (before + 23) % 24 moves the hour one step back with wrap-around: 9 becomes 8 and 0
        // becomes 23.
        hour.value = (before + 23) % 24
        // Setting value in code fires no listener, so the listener is called by hand as a scroll
        // would call it.
        shadowOf(hour).onValueChangeListener.onValueChange(hour, before, hour.value)
        // Cancel dismisses the sheet holding the changed hour.
        latestDialog()!!.findViewById<View>(R.id.tv_cancel).tap()

        screen.findViewById<View>(R.id.llEditTime).tap()
        val sheet = latestDialog()!!
        // Confirming without touching the wheels must send the stored times, not the cancelled
        // pick.
        sheet.findViewById<View>(R.id.tv_sure).tap()
        idleUntil { !sheet.isShowing }
        assertEquals(stored.startTime, record(id).startTime)
        assertEquals(stored.endTime, record(id).endTime)
    }

    /** Delete: the trash icon asks, then DELETE Headache → "删除成功" and the summary closes. */
    @Test
    fun summaryDeletesRecord() {
        val id = finishedRecord()
        val intent = Intent(RuntimeEnvironment.getApplication(), HeadacheSummaryActivity::class.java).putExtra("id", id)
        val screen = open(HeadacheSummaryActivity::class.java, intent)
        idleUntil { frame(); screen.texts().contains("布洛芬") }
        // The right icon of the title bar starts the delete.
        screen.findViewById<View>(R.id.common_base_title_ig_right).tap()
        val confirm = latestDialog()!!
        assertTrue(findText(confirm.window!!.decorView, "确定清除本次头痛记录吗？") != null)
        // The confirm tap both toasts 删除成功 and finishes the summary.
        assertEquals("删除成功", toastAfter { confirm.findViewById<View>(R.id.tv_confirm).tap() })
        assertTrue(screen.isFinishing)
        assertEquals(0, api { getData(id) }.detailedStatus)
    }

    /** Finish: "查看头痛总结" opens the summary of the cached record; "返回首页" closes the wizard down to the home screen. */
    @Test
    fun finishScreen() {
        val id = finishedRecord()
        val main = mainInBackground().also { mainScreen = it }.get()
        // FinishActivity works from the cached record, so the cache is set before it opens.
        CacheData.cacheData = record(id)
        val finish = open(FinishActivity::class.java)
        finish.tap("查看头痛总结")
        // The summary is started with the cached record's id as its id extra.
        assertEquals(id, started(HeadacheSummaryActivity::class.java).getIntExtra("id", -1))

        finish.tap("返回首页")
        assertTrue(finish.isFinishing)
        // Only the finish screen closes; the main screen kept behind it stays.
        assertFalse(main.isFinishing)
    }
}
