package com.ValteRix.teleprompter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.peref.SubscribePerf
import com.ValteRix.teleprompter.utils.TelePrefrences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The app keeps its database and preferences in process-wide singletons; each Robolectric test has
 * a new application, so they are cleared before it.
 */
fun resetAppState() {
    for (owner in listOf(DbProcess::class.java, TelePrefrences::class.java, SubscribePerf::class.java)) {
        for (name in listOf("instance", "SharePrefrences")) {
            val field = runCatching { owner.getDeclaredField(name) }.getOrNull() ?: continue
            field.isAccessible = true
            field.set(null, null)
        }
    }
}

/** A loaded interstitial whose show fails; the failure comes later on the main thread, as from the ad service. */
class UnshowableInterstitial : InterstitialAd() {
    override fun show(activity: Activity) {
        Handler(Looper.getMainLooper()).post {
            fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown"))
        }
    }
}
