/*
 * Robolectric tests of shared screen behaviour, run against the local backend that is wired before
 * each test. A click on rlMyDoctor in MainActivity's "f3" fragment must open
 * VerifyCodeLoginActivity before Constants.setOnline and MyDoctorActivity after it. showLoadDialog
 * and dismissDialog called on a screen's view model must show and then close its dialog.
 */
package com.dalvanix.baselib

import android.view.View
import com.solrorel.headache.R
import com.solrorel.headache.TestBackend
import com.solrorel.headache.idleUntil
import com.solrorel.headache.latestDialog
import com.solrorel.headache.nextStarted
import com.solrorel.headache.ui.activity.LoginActivity
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.VerifyCodeLoginActivity
import com.solrorel.headache.ui.activity.mine.MyDoctorActivity
import com.solrorel.headache.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What the base screens do for every screen: the login gate and the loading dialog. */
@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    @Before
    fun setUp() {
        TestBackend.wire()
    }

    @Test
    fun loginGateOpensTheLoginScreenOnlyWhenLoggedOut() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The click needs the fragment's view, which may not exist right after setup, so the test
        // runs the looper until it does.
        idleUntil { main.supportFragmentManager.findFragmentByTag("f3")?.view != null }
        val me = main.supportFragmentManager.findFragmentByTag("f3")!!.requireView()

        me.findViewById<View>(R.id.rlMyDoctor).performClick()
        assertEquals(VerifyCodeLoginActivity::class.java.name, nextStarted()!!.component!!.className)

        Constants.setOnline("token", true)
        me.findViewById<View>(R.id.rlMyDoctor).performClick()
        assertEquals(MyDoctorActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun loadingEventsOfTheViewModelReachTheScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The view model is called directly, so the test checks that its events reach the
        // activity's dialog.
        login.viewModel.showLoadDialog()
        val loading = latestDialog()!!
        assertTrue(loading.isShowing)
        login.viewModel.dismissDialog()
        assertFalse(loading.isShowing)

        // A second show and dismiss must also close whichever dialog was shown last.
        login.viewModel.showLoadDialog()
        login.viewModel.dismissDialog()
        assertFalse(latestDialog()!!.isShowing)
    }
}
