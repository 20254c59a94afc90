/*
 * Robolectric tests that drive UserInfoActivity through profile edits as freshly logged-in users,
 * then compare the screen with what getUserinfo returns. Child screens are built by hand from the
 * intents UserInfoActivity starts, and their results are passed back with receiveResult. Dialogs
 * are reached through latestDialog, and their rows through findList. Each test first logs in, then
 * builds the activity and waits with settle for the profile to show before editing.
 */
package com.solrorel.headache.profile

import com.solrorel.headache.findText
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solrorel.headache.R
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.latestDialog
import com.solrorel.headache.nextStarted
import com.solrorel.headache.ui.activity.UpdateNickNameActivity
import com.solrorel.headache.ui.activity.mine.UserInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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
import java.io.File
import java.net.URL

/** J13a: view and edit the profile. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    @Before
    fun setUp() {
        wireOnline()
    }

    /** 我的 → edit: nickname, gender, birthday and address are each saved and shown again. */
    @Test
    fun editNicknameGenderBirthdayAddress() {
        // Each test logs in with its own new phone number (0401, 0402, 0403), and the expected
        // nickname and masked phone both end in its last four digits.
        loginNewUser("13930000401")
        val (_, me) = openMainTab(3)
        tap(me.requireView().findViewById<View>(R.id.ivEdit))
        val info = Robolectric.buildActivity(UserInfoActivity::class.java, nextStarted()).setup().get()
        settle { text(info, R.id.tvNickName) == "用户0401" }
        assertEquals("139****0401", text(info, R.id.tvPhone))

        click(info, R.id.ctlName)
        // Holds the intent the ctlName tap started. The activities are built separately and get no
        // result on their own, so the nickname screen's result is handed back by hand for this
        // same intent.
        val request = shadowOf(info).nextStartedActivityForResult
        val nick = Robolectric.buildActivity(UpdateNickNameActivity::class.java, request.intent).setup().get()
        nick.findViewById<EditText>(R.id.et_nick_name).setText("头痛小王")
        tap(nick.findViewById<View>(R.id.btnSave))
        assertTrue(nick.isFinishing)
        shadowOf(info).receiveResult(request.intent, shadowOf(nick).resultCode, shadowOf(nick).resultIntent)
        settle { text(info, R.id.tvNickName) == "头痛小王" }
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())

        click(info, R.id.ctlGender)
        val sheet = latestDialog()!!
        val items = findList(sheet)
        // Position 1 is the second row, and the server later reports sex 2 for it. This row exists
        // only because findList laid the list out.
        items.performItemClick(items.getChildAt(1), 1, 1) // 女
        assertFalse(sheet.isShowing)
        settle { text(info, R.id.tvGender) == "女" }

        click(info, R.id.ctlBorthday)
        val picker = latestDialog()!!
        val year = wheels(picker.window!!.decorView).first()
        // The first wheel is taken as the year. Turning it back 30 keeps today's month and day,
        // which is how the expected birthday below is built.
        year.turnTo(year.value - 30)
        tap(findText(picker.window!!.decorView, "确定")!!)
        val birthday = (now("yyyy").toInt() - 30).toString() + now("-MM-dd")
        settle { text(info, R.id.tvBirthday) == birthday }

        click(info, R.id.ctlAddress)
        val content = info.findViewById<View>(android.R.id.content)
        val (province, city, area) = wheels(content)
        assertEquals("北京市", province.displayedValues[province.value])
        val hebei = province.displayedValues.indexOf("河北省")
        province.turnTo(hebei)
        // Read after the province turn, so the expected address takes the first city and area
        // entries shown at that point.
        val address = "河北省" + city.displayedValues[0] + area.displayedValues[0]
        tap(content.findViewById<View>(R.id.btnSubmit))
        settle { text(info, R.id.tvAddress) == address }
        // The address wheels sit inside the activity's own content view rather than in a dialog,
        // and after submit none are left there.
        assertTrue(wheels(content).isEmpty())

        // Reads the profile straight from the API, so the check covers what was stored and not
        // only what the screen shows.
        val saved = runBlocking { RetrofitFac.iData.getUserinfo().ok()!! }
        assertEquals(listOf("头痛小王", 2, birthday, address), listOf(saved.nickName, saved.sex, saved.birthday, saved.address))
    }

    /** Avatar: gallery pick → upload to object storage → PUT User headImgUrl; the stored URL loads the picture back. */
    @Test
    fun avatarIsUploadedAndLoadsBack() {
        loginNewUser("13930000402")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        settle { info.viewModel.user.value != null }
        val picture = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mP4ukyZJMQwqmFUw/DVAADtFb4QnFyF1gAAAABJRU5ErkJggg==", 0)
        // Writes a real file so the picked media points at readable bytes; the same bytes are
        // compared with the download at the end.
        val file = File(info.filesDir, "avatar.png").apply { writeBytes(picture) }

        click(info, R.id.ctlAvatar)
        val sheet = latestDialog()!!
        val items = findList(sheet)
        items.performItemClick(items.getChildAt(1), 1, 1) // 相册选择
        val request = shadowOf(info).nextStartedActivityForResult
        assertEquals(188, request.requestCode)
        val picked = LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/png" }
        // Hands back a RESULT_OK intent built by PictureSelector.putIntentResult, as if the
        // gallery had returned this one file.
        shadowOf(info).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))

        // Met once headImgUrl is non-empty; that URL is then checked against the server's copy and
        // downloaded for a byte comparison.
        settle(20_000) { !info.viewModel.user.value?.headImgUrl.isNullOrEmpty() }
        val url = info.viewModel.user.value!!.headImgUrl!!
        assertEquals(url, runBlocking { RetrofitFac.iData.getUserinfo().ok()!!.headImgUrl })
        assertArrayEquals(picture, URL(url).readBytes())
    }

    /** Rules under the edits: an empty nickname is not returned; a birthday after today is refused and not shown. */
    @Test
    fun emptyNicknameAndFutureBirthdayAreRefused() {
        loginNewUser("13930000403")
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        settle { text(info, R.id.tvNickName) == "用户0403" }

        click(info, R.id.ctlName)
        val nick = Robolectric.buildActivity(UpdateNickNameActivity::class.java,
            shadowOf(info).nextStartedActivityForResult.intent).setup().get()
        // The nickname field is never filled in, so save is tapped with it empty. A toast shows
        // and the activity stays open, returning nothing.
        tap(nick.findViewById<View>(R.id.btnSave))
        assertEquals("请先填写昵称", ShadowToast.getTextOfLatestToast())
        assertFalse(nick.isFinishing)

        click(info, R.id.ctlBorthday)
        val picker = latestDialog()!!
        val year = wheels(picker.window!!.decorView).first()
        // One year past the current year gives a date after today, which must be refused.
        year.turnTo(year.value + 1)
        tap(findText(picker.window!!.decorView, "确定")!!)
        awaitToast("出生日期不能晚于今天")
        // The new user has no birthday yet, so an empty tvBirthday shows the refused date was
        // never displayed.
        assertEquals("", text(info, R.id.tvBirthday))
    }

    private fun click(activity: Activity, id: Int) =
        tap(activity.findViewById<View>(id))

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun findList(dialog: Dialog): ListView {
        // Walks the decor view breadth-first, with each sequence element holding one depth level.
        // ifEmpty { null } ends the walk at a childless level, the shallowest ListView wins, and
        // first() throws if there is none.
        val list = generateSequence(listOf(dialog.window!!.decorView)) { level ->
            level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }
                .ifEmpty { null }
        }.flatten().filterIsInstance<ListView>().first()
        // A ListView creates its row views only during layout, so without these calls getChildAt
        // would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        return list
    }
}
