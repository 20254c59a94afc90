/*
 * Tests the medication screens of the wizard: MedicationActivity after and during a headache, and
 * SubmitMedicationActivity for recorded drug rows. endedRecord sets up the server and CacheData
 * the way the home end step leaves them, then step opens a screen and the test taps through it;
 * results are read back from the server with record. The use-time picker lives in
 * HeadacheSubmitViewModel's private pickerTool, reached by reflection, and confirmAt drives it
 * like a user. mainScreen is set only by the ongoing-headache test, so tearDown can close the main
 * screen kept behind the wizard.
 */
package com.solrorel.headache.diary

import com.solrorel.headache.findText
import com.solrorel.headache.frame
import com.solrorel.headache.api
import com.solrorel.headache.toastAfter
import com.solrorel.headache.started
import android.view.View
import com.solrorel.headache.R
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.data.ItemMedication
import com.solrorel.headache.idleUntil
import com.solrorel.headache.latestDialog
import com.solrorel.headache.texts
import com.solrorel.headache.ui.activity.FinishActivity
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.MedicationActivity
import com.solrorel.headache.ui.activity.SubmitMedicationActivity
import com.solrorel.headache.viewmodel.HeadacheSubmitViewModel
import com.solrorel.headache.weight.PickerTool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.Calendar

