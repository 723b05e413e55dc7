// Stand-in for the native ad loader over Google Mobile Ads (not served here): no ad is ever
// available, so nothing is inflated into the placeholder and the listener hears onFail().
package com.lanvatro.projectorremote.ads

import android.app.Activity
import com.lanvatro.projectorremote.my_interface.NativeAdsListener

class NativeAds private constructor() {

    fun navigateAds(activity: Activity, placeholderId: Int, layoutId: Int, listener: NativeAdsListener) {
        listener.onFail()
    }

    companion object {
        private val instance = NativeAds()

        fun getInstance(): NativeAds = instance
    }
}
