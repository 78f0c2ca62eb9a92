/*
 * Runs a CameraX screen that records video while the script scrolls over the preview. onCreateView
 * reads the launch intent's extras, applies the prompter colours, wires the buttons and asks for
 * the camera provider asynchronously. When the provider arrives, bindCamera binds a preview and a
 * VideoCapture to the view lifecycle, and does so again on every lens switch. toggleRecording
 * starts or stops a Recording and drives the clock and the scroll. The Finalize event of the
 * Recording calls saveRecording, and onDestroyView stops everything and drops the binding.
 */
package com.ValteRix.teleprompter.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.databinding.VideorecordingBinding
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.ui.Prompter
import com.ValteRix.teleprompter.ui.PrompterViews
import com.ValteRix.teleprompter.utils.SharedPrefsManager
import com.ValteRix.teleprompter.utils.TelePrefrences
import com.ValteRix.teleprompter.utils.ThreadExecutor
import java.io.File

/**
 * Top-level, so one timer is shared by every VideoFragment in the process; startClock replaces it,
 * and toggleRecording and onDestroyView cancel it.
 */
var countDownTimer: CountDownTimer? = null

/**
 * The camera screen that ScreenRecording holds: the CameraX preview, a recording to
 * TelePrompter/<millis>.mp4 while the script scrolls over it, the clock, flash, grid lines, front and
 * back camera, and the same settings and edit dialogs as ScreenAudio. A finished recording is saved
 * as a project row of type "video" for the script (s_id "0" without one), which Home lists.
 */
class VideoFragment : Fragment() {
    var binding: VideorecordingBinding? = null
    /**
     * Lazy, so the views are looked up only on first use, which must come after onCreateView has
     * inflated binding; once created it keeps those views.
     */
    val prompter by lazy { PrompterViews(binding!!.text, binding!!.layoutback) }
    lateinit var prefs: SharedPrefsManager
    lateinit var executor: ThreadExecutor
    var type: String? = null
    var s_id: String? = null
    var title: String? = null
    var script: String? = null
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null
    var videoCapture: VideoCapture<Recorder>? = null
    var recording: Recording? = null
    var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Elapsed recording seconds, reset to 0 on each start and stop.
     */
    var second = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideorecordingBinding.inflate(inflater, container, false)
        prefs = SharedPrefsManager.newInstance(requireContext())
        executor = ThreadExecutor(Handler(Looper.getMainLooper()))
        TelePrefrences.init(requireContext())
        val intent = requireActivity().intent
        type = intent.getStringExtra("type")
        s_id = intent.getStringExtra("s_id")
        title = intent.getStringExtra("title")
        script = intent.getStringExtra("script")

