/*
 * Tests the AI assistant dialog that HomeFragment shows as a child DialogFragment, and how an
 * opened push notification leads to ClinicalMainActivity. mainWithAssistant initialises push, logs
 * a phone in, builds MainActivity and waits for the dialog. The assistant tests check that the
 * dialog shows once per user, that the home card can be hidden, and that the dialog returns after
 * recreation. The push test hands PushMessageReceiver a NOTIFICATION_OPENED intent with JSON
 * extras. It then follows the MainActivity intent this starts, and the ClinicalMainActivity intent
 * MainActivity starts in turn.
 */
package com.solrorel.headache.clinical

import com.solrorel.headache.toastAfter
import com.solrorel.headache.started
import com.solrorel.headache.TestBackend
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import cn.jpush.android.api.JPushInterface
import com.solrorel.headache.R
import com.solrorel.headache.idleUntil
import com.solrorel.headache.jpush.PushMessageReceiver
import com.solrorel.headache.ui.activity.ClinicalMainActivity
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** J22: the AI assistant dialog on the home tab; J23: opening a push notification. */
@RunWith(RobolectricTestRunner::class)
class PushAndAssistantTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.wire()
    }

    /**
     * The dialog lives in the child manager of the home fragment (tag f0) under its own tag. The
     * result is null until it has been added.
     */
    private fun assistantDialog(main: MainActivity): DialogFragment? =
        (main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment)
            .childFragmentManager.findFragmentByTag("AiAssistantOnlineDialog") as DialogFragment?

    /** MainActivity of a newly logged-in [phone], waiting for the assistant dialog to show. */
    private fun mainWithAssistant(phone: String): ActivityController<MainActivity> {
        // Push is initialised before the login and the main screen, whose assistant check the test
        // name ties to a push id.
        JPushInterface.init(app)
        loggedIn(phone)
        val main = mainScreen()
        // Advancing 100 ms lets delayed main-looper work run before waiting for the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        idleUntil { assistantDialog(main.get())?.dialog?.isShowing == true }
        return main
    }

    /** Also the assistant card of a logged-in user: × hides it for the day, so a later start keeps it hidden. */
    @Test
    fun assistantDialogShowsOnlyOnTheFirstCheckOfAPushId() {
        val first = mainWithAssistant("13950000001")
        val dialog = assistantDialog(first.get())!!.dialog!!
        // No WeChat on this device: the button says so and closes the dialog.
        assertEquals("未安装微信应用", toastAfter { dialog.requireViewById<View>(R.id.btn_experience).performClick() })
        idleUntil { !dialog.isShowing }
        val card = first.get().requireViewById<View>(R.id.rl_jump_wechat_mini_program)
        assertEquals(View.VISIBLE, card.visibility)
        // The × on the home card hides it, and the second start below must keep it hidden.
        first.get().requireViewById<View>(R.id.iv_close_ai_assistant).performClick()
        assertEquals(View.GONE, card.visibility)
        // The first screen is taken down completely before the second start, as on a relaunch.
        first.pause().stop().destroy()

        // The log is cleared so that only the second start's requests are searched.
        ShadowLog.reset()
        val again = mainScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Waits for the checkChat response logged under HttpLogging, then gives its result 300 ms
        // to be handled before asserting.
        idleUntil { ShadowLog.getLogsForTag("HttpLogging").any { it.msg.contains("Response: /api/api/v1/chat2/checkChat") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The second check for the same user shows no dialog, and the card stays hidden.
        assertNull(assistantDialog(again.get()))
        assertEquals(View.GONE, again.get().requireViewById<View>(R.id.rl_jump_wechat_mini_program).visibility)
    }

    /** A re-created screen (rotation, process restore) brings the showing dialog back. */
    @Test
    fun assistantDialogComesBackWithItsScreen() {
        val main = mainWithAssistant("13950000002")
        // recreate destroys and rebuilds the activity, and the showing dialog fragment must come
        // back with it.
        main.recreate()
        idleUntil { assistantDialog(main.get())?.dialog?.isShowing == true }
    }

    @Test
    fun openedPushLeadsToTheStudyPageItNames() {
        val extras = """{"page":"list","project_id":"P2024001","url":"https://scale.service.example/questionnaire/7","groupId":"G1"}"""
        PushMessageReceiver().onReceive(app, Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", extras))
        val launch = started(MainActivity::class.java)
        // Built from the receiver's launch intent, MainActivity forwards to ClinicalMainActivity
        // for the pushed project.
        val main = mainScreen(launch)
        val list = started(ClinicalMainActivity::class.java)
        assertEquals("P2024001", list.getStringExtra("edcProjectId"))
        val study = Robolectric.buildActivity(ClinicalMainActivity::class.java, list).setup().get()
        // The pushed url becomes the page to open, and groupId is carried over.
        assertEquals("https://scale.service.example/questionnaire/7", study.toUrl())
        assertEquals("G1", study.groupId())

        // A page of main with a project id opens that project's study home without a loadUrl
        // extra.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("page", "main").putExtra("project_id", "P2024002"))
        val home = started(ClinicalMainActivity::class.java)
        assertEquals("P2024002", home.getStringExtra("edcProjectId"))
        assertFalse(home.hasExtra("loadUrl"))
    }
}
