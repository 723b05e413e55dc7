// Stand-in for the consent manager over Google's User Messaging Platform SDK (not served here):
// no consent form is shown; gathering completes at once with no error, after which ads may be
// requested, unless a test has the user refuse them.
package com.lanvatro.projectorremote.ads

import android.app.Activity
import android.content.Context

class GoogleMobileAdsConsentManager private constructor() {

    /**
     * The error a consent form would report; gathering here never fails.
     */
    class FormError(val errorCode: Int, val message: String)

    private var isConsentGathered = false

    fun gatherConsent(activity: Activity, onConsentGatheringComplete: (FormError?) -> Unit) {
        isConsentGathered = true
        onConsentGatheringComplete(null)
    }

    /** The user's answer on the consent form; a test may set it false. */
    var userAllowsAds = true

    fun canRequestAds(): Boolean = isConsentGathered && userAllowsAds

    companion object {
        private val instance = GoogleMobileAdsConsentManager()

        fun getInstance(context: Context): GoogleMobileAdsConsentManager = instance
    }
}
