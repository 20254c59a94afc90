/*
 * Fills the profile form that follows registration, field by field, against the test backend. The
 * form is built from an intent carrying the phone and password used at register. Commit is tapped
 * after each step, and the latest toast names the next missing field. Pickers are driven through
 * wheels and turnTo, and the saved profile is read back through the app's API client to check what
 * was sent.
 */
package com.solrorel.headache.profile

import com.solrorel.headache.findText
import com.solrorel.headache.frame
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.solrorel.headache.R
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.latestDialog
import com.solrorel.headache.nextStarted
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.mine.PerfectInformationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J13b: completing the profile after registration. */
@RunWith(RobolectricTestRunner::class)
class PerfectInformationTest {

    @Before
    fun setUp() {
        wireOnline()
    }

    /**
     * A new user binds a doctor by scanning and unbinds it again, then fills the form field by field; each 提交 names the first missing field in screen
     * order (昵称, 性别, 出生日期, 居住地); the full form is saved and the home screen opens.
     */
    @Test
    fun commitChecksEachFieldThenSaves() {
        val phone = "13930000501"
        loginNewUser(phone)
        // The code extra is empty; the user was already registered and logged in by loginNewUser.
        val intent = Intent(RuntimeEnvironment.getApplication(), PerfectInformationActivity::class.java)
            .putExtra("code", "").putExtra("phone", phone).putExtra("password", "abc12345")
        val form = Robolectric.buildActivity(PerfectInformationActivity::class.java, intent).setup().get()
        val commit = form.findViewById<View>(R.id.cardRegister)
        // One frame lets the form finish laying out before the first tap.
        frame()

        // Granted before the scan, so the scan button starts the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        scan(form, "doctor-qr-1002")
        val card = form.findViewById<View>(R.id.rlDoctor)
        settle { card.visibility == View.VISIBLE }
        assertEquals("李医生", form.findViewById<TextView>(R.id.tvDoctorName).text.toString())
        tap(form.findViewById<View>(R.id.ivUnbind))
        tap(latestDialog()!!.findViewById<View>(R.id.tvYes))
        settle { card.visibility == View.GONE }
        // ok() fails the test on an error answer, so null here means a successful answer carrying
        // no doctor.
        assertNull(runBlocking { RetrofitFac.iData.myDoctor().ok() })

        tap(commit)
        // These checks are local: each toast is present as soon as the tap returns, without
        // settle.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.edUser).setText("小李")
        tap(commit)
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast())
        tap(form.findViewById<RadioButton>(R.id.radioWoman))
        tap(commit)
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast())

        tap(form.findViewById<View>(R.id.ctlBorthday))
        val picker = latestDialog()!!
        val year = wheels(picker.window!!.decorView).first()
        // The year wheel is the first shown one; moving it back 20 gives a birthday 20 years ago,
        // with today's month and day.
        year.turnTo(year.value - 20)
        tap(findText(picker.window!!.decorView, "确定")!!)
        tap(commit)
        assertEquals("请选择居住地", ShadowToast.getTextOfLatestToast())

        tap(form.findViewById<View>(R.id.ctlAddress))
        val content = form.findViewById<View>(android.R.id.content)
        // The address picker opens on 北京市, 北京市, 东城区, read through each wheel's displayed value at
        // its current index.
        assertEquals(listOf("北京市", "北京市", "东城区"), wheels(content).map { it.displayedValues[it.value] })
        // btnSubmit accepts those first entries.
        tap(content.findViewById<View>(R.id.btnSubmit))
        tap(commit)
        // The save goes over the network, hence awaitToast instead of an immediate check.
        awaitToast("更新成功")
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)

        val user = runBlocking { RetrofitFac.iData.getUserinfo().ok()!! }
        val birthday = (now("yyyy").toInt() - 20).toString() + now("-MM-dd")
        // The woman button is saved as sex 2, and the address is the three wheel values joined
        // without separators.
        assertEquals(listOf("小李", 2, birthday, "北京市北京市东城区", phone),
            listOf(user.nickName, user.sex, user.birthday, user.address, user.phone))
    }
}
