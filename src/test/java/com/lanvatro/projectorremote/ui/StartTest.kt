/*
 * Robolectric tests of where the splash screen leads. Each test builds SplashScreenActivity,
 * advances the main looper's clock and reads which activity the splash started. Without the
 * saved-data flag it opens MainFirstActivity, and with the flag set it opens MainActivity. When ad
 * consent is refused, it still opens MainFirstActivity.
 */
package com.lanvatro.projectorremote.ui

import com.lanvatro.projectorremote.AppTest
import com.lanvatro.projectorremote.ads.GoogleMobileAdsConsentManager
import com.lanvatro.projectorremote.ui.activity.MainActivity
import com.lanvatro.projectorremote.ui.activity.MainFirstActivity
import com.lanvatro.projectorremote.ui.activity.SplashScreenActivity
import com.lanvatro.projectorremote.utils.AppPreferences
import com.lanvatro.projectorremote.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

class StartTest : AppTest() {

    /**
     * Advances the clock in two steps to pin the hand-off to a window: nothing has started at 3.9
     * s and something has by 4.1 s. Returns the started activity's class name, or null if none.
     */
    private fun nextScreenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3900, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun splashOpensFirstRunScreenWhenNothingIsSaved() {
        assertEquals(MainFirstActivity::class.java.name, nextScreenAfterSplash())
    }

    @Test
    fun splashOpensMyRemotesWhenDataIsSaved() {
        AppPreferences.getInstance(app)!!.saveData(Constants.SAVE_DATA, true)
        assertEquals(MainActivity::class.java.name, nextScreenAfterSplash())
    }

    @Test
    fun splashOpensTheFirstRunScreenWithoutAdsWhenConsentIsRefused() {
        // The consent stub hands out one shared instance, so the splash built below sees this
        // refusal.
        GoogleMobileAdsConsentManager.getInstance(app).userAllowsAds = false
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(4100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(MainFirstActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
