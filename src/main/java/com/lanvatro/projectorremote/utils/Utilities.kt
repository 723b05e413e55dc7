/*
 * Helper functions for parsing IR patterns, timestamps, mapping drawable names to paths and back,
 * key-press feedback and IR transmit.
 */
package com.lanvatro.projectorremote.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.ConsumerIrManager
import android.os.Vibrator
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.lanvatro.projectorremote.R
import java.text.SimpleDateFormat
import java.util.Calendar

object Utilities {

    /**
     * Example: "38000, 100" gives [38000, 100]. An empty string or any non-numeric item makes
     * toInt throw NumberFormatException.
     */
    fun convertStringToIntArray(input: String): IntArray {
        val items = input.split(",")

        return items.map { it.trim().toInt() }.toIntArray()
    }

    fun getDateTime(): String {
        // Pattern day-month-year with 24-hour time, in the default locale and time zone.
        val dateFormat =
            SimpleDateFormat("dd-MM-yyyy HH:mm:ss")

        val date = Calendar.getInstance()

        return dateFormat.format(date.time)
    }

    /**
     * Example: a drawable named ic_tv gives "drawable/ic_tv", which getDrawableFromPath turns back
     * into a resource.
     */
    fun getPathDrawable(context: Context, icon: Int): String{
        val nameIcon = context.resources.getResourceEntryName(icon)
        return "drawable/$nameIcon"
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    fun getDrawableFromPath(context: Context, imagePath: String): Drawable? {
        // getIdentifier accepts the "type/name" form produced by getPathDrawable, and it returns 0
        // when no match exists.
        val resourceId = context.resources.getIdentifier(
            imagePath, "drawable", context.packageName
        )

        if (resourceId != 0) {
            return context.resources.getDrawable(resourceId, null)
        }

        // Unknown paths fall back to the default projector icon instead of returning null.
        return ContextCompat.getDrawable(context, R.drawable.ic_projector_default)
    }

    /**
     * Key-press feedback, called on the main thread: a 100 ms vibration, and a toast when the
     * device has no IR emitter to send with.
     */
    @Suppress("DEPRECATION")
    fun onClickButtonFragmentMain(context: Context, irManager: ConsumerIrManager?, vibrator: Vibrator?) {
        vibrator?.vibrate(100L)
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(context, R.string.text_not_sp_ir, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Does nothing when the manager is null or has no emitter. Per ConsumerIrManager, frequency is
     * in Hz and pattern holds alternating on and off durations in microseconds.
     */
    fun sendIrPattern(irManager: ConsumerIrManager?, frequency: Int, pattern: IntArray) {
        irManager?.let {
            if (it.hasIrEmitter()) {
                it.transmit(frequency, pattern)
            }
        }
    }

}
