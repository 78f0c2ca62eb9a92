package com.ValteRix.teleprompter.ui

import android.app.Dialog
import android.graphics.Typeface
import android.media.MediaRecorder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat

import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.databinding.AudiorecordingBinding
import com.ValteRix.teleprompter.db.DbProcess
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

import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Screen that records microphone audio while the script scrolls as a teleprompter, with a timer
 * display, banner and interstitial ads, and a settings dialog stored through TelePrefrences.
 */
class ScreenAudio : AppCompatActivity() {

    var dbProcess: DbProcess? = null
    val binding by lazy { AudiorecordingBinding.inflate(layoutInflater) }
    var mediaRecorder: MediaRecorder? = null
    var start = false
    var demostart = false
    var uri: Uri? = null
    var mInterstitialAd: InterstitialAd? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts at -1 so that the first increment in onTick brings it to 0 and the display begins at
     * 00:00:00.
     */
    var second = -1
    var minute = 0
    var hour = 0
    var adsstatus = false
    private var mElapsedMillis: Long = 0
    var mAdView: AdView? = null
    /**
     * Length of the CountDownTimer run: 1 * 60000 = 60000 ms, which is one minute of ticks.
     */
    private var timeCountInMilliSeconds: Long = (1 * 60000).toLong()
    private var timerStatus = TimerStatus.STOPPED

    private enum class TimerStatus {
        STARTED,
        STOPPED
    }

    /**
     * Drives the on-screen clock. It adds one second per tick and rolls seconds into minutes and
     * minutes into hours.
     */
    fun showTimer() {

        // Ticks every 1000 ms for timeCountInMilliSeconds. After 60000 ms onFinish runs and resets
        // the display, whether or not recording is still going.
        countDownTimer = object : CountDownTimer(timeCountInMilliSeconds, 1000) {

            override fun onTick(millisUntilFinished: Long) {


                //This function will be called  every one second until the finish tick
                second += 1
                // Roll over at 60 so the fields stay in 0..59. For example, 0:00:59 plus one tick
                // gives 0:01:00.
                if (second == 60) {
                    minute += 1
                    second = 0
                }
                if (minute == 60) {
                    hour += 1
                    minute = 0
                }
                binding.timing.text = recorderTime()
            }

            // Restores the same start state that the stop button sets, so the next showTimer again
            // begins from 00:00:00.
            override fun onFinish() {
                second = -1
                minute = 0
                hour = 0
                binding.timing.text = "00:00:00"
            }
        }
        countDownTimer!!.start()
    }


    /**
     * Formats the counters as two-digit hh:mm:ss, for example hour 1, minute 5, second 9 gives
     * "01:05:09". Hours of 100 or more print with more digits.
     */
    fun recorderTime(): String {
        // onTick has already rolled the fields over, so these checks only matter if the counters
        // reach 60 some other way.
        if (second == 60) {
            minute++
            second = 0
        }
        if (minute == 60) {
            hour++
            minute = 0
        }
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }



