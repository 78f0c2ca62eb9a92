/*
 * Everything ad-related runs from showAds, which a subclass calls in onCreate after
 * setContentView. It reads the flag into adsstatus and, when ads are on, builds the banner in a
 * posted task and starts loading an interstitial. onBackPressed then either finishes at once or
 * goes through displayInterstitial, which finishes once the ad is gone. The lifecycle overrides
 * pass pause, resume and destroy on to the banner.
 */
package com.ValteRix.teleprompter.ui

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.peref.SubscribePerf
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The ad area of ScreenUse and ScreenVideoPlayer, as ScreenSetting has it: while "status" is false
 * a banner is asked for and back goes through an interstitial; while it is true adstxt is hidden
 * and no ad is asked for.
 */
open class AdScreen : AppCompatActivity() {
    /**
     * Set only in showAds, so it stays false until then and back goes through displayInterstitial
     * unless showAds found the subscription.
     */
    var adsstatus = false
    var mAdView: AdView? = null
    var mInterstitialAd: InterstitialAd? = null

    fun showAds(adstxt: View, adViewContainer: FrameLayout) {
        SubscribePerf.init(this)
        // With nothing stored, the default false keeps ads on.
        adsstatus = SubscribePerf.readbool("status", false)
        if (adsstatus) {
            adstxt.visibility = View.GONE
            return
        }
        MobileAds.initialize(this) {}
        // Posted so it runs after layout, when the container has a measured width; if that width
        // is still 0, the screen width is used.
        adViewContainer.post {
            mAdView = AdView(this)
            mAdView!!.adUnitId = getString(R.string.banner)
            adViewContainer.removeAllViews()
            adViewContainer.addView(mAdView)
            val density = resources.displayMetrics.density
            val width = if (adViewContainer.width > 0) adViewContainer.width else resources.displayMetrics.widthPixels
            // The adaptive size takes a width in dp: a 1080 px container at density 2.75 gives 392
            // dp after toInt.
            mAdView!!.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (width / density).toInt()))
            mAdView!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // The placeholder text stays visible if the banner never loads.
                    adstxt.visibility = View.GONE
                }
            }
            mAdView!!.loadAd(AdRequest.Builder().build())
        }
        // Called directly, not inside the posted task, so the interstitial loads alongside the
        // banner.
        loadInterstitial()
    }

    private fun loadInterstitial() {
        InterstitialAd.load(this, getString(R.string.intrestial), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Cleared so that displayInterstitial takes its no-ad path and closes the screen
                // at once.
                mInterstitialAd = null
            }
        })
    }

    /**
     * With an interstitial loaded the screen closes once it is dismissed or fails to show; with
     * none, a new one is asked for and the screen closes at once.
     */
    fun displayInterstitial() {
        val ad = mInterstitialAd
        if (ad == null) {
            loadInterstitial()
            finish()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                finish()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                finish()
            }

            override fun onAdShowedFullScreenContent() {
                // Cleared once shown so the same ad is not shown again; the screen still waits for
                // the dismissal before finishing.
                mInterstitialAd = null
            }
        }
        ad.show(this)
    }

    override fun onBackPressed() {
        if (adsstatus) {
            finish()
        } else {
            displayInterstitial()
        }
    }

    override fun onPause() {
        // The banner exists only when ads are on, so these calls and the ones below are null-safe.
        mAdView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAdView?.resume()
    }

    override fun onDestroy() {
        mAdView?.destroy()
        super.onDestroy()
    }
}
