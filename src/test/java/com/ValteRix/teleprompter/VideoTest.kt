package com.ValteRix.teleprompter

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.ValteRix.teleprompter.camera.VideoFragment
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.ui.ScreenRecording
import com.ValteRix.teleprompter.utils.TelePrefrences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = resetAppState()

    private fun open(type: String = "script"): VideoFragment {
        val intent = Intent(app, ScreenRecording::class.java).putExtra("type", type).putExtra("s_id", "5")
            .putExtra("title", "Talk").putExtra("script", "Look at the lens")
        val screen = Robolectric.buildActivity(ScreenRecording::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as VideoFragment
    }

    @Test
    fun opensWithItsScriptAndSaysTheCameraIsUnavailableHere() {
        val video = open()
        assertEquals("Look at the lens", video.binding!!.text.text.toString())
        assertEquals("Camera unavailable", ShadowToast.getTextOfLatestToast())
        assertNull(video.camera)
        video.binding!!.btnRecordVideo.performClick()
        assertNull(video.recording)
        assertEquals("00:00:00", video.binding!!.timing.text.toString())
        assertEquals(View.GONE, open("outscript").binding!!.text.visibility)
    }

    @Test
    fun gridAndFlashStatesSurviveReopening() {
        var video = open()
        assertEquals(View.GONE, video.binding!!.groupGridLines.visibility)
        video.binding!!.btnGrid.performClick()
        video.binding!!.btnFlash.performClick()
        video = open()
        assertEquals(View.VISIBLE, video.binding!!.gridVertical1.visibility)
        assertEquals(1f, video.binding!!.btnFlash.alpha)
        video.binding!!.btnFlash.performClick()
        assertEquals(0.5f, open().binding!!.btnFlash.alpha)
    }

    @Test
    fun settingsAndEditDialogsActOnThisScreensText() {
        val video = open()
        video.binding!!.btnSetting.performClick()
        val settings = ShadowDialog.getLatestDialog()
        settings.findViewById<View>(R.id.text2).performClick()
        assertEquals(app.getColor(R.color.txt2), video.binding!!.text.currentTextColor)
        settings.findViewById<View>(R.id.back5).performClick()
        assertEquals(R.drawable.back5, shadowOf(video.binding!!.layoutback.background).createdFromResId)
        settings.findViewById<View>(R.id.close).performClick()

        video.binding!!.btnedit.performClick()
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(R.id.script).setText("Smile first")
        edit.findViewById<View>(R.id.update).performClick()
        assertEquals("Smile first", video.script)
    }

    @Test
    fun finishedRecordingIsSavedForTheScript() {
        TelePrefrences.init(app)
        open().saveRecording("/videos/1.mp4")
        open("outscript").saveRecording("/videos/2.mp4")
        val db = DbProcess.getInstance(app)!!.also { it.open() }
        assertEquals("/videos/1.mp4", db.allVideoProject("5")!!.single().path)
        assertEquals("/videos/2.mp4", db.allVideoProject("0")!!.single().path)
    }
}
