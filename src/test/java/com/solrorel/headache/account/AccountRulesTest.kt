/*
 * Checks the validation rules and backend refusals behind the account jobs. Each check is driven
 * through a view model or a screen, and the toast it raises is captured with toastAfter. Several
 * tests supply fields one at a time, which pins the order in which the checks run: each toast
 * appears only once the earlier fields are valid. After each refusal the tests confirm that no
 * session was created (Constants.online), no next activity was started, or the step did not
 * advance.
 */
package com.solrorel.headache.account

import com.solrorel.headache.api
import com.solrorel.headache.toastAfter
import com.solrorel.headache.started
import com.solrorel.headache.TestBackend
import android.view.View
import android.widget.EditText
import com.solrorel.headache.R
import com.solrorel.headache.data.LogInEntity
import com.solrorel.headache.idleUntil
import com.solrorel.headache.nextStarted
import com.solrorel.headache.ui.activity.CheckCodeActivity
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.RegisterActivity
import com.solrorel.headache.ui.activity.VerifyCodeLoginActivity
import com.solrorel.headache.ui.activity.mine.CancelAccountActivity
import com.solrorel.headache.ui.activity.mine.PerfectInformationActivity
import com.solrorel.headache.ui.activity.mine.ResetPwdActivity
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.viewmodel.LoginViewModel
import com.solrorel.headache.viewmodel.MineViewModel
import com.solrorel.headache.viewmodel.RegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.LocalBackend

