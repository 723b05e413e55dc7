/*
 * Covers My Remotes: the saved-remote list, its search box, and opening a tapped remote. Remotes
 * are written straight into the colour table before the activity is built. The list is then read
 * either from laid-out rows or from the adapter's currentList. search sets the query and polls,
 * because the filter finishes asynchronously, so every assertion runs against the settled list.
 */
package com.lanvatro.projectorremote.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.adapter.MyRemoteAdapter
import com.lanvatro.projectorremote.model.ProjectorSaveColorEntity
import com.lanvatro.projectorremote.ui.activity.MainActivity
import com.lanvatro.projectorremote.ui.activity.RemoteControlActivity
import com.lanvatro.projectorremote.utils.Utilities
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MyRemotesTest : AppTest() {

    /** Saves a remote's colour row as pairing writes it (EditRemoteActivity's Paired). */
    private fun saveRemote(name: String, brand: String, origin: String) = runBlocking {
        // Adding the name to the date keeps the dates of remotes saved in the same second
        // distinct, and the date is what links a remote to its keys.
        dao.insertProjectorSaveColorEntity(
            ProjectorSaveColorEntity(
                modelName = name, brand = brand, color = "#3F51B5",
                icon = Utilities.getPathDrawable(app, R.drawable.ic_projector_default),
                date = Utilities.getDateTime() + name, modelNameOrigin = origin
            )
        )
    }

    /** Opens My Remotes and waits for the saved remotes to load, so a late load cannot undo a search. */
    private fun openMyRemotes(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity ->
            waitFor { (activity.requireViewById<RecyclerView>(R.id.rv).adapter?.itemCount ?: 0) > 0 }
        }

    /** Types the query; the filter runs on its own thread, so this waits for [shown] to give [expected]. */
    private fun MainActivity.search(query: String, expected: List<String>, shown: () -> List<String> = { shownNames() }) {
        requireViewById<SearchView>(R.id.sv).setQuery(query, false)
        waitFor { shown() == expected }
        assertEquals(expected, shown())
    }

    private fun MainActivity.shownNames(): List<String> {
        val rv = requireViewById<RecyclerView>(R.id.rv)
        rv.measure(0, 0)
        // Measuring and laying out at 1080x1920 makes the RecyclerView create the child rows that
        // are read next.
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map {
            rv.getChildAt(it).requireViewById<TextView>(R.id.tv_model_name).text.toString()
        }
    }

    @Test
    fun myRemotesListsSearchesAndOpensTheTappedRemote() {
        saveRemote("Living room", "Acme", "Generic")
        saveRemote("Office", "Acme", "Code 2")
        val activity = openMyRemotes()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.sv).visibility)
        // When remotes exist, the empty-state text is hidden and the search box is shown.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.tv_display_no_device).visibility)
        assertEquals(listOf("Living room", "Office"), activity.shownNames())

        activity.search("offi", listOf("Office"))

        val rv = activity.requireViewById<RecyclerView>(R.id.rv)
        rv.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RemoteControlActivity::class.java.name, started.component?.className)
        // The extras are read by their literal key strings, so changing a key name breaks this
        // check.
        assertEquals("Office", started.getStringExtra("extra model name to remote control activity"))
        assertEquals("Code 2", started.getStringExtra("extra model origin to remote control activity"))
        assertEquals("Acme", started.getStringExtra("extra brand to remote control activity"))
    }

    @Test
    fun searchIgnoresCaseAndAlwaysFiltersTheFullList() {
        saveRemote("Bedroom XP", "Acme", "Generic")
        saveRemote("Office", "Beamline", "Generic")
        saveRemote("Bedroom 2", "Cinelux", "Generic")
        val activity = openMyRemotes()
        val adapter = activity.requireViewById<RecyclerView>(R.id.rv).adapter as MyRemoteAdapter
        // Reads the adapter's list rather than laid-out rows, so an empty result such as zzz can
        // be compared directly.
        fun names() = adapter.currentList.map { it.modelName }

        activity.search("bEdRoOm", listOf("Bedroom XP", "Bedroom 2"), ::names)
        activity.search("zzz", emptyList(), ::names)
        // a wider query after a narrow one searches all saved remotes again
        activity.search("o", listOf("Bedroom XP", "Office", "Bedroom 2"), ::names)
        // After "o" matched all three remotes, "xp" narrows to Bedroom XP regardless of case, and
        // the empty query brings back all three in saved order.
        activity.search("xp", listOf("Bedroom XP"), ::names)
        activity.search("", listOf("Bedroom XP", "Office", "Bedroom 2"), ::names)
    }
}