        Prompter.applyColours(prompter)
        // "outscript" hides the text, skips the scroll in toggleRecording, and makes saveRecording
        // store s_id "0".
        if (type == "outscript") {
            binding!!.text.visibility = View.GONE
        } else {
            binding!!.text.text = script
        }
        // Applies the stored grid and flash state before any camera exists; the torch part takes
        // effect only when bindCamera calls showFlash again.
        showGrid()
        showFlash()
        binding!!.btnGrid.setOnClickListener {
            prefs.putBoolean(GRID, !prefs.getBoolean(GRID, false))
            showGrid()
        }
        binding!!.btnFlash.setOnClickListener {
            // Any stored value other than FLASH_MODE_OFF counts as on, so the next press turns it
            // off.
            val next = if (prefs.getInt(FLASH, ImageCapture.FLASH_MODE_OFF) == ImageCapture.FLASH_MODE_OFF) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
            prefs.putInt(FLASH, next)
            showFlash()
        }
        binding!!.btnSwitchCamera.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            bindCamera()
        }
        binding!!.btnRecordVideo.setOnClickListener { toggleRecording() }
        binding!!.btnSetting.setOnClickListener {
            Prompter.settingDialog(requireActivity() as AppCompatActivity, prompter)
        }
        binding!!.btnedit.setOnClickListener {
            // The callback stores the edited text so the next recording scrolls the new script.
            Prompter.editDialog(requireActivity() as AppCompatActivity, type, script, prompter) { script = it }
        }
        startCamera()
        return binding!!.root
    }

    private fun showGrid() {
        binding!!.groupGridLines.visibility = if (prefs.getBoolean(GRID, false)) View.VISIBLE else View.GONE
    }

    /** Video has no flash of its own: "on" keeps the torch lit, and the button shows dimmed when off. */
    private fun showFlash() {
        val on = prefs.getInt(FLASH, ImageCapture.FLASH_MODE_OFF) == ImageCapture.FLASH_MODE_ON
        binding!!.btnFlash.alpha = if (on) 1f else 0.5f
        camera?.cameraControl?.enableTorch(on)
    }

    private fun startCamera() {
        val future = ProcessCameraProvider.getInstance(requireContext())
        // The executor posts to the main looper, so bindCamera runs on the main thread.
        future.addListener({
            try {
                cameraProvider = future.get()
                bindCamera()
            } catch (e: Exception) {
                unavailable(e)
            }
        }, executor)
    }

    private fun bindCamera() {
        // The provider is null until the future completes, and also if getting it failed.
        val provider = cameraProvider ?: return unavailable(null)
        // Guards against the view being destroyed before the provider future fires.
        if (binding == null) return
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding!!.viewFinder.surfaceProvider)
        val recorder = Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.HIGHEST)).build()
        videoCapture = VideoCapture.withOutput(recorder)
        // Clears use cases left by an earlier bind, such as the other lens, before binding the new
        // ones.
        provider.unbindAll()
        try {
            val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            camera = provider.bindToLifecycle(viewLifecycleOwner, selector, preview, videoCapture)
            // A newly bound Camera starts with the torch off, so the stored flash state is applied
            // again.
            showFlash()
        } catch (e: Exception) {
            camera = null
            unavailable(e)
        }
    }

    private fun unavailable(e: Exception?) {
        Log.e("VideoFragment", "camera unavailable", e)
        Toast.makeText(requireContext(), "Camera unavailable", Toast.LENGTH_SHORT).show()
    }

    private fun toggleRecording() {
        // A non-null recording means one is running, which makes this method a start/stop toggle.
        val active = recording
        if (active != null) {
            // The Finalize event that follows saves the file.
            active.stop()
            // Cleared at once so the next press starts a new recording; the Finalize event arrives
            // later and saves the file captured by the listener.
            recording = null
            countDownTimer?.cancel()
            second = 0
            binding!!.timing.text = "00:00:00"
            binding!!.text.scroller.abortAnimation()
            binding!!.btnRecordVideo.setImageResource(R.drawable.aplay)
            return
        }
        val capture = videoCapture
        if (camera == null || capture == null) return unavailable(null)
        // From Android Q on, the app-specific external directory is used; earlier versions use the
        // shared storage root.
        val folder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) File(requireContext().getExternalFilesDir(""), "/TelePrompter")
        else File(Environment.getExternalStorageDirectory(), "/TelePrompter")
        val file = File(folder, "${System.currentTimeMillis()}.mp4")
        var pending = capture.output.prepareRecording(requireContext(), FileOutputOptions.Builder(file).build())
        // Audio is added only when the permission is already granted; otherwise the video is
        // recorded silent.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            pending = pending.withAudioEnabled()
        }
        // Only a Finalize event without an error saves; every other event, and any failed
        // recording, is ignored.
        recording = pending.start(executor) { event ->
            if (event is VideoRecordEvent.Finalize && !event.hasError()) saveRecording(file.absolutePath)
        }
        binding!!.btnRecordVideo.setImageResource(R.drawable.apause)
        startClock()
        if (type != "outscript") Prompter.startScript(prompter, script)
    }

    private fun startClock() {
        second = 0
        // Long.MAX_VALUE / 2 means the timer never finishes in practice; it ticks every 1000 ms,
        // and the first tick comes right at start, so the clock shows 00:00:00 first.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE / 2, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, second = 3725 gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 =
                // 5, shown as 01:02:05.
                binding?.timing?.text = String.format("%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60)
                second++
            }

            override fun onFinish() {}
        }.start()
    }

    /** Stores a finished recording as a project of the script. */
    fun saveRecording(path: String) {
        val map = HashMap<String, String?>()
        // The map keys are the project's columns; the row points to the file through v_path and is
        // marked "video".
        map["s_id"] = if (type == "outscript") "0" else s_id
        map["v_path"] = path
        map["type"] = "video"
        // Opens the database, inserts the row and closes it again on every save.
        val dbProcess = DbProcess.getInstance(requireContext())!!
        dbProcess.open()
        dbProcess.insertProject(map)
        dbProcess.close()
        Toast.makeText(requireContext(), "saved", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        recording?.stop()
        recording = null
        // With binding null, onTick's safe calls stop touching the views, and bindCamera returns
        // early.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val GRID = "grid"
        private const val FLASH = "flash"
    }
}
