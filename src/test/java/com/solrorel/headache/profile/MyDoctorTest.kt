/*
 * Drives binding and unbinding a doctor on the my-doctor screen against the test backend. Scans go
 * through scan: it builds the QR scanner from the intent the screen starts for a result, feeds a
 * decoded text to the scanner's QRCodeView delegate, and hands the scanner's result back to the
 * screen. Camera and storage permissions are granted before each test. The doctor card, the empty
 * hints and the history list are read with settle after the network answers.
 */
package com.solrorel.headache.profile

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrorel.headache.R
import com.solrorel.headache.latestDialog
import com.solrorel.headache.nextStarted
import com.solrorel.headache.shownTexts
import com.solrorel.headache.ui.activity.QRScanActivity
import com.solrorel.headache.ui.activity.mine.MyDoctorActivity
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
import org.robolectric.shadows.ShadowToast

/** J12: my doctor, bound by scanning the doctor's QR code, and unbound. */
@RunWith(RobolectricTestRunner::class)
class MyDoctorTest {

    @Before
    fun setUp() {
        wireOnline()
        // Granted up front so the scan button goes on to start the scanner activity.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** 我的 → 我的医生 → scan → the doctor card and a history row; unbind after confirming → no doctor, history kept. */
    @Test
    fun bindByQrThenUnbind() {
        loginNewUser("13930000301")
        val (_, me) = openMainTab(3)
        tap(me.requireView().findViewById<View>(R.id.rlMyDoctor))
        val doctors = Robolectric.buildActivity(MyDoctorActivity::class.java, nextStarted()).setup().get()
        // A new user has neither a doctor nor history, so both empty hints show and the doctor
        // card is hidden.
        settle { doctors.findViewById<View>(R.id.tvEmptyList).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, doctors.findViewById<View>(R.id.tvEmptyDoctor).visibility)
        assertEquals(View.GONE, doctors.findViewById<View>(R.id.rlDoctor).visibility)

        // The test backend answers doctor-qr-1001 with 王医生 of 市第一人民医院 神经内科.
        scan(doctors, "doctor-qr-1001")
        val history = doctors.findViewById<RecyclerView>(R.id.recyclerView)
        // Binding also adds one row to the history list.
        settle { history.childCount == 1 }
        assertEquals(View.VISIBLE, doctors.findViewById<View>(R.id.rlDoctor).visibility)
        assertEquals("王医生", doctors.findViewById<TextView>(R.id.tvDoctorName).text.toString())
        assertEquals("市第一人民医院 神经内科", doctors.findViewById<TextView>(R.id.tvHospital).text.toString())
        assertTrue(shownTexts(history).containsAll(listOf("王医生", "市第一人民医院 神经内科")))
        assertEquals(View.GONE, doctors.findViewById<View>(R.id.tvEmptyList).visibility)

        tap(doctors.findViewById<View>(R.id.ivUnbind))
        val confirm = latestDialog()!!
        assertTrue(shownTexts(confirm.window!!.decorView).contains("确认解除与该医生的绑定吗？"))
        // tvYes confirms the unbind; the screen then shows the empty-doctor hint again.
        tap(confirm.findViewById<View>(R.id.tvYes))
        settle { doctors.findViewById<View>(R.id.tvEmptyDoctor).visibility == View.VISIBLE }
        assertFalse(confirm.isShowing)
        assertEquals(View.GONE, doctors.findViewById<View>(R.id.rlDoctor).visibility)
        // The history keeps its row after unbinding, so its empty hint stays hidden.
        settle { history.childCount == 1 && doctors.findViewById<View>(R.id.tvEmptyList).visibility == View.GONE }
    }

    /**
     * The scan's error paths: an empty decode keeps the scanner open with a hint, an unknown code
     * is refused by the server and leaves no doctor.
     */
    @Test
    fun invalidCodesBindNoDoctor() {
        loginNewUser("13930000302")
        val doctors = Robolectric.buildActivity(MyDoctorActivity::class.java).setup().get()
        settle { doctors.findViewById<View>(R.id.tvEmptyList).visibility == View.VISIBLE }

        tap(doctors.findViewById<View>(R.id.ivScan))
        // The request is taken here rather than through scan, since an empty decode leaves the
        // scanner open with no result to send back.
        val request = shadowOf(doctors).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(QRScanActivity::class.java, request.intent).setup().get()
        // An empty decode is refused on the scanner itself, with a toast, and the scanner keeps
        // running.
        delegate(scanner).onScanQRCodeSuccess("")
        assertEquals("当前二维码无效，请提供有效的二维码", ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)

        // A code the backend does not know passes the scanner but is refused by the server.
        scan(doctors, "not-a-doctor")
        // awaitToast is needed because this refusal comes with the network answer, not at once.
        awaitToast("当前二维码无效，请扫描医生的二维码")
        assertEquals(View.GONE, doctors.findViewById<View>(R.id.rlDoctor).visibility)
        assertEquals(View.VISIBLE, doctors.findViewById<View>(R.id.tvEmptyList).visibility)
    }
}
