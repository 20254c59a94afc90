/*
 * Walks the joining of a clinical project through its screens: ClinicalInfoActivity,
 * SMSVerifyActivity, InfoCheckActivity, BindResultActivity and ClinicalMainActivity. Each step is
 * built from the intent the previous screen started, read with started, so both the extras passed
 * along and the receiving screen are checked. project builds the intent the screens read: banner
 * url, edcProjectId and recruitName. typeSentCode requests a code and types the one
 * TestBackend.server recorded for the phone. Login and bind results travel between screens through
 * Constants (online, patientId). loggedIn from ClinicalSupport fills Constants for tests that
 * start already signed in.
 */
package com.solrorel.headache.clinical

import com.solrorel.headache.api
import com.solrorel.headache.toastAfter
import com.solrorel.headache.started
import android.content.Intent
import android.view.View
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.dalvanix.baselib.weight.ToolbarLayout
import com.solrorel.headache.R
import com.solrorel.headache.TestBackend
import com.solrorel.headache.api.Api
import com.solrorel.headache.idleUntil
import com.solrorel.headache.shownTexts
import com.solrorel.headache.ui.activity.BindResultActivity
import com.solrorel.headache.ui.activity.ClinicalInfoActivity
import com.solrorel.headache.ui.activity.ClinicalMainActivity
import com.solrorel.headache.ui.activity.InfoCheckActivity
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.SMSVerifyActivity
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

/**
 * J19: joining a clinical project: the info page, the SMS step (login or register inside the
 * project), the other-group check, the trial patient check and the bind result.
 * Seeded trial patients: 13800000001 (P2024001 group G1, P2024002 group G2), 13800000002 (P2024001,
 * no group). 13800000001 is used only by the join job below.
 */
@RunWith(RobolectricTestRunner::class)
class ClinicalJoinTest {

    /**
     * The application context every project intent is addressed with.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Name of P2024002. It is sent as the recruitName extra and expected back as the toolbar
     * title.
     */
    private val study2 = "慢性偏头痛患者生活质量随访研究"

    @Before
    fun setUp() {
        TestBackend.wire()
    }

    /**
     * The banner url sits on the backend's base url. The same three extras serve every screen
     * class passed in, so each screen can be opened directly in the middle of the flow.
     */
    private fun project(cls: Class<*>, id: String, name: String) = Intent(app, cls)
        .putExtra("url", TestBackend.server.baseUrl() + "/static/project/banner.png")
        .putExtra("edcProjectId", id).putExtra("recruitName", name)

    /**
     * setup drives the activity to resumed before get returns it.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    private fun tv(a: android.app.Activity, id: Int) = a.requireViewById<TextView>(id)

    /** Asks for the SMS code on the screen and types what was sent. */
    private fun typeSentCode(sms: SMSVerifyActivity, phone: String) {
        tv(sms, R.id.tvObtain).performClick()
        // Two answers are waited for: the code being sent, and whether the phone is registered.
        // The second decides whether the register fields show, so typing earlier could race with
        // it.
        idleUntil { sms.viewModel.codeLiveData.value == true && sms.viewModel.isRegisterResult.value != null }
        // The code typed is exactly the one the server recorded for this phone.
        sms.requireViewById<EditText>(R.id.editCode).setText(TestBackend.server.lastCode(phone))
    }

