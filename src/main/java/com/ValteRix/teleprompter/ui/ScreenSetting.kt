/*
 * Shows the teleprompter's settings screen and stores each choice the user makes. Each choice is
 * written straight to TelePrefrences under its own key: background and text colour, font style,
 * size, speed, word and line spacing, scroll direction, repeat mode and a demo text. onCreate
 * reads the "status" flag from SubscribePerf once. When that flag is false, onCreate sets up an
 * adaptive banner and preloads an interstitial, and leaving the screen goes through
 * displayInterstitial. When it is true, no ads are created and leaving simply finishes.
 * SubscribePerf and TelePrefrences must both be initialised before their first read, which is why
 * each init call comes first in its section.
 */
package com.ValteRix.teleprompter.ui

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.databinding.ScreensettingBinding
import com.ValteRix.teleprompter.peref.SubscribePerf
import com.ValteRix.teleprompter.utils.TelePrefrences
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
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ScreenSetting : AppCompatActivity() {
    /**
     * The banner view is only created inside the post callback in onCreate. It stays null until
     * that callback runs, and stays null throughout when adsstatus is true.
     */
    var mAdView : AdView? = null
    /**
     * Read once in onCreate from SubscribePerf key "status". When true, the banner and
     * interstitial are skipped, the "adstxt" placeholder is hidden, and back closes the screen
     * directly.
     */
    var adsstatus = false
    val binding by lazy {
        ScreensettingBinding.inflate(layoutInflater)
    }
    /**
     * Holds at most one ready interstitial. The load callbacks set it, and it is cleared when the
     * ad shows, fails to show or fails to load, so displayInterstitial can tell whether an ad is
     * ready.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Forwards the lifecycle to the banner only when ads are enabled. The safe call covers the
     * case where the post callback has not yet created mAdView.
     */
    override fun onDestroy() {
        if (!adsstatus) {
            mAdView?.destroy()
        }
        super.onDestroy()
    }

    /**
     * Pauses the banner with the activity so it stops refreshing while the screen is hidden.
     */
    override fun onPause() {
        if (!adsstatus) {
            mAdView?.pause()
        }
        super.onPause()
    }

    /**
     * The resume call comes after super.onResume so the banner restarts only once the activity is
     * active again.
     */
    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            mAdView?.resume()
        }
    }
    /**
     * Converts the container width from pixels to density-independent units, because the adaptive
     * banner size is requested in dp for the current orientation.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // The width is zero if the container has not been measured yet. The post call in onCreate
        // normally ensures it has been laid out.
        var adWidthPixels = binding.adViewContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Example: a container 1080 pixels wide at density 2.75 gives 392.7, which toInt truncates
        // to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * With an ad loaded, the screen closes only once the ad is dismissed or fails to show; with
     * none, it starts a load and closes at once without waiting for it.
     */
    fun displayInterstitial()
    {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
            // The callback is attached to this particular ad object, so it governs only this
            // showing. A later ad loaded into mInterstitialAd starts with no callback until it is
            // shown here.
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The reload result is stored in mInterstitialAd. finish is called
                    // immediately, without waiting for the load to complete.
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(
                        this@ScreenSetting,
                        resources.getString(R.string.intrestial),
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                mInterstitialAd = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                mInterstitialAd = null
                            }
                        })
                    finish()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // The unshown ad is dropped and the screen closes as after a dismissal.
                    mInterstitialAd = null
                    onAdDismissedFullScreenContent()
                }

                // Clearing the field as soon as the ad appears stops a second back press from
                // trying to show an ad that has already been used.
                override fun onAdShowedFullScreenContent() {
                    mInterstitialAd = null
                }
            }
        } else {
            // No ad is ready, so one is requested and the screen closes straight away. The user
            // leaves without seeing an ad this time.
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this, resources.getString(R.string.intrestial), adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd

                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                    }
                })
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Tints the navigation bar with the app's purple colour on API 21 and above, where this
        // property exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ResourcesCompat.getColor(resources, R.color.purple_200, null)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must own the system bar backgrounds before the status bar colour set just
            // below has any visible effect.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
            window.setStatusBarColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.purple_200,
                    null
                )
            )
        }

        // Must run before readbool, because the flag below is read from SubscribePerf's storage.
        SubscribePerf.init(this)

        // Defaults to false, so when nothing is stored the ad path is taken.
        adsstatus = SubscribePerf.readbool("status", false)
        if (adsstatus)
        {
            // The placeholder text is there only to fill the space until a banner loads, so it is
            // hidden when no banner will be shown.
            binding.adstxt.visibility = View.GONE
        }
        else {
            // The empty completion callback means the banner and interstitial requests below do
            // not wait for initialisation to finish.
            MobileAds.initialize(this) {}
            // Building the banner after layout lets getAdSize read the container's real width
            // instead of falling back to the screen width.
            binding.adViewContainer.post {
                mAdView = AdView(this)
                mAdView!!.adUnitId = getString(R.string.banner)
                // Clearing the container first guarantees it holds exactly one banner view.
                binding.adViewContainer.removeAllViews()
                binding.adViewContainer.addView(mAdView)

                val adSize = getAdSize()
                // The size is set before loadAd, because the request uses the size already set on
                // the view.
                mAdView!!.setAdSize(adSize)
                val adRequest = AdRequest.Builder().build()
                mAdView!!.loadAd(adRequest)
                // Only a successful load hides the placeholder text. A failed load leaves it
                // visible and does not retry.
                mAdView!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        binding.adstxt.visibility = View.GONE

                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                    }
                    override fun onAdOpened() {
                    }
                    override fun onAdClicked() {
                    }
                    override fun onAdClosed() {
                    }
                }
            }
        }
        // Preloads an interstitial so one may already be ready when the user presses back.
        if (!adsstatus) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this, resources.getString(R.string.intrestial), adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd

                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                    }
                })
        }


        // Every control below reads its starting value from TelePrefrences, so this init must come
        // before all of them.
        TelePrefrences.init(this)
        // Uses the same rule as onBackPressed: close directly when ads are off, otherwise go
        // through the interstitial path.
        binding.back.setOnClickListener {
            if (adsstatus)
            {
                finish()
            }
            else{
                displayInterstitial()
            }
        }
        // Background and text colour: stored as 1 to 6, the chosen one ticked.
        val backs = listOf(binding.back1, binding.back2, binding.back3, binding.back4, binding.back5, binding.back6)
        val texts = listOf(binding.text1, binding.text2, binding.text3, binding.text4, binding.text5, binding.text6)
        // A default of 1 ticks the first swatch when nothing is stored. The not-null assertion
        // throws if readInt returns null.
        showChoice(backs, TelePrefrences.readInt("back", 1)!!)
        showChoice(texts, TelePrefrences.readInt("textcolor", 1)!!)
        // Each swatch saves its 1-based position and then redraws all six marks, so exactly one
        // tick stays visible.
        binding.back1.setOnClickListener {
            TelePrefrences.writeint("back", 1)
            showChoice(backs, 1)
        }

        binding.back2.setOnClickListener {
            TelePrefrences.writeint("back", 2)
            showChoice(backs, 2)
        }

        binding.back3.setOnClickListener {
            TelePrefrences.writeint("back", 3)
            showChoice(backs, 3)
        }

        binding.back4.setOnClickListener {
            TelePrefrences.writeint("back", 4)
            showChoice(backs, 4)
        }

        binding.back5.setOnClickListener {
            TelePrefrences.writeint("back", 5)
            showChoice(backs, 5)
        }

        binding.back6.setOnClickListener {
            TelePrefrences.writeint("back", 6)
            showChoice(backs, 6)
        }


        // The text colour swatches repeat the background pattern under the "textcolor" key. Index
        // 4, for example, puts a tick on text4.
        binding.text1.setOnClickListener {
            TelePrefrences.writeint("textcolor", 1)
            showChoice(texts, 1)
        }

        binding.text2.setOnClickListener {
            TelePrefrences.writeint("textcolor", 2)
            showChoice(texts, 2)
        }

        binding.text3.setOnClickListener {
            TelePrefrences.writeint("textcolor", 3)
            showChoice(texts, 3)
        }

        binding.text4.setOnClickListener {
            TelePrefrences.writeint("textcolor", 4)
            showChoice(texts, 4)
        }

        binding.text5.setOnClickListener {
            TelePrefrences.writeint("textcolor", 5)
            showChoice(texts, 5)
        }

        binding.text6.setOnClickListener {
            TelePrefrences.writeint("textcolor", 6)
            showChoice(texts, 6)
        }



        // The demo field is filled from storage only when the stored value differs from the
        // built-in default sentence. Otherwise the layout's own text is left in place.
        if(TelePrefrences.read("demo", "Before Making Video Try with Demo Video and Prepare all Setting for Your Video.You can Update the Text any time")!= "Before Making Video Try with Demo Video and Prepare all Setting for Your Video.You can Update the Text any time"){
            binding.demotxt.setText(TelePrefrences.read("demo", "demo"))
        }


        binding.update.setOnClickListener {

            // Saves the field as it is, even when empty. An empty value is different from the
            // default sentence, so the next visit loads an empty field.
            TelePrefrences.write("demo", binding.demotxt.text.toString())
        }

        // The four style options use findViewById rather than the binding. Each option pairs a
        // tappable image with a surrounding layout whose background marks the current choice.
        val layout1 = findViewById<RelativeLayout>(R.id.layout1)
        val normal = findViewById<ImageView>(R.id.normal)
        val layout2 = findViewById<RelativeLayout>(R.id.layout2)
        val bold = findViewById<ImageView>(R.id.bold)
        val layout3 = findViewById<RelativeLayout>(R.id.layout3)
        val italic = findViewById<ImageView>(R.id.italic)
        val layout4 = findViewById<RelativeLayout>(R.id.layout4)
        val bolditalic = findViewById<ImageView>(R.id.bolditalic)

        // ovalshape2 marks the selected style and ovalshape the others. If the stored value
        // matches none of the four names, none of these branches runs and the layouts keep their
        // backgrounds from the layout file.
        if (TelePrefrences.read("style", "normal")=="normal")
        {
            layout1.setBackgroundResource(R.drawable.ovalshape2)
            layout2.setBackgroundResource(R.drawable.ovalshape)
            layout3.setBackgroundResource(R.drawable.ovalshape)
            layout4.setBackgroundResource(R.drawable.ovalshape)

        }
        else if (TelePrefrences.read("style", "normal")=="bold")
        {
            layout1.setBackgroundResource(R.drawable.ovalshape)
            layout2.setBackgroundResource(R.drawable.ovalshape2)
            layout3.setBackgroundResource(R.drawable.ovalshape)
            layout4.setBackgroundResource(R.drawable.ovalshape)
        }
        else if (TelePrefrences.read("style", "normal")=="italic")
        {
            layout1.setBackgroundResource(R.drawable.ovalshape)
            layout2.setBackgroundResource(R.drawable.ovalshape)
            layout3.setBackgroundResource(R.drawable.ovalshape2)
            layout4.setBackgroundResource(R.drawable.ovalshape)
        }
        else if (TelePrefrences.read("style", "normal")=="bolditalic")
        {
            layout1.setBackgroundResource(R.drawable.ovalshape)
            layout2.setBackgroundResource(R.drawable.ovalshape)
            layout3.setBackgroundResource(R.drawable.ovalshape)
            layout4.setBackgroundResource(R.drawable.ovalshape2)
        }


        // Each tap redraws all four backgrounds before saving the style name, so the highlight
        // always matches what was stored.
        normal.setOnClickListener {
            layout1.setBackgroundResource(R.drawable.ovalshape2)
            layout2.setBackgroundResource(R.drawable.ovalshape)
            layout3.setBackgroundResource(R.drawable.ovalshape)
            layout4.setBackgroundResource(R.drawable.ovalshape)
            TelePrefrences.write("style", "normal")
        }
        bold.setOnClickListener {
            layout1.setBackgroundResource(R.drawable.ovalshape)
            layout2.setBackgroundResource(R.drawable.ovalshape2)
            layout3.setBackgroundResource(R.drawable.ovalshape)
            layout4.setBackgroundResource(R.drawable.ovalshape)
            TelePrefrences.write("style", "bold")

        }
        italic.setOnClickListener {
            layout1.setBackgroundResource(R.drawable.ovalshape)
            layout2.setBackgroundResource(R.drawable.ovalshape)
            layout3.setBackgroundResource(R.drawable.ovalshape2)
            layout4.setBackgroundResource(R.drawable.ovalshape)
            TelePrefrences.write("style", "italic")
        }
        bolditalic.setOnClickListener {
            layout1.setBackgroundResource(R.drawable.ovalshape)
            layout2.setBackgroundResource(R.drawable.ovalshape)
            layout3.setBackgroundResource(R.drawable.ovalshape)
            layout4.setBackgroundResource(R.drawable.ovalshape2)
            TelePrefrences.write("style", "bolditalic")
        }

        val textsize:  SeekBar = findViewById<SeekBar>(R.id.txtsize)

        // A default of 15 applies when no size is stored. The listener is attached afterwards, so
        // this initial value is not written back.
        textsize.progress = TelePrefrences.readInt("size", 15)!!
        textsize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Every progress change is saved immediately, so dragging writes many times and
                // the last value wins.
                TelePrefrences.writeint("size", textsize.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        val textspeed: IndicatorSeekBar = findViewById<IndicatorSeekBar>(R.id.textspeed)

        // The stored integer speed, default 20, is converted to a float because IndicatorSeekBar
        // takes a float progress.
        textspeed.setProgress(TelePrefrences.readInt("speed", 20)!!.toFloat())
        textspeed.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Saves on every onSeeking event, so the value stored when the user lets go
                // matches where the thumb stopped.
                TelePrefrences.writeint("speed", textspeed.progress)

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        val wordspacing: IndicatorSeekBar = findViewById<IndicatorSeekBar>(R.id.wordspacing)
        // Word spacing is stored as text in tenths, and each bar step n maps to "0.n". For
        // example, "0.4" sets progress 4. A stored value outside "0.0" to "0.9" leaves the bar at
        // its layout default.
        if (TelePrefrences.read("wspace", "0.0") == "0.0") {
            wordspacing.setProgress(0f)
        } else if (TelePrefrences.read("wspace", "0.0") == "0.1") {
            wordspacing.setProgress(1f)

        } else if (TelePrefrences.read("wspace", "0.0") == "0.2") {
            wordspacing.setProgress(2f)

        } else if (TelePrefrences.read("wspace", "0.0") == "0.3") {
            wordspacing.setProgress(3f)

        } else if (TelePrefrences.read("wspace", "0.0") == "0.4") {
            wordspacing.setProgress(4f)

        } else if (TelePrefrences.read("wspace", "0.0") == "0.5") {
            wordspacing.setProgress(5f)

        } else if (TelePrefrences.read("wspace", "0.0") == "0.6") {
            wordspacing.setProgress(6f)

        } else if (TelePrefrences.read("wspace", "0.0") == "0.7") {
            wordspacing.setProgress(7f)

        } else if (TelePrefrences.read("wspace", "0.0") == "0.8") {
            wordspacing.setProgress(8f)

        } else if (TelePrefrences.read("wspace", "0.0") == "0.9") {
            wordspacing.setProgress(9f)

        }
        wordspacing.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {

                // The reverse mapping writes "0.n" for step n. For example, progress 7 stores
                // "0.7". Progress outside 0 to 9 writes nothing.
                if (wordspacing.getProgress() == 0) {
                    TelePrefrences.write("wspace", "0.0")

                } else if (wordspacing.getProgress() == 1) {
                    TelePrefrences.write("wspace", "0.1")

                } else if (wordspacing.getProgress() == 2) {
                    TelePrefrences.write("wspace", "0.2")

                } else if (wordspacing.getProgress() == 3) {
                    TelePrefrences.write("wspace", "0.3")

                } else if (wordspacing.getProgress() == 4) {
                    TelePrefrences.write("wspace", "0.4")

                } else if (wordspacing.getProgress() == 5) {
                    TelePrefrences.write("wspace", "0.5")

                } else if (wordspacing.getProgress() == 6) {
                    TelePrefrences.write("wspace", "0.6")

                } else if (wordspacing.getProgress() == 7) {
                    TelePrefrences.write("wspace", "0.7")

                } else if (wordspacing.getProgress() == 8) {
                    TelePrefrences.write("wspace", "0.8")

                } else if (wordspacing.getProgress() == 9) {
                    TelePrefrences.write("wspace", "0.9")

                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })


        val linespacing: IndicatorSeekBar = findViewById<IndicatorSeekBar>(R.id.linespacing)

        // Line spacing is stored as a plain integer, default 1, unlike word spacing, which is
        // stored as decimal text.
        linespacing.setProgress(TelePrefrences.readInt("lspace", 1)!!.toFloat())
        linespacing.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                TelePrefrences.writeint("lspace", linespacing.progress)

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        val vertical: CheckBox = findViewById<CheckBox>(R.id.vertical)
        val horizontal: CheckBox = findViewById<CheckBox>(R.id.horizontal)
        // Any stored value other than "vertical" ticks the horizontal box.
        if (TelePrefrences.read("type", "vertical") == "vertical") {
            vertical.setChecked(true)
            horizontal.setChecked(false)
        } else {
            horizontal.setChecked(true)
            vertical.setChecked(false)
        }
        // Only a box becoming checked writes to storage. Unchecking the ticked box writes nothing,
        // so both boxes can appear empty while the last choice stays stored.
        vertical.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    TelePrefrences.write("type", "vertical")
                    // Clearing the other box fires its listener with isChecked false, which does
                    // nothing, so the two listeners cannot loop.
                    horizontal.setChecked(false)

                }
            }
        })

        horizontal.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    TelePrefrences.write("type", "horizontal")
                    vertical.setChecked(false)

                }
            }
        })
        val single: CheckBox = findViewById<CheckBox>(R.id.single)
        val repeat: CheckBox = findViewById<CheckBox>(R.id.repeat)
        // Any stored value other than "single" ticks the repeat box. The single and repeat boxes
        // use the same exclusive pattern as the direction boxes.
        if (TelePrefrences.read("repeat", "single") == "single") {
            single.setChecked(true)
            repeat.setChecked(false)
        } else {
            single.setChecked(false)
            repeat.setChecked(true)
        }
        single.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    TelePrefrences.write("repeat", "single")
                    repeat.setChecked(false)
                }
            }
        })

        // Checking repeat stores "repeat" and clears single. Clearing single fires its listener
        // with isChecked false, which writes nothing.
        repeat.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    TelePrefrences.write("repeat", "repeat")
                    single.setChecked(false)
                }
            }
        })

    }

    /**
     * Marks the view at 1-based position chosen with a tick and labels every other view "Aa". For
     * example, chosen 3 ticks the third view. A chosen value outside the list's range leaves every
     * view showing "Aa".
     */
    private fun showChoice(choices: List<TextView>, chosen: Int) {
        choices.forEachIndexed { i, view -> view.text = if (i + 1 == chosen) "✓" else "Aa" }
    }

    /**
     * The system back action follows the same rule as the on-screen back button, so both exits
     * behave the same way.
     */
    override fun onBackPressed() {
        if (adsstatus)
        {
            finish()
        }
        else{
            displayInterstitial()
        }
    }
}
