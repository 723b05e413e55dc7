// Stand-in for the application class that starts Google Mobile Ads (not served here): there is
// no ad SDK to start, so only the app's own setup (MainApplication: Koin, Room) runs.
package com.lanvatro.projectorremote.ads

import com.lanvatro.projectorremote.utils.MainApplication

class MyApplication : MainApplication() {

    /**
     * Nothing to initialize: no ad SDK is present.
     */
    fun initializeMobileAdsSdk() {
    }
}
