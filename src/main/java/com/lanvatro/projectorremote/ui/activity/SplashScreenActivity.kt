/*
 * Shows the splash screen while ad consent is gathered, then starts the ads SDK and an app-open
 * ad, and finally opens one of two main screens. A saved boolean preference picks the screen, and
 * it is read once up front and carried through every path. initializeMobileAdsSdk can be reached
 * from three places, and an atomic flag lets only the first call do any work. The next screen
 * opens either right away, when ads cannot be requested, or through the callback passed to the
 * app-open ad.
 */
package com.lanvatro.projectorremote.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.lanvatro.projectorremote.ads.AppOpenManager
import com.lanvatro.projectorremote.ads.GoogleMobileAdsConsentManager
import com.lanvatro.projectorremote.ads.MyApplication
import com.lanvatro.projectorremote.databinding.ActivitySplashScreenBinding
import com.lanvatro.projectorremote.utils.AppPreferences
import com.lanvatro.projectorremote.utils.Constants
import java.util.concurrent.atomic.AtomicBoolean

class SplashScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initMain()

    }

    private fun initMain() {
        // If the preferences instance is null or the key is missing, the result is false, which
        // leads to MainFirstActivity.
        val isSaveData = AppPreferences.getInstance(this)?.getBoolean(Constants.SAVE_DATA, false) ?: false

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(
            applicationContext
        )
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                // Initialize even when consent gathering reports an error.
                initializeMobileAdsSdk(isSaveData)
            }

            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk(isSaveData)
            } else if (consentError == null) {
                // Ads were refused: nothing to load, so go straight on to the main screen.
                openMainActivity(isSaveData)
            }

        }

        // This check does not wait for the consent callback, so when ads can already be requested
        // the SDK starts at once. The flag stops the callback from starting it a second time.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk(isSaveData)
        }
    }

    private fun initializeMobileAdsSdk(isSaveData: Boolean) {
        // getAndSet returns the previous value, so only the first caller sees false and goes on.
        // Every later call returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        runCatching {
            val myApplication = (application as MyApplication)
            myApplication.initializeMobileAdsSdk()
            val appOpenManager = AppOpenManager(applicationContext)
            appOpenManager.loadAd(this)
            // The 4000 ms delay gives the ad time to load before the show attempt, and
            // openMainActivity runs as that attempt's completion callback.
            Handler(Looper.getMainLooper()).postDelayed({
                appOpenManager.showAdIfAvailable(this) {openMainActivity(isSaveData)}
            }, 4000)
        }
    }

    private fun openMainActivity(isSaveData: Boolean) {
        // true opens MainActivity. false opens MainFirstActivity.
        if (isSaveData) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, MainFirstActivity::class.java))
        }
    }

}
