/*
 * Banner listener for ScreenAudio that hides the adstxt view once an ad loads; clicks, closing,
 * opening and load failures are ignored.
 */
package com.ValteRix.teleprompter.ui

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class ScreenAudioAdListener(private val audio: ScreenAudio) : AdListener() {
    override fun onAdClicked() {

    }

    override fun onAdClosed() {

    }

    override fun onAdFailedToLoad(adError: LoadAdError) {

    }

    override fun onAdLoaded() {
        audio.binding.adstxt.visibility= View.GONE
    }

    override fun onAdOpened() {

    }
}
