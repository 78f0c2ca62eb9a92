/*
 * Records microphone audio to a file in the TelePrompter/Audio folder while a scrolling prompter
 * shows either the chosen script or a demo text, with an HH:MM:SS clock and a live level view.
 * onCreate copies the intent extras into the companion fields and fixes the output path. It sets
 * up banner and interstitial ads only when the stored subscription flag is false, and for any type
 * other than "outscript" it opens a demo dialog. The record button toggles on the start flag:
 * starting builds a new MediaRecorder, the CountDownTimer clock and two java.util.Timer tasks, and
 * stopping cancels them all and, unless the take began from the demo dialog, stores the file path
 * through DbProcess. The hour, minute and second counters are shared by showTimer and
 * recorderTime, and each stop puts them back to -1:0:0.
 */
package com.ValteRix.teleprompter.ui

import android.app.Dialog
import android.content.Context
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
 * Inside ScreenAudio the private countDownTimer field of the same name shadows this top-level
 * property, so references in the class body resolve to the field.
 */
lateinit var countDownTimer: CountDownTimer

class ScreenAudio : AppCompatActivity() {

    /**
     * Fetched from DbProcess.getInstance at each save, then opened and closed around that single
     * insert.
     */
    var dbProcess: DbProcess? = null
    /**
     * Inflated on first access; setContentView in onCreate is that first access, so every later
     * use here and in the helper listeners works on the view tree shown on screen.
     */
    val binding by lazy { AudiorecordingBinding.inflate(layoutInflater) }
    /**
     * Wraps the prompter text view and its background layout; Prompter.applyColours, startScript,
     * settingDialog and editDialog all receive this one instance.
     */
    val prompter by lazy { PrompterViews(binding.text, binding.layoutback) }
    /**
     * A new recorder is built on every start, so the instance made in onCreate is replaced before
     * any configuration; ScreenAudioRecordTask reads the amplitude through this field.
     */
    var mediaRecorder: MediaRecorder? = null
    /**
     * True while a take runs; the record button takes its start branch when this is false and its
     * stop branch when it is true.
     */
    var start = false
    /**
     * Set only by the demo dialog's start button; a take begun that way is stopped without writing
     * a database row, and the flag is then cleared.
     */
    var demostart = false
    var uri: Uri? = null
    /**
     * Null until a load succeeds, and reset to null once the ad shows or fails to show, so one
     * loaded ad is shown at most once.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Clock of the current take, assigned by showTimer; the stop branch cancels it with !!, which
     * holds because both start paths call showTimer before setting start to true.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts at -1 because CountDownTimer fires its first onTick as soon as it starts: -1 + 1 = 0,
     * so the label reads 00:00:00 at once and 00:00:01 a second later.
     */
    var second = -1
    var minute = 0
    var hour = 0
    /**
     * Copied from the "status" flag in SubscribePerf; when true, no ad is created, loaded or
     * shown, and back closes the screen at once.
     */
    var adsstatus = false
    /**
     * Reset to 0 by startTimer, then raised by 50 every 50 ms by the increment task and by 5 every
     * 100 ms by ScreenAudioRecordTask.
     */
    var mElapsedMillis: Long = 0
    /**
     * Created only inside the post block when ads are on, so the lifecycle methods below check it
     * for null.
     */
    var mAdView: AdView? = null
    /**
     * Length of the CountDownTimer run: so long that the clock counts for as long as a take runs.
     * Long.MAX_VALUE itself would overflow when added to the clock's start time.
     */
    private var timeCountInMilliSeconds: Long = Long.MAX_VALUE / 2
    private var timerStatus = TimerStatus.STOPPED

    private enum class TimerStatus {
        STARTED,
        STOPPED
    }

