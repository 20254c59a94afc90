/*
 * Checks the first-start flow from the launcher. On a first start SplashActivity shows the
 * agreement dialog. Accepting it sets Constants.agreed, yields a push registration ID, finishes
 * the splash and starts MainActivity with its four tabs. Declining finishes the splash and starts
 * nothing. Once agreed, a later start shows no dialog and opens MainActivity only after the splash
 * delay. Every test wires the backend replacement first, in setUp.
 */
package com.solrorel.headache

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.SplashActivity
import com.solrorel.headache.ui.dialog.AgreementDialog
import com.solrorel.headache.ui.fragment.ClinicalFragment
import com.solrorel.headache.ui.fragment.HomeFragment
import com.solrorel.headache.ui.fragment.MeFragment
import com.solrorel.headache.ui.fragment.StatisticsFragment
import com.solrorel.headache.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start job: agreement on the first start, then the main screen with its four tabs. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Before
    fun setUp() {
        // Runs before each test, so every screen's requests go to the backend replacement rather
        // than to a real host.
        TestBackend.wire()
    }

    @Test
    fun firstStartAcceptsAgreementAndOpensMainWithFourTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvYes).performClick()

        assertTrue(Constants.agreed)
        // The registration ID is read only after the click, so accepting is what leads to a
        // non-empty ID here.
        assertTrue(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()).isNotEmpty())
        assertTrue(splash.isFinishing)
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Titles are read by index 0 to 3, which also pins the tab order the rest of the test
        // relies on.
        assertEquals(listOf("首页", "统计", "临床实验", "我的"), (0 until 4).map { nav.menu.getItem(it).title.toString() })
        idleUntil { page(main, 0) != null }
        assertTrue(page(main, 0) is HomeFragment)

        val kinds = listOf(HomeFragment::class, StatisticsFragment::class, ClinicalFragment::class, MeFragment::class)
        // Walking down from 3 makes every assignment a real change of tab. Tab 0 is already
        // selected at start, so selecting it first would test nothing. Ending on 0 also leaves the
        // home tab current for the network wait below.
        for (tab in 3 downTo 0) {
            nav.selectedItemId = tab
            // Waiting for isResumed rather than a view means the tab has fully taken over before
            // its type and checked state are asserted.
            idleUntil { page(main, tab)?.isResumed == true }
            assertTrue(kinds[tab].isInstance(page(main, tab)))
            assertTrue(nav.menu.getItem(tab).isChecked)
        }
        // Accepting the agreement and opening the tabs must not create a session; only a login
        // does.
        assertFalse(Constants.online)
        idleNetwork() // the home tab's assistant check, answered here rather than in a later test
    }

    @Test
    fun decliningClosesTheSplashWithoutTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        latestDialog()!!.findViewById<View>(R.id.tvNo).performClick()

        assertFalse(Constants.agreed)
        assertTrue(splash.isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun laterStartOpensMainAfterTheSplashDelay() {
        // Set before the splash is built, so it reads the flag as if the agreement had been
        // accepted on an earlier start.
        Constants.agreed = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        assertFalse(ShadowDialog.getShownDialogs().any { it is AgreementDialog })
        // Nothing has started yet: MainActivity waits for the delay, which only the looper advance
        // below lets pass.
        assertNull(nextStarted())

        // Advancing the main looper by one second is enough for the splash delay; the test fails
        // if the delay is longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * Fragments are looked up by the tag "f" plus the tab index, for example "f3" for the 我的 tab;
     * the result is null until that tab has been added.
     */
    private fun page(main: FragmentActivity, tab: Int) = main.supportFragmentManager.findFragmentByTag("f$tab")
}
