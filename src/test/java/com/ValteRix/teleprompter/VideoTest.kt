/*
 * Exercises the recording screen and its VideoFragment, including real CameraX binding against
 * cameras and encoders registered in Robolectric's shadows. Tests either open ScreenRecording
 * directly through open(), which passes a script id, title and text as extras, or reach it from
 * the main screen's script list. CameraX answers on its own threads, so tests poll with waitUntil,
 * which pumps the main looper, and shut the provider down after each test. Singletons are cleared
 * before each test, but within one test a reopened screen reads what the previous instance stored.
 */
package com.ValteRix.teleprompter

import android.Manifest
import android.content.Intent
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.CamcorderProfile
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import android.os.Looper
import android.util.Range
import android.util.Size
import android.view.View
import android.widget.EditText
import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import com.ValteRix.teleprompter.camera.VideoFragment
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.fragment.Script
import com.ValteRix.teleprompter.ui.ScreenMain
import com.ValteRix.teleprompter.ui.ScreenRecording
import com.ValteRix.teleprompter.utils.TelePrefrences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    /**
     * A getter, so every use fetches the current test's application instead of one captured when
     * the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = resetAppState()

    /** CameraX keeps one provider per process, with the cameras it found at its start. */
    @After
    fun shutDownCameraX() {
        // get() blocks until the shutdown completes, so the next test starts without a provider
        // and finds only its own cameras.
        ProcessCameraProvider.shutdown().get()
    }

    private fun open(type: String = "script"): VideoFragment {
        // type "script" shows the text overlay and "outscript" hides it; s_id "5" is the id a
        // script recording is saved under.
        val intent = Intent(app, ScreenRecording::class.java).putExtra("type", type).putExtra("s_id", "5")
            .putExtra("title", "Talk").putExtra("script", "Look at the lens")
        val screen = Robolectric.buildActivity(ScreenRecording::class.java, intent).setup().get()
        // Runs what setup posted to the main thread before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the nav host holds anything but a VideoFragment.
        return screen.supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as VideoFragment
    }

    /** A camera as a LIMITED device describes itself, with the recording profiles that CameraX asks for. */
    private fun addCamera(id: String, facing: Int) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val camera = shadowOf(characteristics)
        camera.set(CameraCharacteristics.LENS_FACING, facing)
        camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        // A 1920×1440 active array, 4:3, the same as the largest output size listed below.
        camera.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1440))
        // The profiles below record at 30 fps, which lies inside both ranges.
        camera.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30), Range(30, 30)))
        camera.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME)
        // Without a flash the torch steps of the first test could not turn on.
        camera.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val streams = StreamConfigurationMapBuilder.newBuilder()
        // 0x21 is the HAL's code for JPEG, which the builder takes in place of ImageFormat.JPEG.
        for (format in intArrayOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21)) {
            // Each of the three formats gets the same five sizes, 15 entries in all.
            for (size in listOf(Size(1920, 1440), Size(1920, 1080), Size(1280, 720), Size(640, 480), Size(320, 240))) streams.addOutputSize(format, size)
        }
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
        for ((quality, size) in listOf(CamcorderProfile.QUALITY_HIGH to Size(1920, 1080), CamcorderProfile.QUALITY_1080P to Size(1920, 1080),
                CamcorderProfile.QUALITY_720P to Size(1280, 720), CamcorderProfile.QUALITY_480P to Size(640, 480), CamcorderProfile.QUALITY_LOW to Size(640, 480))) {
            // id.toInt() ties the profiles to camera "0" or "1", so ids must be numeric.
            // Arguments: 60 s, MPEG-4, H.264 at 8,000,000 bit/s and 30 fps, the frame size, AAC at
            // 96,000 bit/s, 44,100 Hz, one channel.
            ShadowCamcorderProfile.addProfile(id.toInt(), quality, ShadowCamcorderProfile.createProfile(60, quality, MediaRecorder.OutputFormat.MPEG_4,
                MediaRecorder.VideoEncoder.H264, 8_000_000, 30, size.width, size.height, MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1))
        }
    }

    private fun addEncoders() {
        // An H.264 encoder taking Surface input, High profile at level 4, up to 1920×1080.
        val avc = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
            .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface))
            .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply {
                profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
                level = MediaCodecInfo.CodecProfileLevel.AVCLevel4
            })).build()
        // An AAC-LC encoder at 44,100 Hz mono, matching the profiles' audio.
        val aac = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
            .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44_100, 1))
            .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC })).build()
        // Adding both encoders to the shadow codec list lets CameraX's recorder find a video and
        // an audio encoder; the names only label the entries.
        for ((name, capabilities) in listOf("avc.encoder" to avc, "aac.encoder" to aac)) {
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(true).setCapabilities(capabilities).build())
        }
    }

    /** CameraX answers on its own threads: the main looper is run in short steps until it has. */
    private fun waitUntil(done: () -> Boolean) {
        // Polls for up to 20 seconds, idling the main looper and sleeping 10 ms each round so
        // CameraX's threads can progress.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checking once more turns a timeout into a failed assertion instead of a quiet return.
        assertTrue(done())
    }

    @Test
    fun registeredCamerasBindSwitchLightAndRecordFromTheScriptRow() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK)
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT)
        addEncoders()
        val db = DbProcess.getInstance(app)!!.also { it.open() }
        // After the reset this is the only row, so it sits at adapter position 0.
        db.insertScript(hashMapOf("title" to "Talk", "details" to "Look at the lens"))
        val main = Robolectric.buildActivity(ScreenMain::class.java).setup().get()
        main.binding.text.performClick()
        // Lets the tab's fragment transaction and the list's layout run before the row is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one Script fragment is attached.
        val list = main.supportFragmentManager.fragments.filterIsInstance<Script>().single().binding!!.recyclerview
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the row opens a dialog whose video option starts ScreenRecording with the row's
        // extras.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.videolayout).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(ScreenRecording::class.java, intent).setup().get()
        val video = screen.supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as VideoFragment
        // camera stays null until CameraX has bound a camera.
        waitUntil { video.camera != null }
        // The unavailable toast would mean binding failed even though both cameras were
        // registered.
        assertNotEquals("Camera unavailable", ShadowToast.getTextOfLatestToast())
        assertEquals(CameraSelector.LENS_FACING_BACK, video.camera!!.cameraInfo.lensFacing)

        // Switching rebinds, so the wait covers the front camera being bound, not just the click.
        video.binding!!.btnSwitchCamera.performClick()
        waitUntil { video.camera?.cameraInfo?.lensFacing == CameraSelector.LENS_FACING_FRONT }
        video.binding!!.btnFlash.performClick()
        // The torch state changes asynchronously, once CameraX has applied it.
        waitUntil { video.camera!!.cameraInfo.torchState.value == TorchState.ON }
        video.binding!!.btnFlash.performClick()
        waitUntil { video.camera!!.cameraInfo.torchState.value == TorchState.OFF }

        video.binding!!.btnRecordVideo.performClick()
        assertNotNull(video.recording)
        // A running recording shows the pause icon and starts the text scroller.
        assertEquals(R.drawable.apause, shadowOf(video.binding!!.btnRecordVideo.drawable).createdFromResId)
        assertFalse(video.binding!!.text.scroller.isFinished)
        // Advancing the main looper's clock two seconds moves the timer to 00:00:02 without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("00:00:02", video.binding!!.timing.text.toString())
        video.binding!!.btnRecordVideo.performClick()
        // Stopping clears recording, resets the timer and stops the scroller.
        assertNull(video.recording)
        assertEquals("00:00:00", video.binding!!.timing.text.toString())
        assertTrue(video.binding!!.text.scroller.isFinished)
        // The host gives the camera no frames, so the recording ends in a Finalize with an error.
        waitUntil { ShadowLog.getLogsForTag("Recorder").any { "Finalize [error" in it.msg } }
        // Runs what was posted to the main thread after the recording ended.
        shadowOf(Looper.getMainLooper()).idle()
        db.open()
        // A recording that ended in an error leaves no row for the id the main screen passed.
        assertTrue(db.allVideoProject(intent.getStringExtra("s_id"))!!.isEmpty())
    }

    @Test
    fun opensWithItsScriptAndSaysTheCameraIsUnavailableWithoutOne() {
        // Neither cameras nor permissions are set up here, so binding cannot succeed.
        val video = open()
        assertEquals("Look at the lens", video.binding!!.text.text.toString())
        // The toast arrives only after CameraX has looked for a camera, so it is polled for.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Camera unavailable", ShadowToast.getTextOfLatestToast())
        assertNull(video.camera)
        // With no camera a tap on record starts nothing and leaves the timer at zero.
        video.binding!!.btnRecordVideo.performClick()
        assertNull(video.recording)
        assertEquals("00:00:00", video.binding!!.timing.text.toString())
        assertEquals(View.GONE, open("outscript").binding!!.text.visibility)
    }

    @Test
    fun gridAndFlashStatesSurviveReopening() {
        var video = open()
        // Grid lines start hidden on a fresh state.
        assertEquals(View.GONE, video.binding!!.groupGridLines.visibility)
        video.binding!!.btnGrid.performClick()
        video.binding!!.btnFlash.performClick()
        // A new screen in the same test reads the grid and flash choices the first one stored.
        video = open()
        assertEquals(View.VISIBLE, video.binding!!.gridVertical1.visibility)
        // alpha 1 marks the flash as on and 0.5 as off; the next tap turns it off again and that
        // also persists.
        assertEquals(1f, video.binding!!.btnFlash.alpha)
        video.binding!!.btnFlash.performClick()
        assertEquals(0.5f, open().binding!!.btnFlash.alpha)
    }

    @Test
    fun settingsAndEditDialogsActOnThisScreensText() {
        val video = open()
        video.binding!!.btnSetting.performClick()
        val settings = ShadowDialog.getLatestDialog()
        // Each choice in the settings dialog applies at once to the screen's text and background,
        // before the dialog is closed.
        settings.findViewById<View>(R.id.text2).performClick()
        assertEquals(app.getColor(R.color.txt2), video.binding!!.text.currentTextColor)
        settings.findViewById<View>(R.id.back5).performClick()
        assertEquals(R.drawable.back5, shadowOf(video.binding!!.layoutback.background).createdFromResId)
        settings.findViewById<View>(R.id.close).performClick()

        video.binding!!.btnedit.performClick()
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(R.id.script).setText("Smile first")
        // Update writes the edited text into the fragment's script.
        edit.findViewById<View>(R.id.update).performClick()
        assertEquals("Smile first", video.script)
    }

    @Test
    fun finishedRecordingIsSavedForTheScript() {
        // The reset cleared the preferences singleton, so it is set up again before saveRecording
        // runs.
        TelePrefrences.init(app)
        open().saveRecording("/videos/1.mp4")
        // An "outscript" recording is saved under id "0" although its intent also carries s_id
        // "5".
        open("outscript").saveRecording("/videos/2.mp4")
        val db = DbProcess.getInstance(app)!!.also { it.open() }
        // single() confirms that each id got exactly one row.
        assertEquals("/videos/1.mp4", db.allVideoProject("5")!!.single().path)
        assertEquals("/videos/2.mp4", db.allVideoProject("0")!!.single().path)
    }
}