    /**
     * Starts a fresh CountDownTimer and expects the counters at -1:0:0, as both the field defaults
     * and the stop branch leave them; each tick advances second, applies the carries and redraws
     * the label.
     */
    fun showTimer() {

        // Ticks every 1000 ms until the stop button cancels it.
        countDownTimer = object : CountDownTimer(timeCountInMilliSeconds, 1000) {

            override fun onTick(millisUntilFinished: Long) {


                //This function will be called  every one second until the finish tick
                second += 1
                // Carry example: second 59 plus one tick is 60, which becomes minute + 1 and
                // second 0, so 00:00:59 turns into 00:01:00.
                if (second == 60) {
                    minute += 1
                    second = 0
                }
                // The same carry one level up: 00:59:59 ticks to 01:00:00.
                if (minute == 60) {
                    hour += 1
                    minute = 0
                }
                binding.timing.text = recorderTime()
            }

            // Reached only if the run ever ends; it puts the counters and the label back to the
            // state the stop branch leaves.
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
     * Repeats the carries before formatting, so a caller that only increments second, like
     * ScreenAudioTimer, still gets a valid time. Each field is zero-padded: hour 1, minute 5,
     * second 7 gives "01:05:07"; %02d is a minimum width, so hour 100 prints three digits.
     */
    fun recorderTime(): String {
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
        // Ad lifecycle calls run only when ads are on; the null check also covers the screen
        // closing before the post block created the banner.
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.destroy()
            }

        }
        super.onDestroy()
    }

