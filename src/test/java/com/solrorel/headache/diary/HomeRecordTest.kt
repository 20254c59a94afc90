/*
 * Drives the home tab of MainActivity under Robolectric and checks each user action against the
 * server's copy of the record through api calls. home() builds the main screen, keeps its
 * controller in mainScreen for tearDown, and waits until the HomeFragment tagged f0 holds records;
 * homeRecording() then waits for the recording panel. Picker tests reach the fragment's private
 * PickerTool by reflection, set a date, tap 确定, and read the outcome from CacheData or the server.
 * PlaceGeocoder stands in for Geocoder through its shared cities map, which fix fills before it
 * simulates a location.
 */
package com.solrorel.headache.diary

import com.solrorel.headache.frame
import com.solrorel.headache.api
import com.solrorel.headache.toastAfter
import com.solrorel.headache.started
import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.solrorel.headache.R
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.idleUntil
import com.solrorel.headache.latestDialog
import com.solrorel.headache.shownTexts
import com.solrorel.headache.ui.activity.AuraOfHeadacheActivity
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.fragment.HomeFragment
import com.solrorel.headache.weight.DrawView
import com.solrorel.headache.weight.PickerTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import java.util.Calendar
import java.util.Locale

/** J6 on the home tab: start a headache, the on-home edits of the ongoing record, and ending it; J7: location and weather. */
@RunWith(RobolectricTestRunner::class)
class HomeRecordTest {

