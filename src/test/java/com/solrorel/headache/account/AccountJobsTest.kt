/*
 * Drives the account jobs screen by screen under Robolectric against the backend replacement. Most
 * tests follow one pattern. A click starts the next activity, started(...) returns that intent,
 * and the test builds the activity from it. A code request is confirmed by waiting for the view
 * model's countdown to reach 60, after which backend.lastCode gives the code to type. Results are
 * checked in three places: the intents started, the shared Constants session, and direct calls to
 * the API through api { }. Helpers in AccountSupport create accounts and sessions, and
 * cancelAccount and openMeTab are reused across tests.
 */
package com.solrorel.headache.account

import com.solrorel.headache.frame
import com.solrorel.headache.api
import com.solrorel.headache.toastAfter
import com.solrorel.headache.idleNetwork
import com.solrorel.headache.started
import com.solrorel.headache.TestBackend
import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrorel.headache.R
import com.solrorel.headache.idleUntil
import com.solrorel.headache.latestDialog
import com.solrorel.headache.ui.activity.CheckCodeActivity
import com.solrorel.headache.ui.activity.LoginActivity
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.RegisterActivity
import com.solrorel.headache.ui.activity.VerifyCodeLoginActivity
import com.solrorel.headache.ui.activity.mine.AccountSecurityActivity
import com.solrorel.headache.texts
import com.solrorel.headache.ui.activity.mine.CancelAccountActivity
import com.solrorel.headache.ui.activity.mine.CancelAccountTipsActivity
import com.solrorel.headache.ui.activity.mine.PerfectInformationActivity
import com.solrorel.headache.ui.activity.mine.ReplacePhoneActivity
import com.solrorel.headache.ui.activity.mine.ResetPwdActivity
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.weight.PreWebView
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
import stub.backend.LocalBackend

