/*
 * Stores a loaded interstitial in ScreenAudio.mInterstitialAd and resets that field to null on a
 * failed load, so later code finds either a ready ad or null.
 */
package com.ValteRix.teleprompter.ui

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ScreenAudioCreateLoadCallback(private val audio: ScreenAudio) :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        audio.mInterstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        audio.mInterstitialAd = null
    }
}
