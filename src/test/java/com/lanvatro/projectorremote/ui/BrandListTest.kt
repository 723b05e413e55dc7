package com.lanvatro.projectorremote.ui

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.ui.activity.ProjectorBrandListActivity
import com.lanvatro.projectorremote.ui.activity.RemoteTestActivity
import com.lanvatro.projectorremote.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BrandListTest : AppTest() {

    /** Opens the list and waits for the brands to load, so a late load cannot undo a search. */
    private fun open() = Robolectric.buildActivity(ProjectorBrandListActivity::class.java).setup().get()
        .also { activity -> waitFor { activity.shownBrands().size == 3 } }

    /** Types the query; the filter runs on its own thread, so this waits for the list to show [expected]. */
    private fun ProjectorBrandListActivity.search(query: String, expected: List<String>) {
        // With submit false the query is only typed, not submitted; the filter runs on the text
        // change alone.
        requireViewById<SearchView>(R.id.sv).setQuery(query, false)
        waitFor { shownBrands() == expected }
        assertEquals(expected, shownBrands())
    }

    /** The brands the list shows, read from its laid-out rows. */
    private fun ProjectorBrandListActivity.shownBrands(): List<String> {
        val rv = requireViewById<RecyclerView>(R.id.rv)
        // A RecyclerView creates its child rows only when laid out, so without measure and layout
        // childCount would be zero or show rows from before the filter.
        rv.measure(0, 0)
        // 1080 by 1920 is tall enough for every brand row to be laid out.
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it).requireViewById<TextView>(R.id.tv_brand).text.toString() }
    }

    @Test
    fun showsBrandsSearchNarrowsAndTapOpensTheTestScreen() {
        val activity = open()
        assertEquals(listOf("Acme", "Beamline", "Cinelux"), activity.shownBrands())

        activity.search("bea", listOf("Beamline"))

        // After the search Beamline is the only row, so child 0 is the row that gets tapped.
        activity.requireViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RemoteTestActivity::class.java.name, started.component?.className)
        assertEquals("Beamline", started.getStringExtra(Constants.EXTRA_BRAND))
    }

    @Test
    fun filterMatchesAnywhereInTheNameIgnoringCaseAndAnEmptyQueryRestoresAll() {
        val activity = open()
        // Acme and Cinelux both contain a "c" in some case while Beamline has none, so the match
        // is anywhere in the name and ignores case.
        activity.search("C", listOf("Acme", "Cinelux"))
        activity.search("", listOf("Acme", "Beamline", "Cinelux"))
    }
}