/** The account jobs (J3–J5, J7, J8, J14–J16), each driven through its screens against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Set anew in setUp for each test; it exposes the codes it sent so tests can type them.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = TestBackend.wire()
    }

    /** J3, and issue 8's register through RetrofitFac.iData: the token it stores then authorises GET User. */
    @Test
    fun registerOpensPerfectInformation() {
        val phone = "13910000001"
        // The register path checks for location permission after the backend accepts. Without this
        // grant the user stays on the register screen, as AccountRulesTest shows.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val login = Robolectric.buildActivity(VerifyCodeLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tvRegister).performClick()
        // started(...) returns the intent the previous click started for that activity; building
        // from it keeps any extras the screen passed.
        val screen = Robolectric.buildActivity(RegisterActivity::class.java, started(RegisterActivity::class.java)).setup().get()

        screen.findViewById<EditText>(R.id.edUser).setText(phone)
        screen.viewWithText("获取验证码").performClick()
        // A countdown of 60 shows the code request was answered; only after that does lastCode
        // hold a code for this phone.
        idleUntil { screen.viewModel.verCodeTime.value == 60 }
        screen.findViewById<EditText>(R.id.edCodeWord).setText(backend.lastCode(phone))
        screen.findViewById<EditText>(R.id.edPassWord).setText("pass123")
        screen.findViewById<EditText>(R.id.edPassWord2).setText("pass123")
        screen.findViewById<View>(R.id.cardRegister).performClick()

        // PerfectInformationActivity receives the phone, password and code as extras, which the
        // next three asserts check.
        val next = started(PerfectInformationActivity::class.java)
        assertEquals(phone, next.getStringExtra("phone"))
        assertEquals("pass123", next.getStringExtra("password"))
        assertEquals(backend.lastCode(phone), next.getStringExtra("code"))
        assertTrue(Constants.online)
        assertEquals(phone, Constants.phone)
        // The registration token is stored into Constants before the next screen opens, so this
        // direct GET already carries it.
        assertEquals(phone, api { getUserinfo() }.data!!.phone)
    }

    /** J4: account and password typed into the data-bound fields, consent ticked, login → home tab. */
    @Test
    fun loginByPasswordOpensHome() {
        val phone = "13910000002"
        registered(phone, "secret12")
        val codeLogin = Robolectric.buildActivity(VerifyCodeLoginActivity::class.java).setup().get()
        codeLogin.findViewById<View>(R.id.tvLoginPwd).performClick()
        val screen = Robolectric.buildActivity(LoginActivity::class.java, started(LoginActivity::class.java)).setup().get()

        screen.findViewById<EditText>(R.id.edUser).setText(phone)
        screen.findViewById<EditText>(R.id.edPassWord).setText("secret12")
        // ivCheck toggles the agreement consent; without it login stops with the consent toast,
        // per AccountRulesTest.
        screen.findViewById<View>(R.id.ivCheck).performClick()
        screen.findViewById<View>(R.id.cardLogin).performClick()

        // A default of -1 tells a missing extra apart from the home index 0 the login passes.
        assertEquals(0, started(MainActivity::class.java).getIntExtra("homeIndex", -1))
        assertTrue(Constants.online)
        assertEquals(phone, Constants.phone)
        assertEquals(phone, api { getUserinfo() }.data!!.phone)
    }

    /** J5: phone → code sent → CheckCodeActivity; the six digits typed log in. */
    @Test
    fun loginBySmsCodeOpensHome() {
        val phone = "13910000003"
        registered(phone)
        val screen = Robolectric.buildActivity(VerifyCodeLoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.edUser).setText(phone)
        screen.findViewById<View>(R.id.ivCheck).performClick()
        screen.findViewById<View>(R.id.cardLogin).performClick()

        val check = started(CheckCodeActivity::class.java)
        assertEquals(phone, check.getStringExtra("phone"))
        // The default here is true, so a pass shows the extra is present and false.
        assertFalse(check.getBooleanExtra("isLogout", true))
        assertTrue(screen.isFinishing)
        val codeScreen = Robolectric.buildActivity(CheckCodeActivity::class.java, check).setup().get()
        // The phone is shown masked: the first three digits, four stars, the last four. For
        // 13910000003 that gives 139****0003.
        assertTrue(codeScreen.findViewById<TextView>(R.id.tvDesc).text.contains("139****0003"))
        // No button is pressed: entering the six-digit code alone completes the login and starts
        // MainActivity.
        codeScreen.findViewById<EditText>(R.id.tvCode).setText(backend.lastCode(phone))

        assertEquals(0, started(MainActivity::class.java).getIntExtra("homeIndex", -1))
        assertTrue(Constants.online)
        assertEquals(phone, Constants.phone)
    }

    /** J7: forgot password from the login screen; code checked, new password set, then 返回 / auto-close. */
    @Test
    fun resetPasswordInThreeSteps() {
        val phone = "13910000004"
        registered(phone, "oldpass1")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tvForgetPassword).performClick()
        val screen = Robolectric.buildActivity(ResetPwdActivity::class.java, started(ResetPwdActivity::class.java)).setup().get()
        // A single button serves all three steps; only its text changes, to 确定 on step 2 and 返回 on
        // step 3.
        val next = screen.findViewById<TextView>(R.id.tv_next_step)

        screen.findViewById<EditText>(R.id.etPhone).setText(phone)
        screen.findViewById<View>(R.id.tvVerifyCode).performClick()
        idleUntil { screen.viewModel.verCodeTime.value == 60 }
        screen.findViewById<EditText>(R.id.etVerifyCode).setText(backend.lastCode(phone))
        next.performClick()
        idleUntil { screen.viewModel.step.value == 2 }
        // Step is a LiveData value; frame() lets the views follow it before their visibility and
        // text are read.
        frame()
        assertTrue(screen.findViewById<View>(R.id.ctlStep2).isShown)
        assertEquals("确定", next.text.toString())

        screen.findViewById<EditText>(R.id.etPassword).setText("newpass1")
        screen.findViewById<EditText>(R.id.etPasswordAgain).setText("newpass1")
        next.performClick()
        idleUntil { screen.viewModel.step.value == 3 }
        frame()
        assertTrue(screen.findViewById<View>(R.id.ctlStep3).isShown)
        assertEquals("返回", next.text.toString())
        // Logging in directly with the new password proves the backend stored it; 1 is the
        // detailedStatus the backend gives a successful login.
        assertEquals(1, api { login(mapOf("phone" to phone, "password" to "newpass1", "clientId" to "", "clientType" to 3)) }.detailedStatus)

        // Four seconds on the main looper is long enough for the step-3 screen to close itself
        // without the button being pressed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        assertTrue(screen.isFinishing)
    }

    /** J8: old phone verified, then a code sent to the new phone replaces it. */
    @Test
    fun replacePhoneInThreeSteps() {
        val old = "13910000005"
        val new = "13910000006"
        // The old phone must be the one in session; the flow replaces the logged-in account's
        // phone.
        loggedIn(old)
        val screen = Robolectric.buildActivity(ReplacePhoneActivity::class.java).setup().get()
        val next = screen.findViewById<TextView>(R.id.tv_next_step)

        screen.findViewById<EditText>(R.id.etPhone).setText(old)
        screen.findViewById<View>(R.id.tvVerifyCode).performClick()
        idleUntil { screen.viewModel.verCodeTime.value == 60 }
        screen.findViewById<EditText>(R.id.etVerifyCode).setText(backend.lastCode(old))
        next.performClick()
        idleUntil { screen.viewModel.step.value == 2 }
        frame()
        assertTrue(screen.findViewById<View>(R.id.ctlStep2).isShown)
        // The second step's code field starts empty rather than carrying over the first step's
        // code.
        assertEquals("", screen.findViewById<EditText>(R.id.etVerifyCode2).text.toString())

        screen.findViewById<EditText>(R.id.etPhone2).setText(new)
        screen.findViewById<View>(R.id.tvVerifyCode2).performClick()
        // Reaching 60 again means a fresh countdown began for the new phone's code.
        idleUntil { screen.viewModel.verCodeTime.value == 60 }
        val code = backend.lastCode(new)
        screen.findViewById<EditText>(R.id.etVerifyCode2).setText(code)
        screen.findViewById<View>(R.id.tvVerifyCode2).tap() // again, while the countdown runs
        frame()
        assertEquals(code, screen.findViewById<EditText>(R.id.etVerifyCode2).text.toString())
        next.performClick()
        idleUntil { screen.viewModel.step.value == 3 }
        frame()
        assertTrue(screen.findViewById<View>(R.id.ctlStep3).isShown)
        // The backend already reports the new phone once step 3 shows, before the button closes
        // the screen.
        assertEquals(new, api { getUserinfo() }.data!!.phone)

        next.performClick()
        assertTrue(screen.isFinishing)
        // Cancelling also removes the account, so the assert inside cancelAccount that the phone
        // is unregistered applies to the new number.
        cancelAccount(new) // the session follows the change: the cancellation code goes to the new phone
    }

    /** J14: Me → 账号安全, whose rows open the password, phone and cancellation screens. */
    @Test
    fun accountSecurityRowsOpenTheirScreens() {
        loggedIn("13910000007")
        val me = openMeTab()
        // On the Me tab, the rlResetPwd row opens the account security screen, not the reset
        // screen directly.
        me.findViewById<View>(R.id.rlResetPwd).performClick()
        val hub = Robolectric.buildActivity(AccountSecurityActivity::class.java, started(AccountSecurityActivity::class.java)).setup().get()

        // Each row is checked only by the activity it starts; started(...) fails the test if that
        // intent is not the next one.
        hub.findViewById<View>(R.id.llResetPwd).performClick()
        started(ResetPwdActivity::class.java)
        hub.findViewById<View>(R.id.llUpdatePhone).performClick()
        started(ReplacePhoneActivity::class.java)
        hub.findViewById<View>(R.id.llCancelAccount).performClick()
        started(CancelAccountActivity::class.java)
    }

    /** J15: tick the reminder, code sent to the account phone, code typed, 确定 → account deleted and logged out. */
    @Test
    fun cancelAccountDeletesAndLogsOut() {
        val phone = "13910000008"
        loggedIn(phone)
        cancelAccount(phone)
    }

    /**
     * Shared by J8 and J15. It requires a session for phone and ends with no session and the phone
     * no longer registered on the backend.
     */
    private fun cancelAccount(phone: String) {
        val screen = Robolectric.buildActivity(CancelAccountActivity::class.java).setup().get()
        // tap() rather than performClick, so the repeat guard cannot swallow this first click on a
        // screen that was just built.
        screen.findViewById<View>(R.id.tvTips).tap()
        val tips = Robolectric.buildActivity(CancelAccountTipsActivity::class.java, started(CancelAccountTipsActivity::class.java)).setup().get()
        assertTrue(tips.texts().contains("账号注销重要提醒"))
        // The reminder must be ticked before tvNext proceeds; AccountRulesTest checks the refusal
        // when it is not.
        screen.findViewById<View>(R.id.ivCheck).performClick()
        screen.findViewById<View>(R.id.tvNext).performClick()

        val check = started(CheckCodeActivity::class.java)
        assertEquals(phone, check.getStringExtra("phone"))
        // isLogout true puts CheckCodeActivity in cancellation mode, where the code is confirmed
        // with tvNext instead of logging in on input.
        assertTrue(check.getBooleanExtra("isLogout", false))
        val codeScreen = Robolectric.buildActivity(CheckCodeActivity::class.java, check).setup().get()
        codeScreen.findViewById<EditText>(R.id.tvCode).setText(backend.lastCode(phone))
        // toastAfter returns the text of the toast shown during the block, here the answer to the
        // cancellation.
        val toast = toastAfter { codeScreen.findViewById<View>(R.id.tvNext).performClick() }

        assertEquals("注销成功", toast)
        assertEquals(0, started(MainActivity::class.java).getIntExtra("homeIndex", -1))
        assertFalse(Constants.online)
        assertEquals("", Constants.token)
        // Whether the account is gone is asked of the backend itself, through the unauthenticated
        // registration check.
        assertEquals(false, api { checkPhoneIsRegistered(phone) }.data)
    }

    /** J16: Me → 退出登录 → confirm → logged out and back on the home tab. */
    @Test
    fun logoutFromMeTab() {
        loggedIn("13910000009")
        val me = openMeTab()
        idleNetwork() // the tabs' loads, so none is answered 401 after the logout
        me.findViewById<View>(R.id.cardLogin).performClick()
        // Logging out asks for confirmation in a dialog; only the confirm button ends the session.
        latestDialog()!!.findViewById<View>(R.id.tv_confirm).performClick()

        assertEquals(0, started(MainActivity::class.java).getIntExtra("homeIndex", -1))
        assertFalse(Constants.online)
        assertEquals("", Constants.token)
        assertEquals("", Constants.phone)
    }

    /** MainActivity on the 我的 tab; returns the tab's view. */
    private fun openMeTab(): View {
        // The chart WebView is one app-wide instance: free it from the MainActivity of an earlier test.
        (PreWebView.instance.parent as? ViewGroup)?.removeView(PreWebView.instance)
        // A fresh MainActivity opened on the default tab; selecting item id 3 switches to the 我的
        // fragment tagged "f3".
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = 3
        // The fragment can exist before it is displayed; isShown waits until its rows are on
        // screen and clickable.
        idleUntil { main.supportFragmentManager.findFragmentByTag("f3")?.view?.isShown == true }
        return main.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
    }
}