    @Test
    fun newUserJoinsAGroupedStudyAndReachesTheStudyPages() {
        // isMain true is how the project list opens the page. With it, the join button tvNext must
        // be visible once the project data has loaded.
        val info = open(ClinicalInfoActivity::class.java, project(ClinicalInfoActivity::class.java, "P2024002", study2).putExtra("isMain", true))
        assertEquals(study2, info.requireViewById<ToolbarLayout>(R.id.toolbar).titleStr)
        // tvNext is checked only after isShowLiveData turns true, because its visibility depends
        // on the loaded project.
        idleUntil { info.viewModel.isShowLiveData.value == true }
        assertEquals(View.VISIBLE, tv(info, R.id.tvNext).visibility)
        tv(info, R.id.tvNext).performClick()

        val sms = open(SMSVerifyActivity::class.java, started(SMSVerifyActivity::class.java))
        // This phone has seeded trial patients but no account yet, so after the code the register
        // block must show.
        sms.requireViewById<EditText>(R.id.editPhone).setText("13800000001")
        typeSentCode(sms, "13800000001")
        assertEquals(View.VISIBLE, sms.requireViewById<View>(R.id.llRegister).visibility)
        sms.requireViewById<EditText>(R.id.editPassword).setText("pass123")
        sms.requireViewById<EditText>(R.id.editNextPassword).setText("pass123")
        // ivCheck ticks the agreement. Without it, the next tap only toasts the agreement
        // reminder, as the SMS test below shows.
        sms.requireViewById<View>(R.id.ivCheck).performClick()
        tv(sms, R.id.tvNext).performClick()

        val check = open(InfoCheckActivity::class.java, started(InfoCheckActivity::class.java))
        // Registering inside the project leaves the user online.
        assertTrue(Constants.online)
        // This phone's trial patient in P2024002 is 赵一, number P2024002-001. Because a patient is
        // found, the warning stays hidden.
        idleUntil { tv(check, R.id.tvPatientName).text.toString() == "赵一" }
        assertEquals("P2024002-001", tv(check, R.id.tvPatientNumber).text.toString())
        assertEquals(View.GONE, tv(check, R.id.tvWarning).visibility)
        tv(check, R.id.tvNext).performClick()

        val result = started(BindResultActivity::class.java)
        // getBooleanExtra defaults to false, so both flags must be present and true: bound and in
        // a group.
        assertTrue(result.getBooleanExtra("isBind", false) && result.getBooleanExtra("isInGroup", false))
        // Binding stores the EDC patient id in Constants, and ClinicalMainActivity reports the
        // same id below.
        assertEquals("EDC-2001", Constants.patientId)
        val bind = open(BindResultActivity::class.java, result)
        assertEquals("绑定成功", tv(bind, R.id.tvBindState).text.toString())
        assertEquals("绑定成功，您可在平台内使用同时可获取到该研究的相关信息！", tv(bind, R.id.tvBindTips).text.toString())
        tv(bind, R.id.tvNext).performClick()

        val study = open(ClinicalMainActivity::class.java, started(ClinicalMainActivity::class.java))
        // Moving on to the study finishes the result page.
        assertTrue(bind.isFinishing)
        assertEquals("P2024002", study.projectId())
        assertEquals("EDC-2001", study.patientId())
        val web = study.requireViewById<WebView>(R.id.webView)
        // The study WebView starts at the sso page under the H5_EPRO_URl base.
        assertEquals(Api.H5_EPRO_URl + "sso", shadowOf(web).lastLoadedUrl)
        // Links stay in the page (and its bridge) only on the study host.
        fun staysIn(url: String) = !shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(staysIn(Api.H5_EPRO_URl + "questionnaire/7"))
        // An address on another host is taken out of the page.
        assertFalse(staysIn("https://other.example/page"))
    }

    @Test
    fun smsStepChecksPhoneCodePasswordsAgreementAndTheServerAnswer() {
        // Opened straight from project without a login, so the phone field is empty and editable.
        val sms = open(SMSVerifyActivity::class.java, project(SMSVerifyActivity::class.java, "P2024001", "偏头痛预防性治疗临床研究"))
        val phone = "13940000001"
        // next taps the next button and returns the toast it raised.
        fun next() = toastAfter { tv(sms, R.id.tvNext).performClick() }

        // Seven digits are not a valid mobile number. Both the code request and the next step
        // refuse it before anything is sent.
        sms.requireViewById<EditText>(R.id.editPhone).setText("1394000")
        assertEquals("请输入有效手机号码", toastAfter { tv(sms, R.id.tvObtain).performClick() })
        assertEquals("请输入有效手机号码", next())

        sms.requireViewById<EditText>(R.id.editPhone).setText(phone)
        typeSentCode(sms, phone)
        // tvRegisterTips shows because this phone has no account.
        assertEquals(View.VISIBLE, sms.requireViewById<View>(R.id.tvRegisterTips).visibility)
        val code = TestBackend.server.lastCode(phone)!!
        // Five digits are rejected locally as a code.
        sms.requireViewById<EditText>(R.id.editCode).setText("12345")
        assertEquals("请输入有效验证码", next())

        // Picks a six-digit code different from the one sent. The local format checks pass, and
        // only the server can refuse it.
        sms.requireViewById<EditText>(R.id.editCode).setText(if (code == "000000") "111111" else "000000")
        sms.requireViewById<EditText>(R.id.editPassword).setText("12345")
        // Five characters fall below the 6 to 20 range.
        assertEquals("请设置6~20位登录密码", next())
        sms.requireViewById<EditText>(R.id.editPassword).setText("pass123")
        sms.requireViewById<EditText>(R.id.editNextPassword).setText("pass124")
        // The confirmation differs from the password by one character.
        assertEquals("请确保两次输入密码一致", next())
        sms.requireViewById<EditText>(R.id.editNextPassword).setText("pass123")
        // All fields are valid, but the agreement is not ticked.
        assertEquals("请先阅读《用户协议》和《隐私协议》", next())
        sms.requireViewById<View>(R.id.ivCheck).performClick()
        // With every local check passed, the request goes out, and the server's refusal text is
        // shown as the toast.
        assertEquals("验证码错误", next())
        // A refused code leaves the user offline and starts no screen at all.
        assertFalse(Constants.online)
        assertNull(com.solrorel.headache.nextStarted())
    }