/** J11 / J6 steps 9a and 9b: the medication records of a headache (PUT Medication, then PUT Headache). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class MedicationRecordsTest {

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

    /** An ended record (as after the home end-time step, which sets whetherFinish) holding [logs]. */
    private fun endedRecord(vararg logs: ItemMedication): Int {
        val id = startedRecord(90)
        // Ends the record on the server by sending an endTime ten minutes back.
        api { getHAuraUpData(mapOf("id" to id, "endTime" to minutesAgo(10))) }
        // Each log is copied with headacheId set to this record, leaving the caller's objects
        // untouched; with no logs no medication PUT is sent.
        if (logs.isNotEmpty()) api { getMedicationUpData(mapOf("headacheId" to id, "medicationLogList" to logs.map { it.copy(headacheId = id) })) }
        // The cache is refreshed from the server, so it holds the end time and logs as stored.
        CacheData.cacheData = record(id)
        // medicationStepAfterEnding expects this flag back at false once its step is submitted.
        CacheData.whetherFinish = true
        return id
    }

    private fun SubmitMedicationActivity.timePicker(): PickerTool {
        // The picker belongs to the screen's view model, not the activity, so the field is read
        // from viewModel.
        val field = HeadacheSubmitViewModel::class.java.getDeclaredField("pickerTool").apply { isAccessible = true }
        return field.get(viewModel) as PickerTool
    }

    private fun PickerTool.confirmAt(at: Calendar) {
        // setDate moves the wheels; the tap on 确定 then runs the same checks a user's confirm
        // would, such as the future-time refusal in useTimeRules.
        pvTime!!.setDate(at)
        pvTime!!.dialog.tap("确定")
    }

    /** Medication in the wizard after ending: tick a drug, dose +2, 下一步 → PUT Medication and PUT Headache → Finish. */
    @Test
    fun medicationStepAfterEnding() {
        val id = endedRecord()
        val screen = step(MedicationActivity::class.java, shows = "布洛芬")
        screen.tap("布洛芬")
        // Each tap on the shown imagePlus adds one to the ticked drug's dose; two taps give the
        // metering of 2 checked below.
        shownView<View>(screen.window.decorView, R.id.imagePlus).tap()
        shownView<View>(screen.window.decorView, R.id.imagePlus).tap()
        screen.tap("下一步")
        started(FinishActivity::class.java)

        val log = record(id).medicationLogList!!.single()
        assertEquals(41, log.drugId)
        assertEquals("布洛芬", log.drugName)
        assertEquals(2, log.metering)
        // Submitting the step after ending sets whetherFinish back to false.
        assertFalse(CacheData.whetherFinish)
    }

    /** Medication in the wizard while the headache goes on: "返回首页" saves and closes the wizard down to the home screen. */
    @Test
    fun medicationStepWhileOngoingReturnsHome() {
        // mainInBackground keeps MainActivity alive under the wizard, so the test can check it
        // survives 返回首页.
        val main = mainInBackground().also { mainScreen = it }.get()
        val id = ongoing().id
        // Set to false by hand: this is the ongoing path, unlike endedRecord's.
        CacheData.whetherFinish = false
        val screen = step(MedicationActivity::class.java, shows = "阿司匹林")
        screen.tap("阿司匹林")
        screen.tap("返回首页")
        // Saving and closing happen asynchronously, so the test polls for the finish.
        idleUntil { screen.isFinishing }

        // Only the wizard closes; the main screen below it stays.
        assertFalse(main.isFinishing)
        assertEquals("阿司匹林", record(id).medicationLogList!!.single().drugName)
    }

    /** Submit step: add a drug (AddDrugTool), set its use time and effect, 下一步 → both PUTs → Finish. */
    @Test
    fun submitMedicationStep() {
        val id = endedRecord(ItemMedication(drugId = 41, drugName = "布洛芬", metering = 1, useTime = minutesAgo(60)))
        // The server id of the existing row, which must still be the first row's id after the
        // resubmit.
        val kept = record(id).medicationLogList!!.single().id
        val screen = step(SubmitMedicationActivity::class.java, shows = "布洛芬")
        screen.tap("添加用药")
        // The drug dialog fills its list asynchronously; the wait ends when its texts hold the
        // drug.
        idleUntil { frame(); latestDialog()?.let { findText(it.window!!.decorView, "对乙酰氨基酚") } != null }
        val drugs = latestDialog()!!
        drugs.tap("对乙酰氨基酚")
        drugs.findViewById<View>(R.id.btnSubmit).tap()
        // The added row shows 第2次 once the dialog's btnSubmit is tapped.
        assertTrue(screen.texts().contains("第2次"))

        screen.tap("请设置药物服用时间")
        val taken = Calendar.getInstance().apply { add(Calendar.MINUTE, -30) }
        screen.timePicker().confirmAt(taken)
        // last() picks the edit icon of the newest row.
        shownViews(screen.window.decorView, R.id.imageEdit).last().tap()
        // tvNo and then btnSubmit in the effect dialog give the row shown as 无缓解 and saved with
        // effect 2.
        latestDialog()!!.findViewById<View>(R.id.tvNo).tap()
        latestDialog()!!.findViewById<View>(R.id.btnSubmit).tap()
        assertTrue(screen.texts().contains("无缓解"))
        screen.tap("下一步")
        started(FinishActivity::class.java)

        val logs = record(id).medicationLogList!!
        assertEquals(listOf("布洛芬", "对乙酰氨基酚"), logs.map { it.drugName })
        assertEquals(kept, logs[0].id)
        // The use time is compared in the form minute() gives for the picked Calendar.
        assertEquals(minute(taken), logs[1].useTime)
        assertEquals(2, logs[1].effect)
    }

    /** Use time rules: a row without time blocks the submit; a future time is refused; a past one is saved. */
    @Test
    fun useTimeRules() {
        val id = endedRecord(ItemMedication(drugId = 43, drugName = "阿司匹林", metering = 1))
        // A log sent without useTime comes back with an empty string.
        assertEquals("", CacheData.cacheData!!.medicationLogList!!.single().useTime)
        val screen = step(SubmitMedicationActivity::class.java, type = 1, shows = "阿司匹林")
        // An empty time blocks 下一步 with the toast and keeps the screen open.
        assertEquals("请设置药物服用时间", toastAfter { screen.tap("下一步") })
        assertFalse(screen.isFinishing)
        // A null useTime must block the submit just as an empty one does.
        screen.viewModel.adapter.lists!!.single().useTime = null // as a record without the field loads
        assertEquals("请设置药物服用时间", toastAfter { screen.tap("下一步") })
        assertFalse(screen.isFinishing)

        screen.tap("请设置药物服用时间")
        val picker = screen.timePicker()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Tomorrow is always after now, so the confirm is refused and the row keeps its
        // placeholder text.
        assertEquals("用药时间不能选择晚于当前时间", toastAfter { picker.confirmAt(tomorrow) })
        assertTrue(screen.texts().contains("请设置药物服用时间"))

        screen.tap("请设置药物服用时间")
        val taken = Calendar.getInstance().apply { add(Calendar.MINUTE, -15) }
        // The reference taken at the first opening still drives the picker at the second.
        picker.confirmAt(taken)
        // The row now shows the picked minute.
        assertTrue(screen.texts().contains(minute(taken)))
        screen.tap("下一步")
        idleUntil { screen.isFinishing }
        assertEquals(minute(taken), record(id).medicationLogList!!.single().useTime)
    }

    /** Deleting a row asks first; the submitted list replaces the record's logs. */
    @Test
    fun deleteMedicationRow() {
        val id = endedRecord(
            ItemMedication(drugId = 41, drugName = "布洛芬", metering = 1, useTime = minutesAgo(50)),
            ItemMedication(drugId = 44, drugName = "佐米曲普坦", metering = 1, useTime = minutesAgo(40)))
        val screen = step(SubmitMedicationActivity::class.java, type = 1, shows = "佐米曲普坦")
        // first() is the 布洛芬 row, the earlier of the two.
        shownViews(screen.window.decorView, R.id.btnDelete).first().tap()
        val confirm = latestDialog()!!
        assertTrue(confirm.window!!.decorView.let { findText(it, "确定删除此记录？") } != null)
        confirm.findViewById<View>(R.id.tv_confirm).tap()
        // The row leaves the screen as soon as the delete is confirmed, before 下一步 sends anything.
        assertFalse(screen.texts().contains("布洛芬"))

        screen.tap("下一步")
        idleUntil { screen.isFinishing }
        // The server holds only the remaining row: the submitted list replaces the stored logs
        // instead of merging with them.
        assertEquals(listOf("佐米曲普坦"), record(id).medicationLogList!!.map { it.drugName })
    }
}
