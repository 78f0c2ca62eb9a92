/*
 * Used when a new interstitial is requested after one is dismissed: a successful load stores the
 * ad in the activity's field, and a failure sets that field to null.
 */
package com.ValteRix.teleprompter.ui

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ScreenAudioDismissLoadCallback(private val audio: ScreenAudio) :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        audio.mInterstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        audio.mInterstitialAd = null
    }
}
