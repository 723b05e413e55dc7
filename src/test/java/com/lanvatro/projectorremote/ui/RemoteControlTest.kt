/*
 * Drives the remote screen and checks the IR frames it sends. sends notes how many frames sent()
 * holds, runs an action, and waits for at least one more, so every press is seen before the next
 * one. Expected frames come from savedKeys for the remote's date, looked up by button name. The
 * tests cover direct key names, the fallback names each code set uses, the alternating power pair,
 * the More sheet, and the home button.
 */
package com.lanvatro.projectorremote.ui

import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.custom.DPadView
import com.lanvatro.projectorremote.model.ProjectorSaveEntity
import com.lanvatro.projectorremote.ui.activity.MainActivity
import com.lanvatro.projectorremote.ui.activity.RemoteControlActivity
import com.lanvatro.projectorremote.ui.fragment.RemoteControlBottomSheetDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.math.min

class RemoteControlTest : AppTest() {

    /**
     * settle(50) gives the remote time to load its keys before any press.
     */
    private fun openRemote(name: String, brand: String, origin: String): RemoteControlActivity =
        Robolectric.buildActivity(RemoteControlActivity::class.java, remoteIntent(name, brand, origin))
            .setup().get().also { settle(50) }

    /** Does what sends one frame and waits for it. */
    private fun sends(action: () -> Unit) {
        // Counting first makes the wait depend only on frames that the action itself adds.
        val before = sent().size
        action()
        waitFor { sent().size > before }
    }

    private fun RemoteControlActivity.click(id: Int) = sends { requireViewById<View>(id).performClick() }

    /** A finger tap on the pad at (dx, dy) times its radius from the centre. */
    private fun RemoteControlActivity.tapPad(dx: Float, dy: Float) = sends {
        val pad = requireViewById<DPadView>(R.id.dpad)
        // r is half the shorter side, so a factor of 0.7 stays on the pad whatever its shape; a
        // 400x300 pad gives r = 150, and (0.7, 0) lands at x = 305, y = 150.
        val r = min(pad.width, pad.height) / 2f
        val x = pad.width / 2f + dx * r
        val y = pad.height / 2f + dy * r
        // A DOWN and an UP at the same point make a tap rather than a drag.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
    }

    private fun RemoteControlActivity.pressHome() {
        val tb = requireViewById<Toolbar>(R.id.tb)
        (0 until tb.childCount).map { tb.getChildAt(it) }.single { it is ImageButton }.performClick()
        settle()
    }

    @Test
    fun eachMainKeySendsTheSavedPattern() {
        saveRemote("Den", "Acme", "Generic", "01-01-2024 10:00:00")
        val keys = savedKeys("01-01-2024 10:00:00")
        val remote = openRemote("Den", "Acme", "Generic")

        // Taps at 0.7 of the radius up, down, left and right, then at the centre, map to the four
        // directions and Enter.
        remote.tapPad(0f, -0.7f)
        remote.tapPad(0f, 0.7f)
        remote.tapPad(-0.7f, 0f)
        remote.tapPad(0.7f, 0f)
        remote.tapPad(0f, 0f)
        listOf(R.id.iv_volume_up, R.id.iv_volume_down, R.id.iv_volume_mute, R.id.iv_menu, R.id.iv_power)
            .forEach { remote.click(it) }

        assertEquals(
            listOf(
                "Navigate_Up", "Navigate_Down", "Navigate_Left", "Navigate_Right", "Enter",
                "Volume_Up", "Volume_Down", "Mute", "Menu", "Power"
            ).map { keys.getValue(it) },
            sent()
        )
    }

