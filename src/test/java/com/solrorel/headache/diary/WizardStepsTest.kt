/*
 * Runs each wizard step screen alone with type 0: ongoing() gives a current record, step opens the
 * screen and waits for an option text, the test ticks options and taps 下一步, then checks the next
 * started screen and the server's copy of the record. Choices are stored as comma-joined option
 * ids such as "102,203", and some steps also keep a display string such as preOnsetSymptomsShow or
 * propertyShow. The PUT sends CacheData.cacheData, so tests also check the cache changes only when
 * the server accepts.
 */
package com.solrorel.headache.diary

import com.solrorel.headache.frame
import com.solrorel.headache.api
import com.solrorel.headache.toastAfter
import com.solrorel.headache.started
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.solrorel.headache.R
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.idleUntil
import com.solrorel.headache.latestDialog
import com.solrorel.headache.texts
import com.solrorel.headache.ui.activity.AccompanyingSymptomsActivity
import com.solrorel.headache.ui.activity.AuraOfHeadacheActivity
import com.solrorel.headache.ui.activity.HeadacheGradeActivity
import com.solrorel.headache.ui.activity.HeadacheNatureActivity
import com.solrorel.headache.ui.activity.HeadacheSiteActivity
import com.solrorel.headache.ui.activity.HeadacheStateActivity
import com.solrorel.headache.ui.activity.IureReasonActivity
import com.solrorel.headache.ui.activity.MedicationActivity
import com.solrorel.headache.ui.activity.PreSeizureSymptomsActivity
import com.solrorel.headache.weight.DrawView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J6 wizard steps (type 0): each screen loads its options (GET Option?type=N), the user ticks, and
 * 下一步 sends PUT Headache with the cached record and opens the next screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class WizardStepsTest {

    @Before
    fun setUp() {
        diarySetUp()
        logIn()
    }

    /** Aura (types 5 and 1 on two tabs, eye choice) → PreSeizureSymptoms. */
    @Test
    fun auraStep() {
        val id = ongoing().id
        val screen = step(AuraOfHeadacheActivity::class.java, shows = "闪光")
        screen.tap("闪光")
        screen.tap("双眼")
        idleUntil { screen.viewModel.otherData.value != null } // the other tab shows the list it had when selected
        // Switching tabs shows the second list only after its data has arrived.
        screen.tap("其他先兆")
        idleUntil { frame(); screen.texts().contains("眩晕") }
        screen.tap("眩晕")
        screen.tap("下一步")
        started(PreSeizureSymptomsActivity::class.java)

        val saved = record(id)
        // The aura list's pick lands in visualOmenIds and the other tab's in omenIds; 双眼 is saved
        // as visualType 2, and the cache holds the same omenIds.
        assertEquals("51", saved.visualOmenIds)
        assertEquals("14", saved.omenIds)
        assertEquals(2, saved.visualType)
        assertEquals("14", CacheData.cacheData!!.omenIds)
    }

    /** Pre-onset symptoms (type 6) → HeadacheSite. */
    @Test
    fun preSeizureStep() {
        val id = ongoing().id
        val screen = step(PreSeizureSymptomsActivity::class.java, shows = "颈部僵硬")
        screen.tap("颈部僵硬")
        screen.tap("下一步")
        started(HeadacheSiteActivity::class.java)
        assertEquals("颈部僵硬", record(id).preOnsetSymptomsShow)
    }

    /** Site (front and back head maps) → HeadacheNature. */
    @Test
    fun siteStep() {
        val id = ongoing().id
        val screen = step(HeadacheSiteActivity::class.java)
        // The head maps fill in their regions late, so the test waits for ll_head_1 inside
        // frontalHead.
        idleUntil { frame(); screen.findViewById<View>(R.id.frontalHead).findViewById<View>(R.id.ll_head_1) != null }
        screen.findViewById<View>(R.id.frontalHead).findViewById<View>(R.id.ll_head_1).tap()
        // The same id inside reverseHead is another region: front and back picks are saved
        // together in part as 1 and 12.
        screen.findViewById<View>(R.id.reverseHead).findViewById<View>(R.id.ll_head_1).tap()
        screen.tap("下一步")
        started(HeadacheNatureActivity::class.java)
        assertEquals(listOf(1, 12), record(id).part)
    }

    /** Nature (type 7) → HeadacheGrade. */
    @Test
    fun natureStep() {
        val id = ongoing().id
        val screen = step(HeadacheNatureActivity::class.java, shows = "刺痛")
        screen.tap("刺痛")
        screen.tap("下一步")
        started(HeadacheGradeActivity::class.java)
        assertEquals("74", record(id).propertyIds)
    }

    /** Grade (0–10 slider, activity aggravates yes/no) → AccompanyingSymptoms. */
    @Test
    fun gradeStep() {
        val id = ongoing().id
        val screen = step(HeadacheGradeActivity::class.java)
        frame()
        val slider = screen.findViewById<DrawView>(R.id.myDrawView)
        // wrap-content gets the whole width offered, as drawing spreads over it
        slider.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        // Under an AT_MOST spec of 300 the slider takes all 300.
        assertEquals(300, slider.measuredWidth)
        // requestLayout and frame then lay the slider out, so the width fractions below map to
        // fixed points.
        slider.requestLayout()
        frame()
        // A drag the parent takes over (cancel instead of up) still ends the slide at its place.
        val now = SystemClock.uptimeMillis()
        // DOWN and then CANCEL at 90% of the slider's width, with no UP in between.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.width * 0.9f, 10f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, slider.width * 0.9f, 10f, 0))
        assertFalse(slider.isSlide)
        // 90% of the width lands in the 8 to 10 range.
        assertTrue(slider.stress in 8..10)
        slider.tapAt(0.35f)
        val level = slider.stress
        // A tap at 35% of the width lands in the 2 to 5 range.
        assertTrue(level in 2..5)
        // 是 is saved as isActivityAggravatedHeadache.
        screen.tap("是")
        screen.tap("下一步")
        started(AccompanyingSymptomsActivity::class.java)

        val saved = record(id)
        assertEquals(level, saved.level)
        assertEquals("是", saved.isActivityAggravatedHeadache)
    }

    /** Accompanying symptoms (type 3) → HeadacheState. */
    @Test
    fun accompanyingStep() {
        val id = ongoing().id
        val screen = step(AccompanyingSymptomsActivity::class.java, shows = "畏光")
        screen.tap("畏光")
        screen.tap("下一步")
        started(HeadacheStateActivity::class.java)
        assertEquals("33", record(id).accompanyIds)
    }

    /** State during the headache (type 8) → IureReason. */
    @Test
    fun stateStep() {
        val id = ongoing().id
        val screen = step(HeadacheStateActivity::class.java, shows = "需要卧床休息")
        screen.tap("需要卧床休息")
        screen.tap("下一步")
        started(IureReasonActivity::class.java)
        assertEquals("83", record(id).statusIds)
    }

    /** Triggers (type 2, a parent with its sub-item) → Medication when the record has no medication yet. */
    @Test
    fun triggersStep() {
        val id = ongoing().id
        val screen = step(IureReasonActivity::class.java, shows = "睡眠改变")
        screen.tap("睡眠改变")
        // The saved ids list the parent 102 first, then its sub-item 203.
        screen.tap("熬夜")
        screen.tap("下一步")
        started(MedicationActivity::class.java)
        assertEquals("102,203", record(id).incentiveIds)

        // A second load of the options in the same screen marks the saved sub-item again.
        val first = screen.viewModel.datas.value
        screen.viewModel.loadData()
        idleUntil { screen.viewModel.datas.value !== first }
        // The sub-item must come back ticked, marked from the saved incentiveIds.
        assertTrue(screen.viewModel.datas.value!!.single { it.id == 102 }.subItems.single { it.id == 203 }.isSelect)
    }

    /** Menstruation (item 106) needs its day count: refused without it (nothing sent), stored with it. */
    @Test
    fun menstruationNeedsDays() {
        val id = ongoing().id
        val screen = step(IureReasonActivity::class.java, shows = "月经")
        screen.tap("月经")
        assertEquals("请填写月经天数", toastAfter { screen.tap("下一步") })
        // A refused 下一步 sends nothing: incentiveIds stays empty on the server.
        assertEquals("", record(id).incentiveIds)

        shownView<EditText>(screen.window.decorView, R.id.et_yj).setText("5")
        screen.tap("下一步")
        started(MedicationActivity::class.java)
        val saved = record(id)
        assertEquals("106", saved.incentiveIds)
        // The day count 5 is stored as menstrualDay both on the server and in the cache.
        assertEquals(5, saved.menstrualDay)
        assertEquals(5, CacheData.cacheData!!.menstrualDay)
    }

    /** Footer "添加其他": empty input refused; a new name → POST Option, shown unticked, then tickable and saved. */
    @Test
    fun addOwnOption() {
        val id = ongoing().id
        val screen = step(HeadacheNatureActivity::class.java, shows = "刺痛")
        screen.tap("添加其他")
        val input = latestDialog()!!
        assertEquals("请输入", toastAfter { input.tap("确定") })
        // Empty input keeps the dialog open.
        assertTrue(input.isShowing)

        input.findViewById<EditText>(R.id.edInput).setText("钝痛")
        input.tap("确定")
        idleUntil { frame(); screen.texts().contains("钝痛") }
        assertFalse(input.isShowing)
        // The new name is on the server in the type 7 option list.
        assertTrue(api { getOption(7) }.data!!.any { it.name == "钝痛" })

        screen.tap("钝痛")
        screen.tap("下一步")
        started(HeadacheGradeActivity::class.java)
        // The ticked option of the user's own is saved by name in propertyShow.
        assertEquals("钝痛", record(id).propertyShow)
    }

    /** A refused PUT (the record was deleted meanwhile): the server's message, no next screen, cache unchanged. */
    @Test
    fun refusedUpdateStaysOnScreen() {
        val id = ongoing().id
        val before = CacheData.cacheData!!.preOnsetSymptomsIds
        val screen = step(PreSeizureSymptomsActivity::class.java, shows = "疲倦")
        // clearCache removes the record on the server while the screen stays open, so its next PUT
        // is refused.
        api { clearCache(id) }
        screen.tap("疲倦")
        assertEquals("头痛记录不存在", toastAfter { screen.tap("下一步") })
        // frame() lets anything posted after the refusal run before the cache is read.
        frame()
        // The refused PUT leaves the cached ids as they were.
        assertEquals(before, CacheData.cacheData!!.preOnsetSymptomsIds)
        // No screen at all was started.
        assertTrue(generateSequence { com.solrorel.headache.nextStarted() }.none())
    }
}