    /**
     * Set only by home() and read by tearDown; it stays null in any test that never builds the
     * main screen.
     */
    private var mainScreen: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        diarySetUp()
    }

    /** The main screen holds the app-wide statistics WebView: close it as the user leaves the app. */
    @After
    fun tearDown() {
        // The safe calls skip the whole chain when home() was never called, so tearDown runs in
        // every test.
        mainScreen?.pause()?.stop()?.destroy()
    }

    private fun home(): HomeFragment {
        // setup() takes the activity through create, start and resume; the controller is stored
        // before get() so tearDown can close it even if a later step throws.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainScreen = it }.get()
        // The fragment is looked up by tag on every poll because it may not be attached yet; as?
        // makes the condition false for a missing or other fragment, and the wait ends once
        // headacheRecords holds any value, so a test's first tap lands on a loaded home screen.
        idleUntil { (main.supportFragmentManager.findFragmentByTag("f0") as? HomeFragment)?.viewModel?.headacheRecords?.value != null }
        // The plain cast cannot fail here, since the wait above only ends once f0 is a
        // HomeFragment.
        return main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
    }

    /** Home with the user's ongoing record loaded (GET Headache/Current) into the recording panel. */
    private fun homeRecording(): HomeFragment = home().also { home ->
        idleUntil { CacheData.whetherFinish && home.shows(R.id.constraintSubmit) }
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so a panel hidden
     * through a parent counts as not shown.
     */
    private fun HomeFragment.shows(id: Int) = requireView().findViewById<View>(id).isShown

    /** The home time picker, confirmed at [at] (the wheels open on now) as a user confirms it. */
    private fun pick(home: HomeFragment, at: Calendar? = null): PickerTool {
        val tool = pickerTool(home)
        // With no date the wheels keep the time they opened on.
        if (at != null) tool.pvTime!!.setDate(at)
        // Tapping the dialog's 确定 text runs the picker's own confirm path, so the checks and
        // requests behind it fire as they would for a user.
        tool.pvTime!!.dialog.tap("确定")
        return tool
    }

    /**
     * Reads the private field on each call, so it returns whatever instance the fragment holds at
     * that moment; endRecordFromHome relies on this to compare instances across openings.
     */
    private fun pickerTool(home: HomeFragment): PickerTool =
        HomeFragment::class.java.getDeclaredField("pickerTool").apply { isAccessible = true }.get(home) as PickerTool

    /** Start (and issue 8's round trip): picker → POST Headache → AuraOfHeadacheActivity; the record is the user's current one. */
    @Test
    fun startRecordFromHome() {
        logIn()
        val home = home()
        home.requireView().findViewById<View>(R.id.frameLayout).tap()
        pick(home)
        started(AuraOfHeadacheActivity::class.java)

        // The start time is cut to its first 16 characters on the cache side to match the server's
        // form of it.
        val cached = CacheData.cacheData!!
        val current = api { getCurrent() }.data!!
        assertEquals(cached.id, current.id)
        assertEquals(cached.startTime!!.substring(0, 16), current.startTime)
        // An ongoing record carries an empty endTime, not null.
        assertEquals("", current.endTime)
        // A record started from home gets 否 for isActivityAggravatedHeadache.
        assertEquals("否", current.isActivityAggravatedHeadache)
    }

    /** Start refused by the server (a record already running, begun elsewhere): its message in a modal dialog, no wizard. */
    @Test
    fun startRefusedShowsServerMessage() {
        logIn()
        val home = home()
        // This record is already running when the picker's POST goes out, so the server refuses
        // it.
        startedRecord(10)
        home.requireView().findViewById<View>(R.id.frameLayout).tap()
        pick(home)
        // Polls the newest dialog's visible texts until one starts with the server's refusal
        // message.
        idleUntil { latestDialog()?.let { shownTexts(it.window!!.decorView) }?.any { it.startsWith("您有一条正在记录的头痛") } == true }
        // A refused start leaves nothing in the cache.
        assertNull(CacheData.cacheData)
        // Drains every started intent; generateSequence ends at the first null from nextStarted,
        // and none may name the wizard's first screen.
        assertTrue(generateSequence { com.solrorel.headache.nextStarted() }.none { it.component?.className == AuraOfHeadacheActivity::class.java.name })
    }

    /**
     * End: picker on the recording panel → PUT Headache endTime → wizard again; the record is no longer current.
     * At 12:40 a start of 11:55 lies before the end (times are compared on the 24-hour clock). The
     * picker, opened and closed once, is built again on the next opening, so its range ends at that
     * minute.
     */
    @Test
    fun endRecordFromHome() = atLocalTime(12, 40) {
        logIn()
        val id = startedRecord(45)
        val home = homeRecording()
        // The panel is bound to the very record the test started.
        assertEquals(id, CacheData.cacheData!!.id)
        val end = home.requireView().findViewById<View>(R.id.ll_red)
        // The first two taps open the picker and tap the end button again; the tool captured after
        // them is compared with the one from the third opening.
        repeat(2) { end.tap() }
        val first = pickerTool(home)
        end.tap()
        // assertNotSame checks identity: the third opening must have built a new PickerTool, not
        // reused the captured one.
        assertNotSame(first, pickerTool(home))
        pick(home)
        started(AuraOfHeadacheActivity::class.java)

        // Once ended the server has no current record, so getCurrent answers with null data.
        assertNull(api { getCurrent() }.data)
        // The cache's end time, cut to 16 characters, must equal what the server stored.
        assertEquals(CacheData.cacheData!!.endTime!!.substring(0, 16), record(id).endTime)
    }

    /** End time before the start: toast, picker stays open, nothing sent. */
    @Test
    fun endBeforeStartIsRefused() {
        logIn()
        val id = startedRecord(45)
        val home = homeRecording()
        home.requireView().findViewById<View>(R.id.ll_red).tap()
        // A time a day back lies before the record's start, so the end check fails whatever the
        // clock shows.
        val dayBefore = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val text = toastAfter { pick(home, dayBefore) }

        assertEquals("结束时间不能早于开始时间", text)
        // The picker stays showing, so the user can pick again.
        assertTrue(pickerTool(home).pvTime!!.isShowing)
        // The server still holds an empty endTime: no PUT went out.
        assertEquals("", record(id).endTime)
    }

    /**
     * J7, location and weather: the header shows the city of the device's fix and the replacement's
     * weather there, both again for a new fix after a tap on the location; a record started there
     * keeps that weather.
     */
    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun locationShowsItsCityAndWeatherKeptInARecord() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        // Location needs both granted permissions and an enabled network provider on the shadowed
        // LocationManager before the home screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The first fix is set before home(), so it exists when the screen first looks for a
        // location.
        fix(39.9042, 116.4074, "北京市")
        val home = home()
        // Picks, among all dialogs shown so far, the one still showing with 同意 among its texts,
        // and taps that text.
        ShadowDialog.getShownDialogs().first { it.isShowing && "同意" in shownTexts(it.window!!.decorView) }.tap("同意")
        val beijing = shownWeather(home, "北京市", 39.9042, 116.4074)

        fix(-33.8688, 151.2093, "悉尼")
        // A tap on the location area makes the header pick up the second fix.
        home.requireView().findViewById<View>(R.id.ctl_location).tap()
        val sydney = shownWeather(home, "悉尼", -33.8688, 151.2093)
        // The two readings differ, so the header follows the new coordinates rather than keeping
        // the first weather.
        assertNotEquals(beijing, sydney)

        home.requireView().findViewById<View>(R.id.frameLayout).tap()
        pick(home)
        started(AuraOfHeadacheActivity::class.java)
        val kept = record(CacheData.cacheData!!.id)
        // The record keeps the first two parts of the reading, weather then temperature; the icon
        // is not stored in it.
        assertEquals(sydney.take(2), listOf(kept.weather, kept.temperature))
    }

    /** The device's location fix at [lat], [lng], geocoded to [city]. */
    private fun fix(lat: Double, lng: Double, city: String) {
        // Keys are exact coordinate pairs, so the Location below must carry the same doubles for
        // the geocoder to find the city.
        PlaceGeocoder.cities[lat to lng] = city
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // simulateLocation hands the fix to listeners registered with the shadowed manager.
        shadowOf(lm).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lng })
    }

    /** Waits for the header to show [city] and the replacement's weather at [lat], [lng]; that reading (weather, temperature, icon). */
    private fun shownWeather(home: HomeFragment, city: String, lat: Double, lng: Double): List<String> {
        // The expected reading comes straight from the same api, asked for these coordinates.
        val reading = api { getWeather(lat, lng) }.data!!
        val header = home.requireView()
        idleUntil {
            // frame() runs on each poll before the header is read.
            frame()
            // All three must hold at once: the city text, the temperature followed by °, and the
            // view model's image equal to weatherPic; a temperature of 12 must show as 12°.
            header.findViewById<TextView>(R.id.tvAddress).text.toString() == city &&
                header.findViewById<TextView>(R.id.tvTemperature).text.toString() == reading.temperature + "°" &&
                home.viewModel.weatherImage.value == reading.weatherPic
        }
        // Order matters: callers take(2) for weather and temperature.
        return listOf(reading.weather, reading.temperature, reading.weatherPic)
    }

    /** Level slider (PUT level) and the reset icon (PUT level 0) on the recording panel. */
    @Test
    fun levelSliderAndResetOnHome() {
        logIn()
        val id = startedRecord(20)
        val home = homeRecording()
        // The panel's slider, set from the record once laid out, reports its position (0 for an unset level):
        // that PUT is answered before the drag, so its answer can't overwrite the dragged level.
        idleUntil { frame(); home.viewModel.levelResult.value == true }
        val slider = home.requireView().findViewById<DrawView>(R.id.myDrawView)
        // tapAt(0.65f) taps at 65% of the slider's width; the test accepts any level from 5 to 8
        // for that point.
        slider.tapAt(0.65f)
        val level = slider.stress
        assertTrue(level in 5..8)
        // Polled, since the PUT level is answered asynchronously.
        idleUntil { record(id).level == level }
        val degree = home.requireView().findViewById<TextView>(R.id.tvDegree)
        // The degree label is 重度 for 7 and up and 中度 below, so a level of 6 must show 中度.
        idleUntil { frame(); degree.text.toString() == (if (level >= 7) "重度" else "中度") }

        // The reset icon sends level 0 and must also move the slider back to 0.
        home.requireView().findViewById<View>(R.id.imageReset).tap()
        idleUntil { record(id).level == 0 }
        assertEquals(0, slider.stress)
    }

    /** Clear: confirm → DELETE Headache → start button again; the record is gone on the server. */
    @Test
    fun clearRecordOnHome() {
        logIn()
        val id = startedRecord(20)
        val home = homeRecording()
        home.requireView().findViewById<View>(R.id.llCleaner).tap()
        val dialog = latestDialog()!!
        assertTrue(shownTexts(dialog.window!!.decorView).contains("确定清除本次头痛记录吗？"))
        // Only tv_confirm in the confirm dialog sends the DELETE.
        dialog.findViewById<View>(R.id.tv_confirm).tap()

        // The panel switches back to constraintStart once the delete is answered.
        idleUntil { home.shows(R.id.constraintStart) }
        assertNull(CacheData.cacheData)
        // getData on the deleted id answers with detailedStatus 0.
        assertEquals(0, api { getData(id) }.detailedStatus)
        assertNull(api { getCurrent() }.data)
    }
}

/** The device's geocoder: the city of each place a test gives (Robolectric's own answers nothing). */
@Implements(Geocoder::class)
class PlaceGeocoder {
    /**
     * Robolectric routes Geocoder.getFromLocation here; an unknown pair gives an empty list, never
     * null, and at most one Address comes back whatever maxResults is.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(cities[latitude to longitude]?.let { Address(Locale.CHINA).apply { locality = it } })

    companion object {
        // Shared by every Geocoder instance and test, keyed by exact (latitude, longitude) pairs.
        val cities = mutableMapOf<Pair<Double, Double>, String>()
    }
}