    /** Called before the activity is destroyed  */
    override fun onDestroy() {
        // The banner exists only when ads are shown (adsstatus false). It is also built later in a
        // post callback, so it may still be null here.
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.destroy()
            }

        }
        super.onDestroy()
    }

    /** Called when leaving the activity  */
    override fun onPause() {
        // The ad is paused before the activity pauses, and in onResume it resumes only after
        // super.onResume.
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.pause()
            }
        }
        super.onPause()
    }

    /** Called when returning to the activity  */
    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.resume()
            }
        }
    }

    /** Get the size of a Banner.  */
    private val adSize: AdSize
        get() {
            // Width in dp for an adaptive anchored banner. It is read inside the container's post
            // callback so that the container has been laid out.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            // Before layout the container reports width 0. The full screen width is used as the
            // fallback.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // Pixels are turned into dp, for example 1080 px at density 2.75 gives 392 dp.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth
            )
        }

    /**
     * Back-press path when ads are on. The screen closes after the interstitial is dismissed, or
     * at once if no interstitial has loaded yet.
     */
    fun displayInterstitial() {
        // Show the interstitial if one is loaded, otherwise request one and close the screen.
        if (mInterstitialAd != null) {
            // The callback is attached right after show(). onAdShowedFullScreenContent clears the
            // reference so the same ad is not shown again.
            mInterstitialAd!!.show(this)
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                   finish()
                }

                // If showing fails, the screen stays open and mInterstitialAd keeps its value, so
                // the next back press tries to show it again.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.

                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null
                }
            }

        } else {
            // No ad is ready. A load is started and its result is only stored in mInterstitialAd,
            // while the screen is closed straight away.
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this, resources.getString(R.string.intrestial), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.

                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
            })
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // navigationBarColor and statusBarColor exist from API 21. The
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag lets the window paint the status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ResourcesCompat.getColor(resources, R.color.purple_200, null)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ResourcesCompat.getColor(resources, R.color.purple_200, null)
        }
        // The preferences must be initialised before any read below and before the recording and
        // settings handlers run.
        TelePrefrences.init(this)
        // A string template turns a missing extra into the text "null", so these fields are never
        // null after this point. A missing "type" counts as a scripted recording.
        s_id = "${intent.getStringExtra("s_id")}"
        title = "${intent.getStringExtra("title")}"
        script = "${intent.getStringExtra("script")}"
        type = "${intent.getStringExtra("type")}"
        // Kept in the companion object, so it counts creations of this screen across instances for
        // the life of the process.
        count += 1

        SubscribePerf.init(this)
        // A stored "status" of true means ads are off: no banner, no interstitial, and back simply
        // finishes.
        adsstatus = SubscribePerf.readbool("status", false)

        if (adsstatus) {
            binding.adstxt.visibility = View.GONE
        } else {
            MobileAds.initialize(this) { }
            // Posted so the banner is built after the container has a measured width, which adSize
            // needs.
            binding.adViewContainer.post {
                mAdView = AdView(this)
                mAdView!!.adUnitId = getString(R.string.banner)
                binding.adViewContainer.removeAllViews()
                binding.adViewContainer.addView(mAdView)
                val adSize = adSize
                mAdView!!.setAdSize(adSize)
                val adRequest = AdRequest.Builder().build()
                mAdView!!.loadAd(adRequest)
                mAdView!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {

                    }
                }
            }
        }


        if (!adsstatus) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this, resources.getString(R.string.intrestial), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.

                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
            })
        }

        mediaRecorder = MediaRecorder()

       // From Android Q the app-specific external directory is used, and before Q the shared
       // external storage root is used.
       val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) File(getExternalFilesDir(""), "/TelePrompter")
        else File(Environment.getExternalStorageDirectory(), "/TelePrompter")

        var path = file.getAbsolutePath() + "/" + "Audio"

        // The name is fixed once per screen as <millis>.mp3, for example
        // .../TelePrompter/Audio/1700000000000.mp3. Every start on this screen writes to this same
        // path.
        val audioPath = path.toString() + "/" + System.currentTimeMillis() + ".mp3"

        val audioFile = File(audioPath)



        MediaScannerConnection.scanFile(this, arrayOf(audioFile.toString()), null) { path, uri ->
            Log.i("ExternalStorage", "Scanned $path:")
            Log.i("ExternalStorage", "-> uri=$uri")
        }

      // Any type other than "outscript" first shows a demo take. The dialog cannot be cancelled,
      // so the user must press its start button.
      if (type != "outscript"){
          val demoscript = Dialog(this)
          demoscript.requestWindowFeature(Window.FEATURE_NO_TITLE)
          demoscript.setCancelable(false)
          demoscript.setContentView(R.layout.demodialog)
          val start =demoscript.findViewById<AppCompatButton>(R.id.start)

          start.setOnClickListener {
              demoscript.dismiss()
              showTimer()
              this.start = true
              demostart = true

              binding.startaudioRecording.setImageDrawable(null)
              binding.startaudioRecording.setBackgroundResource(R.drawable.apause)
              // A new recorder is built on every start because the stop path calls release(),
              // which leaves the old instance unusable.
              mediaRecorder = MediaRecorder()
              // The MediaRecorder call order is required: source, then output format, then
              // encoder, then output file, then prepare() before start().
              mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
              mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
              mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                  mediaRecorder!!.setOutputFile(audioFile)
              } else {
                  mediaRecorder!!.setOutputFile(audioFile.absolutePath)
              }
              // A zero or negative max duration disables the length limit.
              mediaRecorder!!.setMaxDuration(-1)
              mediaRecorder!!.prepare()
              mediaRecorder!!.start()
              startTimer()
              // Stops any scroll still running before new text is set and scrolling restarts.
              binding.text.scroller.abortAnimation()
              binding.text.text = TelePrefrences.read("demo", "Before Making Video Try with Demo Video and Prepare all Setting for Your Video.You can Update the Text any time")
              binding.text.setMovementMethod(ScrollingMovementMethod())
              if (TelePrefrences.read("style", "normal") == "normal") {
                  binding.text.setTypeface(null, Typeface.NORMAL)
              } else if (TelePrefrences.read("style", "normal") == "bold") {
                  binding.text.setTypeface(null, Typeface.BOLD)
              } else if (TelePrefrences.read("style", "normal") == "italic") {
                  binding.text.setTypeface(null, Typeface.ITALIC)
              } else if (TelePrefrences.read("style", "normal") == "bolditalic") {
                  binding.text.setTypeface(null, Typeface.BOLD_ITALIC)
              }
              // Size is applied in raw pixels (COMPLEX_UNIT_PX), so the stored value 15 means 15
              // px, not sp.
              binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, TelePrefrences.readInt("size", 15)!!.toFloat())
              binding.text.setSpeed(TelePrefrences.readInt("speed", 20)!!.toFloat())
              if (TelePrefrences.read("repeat", "single") == "single") {
                  binding.text.continuousScrolling = false
              } else {
                  binding.text.continuousScrolling = true
              }
              // The "lspace" value serves as both the added pixels and the multiplier. For
              // example, 2 gives 2 px extra on top of double line height.
              binding.text.setLineSpacing(TelePrefrences.readInt("lspace", 1)!!.toFloat(), TelePrefrences.readInt("lspace", 1)!!.toFloat())
              // "wspace" is stored as a string such as "0.3" and parsed to a float letter spacing
              // in ems.
              binding.text.setLetterSpacing(TelePrefrences.read("wspace", "0.0")!!.toFloat())
              binding.text.scroll()
          }
          demoscript.show()

      }


        // This one button toggles between starting and stopping, based on this.start. demostart
        // tells a demo take apart from a real one.
        binding.startaudioRecording.setOnClickListener {

            if (!this.start) {
                showTimer()
                this.start = true
                binding.startaudioRecording.setImageDrawable(null)
                binding.startaudioRecording.setBackgroundResource(R.drawable.apause)
                mediaRecorder = MediaRecorder()
                mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaRecorder!!.setOutputFile(audioFile)
                } else {
                    mediaRecorder!!.setOutputFile(audioFile.absolutePath)
                }
                mediaRecorder!!.setMaxDuration(-1)
                mediaRecorder!!.prepare()
                mediaRecorder!!.start()
                startTimer()
                // Recording without a script hides the teleprompter text entirely.
                if (type == "outscript") {
                    binding.text.visibility = View.GONE
                } else {
                    binding.text.scroller.abortAnimation()
                    binding.text.text = script
                    binding.text.setMovementMethod(ScrollingMovementMethod())
                    if (TelePrefrences.read("style", "normal") == "normal") {
                        binding.text.setTypeface(null, Typeface.NORMAL)
                    } else if (TelePrefrences.read("style", "normal") == "bold") {
                        binding.text.setTypeface(null, Typeface.BOLD)
                    } else if (TelePrefrences.read("style", "normal") == "italic") {
                        binding.text.setTypeface(null, Typeface.ITALIC)
                    } else if (TelePrefrences.read("style", "normal") == "bolditalic") {
                        binding.text.setTypeface(null, Typeface.BOLD_ITALIC)
                    }
                    binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, TelePrefrences.readInt("size", 15)!!.toFloat())
                    Log.e("TeleRec", (TelePrefrences.readInt("speed", 20)!!.toFloat()).toString())
                    binding.text.setSpeed(TelePrefrences.readInt("speed", 20)!!.toFloat())
                    if (TelePrefrences.read("repeat", "single") == "single") {
                        binding.text.continuousScrolling = false
                    } else {
                        binding.text.continuousScrolling = true
                    }
                    binding.text.setLineSpacing(TelePrefrences.readInt("lspace", 1)!!.toFloat(), TelePrefrences.readInt("lspace", 1)!!.toFloat())
                    binding.text.setLetterSpacing(TelePrefrences.read("wspace", "0.0")!!.toFloat())
                    binding.text.scroll()
                }
            } else if (this.start) {
                // Stopping a demo take resets the screen and the recorder but never writes a
                // database row.
                if (demostart) {
                    countDownTimer!!.cancel()
                    second = -1
                    minute = 0
                    hour = 0
                    binding.timing.text = "00:00:00"
                    binding.text.scroller.abortAnimation()
                    demostart = false
                    this.start = false
                    // Also cancels the 50 ms elapsed-time task started by startTimer.
                    mTimer!!.cancel()
                    binding.startaudioRecording.setImageDrawable(null)
                    binding.startaudioRecording.setBackgroundResource(R.drawable.aplay)
                    binding.audioRecordView.clearAnimation()
                    binding.audioRecordView.recreate()
                    // stop() must follow a successful start(). release() frees the recorder, and
                    // the next start builds a new one.
                    mediaRecorder!!.stop()
                    mediaRecorder!!.release()
                    MediaScannerConnection.scanFile(
                        this, arrayOf(
                            Environment.getExternalStorageDirectory().toString()), null
                    ) { path, uri -> // Another way to find the full path of scanned media is checking the column MediaStore.MediaColumns.DATA in the given Uri.
                        Log.e("ExternalStorage", "Scanned $path:")
                        Log.e("ExternalStorage", "-> uri=$uri")
                    }
                } else {
                    countDownTimer!!.cancel()
                    second = -1
                    minute = 0
                    hour = 0
                    if (type == "outscript") {
                        binding.text.visibility = View.GONE
                    } else {
                        binding.text.scroller.abortAnimation()
                    }
                    binding.timing.text = "00:00:00"
                    this.start = false
                    mTimer!!.cancel()
                    binding.startaudioRecording.setImageDrawable(null)
                    binding.startaudioRecording.setBackgroundResource(R.drawable.aplay)
                    binding.audioRecordView.clearAnimation()
                    binding.audioRecordView.recreate()
                    mediaRecorder!!.stop()
                    mediaRecorder!!.release()
                    // A row is saved for each real stop. Because audioFile is fixed per screen,
                    // repeated takes here store the same path.
                    val dbPath = audioFile.getAbsolutePath()
                    if (type == "outscript") {
                        val map1 = HashMap<String, String>()
                        // Recordings without a script are saved under s_id "0". Otherwise the s_id
                        // from the intent is used, which line 225 keeps non-null.
                        map1["s_id"] = "0"
                        map1["v_path"] = dbPath
                        map1["type"] = "audio"
                        dbProcess = DbProcess.getInstance(this)!!
                        dbProcess!!.open()
                        dbProcess!!.insertProject(map1)
                        dbProcess!!.close()
                    } else {
                        val map1 = HashMap<String, String>()
                        map1["s_id"] = s_id!!
                        map1["v_path"] = dbPath
                        map1["type"] = "audio"
                        dbProcess = DbProcess.getInstance(this)!!
                        dbProcess!!.open()
                        dbProcess!!.insertProject(map1)
                        dbProcess!!.close()
                    }
                    // This scan is run on the external storage root, not on the recorded file.
                    MediaScannerConnection.scanFile(
                        this, arrayOf(
                            Environment.getExternalStorageDirectory().toString()), null
                    ) { path, uri -> // Another way to find the full path of scanned media is checking the column MediaStore.MediaColumns.DATA in the given Uri.
                        Log.e("ExternalStorage", "Scanned $path:")
                        Log.e("ExternalStorage", "-> uri=$uri")
                    }
                }
            }
        }
        binding.btnSetting.setOnClickListener(View.OnClickListener {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.settingdialog)
            val close = dialog.findViewById<ImageView>(R.id.close)
            val back = dialog.findViewById<ImageView>(R.id.back)
            close.setOnClickListener { dialog.dismiss() }
            back.setOnClickListener { dialog.dismiss() }
            val textlayout = dialog.findViewById<RelativeLayout>(R.id.textlayout)
            val tab1 = dialog.findViewById<TextView>(R.id.txt_setting)
            val generallayout = dialog.findViewById<RelativeLayout>(R.id.generallayout)
            val tab2 = dialog.findViewById<TextView>(R.id.general_setting)
            tab1.setOnClickListener {
                tab1.setBackgroundResource(R.drawable.tabshape)
                tab1.setTextColor(resources.getColor(R.color.white))
                tab2.setBackgroundResource(R.drawable.tabshape2)
                tab2.setTextColor(resources.getColor(R.color.black))
                textlayout.setVisibility(View.VISIBLE)
                generallayout.setVisibility(View.GONE)
            }
            tab2.setOnClickListener {
                tab1.setBackgroundResource(R.drawable.tabshape2)
                tab1.setTextColor(resources.getColor(R.color.black))
                tab2.setBackgroundResource(R.drawable.tabshape)
                tab2.setTextColor(resources.getColor(R.color.white))
                textlayout.setVisibility(View.GONE)
                generallayout.setVisibility(View.VISIBLE)
            }
            val back1 = dialog.findViewById<TextView>(R.id.back1)
            val back2 = dialog.findViewById<TextView>(R.id.back2)
            val back3 = dialog.findViewById<TextView>(R.id.back3)
            val back4 = dialog.findViewById<TextView>(R.id.back4)
            val back5 = dialog.findViewById<TextView>(R.id.back5)
            val back6 = dialog.findViewById<TextView>(R.id.back6)
            back1.setOnClickListener { binding.layoutback.setBackgroundResource(R.drawable.back1) }
            back2.setOnClickListener { binding.layoutback.setBackgroundResource(R.drawable.back2) }
            back3.setOnClickListener { binding.layoutback.setBackgroundResource(R.drawable.back3) }
            back4.setOnClickListener { binding.layoutback.setBackgroundResource(R.drawable.back4) }
            back5.setOnClickListener { binding.layoutback.setBackgroundResource(R.drawable.back5) }
            back6.setOnClickListener { binding.layoutback.setBackgroundResource(R.drawable.back6) }
            val text1 = dialog.findViewById<TextView>(R.id.text1)
            val text2 = dialog.findViewById<TextView>(R.id.text2)
            val text3 = dialog.findViewById<TextView>(R.id.text3)
            val text4 = dialog.findViewById<TextView>(R.id.text4)
            val text5 = dialog.findViewById<TextView>(R.id.text5)
            val text6 = dialog.findViewById<TextView>(R.id.text6)
            text1.setOnClickListener { binding.text.setTextColor(resources.getColor(R.color.txt1)) }
            text2.setOnClickListener { binding.text.setTextColor(resources.getColor(R.color.txt2)) }
            text3.setOnClickListener { binding.text.setTextColor(resources.getColor(R.color.txt3)) }
            text4.setOnClickListener { binding.text.setTextColor(resources.getColor(R.color.txt4)) }
            text5.setOnClickListener { binding.text.setTextColor(resources.getColor(R.color.txt5)) }
            text6.setOnClickListener { binding.text.setTextColor(resources.getColor(R.color.txt6)) }
            val demotxt = dialog.findViewById<EditText>(R.id.demotxt)
            val update = dialog.findViewById<AppCompatButton>(R.id.update)
            // The edit box is filled only when the stored demo text differs from the built-in
            // default, so an unchanged default leaves it empty.
            if (TelePrefrences.read("demo", "Before Making Video Try with Demo Video and Prepare all Setting for Your Video.You can Update the Text any time") != "Before Making Video Try with Demo Video and Prepare all Setting for Your Video.You can Update the Text any time") {
                demotxt.setText(TelePrefrences.read("demo", "demo"))
            }
            // This only saves the text. It is shown the next time a demo take starts.
            update.setOnClickListener { TelePrefrences.write("demo", demotxt.text.toString()) }
            val layout1 = dialog.findViewById<RelativeLayout>(R.id.layout1)
            val normal = dialog.findViewById<ImageView>(R.id.normal)
            val layout2 = dialog.findViewById<RelativeLayout>(R.id.layout2)
            val bold = dialog.findViewById<ImageView>(R.id.bold)
            val layout3 = dialog.findViewById<RelativeLayout>(R.id.layout3)
            val italic = dialog.findViewById<ImageView>(R.id.italic)
            val layout4 = dialog.findViewById<RelativeLayout>(R.id.layout4)
            val bolditalic = dialog.findViewById<ImageView>(R.id.bolditalic)
            if (TelePrefrences.read("style", "normal") == "normal") {
                layout1.setBackgroundResource(R.drawable.ovalshape2)
                layout2.setBackgroundResource(R.drawable.ovalshape)
                layout3.setBackgroundResource(R.drawable.ovalshape)
                layout4.setBackgroundResource(R.drawable.ovalshape)
            } else if (TelePrefrences.read("style", "normal") == "bold") {
                layout1.setBackgroundResource(R.drawable.ovalshape)
                layout2.setBackgroundResource(R.drawable.ovalshape2)
                layout3.setBackgroundResource(R.drawable.ovalshape)
                layout4.setBackgroundResource(R.drawable.ovalshape)
            } else if (TelePrefrences.read("style", "normal") == "italic") {
                layout1.setBackgroundResource(R.drawable.ovalshape)
                layout2.setBackgroundResource(R.drawable.ovalshape)
                layout3.setBackgroundResource(R.drawable.ovalshape2)
                layout4.setBackgroundResource(R.drawable.ovalshape)
            } else if (TelePrefrences.read("style", "normal") == "bolditalic") {
                layout1.setBackgroundResource(R.drawable.ovalshape)
                layout2.setBackgroundResource(R.drawable.ovalshape)
                layout3.setBackgroundResource(R.drawable.ovalshape)
                layout4.setBackgroundResource(R.drawable.ovalshape2)
            }
            normal.setOnClickListener {
                layout1.setBackgroundResource(R.drawable.ovalshape2)
                layout2.setBackgroundResource(R.drawable.ovalshape)
                layout3.setBackgroundResource(R.drawable.ovalshape)
                layout4.setBackgroundResource(R.drawable.ovalshape)
                TelePrefrences.write("style", "normal")
                binding.text.setTypeface(null, Typeface.NORMAL)
            }
            bold.setOnClickListener {
                layout1.setBackgroundResource(R.drawable.ovalshape)
                layout2.setBackgroundResource(R.drawable.ovalshape2)
                layout3.setBackgroundResource(R.drawable.ovalshape)
                layout4.setBackgroundResource(R.drawable.ovalshape)
                TelePrefrences.write("style", "bold")
                binding.text.setTypeface(null, Typeface.BOLD)
            }
            italic.setOnClickListener {
                layout1.setBackgroundResource(R.drawable.ovalshape)
                layout2.setBackgroundResource(R.drawable.ovalshape)
                layout3.setBackgroundResource(R.drawable.ovalshape2)
                layout4.setBackgroundResource(R.drawable.ovalshape)
                TelePrefrences.write("style", "italic")
                binding.text.setTypeface(null, Typeface.ITALIC)
            }
            bolditalic.setOnClickListener {
                layout1.setBackgroundResource(R.drawable.ovalshape)
                layout2.setBackgroundResource(R.drawable.ovalshape)
                layout3.setBackgroundResource(R.drawable.ovalshape)
                layout4.setBackgroundResource(R.drawable.ovalshape2)
                TelePrefrences.write("style", "bolditalic")
                binding.text.setTypeface(null, Typeface.BOLD_ITALIC)
            }
            val textsize = dialog.findViewById<SeekBar>(R.id.txtsize)
            textsize.progress = TelePrefrences.readInt("size", 15)!!
            // Applies the stored size to the view as soon as the dialog opens, before any slider
            // change.
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize.progress.toFloat())
            textsize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress.toFloat())
                    TelePrefrences.writeInt("size", progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            val textspeed = dialog.findViewById<IndicatorSeekBar>(R.id.textspeed)
            textspeed.setProgress(TelePrefrences.readInt("speed", 20)!!.toFloat())
            textspeed.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {

                    // Scroll speed is applied as progress times 5, for example 4 gives 20. This
                    // listener changes only the view and leaves the "speed" key as it was.
                    binding.text.setSpeed((seekParams.progress * 5).toFloat())
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
            })
            // space between words
            val wordspacing = dialog.findViewById<IndicatorSeekBar>(R.id.wordspacing)

            // Maps the stored string back to a slider step from 0 to 9. Any other stored value
            // leaves the slider where it is.
            if (TelePrefrences.read("wspace", "0.0") == "0.0") {
                wordspacing.setProgress(0.0f)
            } else if (TelePrefrences.read("wspace", "0.0") == "0.1") {
                wordspacing.setProgress(1.0f)
            } else if (TelePrefrences.read("wspace", "0.0") == "0.2") {
                wordspacing.setProgress(2.0f)
            } else if (TelePrefrences.read("wspace", "0.0") == "0.3") {
                wordspacing.setProgress(3.0f)
            } else if (TelePrefrences.read("wspace", "0.0") == "0.4") {
                wordspacing.setProgress(4.0f)
            } else if (TelePrefrences.read("wspace", "0.0") == "0.5") {
                wordspacing.setProgress(5.0f)
            } else if (TelePrefrences.read("wspace", "0.0") == "0.6") {
                wordspacing.setProgress(6.0f)
            } else if (TelePrefrences.read("wspace", "0.0") == "0.7") {
                wordspacing.setProgress(7.0f)
            } else if (TelePrefrences.read("wspace", "0.0") == "0.8") {
                wordspacing.setProgress(8.0f)
            } else if (TelePrefrences.read("wspace", "0.0") == "0.9") {
                wordspacing.setProgress(9.0f)
            }
            wordspacing.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {

                    // First sets the raw progress. For steps 0..9 this is then replaced by
                    // progress / 10, for example step 3 gives 0.3 em.
                    binding.text.setLetterSpacing((seekParams.progress.toFloat()))
                    if (seekParams.progress == 0) {
                        binding.text.setLetterSpacing(0.0f)
                    } else if (seekParams.progress == 1) {
                        binding.text.setLetterSpacing(0.1f)
                    } else if (seekParams.progress == 2) {
                        binding.text.setLetterSpacing(0.2f)
                    } else if (seekParams.progress == 3) {
                        binding.text.setLetterSpacing(0.3f)
                    } else if (seekParams.progress == 4) {
                        binding.text.setLetterSpacing(0.4f)
                    } else if (seekParams.progress == 5) {
                        binding.text.setLetterSpacing(0.5f)
                    } else if (seekParams.progress == 6) {
                        binding.text.setLetterSpacing(0.6f)
                    } else if (seekParams.progress == 7) {
                        binding.text.setLetterSpacing(0.7f)
                    } else if (seekParams.progress == 8) {
                        binding.text.setLetterSpacing(0.8f)
                    } else if (seekParams.progress == 9) {
                        binding.text.setLetterSpacing(0.9f)
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
                // The spacing is stored only when the drag ends, as the string form that line 337
                // parses back.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    if (seekBar.getProgress() == 0f) {
                        TelePrefrences.write("wspace", "0.0")
                    } else if (seekBar.getProgress() == 1f) {
                        TelePrefrences.write("wspace", "0.1")
                    } else if (seekBar.getProgress() == 2f) {
                        TelePrefrences.write("wspace", "0.2")
                    } else if (seekBar.getProgress() == 3f) {
                        TelePrefrences.write("wspace", "0.3")
                    } else if (seekBar.getProgress() == 4f) {
                        TelePrefrences.write("wspace", "0.4")
                    } else if (seekBar.getProgress() == 5f) {
                        TelePrefrences.write("wspace", "0.5")
                    } else if (seekBar.getProgress() == 6f) {
                        TelePrefrences.write("wspace", "0.6")
                    } else if (seekBar.getProgress() == 7f) {
                        TelePrefrences.write("wspace", "0.7")
                    } else if (seekBar.getProgress() == 8f) {
                        TelePrefrences.write("wspace", "0.8")
                    } else if (seekBar.getProgress() == 9f) {
                        TelePrefrences.write("wspace", "0.9")
                    }
                }
            })

            // space between lines
            val linespacing = dialog.findViewById<IndicatorSeekBar>(R.id.linespacing)
            // Uses the same default of 1 as the start handlers, so the slider and the text agree
            // on a first run.
            linespacing.setProgress(TelePrefrences.readInt("lspace", 1)!!.toFloat())
            linespacing.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {

                    binding.text.setLineSpacing(
                        seekParams.progress.toFloat(),
                        seekParams.progress.toFloat()
                    )
                    // Unlike word spacing, line spacing is written on every seek step, not only
                    // when the drag ends.
                    TelePrefrences.writeInt("lspace", seekParams.progress)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
            })

            // horizontal and vertical
            val vertical = dialog.findViewById<CheckBox>(R.id.vertical)
            val horizontal = dialog.findViewById<CheckBox>(R.id.horizontal)
            if (TelePrefrences.read("type", "vertical") == "vertical") {
                vertical.isChecked = true
                horizontal.isChecked = false
            } else {
                horizontal.isChecked = true
                vertical.isChecked = false
            }
            vertical.setOnCheckedChangeListener { p1, isChecked ->
                TelePrefrences.write("type", "vertical")
                // Setting the other box fires that box's own listener as well, so one tap can run
                // both listeners and both writes.
                horizontal.isChecked = !isChecked
            }
            horizontal.setOnCheckedChangeListener { p1, isChecked ->
                TelePrefrences.write("type", "horizontal")
                vertical.isChecked = !isChecked
            }

            // one time and repeat check
            val singletym = dialog.findViewById<CheckBox>(R.id.single)
            val repeat = dialog.findViewById<CheckBox>(R.id.repeat)
            if (TelePrefrences.read("repeat", "single") == "single") {
                singletym.isChecked = true
                repeat.isChecked = false
            } else {
                singletym.isChecked = false
                repeat.isChecked = true
            }
            singletym.setOnCheckedChangeListener { p1, isChecked ->
                TelePrefrences.write("repeat", "single")
                // Same pairing as vertical and horizontal: changing the other box runs its
                // listener too, so continuousScrolling and "repeat" follow whichever listener runs
                // last.
                repeat.isChecked = !isChecked
                binding.text.continuousScrolling = false
            }
            repeat.setOnCheckedChangeListener { p1, isChecked ->
                TelePrefrences.write("repeat", "more")
                singletym.isChecked = !isChecked
                binding.text.continuousScrolling = true
            }
            dialog.show()
        })
        binding.btnedit.setOnClickListener(View.OnClickListener {
            if (type == "outscript") {
                Toast.makeText(this, "Recording without Script", Toast.LENGTH_LONG).show()
            } else {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.updatedialog)
                val edit1 = dialog.findViewById<EditText>(R.id.title)
                val textView = dialog.findViewById<TextView>(R.id.txt)
                textView.visibility = View.GONE
                edit1.visibility = View.GONE
                val script1 = dialog.findViewById<EditText>(R.id.script)
                script1.setText(script)
                val cancel = dialog.findViewById<AppCompatButton>(R.id.cancel)
                val update1 = dialog.findViewById<AppCompatButton>(R.id.update)
                val back = dialog.findViewById<ImageView>(R.id.back)
                val close = dialog.findViewById<ImageView>(R.id.close)
                back.setOnClickListener { dialog.dismiss() }
                close.setOnClickListener { dialog.dismiss() }
                // Only the script is updated, because the title field is hidden. The new text
                // reaches the screen the next time recording starts, which is when script is
                // assigned.
                update1.setOnClickListener {
                    val title = edit1.text.toString()
                    val script = script1.text.toString()
                    binding.text.scroller.abortAnimation()
                    // Written to the companion object, so it replaces the script for every
                    // instance of this screen, not only this one.
                    ScreenAudio.script = script
                    dialog.dismiss()
                }
                cancel.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        })
    }

    var mTimer: Timer? = null
    private var mIncrementTimerTask: TimerTask? = null


    // function to start timer counting the elapsed milliseconds.
    private fun startTimer() {
        // Counts elapsed recording time in 50 ms steps on the Timer's own thread. After one second
        // the value is about 1000.
        mTimer = Timer()

        // initialize with 0 on fresh recording.
        mElapsedMillis = 0
        mIncrementTimerTask = object : TimerTask() {
            override fun run() {
                mElapsedMillis += 50
            }
        }
        // Fixed-rate scheduling with no initial delay, so late runs catch up and the count keeps
        // pace with wall-clock time.
        mTimer!!.scheduleAtFixedRate(mIncrementTimerTask, 0, 50)
    }
    /**
     * These values are shared by all instances and are overwritten from the intent in each
     * onCreate.
     */
    companion object {
        var s_id: String? = null
        var type: String? = null
        var title: String? = null
        var script: String? = null
        var count = 0
    }

    /**
     * With ads off the screen closes at once. Otherwise displayInterstitial decides when it
     * closes.
     */
    override fun onBackPressed() {
        if (adsstatus) {
            finish()
        } else {
            displayInterstitial()
        }
    }
}