/** The validation rules and error answers the account jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = TestBackend.wire()
    }

    /** A six-digit code that is not the one the backend sent to [phone]. */
    private fun wrongCode(phone: String) = "%06d".format(((backend.lastCode(phone)?.toInt() ?: 0) + 1) % 1_000_000)

    /** RegisterViewModel: its checks in order, the resend guard, then wrong code and existing phone from the backend. */
    @Test
    fun registerChecksAndBackendRefusals() {
        val vm = RegisterViewModel()
        // Requesting a code is checked for a phone before anything is sent.
        assertEquals("请输入手机号", toastAfter { vm.loadCode() })
        assertEquals("请输入手机号", toastAfter { vm.registerVerification() })
        vm.usernameValue.value = "13910000101"
        assertEquals("请输入验证码", toastAfter { vm.registerVerification() })
        vm.codeValue.value = "123456"
        // With phone and code set, an empty password fails the length rule before the match rule
        // is reached.
        assertEquals("请输入6～20位密码", toastAfter { vm.registerVerification() })
        vm.passWordValue.value = "12345"
        vm.passWordAgainValue.value = "12345"
        // Five characters and twenty-one both fail, so the accepted range is 6 to 20 characters
        // inclusive.
        assertEquals("请输入6～20位密码", toastAfter { vm.registerVerification() })
        vm.passWordValue.value = "a".repeat(21)
        vm.passWordAgainValue.value = "a".repeat(21)
        assertEquals("请输入6～20位密码", toastAfter { vm.registerVerification() })
        vm.passWordValue.value = "abcdef"
        vm.passWordAgainValue.value = "abcdeg"
        // The two passwords differ in the last character; this toast appears only once both
        // lengths pass.
        assertEquals("再次确认密码不一致", toastAfter { vm.registerVerification() })

        vm.passWordAgainValue.value = "abcdef"
        vm.loadCode()
        idleUntil { vm.verCodeTime.value == 60 }
        val sent = backend.lastCode("13910000101")
        // A second request while the countdown runs; the assert below shows the backend's last
        // code for this phone is unchanged.
        vm.loadCode()
        idleUntil { true }
        assertEquals("a running countdown sends no new code", sent, backend.lastCode("13910000101"))
        vm.codeValue.value = wrongCode("13910000101")
        assertEquals("验证码错误", toastAfter { vm.registerVerification() })
        // A refused registration leaves registerResult as an empty LogInEntity rather than null.
        assertEquals(LogInEntity(), vm.registerResult.value)
        assertFalse(Constants.online)

        registered("13910000102")
        vm.usernameValue.value = "13910000102"
        // The code typed is still the wrong one for the other phone; the toast checked here is the
        // one for a phone that already has an account.
        assertEquals("该手机号已注册，请直接登录", toastAfter { vm.registerVerification() })
        assertFalse(Constants.online)
    }

    /** J3 step 2: registered, but without the location permission the user stays on the register screen. */
    @Test
    fun registerWithoutLocationPermissionStays() {
        val phone = "13910000103"
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.edUser).setText(phone)
        screen.viewWithText("获取验证码").performClick()
        idleUntil { screen.viewModel.verCodeTime.value == 60 }
        screen.findViewById<EditText>(R.id.edCodeWord).setText(backend.lastCode(phone))
        screen.findViewById<EditText>(R.id.edPassWord).setText("pass123")
        screen.findViewById<EditText>(R.id.edPassWord2).setText("pass123")

        assertEquals("未获取到相关权限", toastAfter { screen.findViewById<View>(R.id.cardRegister).performClick() })
        // The session is stored on the successful registration, before the missing permission
        // stops navigation.
        assertTrue(Constants.online)
        // Drains every intent started so far, so the check covers the whole flow rather than only
        // the last start.
        val opened = generateSequence { nextStarted() }.map { it.component?.className }.toList()
        assertFalse(PerfectInformationActivity::class.java.name in opened)
    }

    /** LoginViewModel.login: empty account, empty password, consent, then wrong password / unknown phone from the backend. */
    @Test
    fun passwordLoginChecksAndBackendRefusals() {
        registered("13910000104", "right12")
        val vm = LoginViewModel()
        assertEquals("请输入账户", toastAfter { vm.login() })
        vm.userName.value = "13910000104"
        assertEquals("请输入密码", toastAfter { vm.login() })
        vm.passWord.value = "wrong12"
        // Consent is checked only after both fields are filled, so it is reached here with a wrong
        // password in place.
        assertEquals("请先同意用户协议和隐私协议", toastAfter { vm.login() })
        vm.isChecked.value = true
        assertEquals("手机号或密码错误", toastAfter { vm.login() })
        vm.userName.value = "13910000105"
        // Same wrong password with an unregistered phone; the backend answers with a separate
        // message for an unknown account.
        assertEquals("账号不存在，请先注册", toastAfter { vm.login() })
        // No refusal sets loginResult; it stays null throughout.
        assertNull(vm.loginResult.value)
        assertFalse(Constants.online)
    }

    /** SMS login: empty phone, consent, unregistered phone; then on CheckCodeActivity a wrong code and resend during the countdown. */
    @Test
    fun smsLoginChecksAndWrongCode() {
        val screen = Robolectric.buildActivity(VerifyCodeLoginActivity::class.java).setup().get()
        val login = screen.findViewById<View>(R.id.cardLogin)
        assertEquals("请输入手机号", toastAfter { login.tap() })
        screen.findViewById<EditText>(R.id.edUser).setText("13910000106")
        assertEquals("请先同意用户协议和隐私协议", toastAfter { login.tap() })
        screen.findViewById<View>(R.id.ivCheck).performClick()
        // This message ends in ！, unlike the one from password login, so the two flows are told
        // apart by their exact text.
        assertEquals("账号不存在，请先注册！", toastAfter { login.tap() })
        assertFalse(screen.isFinishing)

        val phone = "13910000107"
        registered(phone)
        // The code is requested through the API, not the screen, so the countdown in the assertion
        // below is the one started when CheckCodeActivity opens.
        api { loadMobileCode(phone) }
        val sent = backend.lastCode(phone)
        // Built directly with the extras VerifyCodeLoginActivity would pass, skipping that screen.
        val check = Robolectric.buildActivity(CheckCodeActivity::class.java,
            android.content.Intent().putExtra("phone", phone).putExtra("isLogout", false)).setup().get()
        check.findViewById<View>(R.id.tvResend).performClick()
        idleUntil { true }
        assertEquals("resend is ignored while the countdown runs", sent, backend.lastCode(phone))
        // Typing six digits is what triggers the check, so the toast comes from setText itself.
        assertEquals("验证码错误", toastAfter { check.findViewById<EditText>(R.id.tvCode).setText(wrongCode(phone)) })
        assertNull(nextStarted())
        assertFalse(Constants.online)
    }

    /** Reset password: step 1 checks and backend refusals keep step 1; step 2 checks keep step 2. */
    @Test
    fun resetPasswordChecks() {
        val phone = "13910000108"
        registered(phone)
        val screen = Robolectric.buildActivity(ResetPwdActivity::class.java).setup().get()
        val next = screen.findViewById<View>(R.id.tv_next_step)
        // Step 1 checks, in order: phone empty, code empty, then the backend's registration
        // lookup. The lookup refuses 13910000109 even with a code typed in.
        assertEquals("手机号不能为空", toastAfter { next.performClick() })
        screen.findViewById<EditText>(R.id.etPhone).setText("13910000109")
        assertEquals("验证码不能为空", toastAfter { next.performClick() })
        screen.findViewById<EditText>(R.id.etVerifyCode).setText("123456")
        assertEquals("该手机号未注册", toastAfter { next.performClick() })
        screen.findViewById<EditText>(R.id.etPhone).setText(phone)
        screen.findViewById<View>(R.id.tvVerifyCode).performClick()
        idleUntil { screen.viewModel.verCodeTime.value == 60 }
        // With a real code sent, a wrong one is refused by the backend and the step stays 1.
        screen.findViewById<EditText>(R.id.etVerifyCode).setText(wrongCode(phone))
        assertEquals("验证码错误", toastAfter { next.performClick() })
        assertEquals(1, screen.viewModel.step.value)

        screen.findViewById<EditText>(R.id.etVerifyCode).setText(backend.lastCode(phone))
        next.performClick()
        idleUntil { screen.viewModel.step.value == 2 }
        assertEquals("新密码不能为空", toastAfter { next.performClick() })
        screen.findViewById<EditText>(R.id.etPassword).setText("12345")
        screen.findViewById<EditText>(R.id.etPasswordAgain).setText("12345")
        // Both five characters: the length rule comes before the match rule.
        assertEquals("请输入6～20位密码", toastAfter { next.performClick() })
        screen.findViewById<EditText>(R.id.etPasswordAgain).setText("123456")
        // The second field is now six characters, but the first is still five, so the length rule
        // still fires; both fields must be in range.
        assertEquals("请输入6～20位密码", toastAfter { next.performClick() })
        screen.findViewById<EditText>(R.id.etPassword).setText("123457")
        // Both six characters but different, so only now does the match rule answer.
        assertEquals("两次输入密码不一致，请确认后重试！", toastAfter { next.performClick() })
        assertEquals(2, screen.viewModel.step.value)
    }

    /** Cancel account: the reminder must be ticked; a short code and a wrong code leave the account and session alone. */
    @Test
    fun cancelAccountChecks() {
        val phone = "13910000110"
        loggedIn(phone)
        val screen = Robolectric.buildActivity(CancelAccountActivity::class.java).setup().get()
        // tap() so the repeat guard does not drop this first click; without the ticked reminder
        // nothing is started.
        assertEquals("请先阅读《账号注销重要提醒》", toastAfter { screen.findViewById<View>(R.id.tvNext).tap() })
        assertNull(nextStarted())

        api { loadMobileCode(phone) }
        val check = Robolectric.buildActivity(CheckCodeActivity::class.java,
            android.content.Intent().putExtra("phone", phone).putExtra("isLogout", true)).setup().get()
        val sure = check.findViewById<View>(R.id.tvNext)
        val code = check.findViewById<EditText>(R.id.tvCode)
        code.setText("123")
        // Fewer than six digits are refused on the phone before any request.
        assertEquals("请输入正确的验证码", toastAfter { sure.tap() })
        code.setText(wrongCode(phone))
        idleUntil { true }
        // In logout mode six typed digits do not submit the code; only tvNext does, which the next
        // assert then checks.
        assertNull("six digits in logout mode do not log in", nextStarted())
        assertEquals("验证码错误", toastAfter { sure.tap() })
        // The wrong code leaves the session in place and the account registered on the backend.
        assertTrue(Constants.online)
        assertEquals(true, api { checkPhoneIsRegistered(phone) }.data)
    }

    /** TokenInterceptor: an answer with detailedStatus 401 forces the logout and reopens MainActivity on the 我的 tab. */
    @Test
    fun unauthorisedAnswerForcesLogout() {
        loggedIn("13910000111")
        // A token the backend does not accept; the next authorised request is answered with
        // detailedStatus 401.
        Constants.token = "revoked"
        MineViewModel().getUserInfo()

        idleUntil { ShadowToast.showedToast("该账号身份已过期，请重新登录") }
        // After the forced logout, MainActivity is reopened with homeIndex 3, the 我的 tab.
        assertEquals(3, started(MainActivity::class.java).getIntExtra("homeIndex", -1))
        assertFalse(Constants.online)
        assertEquals("", Constants.phone)
    }
}