    @Test
    fun aMemberIsSentToHisOwnStudyAndTurnedAwayFromAnother() {
        // 13800000002 is seeded as a trial patient of P2024001 without a group. addInGroup then
        // records EDC-1002 as a member of P2024001.
        loggedIn("13800000002")
        api { addInGroup(mapOf("edcPatientId" to "EDC-1002", "projectId" to "P2024001")) }

        // Another study: the phone is the account's and locked; the login by code finds the
        // membership of P2024001.
        val other = open(SMSVerifyActivity::class.java, project(SMSVerifyActivity::class.java, "P2024002", study2))
        val phoneField = other.requireViewById<EditText>(R.id.editPhone)
        assertEquals("13800000002", phoneField.text.toString())
        // For a logged-in user, the phone is filled in from the account and cannot be focused.
        assertFalse(phoneField.isFocusable)
        typeSentCode(other, "13800000002")
        // The account already exists, so the register block stays hidden.
        assertEquals(View.GONE, other.requireViewById<View>(R.id.llRegister).visibility)
        other.requireViewById<View>(R.id.ivCheck).performClick()
        tv(other, R.id.tvNext).performClick()
        // Membership of P2024001 makes P2024002 refused with a tips dialog. Confirming it returns
        // to MainActivity with homeIndex 2, the clinical tab.
        val dialog = tipsDialog()
        assertTrue(shownTexts(dialog.window!!.decorView).any { it.startsWith("该手机号在系统中显示已参加其他研究") })
        dialog.requireViewById<View>(R.id.tvYes).performClick()
        assertEquals(2, started(MainActivity::class.java).getIntExtra("homeIndex", 0))

        // The toolbar's 详情 opens the info page without the 参加 button.
        other.requireViewById<ToolbarLayout>(R.id.toolbar).rightTv.performClick()
        val details = open(ClinicalInfoActivity::class.java, started(ClinicalInfoActivity::class.java))
        // Opened from 详情, the info page hides tvNext, so the user cannot join from there.
        assertEquals(View.GONE, tv(details, R.id.tvNext).visibility)

        // The own study: straight to its pages, the SMS step closes.
        val own = open(SMSVerifyActivity::class.java, project(SMSVerifyActivity::class.java, "P2024001", "偏头痛预防性治疗临床研究"))
        typeSentCode(own, "13800000002")
        own.requireViewById<View>(R.id.ivCheck).performClick()
        tv(own, R.id.tvNext).performClick()
        // For the member's own project, next goes straight to ClinicalMainActivity for P2024001
        // and finishes the SMS screen.
        assertEquals("P2024001", started(ClinicalMainActivity::class.java).getStringExtra("edcProjectId"))
        assertTrue(own.isFinishing)
    }

    @Test
    fun infoCheckBindsAnUngroupedPatientAndFailsWithoutAPatient() {
        // No trial patient for this phone: the server's message as a warning, then a failed bind.
        loggedIn("13940000002")
        // InfoCheckActivity is opened directly for a logged-in phone that has no trial patient in
        // P2024001.
        val none = open(InfoCheckActivity::class.java, project(InfoCheckActivity::class.java, "P2024001", "偏头痛预防性治疗临床研究"))
        idleUntil { tv(none, R.id.tvWarning).visibility == View.VISIBLE }
        assertEquals("未查询到您在该项目中的受试者信息，请联系研究医生", tv(none, R.id.tvWarning).text.toString())
        // With no patient found, the name shows the dash placeholder.
        assertEquals("— —", tv(none, R.id.tvPatientName).text.toString())
        // Tapping next anyway still leads to BindResultActivity, which shows the failure texts.
        tv(none, R.id.tvNext).performClick()
        val failed = open(BindResultActivity::class.java, started(BindResultActivity::class.java))
        assertEquals(listOf("绑定不成功", "绑定失败，请咨询您的负责人！"), listOf(tv(failed, R.id.tvBindState).text.toString(), tv(failed, R.id.tvBindTips).text.toString()))
        tv(failed, R.id.tvNext).performClick()
        // From a failed bind, next returns to MainActivity on the clinical tab.
        assertEquals(2, started(MainActivity::class.java).getIntExtra("homeIndex", 0))

        // A trial patient without a group: bound, not grouped, back to the clinical tab.
        loggedIn("13800000002")
        val check = open(InfoCheckActivity::class.java, project(InfoCheckActivity::class.java, "P2024001", "偏头痛预防性治疗临床研究"))
        idleUntil { tv(check, R.id.tvPatientName).text.toString() == "钱二" }
        tv(check, R.id.tvNext).performClick()
        val result = started(BindResultActivity::class.java)
        assertTrue(result.getBooleanExtra("isBind", false))
        // The default of true makes this assertion prove the extra was explicitly set to false.
        assertFalse(result.getBooleanExtra("isInGroup", true))
        assertEquals("EDC-1002", Constants.patientId)
        val bind = open(BindResultActivity::class.java, result)
        assertEquals("绑定成功，但您暂未分组，暂不可使用，请过会来刷新看最新结果！", tv(bind, R.id.tvBindTips).text.toString())
        tv(bind, R.id.tvNext).performClick()
        assertEquals(2, started(MainActivity::class.java).getIntExtra("homeIndex", 0))
        // Unlike the grouped case, the result page is not finished when going back to
        // MainActivity.
        assertFalse(bind.isFinishing)
    }
}
