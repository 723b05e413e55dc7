/*
 * Covers the per-brand test screen. It shows one ViewPager2 page per code set, with a power key
 * that transmits that set's code. Working leads to pairing, and Not working moves to the next page
 * until the feedback dialog appears. openTest waits on the tab count because code sets load
 * asynchronously, and clickOnPage reaches a page's views through its fragment tag. Frames are read
 * from ShadowConsumerIrManager and compared with the dao's rows.
 */
package com.lanvatro.projectorremote.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.stubs.ShadowConsumerIrManager
import com.lanvatro.projectorremote.ui.activity.EditRemoteActivity
import com.lanvatro.projectorremote.ui.activity.RemoteControlActivity
import com.lanvatro.projectorremote.ui.activity.RemoteTestActivity
import com.lanvatro.projectorremote.utils.Constants
import com.lanvatro.projectorremote.utils.Utilities
import com.lanvatro.projectorremote.viewmodel.RemoteTestViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RemoteTestTest : AppTest() {

    /** Opens the test screen and waits for the brand's [pages] code sets to load. */
    private fun openTest(brand: String, pages: Int = 2): RemoteTestActivity {
        val intent = Intent(app, RemoteTestActivity::class.java).putExtra(Constants.EXTRA_BRAND, brand)
        return Robolectric.buildActivity(RemoteTestActivity::class.java, intent).setup().get().also { activity ->
            settle()
            // The settles before and after the wait let the pager attach its page fragments once
            // the tabs appear.
            waitFor { activity.requireViewById<TabLayout>(R.id.tl).tabCount == pages }
            settle()
        }
    }

    /** Clicks a view of the test page at [page] (FragmentStateAdapter tags its pages "f" + position). */
    private fun RemoteTestActivity.clickOnPage(page: Int, id: Int) {
        supportFragmentManager.findFragmentByTag("f$page")!!.requireView().requireViewById<View>(id).performClick()
        settle()
    }

    /** Settles until [done] holds: the power tap and the pairing finish on background dispatchers. */
    private fun settleUntil(done: () -> Boolean) = repeat(40) { if (!done()) settle(5) }

    @Test
    fun onePagePerCodeSetPowerSendsThatSetAndNotWorkingPagesOnToTheFeedbackDialog() {
        val activity = openTest("Acme")
        val pager = activity.requireViewById<ViewPager2>(R.id.vp2_power)
        val tabs = activity.requireViewById<TabLayout>(R.id.tl)
        assertEquals(listOf("Code 2", "Generic"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        activity.clickOnPage(0, R.id.iv_power)
        settleUntil { ShadowConsumerIrManager.getTransmissions().isNotEmpty() }
        val power = dao.getPowerButton("Acme", "Code 2", "Power")!!.first()
        val sent = ShadowConsumerIrManager.getTransmissions().single()
        assertEquals(power.frequency, sent.frequency)
        // The frame carries the stored frequency and the stored pattern, parsed by the same
        // Utilities converter.
        assertArrayEquals(Utilities.convertStringToIntArray(power.pattern), sent.pattern)

        activity.clickOnPage(0, R.id.bt_not_working)
        // Not working on page 0 moves to page 1 and opens no dialog.
        assertEquals(1, pager.currentItem)
        assertNull(ShadowDialog.getLatestDialog())

        // Page 1 is the last code set, so Not working there opens the feedback dialog.
        activity.clickOnPage(1, R.id.bt_not_working)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.findViewById<View>(R.id.et_device_name_user))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun workingOpensPairingAndPairedSavesTheCodeSetAndOpensTheRemote() {
        val test = openTest("Acme")
        test.clickOnPage(0, R.id.bt_working)
        val editIntent = shadowOf(test).nextStartedActivity
        assertEquals(EditRemoteActivity::class.java.name, editIntent.component?.className)

        val edit = Robolectric.buildActivity(EditRemoteActivity::class.java, editIntent).setup().get()
        settle()
        edit.requireViewById<EditText>(R.id.et_device_name).setText("Hall projector")
        edit.requireViewById<View>(R.id.bt_paired).performClick()
        settleUntil { shadowOf(edit).peekNextStartedActivity() != null }

        val remote = dao.getListProjectorSaveColor()!!.single()
        assertEquals("Hall projector" to "Acme", remote.modelName to remote.brand)
        // Working was tapped on page 0, so the Code 2 set's pairing rows must be copied row for
        // row, in order, under the new remote's date.
        val codeSet = dao.getModelByBrandAndFragment("Acme", "Code 2")!!
        assertEquals(
            codeSet.map { listOf(it.buttonFragment, it.pattern, it.model, it.fragment) },
            dao.getProjectorSaveByDate(remote.date)!!.map { listOf(it.buttonFragment, it.pattern, it.model, it.fragment) }
        )
        val started = shadowOf(edit).nextStartedActivity
        assertEquals(RemoteControlActivity::class.java.name, started.component?.className)
        assertEquals("Hall projector", started.getStringExtra(Constants.EXTRA_MODEL_NAME_TO_REMOTE_CONTROL_ACTIVITY))
    }

    @Test
    fun aBrandWithNoCodeSetsOpensWithNoPages() {
        // pages = 0 lets the wait end at once for a brand that has no rows.
        val activity = openTest("Nobrand", pages = 0)
        assertEquals(0, activity.requireViewById<TabLayout>(R.id.tl).tabCount)
    }

    @Test
    fun aRemovedPageStopsObservingItsPowerButton() {
        val activity = openTest("Acme")
        val page = activity.supportFragmentManager.findFragmentByTag("f0")!!
        // The view model is fetched from the page fragment itself, so this is the LiveData that
        // page observes.
        val power = page.getViewModel<RemoteTestViewModel>().buttonPowerState
        assertTrue(power.hasObservers())
        // commitNow runs the removal synchronously, so it is finished before the observer check.
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertFalse(power.hasObservers())
    }
}
