/*
 * Robolectric tests that start the app through its launch intent and check the catunity screen it
 * opens: button labels, the banner, which screen each button starts, the interstitial ad flow and
 * banner cleanup. UnityAds posts its ready and finish events to the main looper, so tests idle
 * that looper to move the ad along.
 */
package vigo.video.funny

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.facebook.ads.AdView
import com.unity3d.ads.UnityAds
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatunityTest {
    /**
     * Index-aligned with screens: zip pairs the nth button with the nth activity, so both lists
     * must change together.
     */
    private val buttons = listOf(R.id.cat, R.id.Button2, R.id.Button3, R.id.Button4, R.id.Button5, R.id.Button6,
        R.id.Button7, R.id.Button8, R.id.Button9, R.id.Button10, R.id.Button11, R.id.Button12)
    private val screens = listOf(MainActivity::class, Memes::class, dance::class, funny::class, hot::class, viral::class,
        girls::class, boys::class, craft::class, technology::class, animals::class, pranks::class)

    @Suppress("UNCHECKED_CAST")
    private fun launch() = RuntimeEnvironment.getApplication().let { app ->
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup runs create, start and resume; the controller is returned so a test can later
        // pause, stop and destroy the activity.
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    private fun banner(activity: Activity) = activity.requireViewById<LinearLayout>(R.id.banner_container2).getChildAt(0) as AdView

    /**
     * Consumes the next started intent; the !! throws if nothing was started.
     */
    private fun opened(activity: Activity) = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun theAppStarts() {
        val activity = launch().get()
        assertTrue(activity is catunity)
        val shown = buttons.map { activity.requireViewById<Button>(it) }.filter { it.isShown }
        assertEquals("Home Memes Dance Funny Hot Viral Girls Boys Craft Technology Animals Pranks", shown.joinToString(" ") { it.text })
        assertTrue(banner(activity).isShown)
    }

    @Test
    fun eachButtonOpensItsScreen() {
        val activity = launch().get()
        for ((id, screen) in buttons.zip(screens)) {
            activity.requireViewById<Button>(id).performClick()
            assertEquals(screen.java.name, opened(activity))
        }
    }

    @Test
    fun aTapShowsTheAdThatAnEarlierTapLoaded() {
        val activity = launch().get()
        val button = activity.requireViewById<Button>(R.id.Button5)
        button.performClick()
        // load only posts to the main looper, so the first tap finds no ad ready and navigates at
        // once.
        assertFalse(UnityAds.isReady("interstitial"))
        assertEquals(hot::class.java.name, opened(activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UnityAds.isReady("interstitial"))
        button.performClick()
        assertFalse("the ready ad is used up", UnityAds.isReady("interstitial"))
        // Showing the ad defers navigation until the finish callback, which the idle below
        // delivers.
        assertNull("the screen waits for the ad", shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(hot::class.java.name, opened(activity))
    }

    @Test
    fun leavingTheScreenFreesTheBanner() {
        val controller = launch()
        val banner = banner(controller.get())
        controller.pause().stop().destroy()
        // AdView.destroy sets GONE, so this shows the activity destroyed its banner.
        assertEquals(View.GONE, banner.visibility)
    }
}
