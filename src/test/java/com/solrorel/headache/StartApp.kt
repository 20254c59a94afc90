/*
 * Runs the app once under Robolectric from its launcher intent, as a user's first start would. It
 * accepts the agreement dialog on the splash screen, builds MainActivity from the intent the
 * splash started, then selects each bottom tab in turn. For each screen it prints the texts shown,
 * under the backend replacement's address printed first.
 */
package com.solrorel.headache

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start run (README): the app from its launcher, MyApp then SplashActivity, with the backend
 * replacement on the loopback address; prints what each screen shows. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        println("backend: " + TestBackend.wire().baseUrl())
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        show("启动页", splash.texts())
        val agreement = latestDialog()!!
        show("协议弹窗", shownTexts(agreement.window!!.decorView))
        // Accepting is what makes the splash start MainActivity; nextStarted() on the next line
        // reads that intent.
        agreement.findViewById<android.view.View>(R.id.tvYes).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        idleUntil { true }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        for (tab in 0 until nav.menu.size()) {
            // Menu item ids are used as tab indices here, and fragment tags are "f" plus the same
            // index, so tab 2 is the item with id 2 and the fragment tagged "f2".
            nav.selectedItemId = tab
            idleUntil { main.supportFragmentManager.findFragmentByTag("f$tab")?.view != null }
            // A wall-clock deadline, not looper time, so replies arriving off the main thread get
            // a real second to land before the texts are read.
            val until = System.currentTimeMillis() + 1000
            idleUntil { System.currentTimeMillis() > until } // lets the tab's network answers arrive
            val page = main.supportFragmentManager.findFragmentByTag("f$tab")!!
            show("主页 · " + nav.menu.getItem(tab).title + " (" + page.javaClass.simpleName + ")", shownTexts(page.view))
        }
    }

    private fun show(title: String, lines: List<String>) {
        println("== $title ==")
        lines.forEach { println("  $it") }
    }
}
