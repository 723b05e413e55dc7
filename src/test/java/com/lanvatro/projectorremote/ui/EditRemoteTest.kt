/*
 * Tests the remote editor on three paths: renaming and recolouring a remote, deleting remotes, and
 * adding colours. openEditor follows the user's route. It builds RemoteControlActivity from
 * remoteIntent, clicks its settings key, and builds EditRemoteActivity from the intent that click
 * started, so the editor receives exactly the extras the remote passes on. Each result is checked
 * in the dao's rows and in the activity the editor starts next.
 */
package com.lanvatro.projectorremote.ui

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.ui.activity.EditRemoteActivity
import com.lanvatro.projectorremote.ui.activity.MainActivity
import com.lanvatro.projectorremote.ui.activity.MainFirstActivity
import com.lanvatro.projectorremote.ui.activity.RemoteControlActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class EditRemoteTest : AppTest() {

    /** Opens the remote, then its settings key, as the user does; returns the editor. */
    private fun openEditor(name: String, brand: String, origin: String): EditRemoteActivity {
        val remote = Robolectric.buildActivity(RemoteControlActivity::class.java, remoteIntent(name, brand, origin))
            .setup().get()
        remote.requireViewById<View>(R.id.iv_setting).performClick()
        val intent = shadowOf(remote).nextStartedActivity
        // Settles after setup so that work the editor starts in the background has finished before
        // its views are read.
        return Robolectric.buildActivity(EditRemoteActivity::class.java, intent).setup().get().also { settle() }
    }

    /** The colour list's item at that position (or the last), scrolled into view. */
    private fun EditRemoteActivity.colorItem(position: Int? = null): View {
        val rv = requireViewById<RecyclerView>(R.id.rv_color)
        // With no position the last item is used; the add test taps this item as its add-colour
        // entry.
        val at = position ?: (rv.adapter!!.itemCount - 1)
        rv.scrollToPosition(at)
        // Idling the looper for 100 ms lets the scroll bind the holder; otherwise
        // findViewHolderForAdapterPosition can return null and the !! fails.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return rv.findViewHolderForAdapterPosition(at)!!.itemView.requireViewById(R.id.iv_color)
    }

    private fun EditRemoteActivity.delete(): Intent {
        requireViewById<View>(R.id.iv_delete).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.bt_working).performClick()
        // The delete completes off the main thread, so this polls until the navigation intent
        // appears.
        waitFor { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun newNameAndColourUpdateTheRemoteAndReopenIt() {
        saveRemote("Den", "Acme", "Generic", "01-01-2024 10:00:00")
        val editor = openEditor("Den", "Acme", "Generic")

        editor.requireViewById<EditText>(R.id.et_device_name).setText("Cinema room")
        editor.colorItem(2).performClick()
        editor.requireViewById<View>(R.id.bt_paired).performClick()
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }

        val row = dao.getListProjectorSaveColor()!!.single()
        // The new name and the colour of item 2 are stored, and the original date is kept, since a
        // remote's key rows are found by that date.
        assertEquals(listOf("Cinema room", "#43A047", "01-01-2024 10:00:00"), listOf(row.modelName, row.color, row.date))
        val reopened = shadowOf(editor).nextStartedActivity
        assertEquals(RemoteControlActivity::class.java.name, reopened.component?.className)
        assertEquals("Generic", reopened.getStringExtra("extra model origin to remote control activity"))
        val remote = Robolectric.buildActivity(RemoteControlActivity::class.java, reopened).setup().get()
        // Rebuilding the remote from the started intent shows that the new name reaches the
        // toolbar title.
        assertEquals("Cinema room", remote.requireViewById<Toolbar>(R.id.tb).title)
    }

    @Test
    fun deleteRemovesOnlyThatRemoteThenLeavesTheFirstRunScreen() {
        saveRemote("Den", "Acme", "Generic", "01-01-2024 10:00:00")
        saveRemote("Hall", "Acme", "Generic", "02-01-2024 10:00:00")
        // Hall's keys are read before the delete so they can be compared afterwards.
        val hallKeys = dao.getProjectorSaveByDate("02-01-2024 10:00:00")

        val toMyRemotes = openEditor("Den", "Acme", "Generic").delete()
        // While another remote remains, deleting returns to My Remotes; deleting the last one
        // leads to the first-run screen.
        assertEquals(MainActivity::class.java.name, toMyRemotes.component?.className)
        assertEquals(listOf("Hall"), dao.getListProjectorSaveColor()!!.map { it.modelName })
        assertEquals(emptyList<Any>(), dao.getProjectorSaveByDate("01-01-2024 10:00:00"))
        // Deleting Den leaves Hall's key rows exactly as they were.
        assertEquals(hallKeys, dao.getProjectorSaveByDate("02-01-2024 10:00:00"))

        val toFirstRun = openEditor("Hall", "Acme", "Generic").delete()
        assertEquals(MainFirstActivity::class.java.name, toFirstRun.component?.className)
        assertEquals(emptyList<Any>(), dao.getListProjectorSaveColor())
        assertEquals(emptyList<Any>(), dao.getProjectorSaveByDate("02-01-2024 10:00:00"))
    }

    @Test
    fun addedColourTakesThePlaceholderIdAndANewPlaceholderFollows() {
        saveRemote("Den", "Acme", "Generic", "01-01-2024 10:00:00")
        val editor = openEditor("Den", "Acme", "Generic")

        // Each round taps the last item, confirms the colour dialog, and waits until the table
        // holds 6 + added rows starting with # followed by one row whose colour is empty: six and
        // one in round 0, seven and one in round 1.
        repeat(2) { added ->
            editor.colorItem().performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor { dao.getListColorDefault()!!.map { it.color.take(1) } == List(6 + added) { "#" } + "" }
        }

        val colors = dao.getListColorDefault()!!.sortedBy { it.id }
        // The ids run 1 to 8 with no gap, because each added colour takes the empty row's id and a
        // new empty row takes the next id.
        assertEquals((1..8).toList(), colors.map { it.id })
        assertEquals(List(7) { "#" } + "", colors.map { it.color.take(1) })
        // every colour row keeps its border, also one bound in a holder the add button used
        assertEquals(List(7) { true }, (0 until 7).map { (editor.colorItem(it).parent as MaterialCardView).strokeWidth > 0 })
    }
}
