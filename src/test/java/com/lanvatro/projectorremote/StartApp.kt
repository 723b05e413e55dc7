package com.lanvatro.projectorremote

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The start: Robolectric as the app's host. Launches the manifest's launcher activity in the real
 * Application, lets its timers run, follows each activity it starts and prints the screen reached
 * and its texts. Not a test: `mvn test` leaves it out; README gives its command.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {

    @Test
    fun start() {
        val context = InstrumentationRegistry.getInstrumentation().targetContext
        // This fails at once if the manifest declares no launcher activity.
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var activity: Activity
        while (true) {
            // Each started intent must name an explicit component to be followed.
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Started ${type.simpleName}")
            // 60 rounds of 20 ms real time plus 100 ms of looper time let about 6 seconds of
            // timers fire.
            repeat(60) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            // The loop stops at the first activity that starts no other, and only the first
            // activity it started is followed.
            intent = shadowOf(activity).nextStartedActivity ?: break
        }
        println("Screen reached: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // Hidden views and everything under them are skipped.
        if (!view.isShown) return
        if (view is Toolbar && view.title != null) println("title: ${view.title}")
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
