/*
 * Drives the audio recording screen under Robolectric. Each test builds ScreenAudio from an intent
 * carrying type, s_id, title and script, clicks its views, and then checks several results: the
 * text view, the timer label, the recorder shadow and the audio projects stored through DbProcess.
 * Time moves only when a test advances the main looper's clock, so timer labels follow idleFor
 * exactly. The visualizer, fed from another thread, is polled in wall time instead. Preferences
 * that a take should use are written before open(), so the screen reads them as it starts. The
 * last test runs ScrollTextView on its own inside a plain activity.
 */
package com.ValteRix.teleprompter

import android.content.Intent
import android.graphics.Typeface
import android.media.MediaRecorder
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.ui.ScreenAudio
import com.ValteRix.teleprompter.utils.ScrollTextView
import com.ValteRix.teleprompter.utils.TelePrefrences
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test. The audio folder is made here because the tests open ScreenAudio
     * directly, and the saved-path check in the real take expects files under this folder.
     */
    @Before
    fun reset() {
        resetAppState()
        // ScreenMain makes this folder at the app's start.
        File(app.getExternalFilesDir(""), "TelePrompter/Audio").mkdirs()
        TelePrefrences.init(app)
    }

    /**
     * Builds ScreenAudio and runs it to resumed through setup(). s_id defaults to "7", which tests
     * then pass to projects() to find what a take saved. The type "script" is what makes the demo
     * prompt appear on open.
     */
    private fun open(type: String, sId: String = "7", script: String = "Read this line") = Robolectric.buildActivity(
        ScreenAudio::class.java,
        Intent(app, ScreenAudio::class.java).putExtra("type", type).putExtra("s_id", sId)
            .putExtra("title", "Talk").putExtra("script", script)
    ).setup().get()

    /**
     * Advances the main looper's clock by whole seconds and runs every task that falls due, which
     * is how the screen's timer label moves.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Opens the shared DbProcess instance before each query. The two !! make a null instance or a
     * null list fail the test at once rather than read as empty.
     */
    private fun projects(sId: String) = DbProcess.getInstance(app)!!.also { it.open() }.allAudioProject(sId)!!

    @Test
    fun demoTakeScrollsTheDemoTextAndSavesNothing() {
        val audio = open("script")
        // The dialog shown on open is the demo prompt. Its start button begins a demo take, not a
        // recording.
        val demo = ShadowDialog.getLatestDialog()
        demo.findViewById<View>(R.id.start).performClick()
        assertFalse(demo.isShowing)
        assertTrue(audio.start && audio.demostart)
        assertTrue(audio.binding.text.text.startsWith("Before Making Video"))
        // Three seconds of looper time give "00:00:03", so the timer counts looper seconds rather
        // than wall time.
        idleFor(3)
        assertEquals("00:00:03", audio.binding.timing.text.toString())
        // Clicking the record button during a demo ends it. start clears, the label returns to
        // zero, and nothing is stored for s_id "7".
        audio.binding.startaudioRecording.performClick()
        assertFalse(audio.start)
        assertEquals("00:00:00", audio.binding.timing.text.toString())
        assertTrue(projects("7").isEmpty())
    }

    @Test
    fun realTakeScrollsWithTheStoredSettingsRecordsAndSavesTheProject() {
        // The values use the forms the screen parses. Size is an int, word spacing is a decimal
        // string that comes back as 0.3f letter spacing, "repeat" gives continuous scrolling and
        // "horizontal" gives a single line.
        TelePrefrences.write("style", "bold")
        TelePrefrences.writeint("size", 40)
        TelePrefrences.write("wspace", "0.3")
        TelePrefrences.write("repeat", "repeat")
        TelePrefrences.write("type", "horizontal")
        val audio = open("script")
        // Dismissing the demo prompt without pressing start lets the next record click begin a
        // real take.
        ShadowDialog.getLatestDialog().dismiss()
        audio.binding.startaudioRecording.performClick()
        val text = audio.binding.text
        assertEquals("Read this line", text.text.toString())
        assertEquals(Typeface.BOLD, text.typeface.style)
        assertEquals(40f, text.textSize)
        assertEquals(0.3f, text.letterSpacing)
        assertTrue(text.continuousScrolling)
        // maxLines of 1 is what sends ScrollTextView's scroll() along the x axis.
        assertEquals(1, text.maxLines)
        val recorder = shadowOf(audio.mediaRecorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.audioSource)

        // The visualizer is fed from the recording's timer thread.
        val amplitudes = audio.binding.audioRecordView.javaClass.getDeclaredField("amplitudes").apply { isAccessible = true }
        val deadline = System.currentTimeMillis() + 5000
        // Polls in wall time, every 20 ms for up to five seconds, because the timer thread runs
        // outside the looper and idleFor cannot drive it. The assertion after the loop fails if no
        // amplitude arrived by the deadline.
        while ((amplitudes.get(audio.binding.audioRecordView) as List<*>).isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse((amplitudes.get(audio.binding.audioRecordView) as List<*>).isEmpty())

        // The wall-time wait above does not move the looper clock, so 75 seconds of idleFor reads
        // back as one minute and fifteen seconds.
        idleFor(75)
        assertEquals("00:01:15", audio.binding.timing.text.toString())
        audio.binding.startaudioRecording.performClick()
        val folder = File(app.getExternalFilesDir(""), "TelePrompter/Audio").absolutePath
        // Regex.escape quotes the folder path so its dots and separators match literally. The take
        // must be digits followed by .mp3 directly in that folder, and single() also fails if more
        // than one project was stored.
        assertTrue(projects("7").single().path.matches(Regex(Regex.escape(folder) + "/\\d+\\.mp3")))
    }

    @Test
    fun recordingWithoutScriptHidesTheTextAndSavesUnderZero() {
        // With type "outscript" no demo prompt is shown, and an s_id of "null" makes the take be
        // stored under "0".
        val audio = open("outscript", sId = "null")
        assertEquals(null, ShadowDialog.getLatestDialog())
        audio.binding.startaudioRecording.performClick()
        assertEquals(View.GONE, audio.binding.text.visibility)
        audio.binding.startaudioRecording.performClick()
        assertEquals("audio", projects("0").single().type)
        // Without a script, the edit button only shows a toast.
        audio.binding.btnedit.performClick()
        assertEquals("Recording without Script", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsDialogActsOnTheTextAtOnceAndStoresAsTheCodeDoes() {
        val audio = open("script")
        ShadowDialog.getLatestDialog().dismiss()
        audio.binding.btnSetting.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val text = audio.binding.text
        // The two tab buttons switch which half of the dialog is visible. The general tab hides
        // the text tab's layout.
        dialog.findViewById<View>(R.id.general_setting).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.generallayout).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.textlayout).visibility)
        dialog.findViewById<View>(R.id.txt_setting).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.textlayout).visibility)

        // Each control applies to the screen's text at once. Most also store the choice, but the
        // background and colour picks are checked only on the views here.
        dialog.findViewById<View>(R.id.back4).performClick()
        assertEquals(R.drawable.back4, shadowOf(audio.binding.layoutback.background).createdFromResId)
        dialog.findViewById<View>(R.id.text3).performClick()
        assertEquals(app.getColor(R.color.txt3), text.currentTextColor)
        dialog.findViewById<EditText>(R.id.demotxt).setText("My demo")
        dialog.findViewById<View>(R.id.update).performClick()
        assertEquals("My demo", TelePrefrences.read("demo", ""))
        dialog.findViewById<View>(R.id.italic).performClick()
        assertEquals(Typeface.ITALIC, text.typeface.style)
        assertEquals("italic", TelePrefrences.read("style", ""))
        dialog.findViewById<SeekBar>(R.id.txtsize).progress = 33
        assertEquals(33f, text.textSize)
        assertEquals(33, TelePrefrences.readInt("size", 0))
        // Word spacing progress is divided by ten, so 4 becomes 0.4 letter spacing. Line spacing
        // progress is used unchanged as the multiplier and stored as an int.
        dialog.findViewById<IndicatorSeekBar>(R.id.wordspacing).setProgress(4f)
        assertEquals(0.4f, text.letterSpacing)
        dialog.findViewById<IndicatorSeekBar>(R.id.linespacing).setProgress(3f)
        assertEquals(3f, text.lineSpacingMultiplier)
        assertEquals(3, TelePrefrences.readInt("lspace", 0))

        val horizontal = dialog.findViewById<CheckBox>(R.id.horizontal)
        // The direction boxes act as a pair: checking horizontal unchecks vertical.
        horizontal.performClick()
        assertFalse(dialog.findViewById<CheckBox>(R.id.vertical).isChecked)
        assertEquals("horizontal", TelePrefrences.read("type", ""))
        // Checking repeat stores "more" and turns continuous scrolling on at once. Single stores
        // "single" and turns it off again.
        dialog.findViewById<CheckBox>(R.id.repeat).performClick()
        assertTrue(text.continuousScrolling)
        assertEquals("more", TelePrefrences.read("repeat", ""))
        dialog.findViewById<CheckBox>(R.id.single).performClick()
        assertFalse(text.continuousScrolling)
        assertEquals("single", TelePrefrences.read("repeat", ""))
    }

    @Test
    fun editDialogReplacesTheScriptForTheNextTake() {
        val audio = open("script")
        ShadowDialog.getLatestDialog().dismiss()
        audio.binding.btnedit.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The edit dialog hides its title field, so only the script can change. Update closes the
        // dialog, and the new text is what the next take scrolls.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.title).visibility)
        val script = dialog.findViewById<EditText>(R.id.script)
        assertEquals("Read this line", script.text.toString())
        script.setText("A better line")
        dialog.findViewById<View>(R.id.update).performClick()
        assertFalse(dialog.isShowing)
        audio.binding.startaudioRecording.performClick()
        assertEquals("A better line", audio.binding.text.text.toString())
    }

    @Test
    fun scrollTextRunsThroughOnceRepeatsWhenContinuousAndStopsWhenAborted() {
        // A plain activity hosts the view alone. Idling after setContentView lays it out, giving
        // the view the non-zero height that scroll() starts from.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val text = ScrollTextView(activity)
        text.text = "one\ntwo\nthree"
        activity.setContentView(text)
        shadowOf(Looper.getMainLooper()).idle()
        text.setSpeed(100f)
        text.scroll()
        assertTrue(text.height > 0)
        assertEquals(-text.height, text.scrollY)
        // computeScroll is called by hand after each clock step, so the scroller is read at once
        // instead of waiting for a draw.
        fun runFor(seconds: Long) {
            idleFor(seconds)
            text.computeScroll()
        }
        // At 100 px/s a run covers the view height plus the text's layout height. For example, a
        // 400 px view with 60 px of text gives 460 px in 4600 ms. Sixty seconds ends any run under
        // 6000 px, and the run rests at scrollY equal to layout.height.
        runFor(2)
        assertTrue(text.scrollY > -text.height)
        runFor(60)
        assertTrue(text.scroller.isFinished)
        assertEquals(text.layout.height, text.scrollY)

        // With continuousScrolling on, the computeScroll call that sees the run end starts it
        // again, so the scroller is still busy after 60 seconds. After abortAnimation,
        // computeScrollOffset is false and nothing restarts.
        text.continuousScrolling = true
        text.scroll()
        runFor(60)
        assertFalse(text.scroller.isFinished)
        text.scroller.abortAnimation()
        runFor(60)
        assertTrue(text.scroller.isFinished)

        // setSingleLine makes maxLines 1, so the next run starts at scrollX of minus the width,
        // with the text just past the right edge, and y stays 0.
        text.setSingleLine(true)
        text.scroll()
        assertEquals(-text.width, text.scrollX)
        assertEquals(0, text.scrollY)
    }
}
