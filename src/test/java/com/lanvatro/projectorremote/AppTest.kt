package com.lanvatro.projectorremote

import android.app.Application
import android.os.Looper
import com.lanvatro.projectorremote.ads.GoogleMobileAdsConsentManager
import com.lanvatro.projectorremote.database.ProjectorDatabase
import com.lanvatro.projectorremote.database.dao.ProjectorDao
import com.lanvatro.projectorremote.stubs.ShadowConsumerIrManager
import com.lanvatro.projectorremote.utils.AppPreferences
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Base of the tests: the real ads.MyApplication (Koin, Room from the asset) per test; the process
 * singletons (database, preferences) and the IR shadow are reset after each.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {

    val app: Application get() = RuntimeEnvironment.getApplication()

    val dao: ProjectorDao get() = ProjectorDatabase.getInstance(app).projectorDao

    /** Lets background (Dispatchers.IO) work finish and runs what it posts to the main thread. */
    fun settle(rounds: Int = 25) {
        // The sleep gives IO threads real time to run, and idle then runs what they posted. The
        // default 25 rounds take at least 250 ms.
        repeat(rounds) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @After
    fun resetProcess() {
        // Pending work is drained first so it does not run against the database closed below.
        settle(5)
        stopKoin()
        // Clearing the field makes the next test's getInstance build a fresh database.
        clearSingleton(ProjectorDatabase::class.java, "instance")?.let { (it as ProjectorDatabase).close() }
        clearSingleton(AppPreferences::class.java, "yourPreference")
        ShadowConsumerIrManager.reset()
        // The consent flag is restored to allowing ads for the next test.
        GoogleMobileAdsConsentManager.getInstance(app).userAllowsAds = true
    }

    private fun clearSingleton(type: Class<*>, field: String): Any? =
        type.getDeclaredField(field).run {
            // The field is static, so get and set take null for the instance.
            isAccessible = true
            get(null).also { set(null, null) }
        }
}
