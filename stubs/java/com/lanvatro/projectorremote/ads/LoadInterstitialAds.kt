// Stand-in for the interstitial ad loader over Google Mobile Ads (not served here): no ad is ever
// available, so the next screen opens at once through the listener.
package com.lanvatro.projectorremote.ads

import android.app.Activity
import com.lanvatro.projectorremote.my_interface.InterstitialAdsListener

class LoadInterstitialAds private constructor() {

    fun openAdsThenOpenActivity(activity: Activity, listener: InterstitialAdsListener) {
        listener.onStartActivity()
    }

    companion object {
        private val instance = LoadInterstitialAds()

        fun getInstance(): LoadInterstitialAds = instance
    }
}
