/*
 * Checks the IR check screen that the first-run help icon opens. The same intent is run twice:
 * once with ShadowConsumerIrManager reporting an emitter, and once after the emitter is switched
 * off. Each run must therefore read the emitter state afresh and show the matching message.
 */
package com.lanvatro.projectorremote.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.R
import com.lanvatro.projectorremote.stubs.ShadowConsumerIrManager
import com.lanvatro.projectorremote.ui.activity.IrNotSupportActivity
import com.lanvatro.projectorremote.ui.activity.MainFirstActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class IrCheckTest : AppTest() {

    /** Runs the IR check on the screen the help icon opens and returns the text it ends with. */
    private fun checkResult(intent: Intent): String? {
        val activity = Robolectric.buildActivity(IrNotSupportActivity::class.java, intent).setup().get()
        activity.requireViewById<View>(R.id.bt_test_ir).performClick()
        // Advances the main looper by 2000 ms so that any work the check posts with a delay has
        // run.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        val result = activity.requireViewById<TextView>(R.id.tv_not_sp_ir)
        // Null while the result view is hidden, so a check that has not finished fails against the
        // expected text.
        return result.text.toString().takeIf { result.visibility == View.VISIBLE }
    }

    @Test
    fun helpOpensTheIrCheckWhichTellsWhetherThePhoneHasAnEmitter() {
        val first = Robolectric.buildActivity(MainFirstActivity::class.java).setup().get()
        first.requireViewById<View>(R.id.iv_help).performClick()
        val intent = shadowOf(first).nextStartedActivity
        assertEquals(IrNotSupportActivity::class.java.name, intent.component?.className)

        assertEquals(app.getString(R.string.text_support_ir), checkResult(intent))
        // The first run saw an emitter; switching it off must give the other message on a new
        // screen.
        ShadowConsumerIrManager.setHasEmitter(false)
        assertEquals(app.getString(R.string.text_not_sp_ir), checkResult(intent))
    }
}
