/*
 * Single-method callback that an interstitial ad flow uses to start the follow-up work.
 */
package com.lanvatro.projectorremote.my_interface

interface InterstitialAdsListener {
    fun onStartActivity()
}
