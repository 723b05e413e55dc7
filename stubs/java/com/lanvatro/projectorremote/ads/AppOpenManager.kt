// Stand-in for the app-open ad manager over Google Mobile Ads (not served here): no ad is ever
// loaded, so showAdIfAvailable goes straight on to what the app does after the ad.
package com.lanvatro.projectorremote.ads

import android.app.Activity
import android.content.Context

class AppOpenManager(context: Context) {

    /**
     * No ad service: nothing loads.
     */
    fun loadAd(activity: Activity) {
    }

    /**
     * No ad is available, so the completion callback runs at once.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdComplete: () -> Unit) {
        onShowAdComplete()
    }
}