    /** Called when leaving the activity  */
    override fun onPause() {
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
            // Banner width in dp for the adaptive size: the container's own width, or the screen
            // width while the container has not been measured and still reports 0.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // Example: a 1080 px wide container at density 2.625 gives 1080 / 2.625 = 411.4,
            // truncated to 411 dp.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth
            )
        }

    /**
     * Back-press path when ads are on. The screen closes after the interstitial is dismissed or
     * fails to show, or at once if no interstitial has loaded yet.
     */
    fun displayInterstitial() {
        // Show the interstitial if one is loaded, otherwise request one and close the screen.
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                   finish()
                }

                // If showing fails, the unshown ad is dropped and the screen closes.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    mInterstitialAd = null
                    finish()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null
                }
            }

        } else {
            // The load is only started here; finish() runs right after without waiting for its
            // callback.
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

        // Both blocks tint the system bars, which needs API 21 or higher for these window
        // properties.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ResourcesCompat.getColor(resources, R.color.purple_200, null)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ResourcesCompat.getColor(resources, R.color.purple_200, null)
        }
        // Must run before the TelePrefrences reads made in this screen, including those in the
        // demo start button.
        TelePrefrences.init(this)
        Prompter.applyColours(prompter)
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null. After this, s_id is non-null, and a missing type compares unequal to "outscript",
        // so the demo dialog opens.
        s_id = "${intent.getStringExtra("s_id")}"
        title = "${intent.getStringExtra("title")}"
        script = "${intent.getStringExtra("script")}"
        type = "${intent.getStringExtra("type")}"
        // Kept in the companion object, so it counts onCreate calls across all ScreenAudio
        // instances in the process.
        count += 1

        SubscribePerf.init(this)
        adsstatus = SubscribePerf.readbool("status", false)

        if (adsstatus) {
            binding.adstxt.visibility = View.GONE
        } else {
            MobileAds.initialize(this) { }
            // Posting defers the banner setup to a later turn of the main loop, by which the
            // container usually has its width; adSize falls back to the screen width if it does
            // not.
            binding.adViewContainer.post {
                mAdView = AdView(this)
                mAdView!!.adUnitId = getString(R.string.banner)
                // Clearing first leaves the new banner as the container's only child.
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


        // Preloads the interstitial so that it may already be ready when back is pressed.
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

       // On Android 10 and later the folder lives in the app's own external files directory;
       // before that it sits at the root of shared external storage, the same places ScreenMain
       // creates the folders in.
       val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) File(getExternalFilesDir(""), "/TelePrompter")
        else File(Environment.getExternalStorageDirectory(), "/TelePrompter")

        var path = file.getAbsolutePath() + "/" + "Audio"

        // The name is the epoch time in milliseconds when the screen opened, fixed once here, so
        // every take started from this screen instance writes to this same path.
        val audioPath = path + "/" + System.currentTimeMillis() + ".mp3"

        val audioFile = File(audioPath)



        // Asks the media scanner to index this path and only logs the path and URI it reports
        // back.
        MediaScannerConnection.scanFile(this, arrayOf(audioFile.toString()), null) { path, uri ->
            Log.i("ExternalStorage", "Scanned $path:")
            Log.i("ExternalStorage", "-> uri=$uri")
        }

      // Every type other than "outscript" opens the demo dialog first; "outscript" sessions go
      // straight to the record button.
      if (type != "outscript"){
          val demoscript = Dialog(this)
          demoscript.requestWindowFeature(Window.FEATURE_NO_TITLE)
          demoscript.setCancelable(false)
          demoscript.setContentView(R.layout.demodialog)
          // This local shadows the start field, hence this.start inside the listener.
          val start =demoscript.findViewById<AppCompatButton>(R.id.start)

          // Starts a demo take with the same recorder and clock as the record button. The prompter
          // shows the stored "demo" text with the saved style, size, speed, repeat, spacing and
          // orientation instead of the script.
          start.setOnClickListener {
              demoscript.dismiss()
              showTimer()
              this.start = true
              demostart = true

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
              // A zero or negative value leaves the recording without a duration limit.
              mediaRecorder!!.setMaxDuration(-1)
              // prepare must follow the source, format, encoder and output settings and must
              // precede start.
              mediaRecorder!!.prepare()
              mediaRecorder!!.start()
              // Started after the recorder because ScreenAudioRecordTask reads the recorder's
              // amplitude from its first run.
              startTimer()
              // Stops any scroll still running before the new text is set.
              binding.text.scroller.abortAnimation()
              binding.text.text = TelePrefrences.read("demo", "Before Making Video Try with Demo Video and Prepare all Setting for Your Video.You can Update the Text any time")
              binding.text.setMovementMethod(ScrollingMovementMethod())
              // A stored style other than these four leaves the typeface as it is.
              if (TelePrefrences.read("style", "normal") == "normal") {
                  binding.text.setTypeface(null, Typeface.NORMAL)
              } else if (TelePrefrences.read("style", "normal") == "bold") {
                  binding.text.setTypeface(null, Typeface.BOLD)
              } else if (TelePrefrences.read("style", "normal") == "italic") {
                  binding.text.setTypeface(null, Typeface.ITALIC)
              } else if (TelePrefrences.read("style", "normal") == "bolditalic") {
                  binding.text.setTypeface(null, Typeface.BOLD_ITALIC)
              }
              // Size is applied in raw pixels, 15 px by default.
              binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, TelePrefrences.readInt("size", 15)!!.toFloat())
              binding.text.setSpeed(TelePrefrences.readInt("speed", 20)!!.toFloat())
              // "single" means one pass; any other stored value turns on continuous scrolling.
              if (TelePrefrences.read("repeat", "single") == "single") {
                  binding.text.continuousScrolling = false
              } else {
                  binding.text.continuousScrolling = true
              }
              // The stored integer serves as both the extra spacing in pixels and the multiplier;
              // the default 1 gives 1 px extra at 1.0 times.
              binding.text.setLineSpacing(TelePrefrences.readInt("lspace", 1)!!.toFloat(), TelePrefrences.readInt("lspace", 1)!!.toFloat())
              // ScreenAudioWordSpacingListener stores "0.0" to "0.9" under this key; the value is
              // in ems.
              binding.text.setLetterSpacing(TelePrefrences.read("wspace", "0.0")!!.toFloat())
              // A stored type of "horizontal" puts the text on one line; anything else lets it
              // wrap.
              binding.text.setSingleLine(TelePrefrences.read("type", "vertical") == "horizontal")
              binding.text.scroll()
          }
          demoscript.show()

      }


        // Toggles on the start flag: the first branch begins a take, the second ends it.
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
                // Without a script the prompter view is hidden; otherwise Prompter.startScript
                // scrolls the current script, which the edit dialog may have replaced.
                if (type == "outscript") {
                    binding.text.visibility = View.GONE
                } else {
                    Prompter.startScript(prompter, script)
                }
            } else if (this.start) {
                // Ends a demo take: resets the clock and the prompter, stops the recorder and
                // rescans storage, but writes no database row.
                if (demostart) {
                    countDownTimer!!.cancel()
                    second = -1
                    minute = 0
                    hour = 0
                    binding.timing.text = "00:00:00"
                    binding.text.scroller.abortAnimation()
                    demostart = false
                    this.start = false
                    // Cancelling the Timer stops both the elapsed-count task and the level task.
                    mTimer!!.cancel()
                    binding.startaudioRecording.setImageDrawable(null)
                    binding.startaudioRecording.setBackgroundResource(R.drawable.aplay)
                    binding.audioRecordView.clearAnimation()
                    // Clears the level view so the next take starts empty.
                    binding.audioRecordView.recreate()
                    // stop comes before release; a released recorder cannot be used again, which
                    // is why each start builds a new one.
                    mediaRecorder!!.stop()
                    mediaRecorder!!.release()
                    // Scans the root of external storage rather than the single recorded file.
                    MediaScannerConnection.scanFile(
                        this, arrayOf(
                            Environment.getExternalStorageDirectory().toString()), null
                    ) { path, uri -> // Another way to find the full path of scanned media is checking the column MediaStore.MediaColumns.DATA in the given Uri.
                        Log.e("ExternalStorage", "Scanned $path:")
                        Log.e("ExternalStorage", "-> uri=$uri")
                    }
                } else {
                    // Ends a normal take the same way as the demo branch, then records the file
                    // path in the database.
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
                    // The stored row points at the fixed output path this screen wrote to.
                    val dbPath = audioFile.getAbsolutePath()
                    if (type == "outscript") {
                        val map1 = HashMap<String, String?>()
                        // Recordings without a script are saved under s_id "0". Otherwise the s_id
                        // from the intent is used, which onCreate keeps non-null.
                        map1["s_id"] = "0"
                        map1["v_path"] = dbPath
                        map1["type"] = "audio"
                        // Each save opens the database, inserts one row and closes it again.
                        dbProcess = DbProcess.getInstance(this)!!
                        dbProcess!!.open()
                        dbProcess!!.insertProject(map1)
                        dbProcess!!.close()
                    } else {
                        val map1 = HashMap<String, String?>()
                        map1["s_id"] = s_id!!
                        map1["v_path"] = dbPath
                        map1["type"] = "audio"
                        dbProcess = DbProcess.getInstance(this)!!
                        dbProcess!!.open()
                        dbProcess!!.insertProject(map1)
                        dbProcess!!.close()
                    }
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
            // Settings changes apply to the shared prompter instance.
            Prompter.settingDialog(this, prompter)
        })
        binding.btnedit.setOnClickListener(View.OnClickListener {
            // The edited text replaces the companion script, which the next start passes to
            // Prompter.startScript.
            Prompter.editDialog(this, type, script, prompter) { script ->
                ScreenAudio.script = script
            }
        })
    }

    /**
     * Created for each take by startTimer and cancelled on stop; its tasks run on the Timer's own
     * background thread, not on the main thread.
     */
    var mTimer: Timer? = null
    private var mIncrementTimerTask: TimerTask? = null


    // function to start timer counting the elapsed milliseconds.
    private fun startTimer() {
        // A new Timer is needed for each take because a cancelled java.util.Timer cannot schedule
        // tasks again.
        mTimer = Timer()

        // initialize with 0 on fresh recording.
        mElapsedMillis = 0
        mIncrementTimerTask = object : TimerTask() {
            override fun run() {
                mElapsedMillis += 50
            }
        }
        // Runs at once and then every 50 ms at a fixed rate, adding 50 about 20 times a second.
        mTimer!!.scheduleAtFixedRate(mIncrementTimerTask, 0, 50)
        // Feeds the visualizer the recorder's amplitude ten times a second.
        mTimer!!.scheduleAtFixedRate(ScreenAudioRecordTask(this), 0, 100)
    }
    /**
     * Intent values are kept statically, so all ScreenAudio instances share them and they outlive
     * the activity.
     */
    companion object {
        var s_id: String? = null
        var type: String? = null
        var title: String? = null
        var script: String? = null
        var count = 0

        /**
         * The settings dialog's tab switch: the tab clicked is highlighted and its settings shown.
         */
        fun handleClick(tab1: TextView, audio: Context, tab2: TextView, textlayout: RelativeLayout, generallayout: RelativeLayout, view: View) = with(audio) {
            // The clicked view is compared with tab1: clicking tab1 shows the text settings, and
            // any other view, normally tab2, shows the general settings.
            if (view == tab1) {
                tab1.setBackgroundResource(R.drawable.tabshape)
                tab1.setTextColor(resources.getColor(R.color.white))
                tab2.setBackgroundResource(R.drawable.tabshape2)
                tab2.setTextColor(resources.getColor(R.color.black))
                textlayout.setVisibility(View.VISIBLE)
                generallayout.setVisibility(View.GONE)
            } else {
                tab1.setBackgroundResource(R.drawable.tabshape2)
                tab1.setTextColor(resources.getColor(R.color.black))
                tab2.setBackgroundResource(R.drawable.tabshape)
                tab2.setTextColor(resources.getColor(R.color.white))
                textlayout.setVisibility(View.GONE)
                generallayout.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * With ads off, back closes the screen at once; otherwise it goes through the interstitial
     * path.
     */
    override fun onBackPressed() {
        if (adsstatus) {
            finish()
        } else {
            displayInterstitial()
        }
    }
}
