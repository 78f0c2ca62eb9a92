/*
 * Tests the settings, how-to-use, subscription and player screens under Robolectric. Settings are
 * changed through the settings screen's own controls, then read back through TelePrefrences and by
 * opening the screen again. ScreenAudio is also opened to show that the stored background and
 * colour reach it. The ad tests compare screens with and without the "status" flag in
 * SubscribePerf, and the subscription test feeds purchases straight to the screen's purchase
 * callback. The player test runs ScreenVideoPlayer through its lifecycle to see its player made
 * and released.
 */
package com.ValteRix.teleprompter

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ValteRix.teleprompter.peref.SubscribePerf
import com.ValteRix.teleprompter.ui.ScreenAudio
import com.ValteRix.teleprompter.ui.ScreenMain
import com.ValteRix.teleprompter.ui.ScreenSetting
import com.ValteRix.teleprompter.ui.ScreenUse
import com.ValteRix.teleprompter.ui.ScreenVideoPlayer
import com.ValteRix.teleprompter.ui.Subscribe
import com.ValteRix.teleprompter.utils.TelePrefrences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Both preference stores are initialised before any screen opens, since the screens and the
     * assertions read them.
     */
    @Before
    fun reset() {
        resetAppState()
        SubscribePerf.init(app)
        TelePrefrences.init(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after setup, so work the screen posted while opening has run before the test reads its
     * views.
     */
    private fun settings(): ScreenSetting = Robolectric.buildActivity(ScreenSetting::class.java).setup().get().also { idle() }

    private fun background(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun settingsAreStoredAndShownAgainOnReopening() {
        var screen = settings()
        screen.binding.bold.performClick()
        // Word spacing progress 5 is stored as the string "0.5", a tenth of the progress, while
        // speed is stored as the int progress 60.
        screen.binding.txtsize.progress = 50
        screen.binding.textspeed.setProgress(60f)
        screen.binding.wordspacing.setProgress(5f)
        screen.binding.linespacing.setProgress(2f)
        screen.binding.horizontal.performClick()
        screen.binding.repeat.performClick()
        screen.binding.demotxt.setText("Warm up")
        screen.binding.update.performClick()
        screen.binding.back3.performClick()
        screen.binding.text4.performClick()
        assertEquals("0.5", TelePrefrences.read("wspace", ""))
        assertEquals(60, TelePrefrences.readInt("speed", 0))

        screen = settings()
        // The stored style shows as layout2 taking ovalshape2 while layout1 keeps ovalshape.
        assertEquals(R.drawable.ovalshape2, background(screen.binding.layout2))
        assertEquals(R.drawable.ovalshape, background(screen.binding.layout1))
        assertEquals(50, screen.binding.txtsize.progress)
        assertEquals(60, screen.binding.textspeed.progress)
        assertEquals(5, screen.binding.wordspacing.progress)
        assertEquals(2, screen.binding.linespacing.progress)
        assertTrue(screen.binding.horizontal.isChecked)
        assertFalse(screen.binding.vertical.isChecked)
        assertTrue(screen.binding.repeat.isChecked)
        assertFalse(screen.binding.single.isChecked)
        assertEquals("Warm up", screen.binding.demotxt.text.toString())
        // A chosen background or colour button shows a tick, and unchosen ones keep their "Aa"
        // label.
        assertEquals("✓", screen.binding.back3.text.toString())
        assertEquals("Aa", screen.binding.back1.text.toString())
        assertEquals("✓", screen.binding.text4.text.toString())

        // The recording screens open with the stored background and text colour.
        val audio = Robolectric.buildActivity(ScreenAudio::class.java).setup().get()
        assertEquals(R.drawable.back3, background(audio.binding.layoutback))
        assertEquals(app.getColor(R.color.txt4), audio.binding.text.currentTextColor)

        // The back button finishes the screen once the looper has run.
        screen.binding.back.performClick()
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun adsAreAskedForUntilTheSubscriptionTurnsThemOff() {
        var screen = settings()
        assertEquals(View.VISIBLE, screen.binding.adstxt.visibility)
        // Without the subscription flag, the settings screen shows its ad text and puts an AdView
        // in the container.
        assertTrue(screen.binding.adViewContainer.getChildAt(0) is AdView)
        // The stand-in serves no interstitial, so back closes at once.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        // An interstitial that fails to show is dropped, and back still closes each screen.
        val setting = settings()
        val audio = Robolectric.buildActivity(ScreenAudio::class.java).setup().get()
        val use = Robolectric.buildActivity(ScreenUse::class.java).setup().get()
        idle()
        // Each screen gets an interstitial that cannot show. After back and an idle, every one
        // must finish and have cleared its field.
        setting.mInterstitialAd = UnshowableInterstitial()
        audio.mInterstitialAd = UnshowableInterstitial()
        use.mInterstitialAd = UnshowableInterstitial()
        for (other in listOf(setting, audio, use)) other.onBackPressed()
        idle()
        // The ad fields are read after the idle, when the failure has had its chance to clear
        // them.
        for ((other, ad) in listOf(setting to setting.mInterstitialAd, audio to audio.mInterstitialAd, use to use.mInterstitialAd)) {
            assertTrue(other.javaClass.simpleName, other.isFinishing)
            assertNull(ad)
        }

        // Setting "status" in SubscribePerf turns ads off. The next settings screen hides the ad
        // text, adds no AdView, keeps no interstitial and closes on back.
        SubscribePerf.writebool("status", true)
        screen = settings()
        assertEquals(View.GONE, screen.binding.adstxt.visibility)
        assertEquals(0, screen.binding.adViewContainer.childCount)
        assertNull(screen.mInterstitialAd)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun howToUseOpensWithItsAdAreaAndBackCloses() {
        val use = Robolectric.buildActivity(ScreenUse::class.java).setup().get()
        idle()
        assertTrue(use.binding.adViewContainer.getChildAt(0) is AdView)
        use.binding.back.performClick()
        assertTrue(use.isFinishing)
    }

    @Test
    fun subscriptionIsUnpaidHereUntilAnAcknowledgedPurchaseArrives() {
        val main = Robolectric.buildActivity(ScreenMain::class.java).setup().get()
        main.binding.adsfree.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val subscribe = Robolectric.buildActivity(Subscribe::class.java, intent).setup().get()
        idle()
        // The title reports subscriptions as unavailable, and tapping a package only repeats that
        // text in a toast, leaving status false.
        assertTrue(subscribe.binding.title.text.startsWith("Subscriptions are unavailable"))
        subscribe.binding.package2.performClick()
        assertEquals(subscribe.binding.title.text, ShadowToast.getTextOfLatestToast())
        assertFalse(SubscribePerf.readbool("status", false))

        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        fun purchase(acknowledged: Boolean) = Purchase(
            """{"productId":"adsfree_monthly","purchaseToken":"token","purchaseState":1,"acknowledged":$acknowledged}""", "signature"
        )
        // Acknowledging needs the store, which is not here.
        subscribe.onPurchasesUpdated(ok, mutableListOf(purchase(false)))
        // An unacknowledged purchase leaves status false, while an acknowledged one sets it, and a
        // settings screen opened afterwards hides its ad text.
        idle()
        assertFalse(SubscribePerf.readbool("status", false))
        subscribe.onPurchasesUpdated(ok, mutableListOf(purchase(true)))
        idle()
        assertTrue(SubscribePerf.readbool("status", false))
        assertEquals(View.GONE, settings().binding.adstxt.visibility)

        subscribe.binding.close.performClick()
        assertTrue(subscribe.isFinishing)
    }

    @Test
    fun playerPlaysTheProjectFileAndIsReleasedOnStop() {
        val intent = Intent(app, ScreenVideoPlayer::class.java).putExtra("path", "/videos/1.mp4")
        val controller = Robolectric.buildActivity(ScreenVideoPlayer::class.java, intent).setup()
        val player = controller.get().player!!
        // A plain file path becomes a file: URI for the media item, and the same player is
        // attached to the player view.
        assertEquals("file:///videos/1.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(player, controller.get().binding.playerView.player)
        // Pausing and then stopping releases the player and clears the field.
        controller.pause().stop()
        assertNull(controller.get().player)
    }
}
