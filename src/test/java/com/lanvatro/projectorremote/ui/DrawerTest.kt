/*
 * Drives the first-run screen's navigation drawer. Before each test the drawer is opened, and each
 * test then taps an entry and checks the dialog it shows and the activity it starts. Rating,
 * sharing and feedback all end in an intent read from the activity's Robolectric shadow, and
 * chooser intents are first unwrapped to their target. Every tap is followed by settle so the
 * looper runs the resulting work before anything is asserted.
 */
package com.lanvatro.projectorremote.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.rating.ScaleRatingBar
import com.lanvatro.projectorremote.ui.activity.MainFirstActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The drawer's entries, through MainFirstActivity (MainActivity repeats the same code). */
class DrawerTest : AppTest() {

    /**
     * Built fresh by openDrawer before every test.
     */
    private lateinit var activity: MainFirstActivity

    @Before
    fun openDrawer() {
        activity = Robolectric.buildActivity(MainFirstActivity::class.java).setup().get()
        activity.requireViewById<DrawerLayout>(R.id.dl_main).openDrawer(GravityCompat.START)
        // Lets the looper finish opening the drawer before any entry is tapped.
        settle(2)
    }

    private fun tapEntry(id: Int): Dialog? {
        activity.requireViewById<View>(id).performClick()
        settle(2)
        // Returns the newest dialog; the share entry ignores this value because it starts an
        // activity instead.
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Stars are counted from 1 while the rating bar's children start at 0, so star 5 clicks child
     * 4.
     */
    private fun Dialog.tapStar(stars: Int) =
        requireViewById<ScaleRatingBar>(R.id.rb_rate).getChildAt(stars - 1).performClick()

    private fun Dialog.tap(id: Int) {
        requireViewById<View>(id).performClick()
        settle(2)
    }

    private fun startedChooserTarget(): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The real intent travels inside the chooser as EXTRA_INTENT, and the !! fails the test if
        // it is absent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun fiveStarsOpenTheStoreListing() {
        val dialog = tapEntry(R.id.cl_contain_mn_reviews)!!
        dialog.tapStar(5)
        // Five stars hide the comment box, because the store path needs no typed text.
        assertEquals(View.GONE, dialog.requireViewById<View>(R.id.et).visibility)
        dialog.tap(R.id.tv_rate)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        // The store link is built from the running package name, so it follows whatever id the app
        // is installed under.
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)
        assertEquals(activity.getString(R.string.text_rate_google_play), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun oneToFourStarsMailTheTypedText() {
        val dialog = tapEntry(R.id.cl_contain_mn_reviews)!!
        dialog.tapStar(2)
        val et = dialog.requireViewById<EditText>(R.id.et)
        assertEquals(View.VISIBLE, et.visibility)
        et.setText("  Keys lag  ")
        dialog.tap(R.id.tv_rate)
        val mail = startedChooserTarget()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // Only the trimmed text follows the blank line, so the spaces around the typed text must
        // not reach the mail.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\n\nKeys lag"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noStarOnlyHintsAndKeepsTheDialogEvenAfterAnEarlierRating() {
        val first = tapEntry(R.id.cl_contain_mn_reviews)!!
        first.tapStar(5)
        // The five-star dialog is dismissed with Not now, and a new one is opened from the drawer.
        first.tap(R.id.tv_not_now)
        val dialog = tapEntry(R.id.cl_contain_mn_reviews)!!
        // The new dialog has no star chosen, so an earlier rating must not carry over into it.
        dialog.tap(R.id.tv_rate)
        assertEquals(activity.getString(R.string.text_need_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // With no star chosen nothing is started, and the dialog stays open.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun shareSendsTheStoreLinkAndFeedbackMailsBrandAndModel() {
        tapEntry(R.id.cl_contain_mn_share)
        val share = startedChooserTarget()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("https://play.google.com/store/apps/details?id=${activity.packageName}"))

        val dialog = tapEntry(R.id.cl_contain_mn_feedback)!!
        dialog.requireViewById<EditText>(R.id.et_device_name_user).setText("Acme ")
        dialog.requireViewById<EditText>(R.id.et_model_name_user).setText(" X1")
        dialog.tap(R.id.ll_submit)
        val mail = startedChooserTarget()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Brand and model are trimmed before they are joined to their labels, so "Acme " and " X1"
        // become Acme and X1.
        assertEquals(
            activity.getString(R.string.text_brand) + "Acme" + activity.getString(R.string.text_model) + "X1",
            mail.getStringExtra(Intent.EXTRA_TEXT)
        )
        assertFalse(dialog.isShowing)
    }
}