    @Test
    fun keysFallBackToTheNamesTheCodeSetHas() {
        // Acme Generic's Enter, Menu and Mute are sent in the test above.
        saveRemote("Hall", "Acme", "Code 2", "01-01-2024 10:00:00")
        saveRemote("Lab", "Beamline", "Generic", "02-01-2024 10:00:00")
        for ((remote, expected) in listOf(
            openRemote("Hall", "Acme", "Code 2") to listOf("OK", "MENU_MAIN", "MUTE_TOGGLE")
                .map { savedKeys("01-01-2024 10:00:00").getValue(it) },
            openRemote("Lab", "Beamline", "Generic") to listOf("Select", "Menu", "Mute")
                .map { savedKeys("02-01-2024 10:00:00").getValue(it) }
        )) {
            val before = sent().size
            remote.tapPad(0f, 0f)
            remote.click(R.id.iv_menu)
            remote.click(R.id.iv_volume_mute)
            // drop(before) keeps only this remote's frames. Acme's Code 2 set sends OK, MENU_MAIN
            // and MUTE_TOGGLE, and Beamline sends Select, Menu and Mute.
            assertEquals(expected, sent().drop(before))
        }

        // A code set without Power sends PowerOn and PowerOff in turn.
        runBlocking {
            listOf("PowerOn" to "100,200", "PowerOff" to "300,400").forEach { (key, pattern) ->
                dao.insertProjectorSave(
                    ProjectorSaveEntity(
                        fragment = "Generic", buttonFragment = key, brand = "Solo", frequency = 36000,
                        pattern = pattern, model = "Generic", date = "03-01-2024 10:00:00"
                    )
                )
            }
        }
        // The count is taken before the remote opens, so a frame sent while it opens would also
        // show up in the result.
        val before = sent().size
        val solo = openRemote("Solo", "Solo", "Generic")
        repeat(3) { solo.click(R.id.iv_power) }
        // Three Power presses alternate PowerOn, PowerOff, PowerOn, and each frame is written as
        // frequency:pattern.
        assertEquals(listOf("36000:100,200", "36000:300,400", "36000:100,200"), sent().drop(before))
    }

    @Test
    fun moreSheetListsTheOtherKeysAndSendsTheTappedOne() {
        saveRemote("Den", "Acme", "Generic", "01-01-2024 10:00:00")
        val keys = savedKeys("01-01-2024 10:00:00")
        val remote = openRemote("Den", "Acme", "Generic")

        remote.requireViewById<View>(R.id.iv_more).performClick()
        settle()
        // single requires that exactly one sheet fragment is attached.
        val sheet = remote.supportFragmentManager.fragments
            .filterIsInstance<RemoteControlBottomSheetDialogFragment>().single()
        val rv = sheet.requireDialog().requireViewById<RecyclerView>(R.id.rv)
        val items = (0 until rv.childCount).map { rv.getChildAt(it) }
            .associateBy { it.requireViewById<TextView>(R.id.tv_button).text.toString() }

        val keysTheSheetLeavesOut = listOf(
            "Navigate_Up", "Navigate_Down", "Navigate_Left", "Navigate_Right",
            "Power", "Volume_Up", "Volume_Down", "Menu"
        )
        // The sheet lists every saved key except the eight above, so keys that also have a place
        // on the main screen, such as Enter and Mute, still appear in it.
        assertEquals(keys.keys - keysTheSheetLeavesOut, items.keys)
        sends { items.getValue("Source").performClick() }
        // sent() holds only this frame, so opening the sheet must send nothing.
        assertEquals(listOf(keys.getValue("Source")), sent())
    }

    @Test
    fun homeOffersRatingOnEvenLaunchCountsElseGoesToMyRemotes() {
        saveRemote("Den", "Acme", "Generic", "01-01-2024 10:00:00")

        val first = openRemote("Den", "Acme", "Generic")
        first.pressHome()
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component?.className)
        // The first launch starts My Remotes and finishes the remote.
        assertTrue(first.isFinishing)

        val second = openRemote("Den", "Acme", "Generic")
        second.pressHome()
        // The second launch starts nothing and shows the rating dialog instead, so the launch
        // count carries over from one activity instance to the next.
        assertNull(shadowOf(second).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.rb_rate) != null)
    }
}
