/*
 * Fills ScreenAudio.mInterstitialAd with the ad on a successful load and empties it on failure,
 * the same handling as the other two load callbacks.
 */
package com.ValteRix.teleprompter.ui

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ScreenAudioDisplayLoadCallback(private val audio: ScreenAudio) :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        audio.mInterstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        audio.mInterstitialAd = null
    }
}
