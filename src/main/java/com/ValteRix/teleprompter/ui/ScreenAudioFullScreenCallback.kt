/*
 * Full-screen callback for ScreenAudio's interstitial. Once the ad shows it drops the reference,
 * so the ad cannot be shown twice. On dismissal it starts loading a new interstitial through
 * ScreenAudioDismissLoadCallback and then finishes the activity. A failure to show clears the
 * reference and follows the same dismissal path.
 */
package com.ValteRix.teleprompter.ui

import com.ValteRix.teleprompter.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class ScreenAudioFullScreenCallback(private val audio: ScreenAudio) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            audio, audio.getResources().getString(R.string.intrestial),
            adRequest,
            ScreenAudioDismissLoadCallback(audio)
        )
        audio.finish()

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        audio.mInterstitialAd = null
        onAdDismissedFullScreenContent()
    }

    override fun onAdShowedFullScreenContent() {
        audio.mInterstitialAd = null
    }
}
