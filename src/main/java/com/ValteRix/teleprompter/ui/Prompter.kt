/*
 * Applies the stored prompter settings to a recording screen's text and background and offers two
 * dialogs that change them. startScript and applyColours read TelePrefrences each time they are
 * called, so stored values reach the text when the script is next started. The settings dialog
 * writes style, size, word and line spacing, direction, repeat and demo text. It changes
 * background, colour and speed on the view only, without storing them. editDialog hands the edited
 * script back through onUpdate and stores nothing. PrompterViews carries the two views all of
 * these act on.
 */
package com.ValteRix.teleprompter.ui

import android.app.Dialog
import android.graphics.Typeface
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ValteRix.teleprompter.R
import com.ValteRix.teleprompter.utils.ScrollTextView
import com.ValteRix.teleprompter.utils.TelePrefrences
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * The views of a recording screen (ScreenAudio, VideoFragment) that the stored settings act on.
 */
class PrompterViews(val text: ScrollTextView, val layoutback: RelativeLayout)

/**
 * What the recording screens share: the script started with the stored settings, the stored
 * background and text colour, and the settings and edit-script dialogs.
 */
object Prompter {
    /** The choices of ScreenSetting and the settings dialog, stored as 1 to 6 under "back" and "textcolor". */
    val backgrounds = intArrayOf(R.drawable.back1, R.drawable.back2, R.drawable.back3, R.drawable.back4, R.drawable.back5, R.drawable.back6)
    /**
     * Parallel to backgrounds: a stored value n picks index n - 1, so "textcolor" 3 gives txt3; a
     * stored value outside 1 to 6 throws ArrayIndexOutOfBoundsException.
     */
    val textColours = intArrayOf(R.color.txt1, R.color.txt2, R.color.txt3, R.color.txt4, R.color.txt5, R.color.txt6)

    fun applyColours(binding: PrompterViews) {
        // Both lookups subtract 1 from the stored number; with nothing stored, the default 1 picks
        // back1 and txt1.
        binding.layoutback.setBackgroundResource(backgrounds[TelePrefrences.readInt("back", 1)!! - 1])
        binding.text.setTextColor(ContextCompat.getColor(binding.text.context, textColours[TelePrefrences.readInt("textcolor", 1)!! - 1]))
    }

    /**
     * Shows the script and scrolls it with the stored style, size, speed, repeat, spacing and
     * direction.
     */
    fun startScript(binding: PrompterViews, script: String?) {
        // Stops the scroll in progress so the text is not moving while it and its settings are
        // replaced.
        binding.text.scroller.abortAnimation()
        // A null script shows as empty text.
        binding.text.text = script
        // Lets the user drag the text by touch as well.
        binding.text.setMovementMethod(ScrollingMovementMethod())
        // Each branch reads "style" again; a value other than the four known ones leaves the
        // typeface as it was.
        if (TelePrefrences.read("style", "normal") == "normal") {
            binding.text.setTypeface(null, Typeface.NORMAL)
        } else if (TelePrefrences.read("style", "normal") == "bold") {
            binding.text.setTypeface(null, Typeface.BOLD)
        } else if (TelePrefrences.read("style", "normal") == "italic") {
            binding.text.setTypeface(null, Typeface.ITALIC)
        } else if (TelePrefrences.read("style", "normal") == "bolditalic") {
            binding.text.setTypeface(null, Typeface.BOLD_ITALIC)
        }
        // The stored size is a pixel count, the same number the dialog's size slider writes:
        // progress 40 gives 40 px text, and the default is 15 px.
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, TelePrefrences.readInt("size", 15)!!.toFloat())
        Log.e("TeleRec", (TelePrefrences.readInt("speed", 20)!!.toFloat()).toString())
        // The stored value is used unchanged, 20 when nothing is stored.
        binding.text.setSpeed(TelePrefrences.readInt("speed", 20)!!.toFloat())
        // Only the exact value "single" turns repetition off; the dialog stores "more" for repeat,
        // and any other value also repeats.
        if (TelePrefrences.read("repeat", "single") == "single") {
            binding.text.continuousScrolling = false
        } else {
            binding.text.continuousScrolling = true
        }
        // The same number serves as the extra pixels and as the multiplier: "lspace" 2 adds 2 px
        // to each line and doubles its height, and the default 1 gives normal height plus 1 px.
        binding.text.setLineSpacing(TelePrefrences.readInt("lspace", 1)!!.toFloat(), TelePrefrences.readInt("lspace", 1)!!.toFloat())
        // The stored string is parsed as an em value, so "0.3" gives 0.3 em; a string that is not
        // a number throws NumberFormatException.
        binding.text.setLetterSpacing(TelePrefrences.read("wspace", "0.0")!!.toFloat())
        // Horizontal runs the script in one line across the view.
        binding.text.setSingleLine(TelePrefrences.read("type", "vertical") == "horizontal")
        // Called last, after text, typeface, size, speed, spacing and line mode are all set.
        binding.text.scroll()
    }

    /**
     * Runs inside with(activity), so this, resources and getString refer to the activity. A new
     * Dialog is built on each call, so every control starts from the stored values and is wired to
     * the PrompterViews, and changes show on the running script at once.
     */
    fun settingDialog(activity: AppCompatActivity, binding: PrompterViews) = with(activity) {
        val dialog = Dialog(this)
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the back key and outside taps do nothing; only the close and back
        // icons dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.settingdialog)
        val close = dialog.findViewById<ImageView>(R.id.close)
        val back = dialog.findViewById<ImageView>(R.id.back)
        // Both icons only dismiss; each control has already applied or stored its own change.
        close.setOnClickListener { dialog.dismiss() }
        back.setOnClickListener { dialog.dismiss() }
        val textlayout = dialog.findViewById<RelativeLayout>(R.id.textlayout)
        val tab1 = dialog.findViewById<TextView>(R.id.txt_setting)
        val generallayout = dialog.findViewById<RelativeLayout>(R.id.generallayout)
        val tab2 = dialog.findViewById<TextView>(R.id.general_setting)
        // One listener serves both tab labels and is given both content layouts.
        val tabs = ScreenAudioClickListener(tab1, this, tab2, textlayout, generallayout)
        tab1.setOnClickListener(tabs)
        tab2.setOnClickListener(tabs)
        val back1 = dialog.findViewById<TextView>(R.id.back1)
        val back2 = dialog.findViewById<TextView>(R.id.back2)
        val back3 = dialog.findViewById<TextView>(R.id.back3)
        val back4 = dialog.findViewById<TextView>(R.id.back4)
        val back5 = dialog.findViewById<TextView>(R.id.back5)
        val back6 = dialog.findViewById<TextView>(R.id.back6)
        // These six tiles set the background on the view only; nothing is written under "back".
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
        // Likewise, the colour tiles set the view's colour only and write nothing under
        // "textcolor".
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
        // ovalshape2 marks the selected style and ovalshape the others; a stored value other than
        // these four leaves all four layouts as the layout file sets them.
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
        // Each style button moves the mark, stores its style and applies it to the text at once,
        // so the dialog and a later startScript agree.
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
        // Set before the listener below is attached, so opening the dialog writes nothing under
        // "size".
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
                // fromUser is not checked, so any progress change, by touch or in code, resizes
                // the text and stores the new size.
                binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress.toFloat())
                // Written on every change, so a drag stores each intermediate size and the last
                // one wins.
                TelePrefrences.writeint("size", progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val textspeed = dialog.findViewById<IndicatorSeekBar>(R.id.textspeed)
        // The slider starts at the stored speed value itself, 20 when nothing is stored.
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
                // Any step outside 0 to 9 writes nothing and keeps the earlier stored value.
                if (seekBar.getProgress() == 0) {
                    TelePrefrences.write("wspace", "0.0")
                } else if (seekBar.getProgress() == 1) {
                    TelePrefrences.write("wspace", "0.1")
                } else if (seekBar.getProgress() == 2) {
                    TelePrefrences.write("wspace", "0.2")
                } else if (seekBar.getProgress() == 3) {
                    TelePrefrences.write("wspace", "0.3")
                } else if (seekBar.getProgress() == 4) {
                    TelePrefrences.write("wspace", "0.4")
                } else if (seekBar.getProgress() == 5) {
                    TelePrefrences.write("wspace", "0.5")
                } else if (seekBar.getProgress() == 6) {
                    TelePrefrences.write("wspace", "0.6")
                } else if (seekBar.getProgress() == 7) {
                    TelePrefrences.write("wspace", "0.7")
                } else if (seekBar.getProgress() == 8) {
                    TelePrefrences.write("wspace", "0.8")
                } else if (seekBar.getProgress() == 9) {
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

                // The step serves as both the extra pixels and the multiplier, as in startScript:
                // step 3 adds 3 px and triples each line's height.
                binding.text.setLineSpacing(
                    seekParams.progress.toFloat(),
                    seekParams.progress.toFloat()
                )
                // Unlike word spacing, line spacing is written on every seek step, not only
                // when the drag ends.
                TelePrefrences.writeint("lspace", seekParams.progress)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })

        // horizontal and vertical
        val vertical = dialog.findViewById<CheckBox>(R.id.vertical)
        val horizontal = dialog.findViewById<CheckBox>(R.id.horizontal)
        // Any stored value other than "vertical" checks the horizontal box.
        if (TelePrefrences.read("type", "vertical") == "vertical") {
            vertical.isChecked = true
            horizontal.isChecked = false
        } else {
            horizontal.isChecked = true
            vertical.isChecked = false
        }
        // Neither direction box changes the view; the stored "type" reaches the text through
        // setSingleLine the next time startScript runs.
        vertical.setOnCheckedChangeListener { _, isChecked ->
            // Setting the other box fires that box's own listener as well; only the box that is
            // checked writes, so the choice made is the one stored.
            if (!isChecked) return@setOnCheckedChangeListener
            TelePrefrences.write("type", "vertical")
            horizontal.isChecked = !isChecked
        }
        horizontal.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            TelePrefrences.write("type", "horizontal")
            vertical.isChecked = !isChecked
        }

        // one time and repeat check
        val singletym = dialog.findViewById<CheckBox>(R.id.single)
        val repeat = dialog.findViewById<CheckBox>(R.id.repeat)
        // As in startScript, anything other than "single" counts as repeat.
        if (TelePrefrences.read("repeat", "single") == "single") {
            singletym.isChecked = true
            repeat.isChecked = false
        } else {
            singletym.isChecked = false
            repeat.isChecked = true
        }
        singletym.setOnCheckedChangeListener { _, isChecked ->
            // Same pairing as vertical and horizontal: only the box that is checked writes and
            // sets continuousScrolling.
            if (!isChecked) return@setOnCheckedChangeListener
            TelePrefrences.write("repeat", "single")
            repeat.isChecked = !isChecked
            // Unlike the direction boxes, these boxes also change the running view through
            // continuousScrolling.
            binding.text.continuousScrolling = false
        }
        repeat.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            TelePrefrences.write("repeat", "more")
            singletym.isChecked = !isChecked
            binding.text.continuousScrolling = true
        }
        // Shown only after every control is preset and wired; because all initial values were set
        // before their listeners, no listener fires on opening.
        dialog.show()
    }

    /**
     * The script alone can be edited; onUpdate gets the new text, which shows from the next start.
     */
    fun editDialog(activity: AppCompatActivity, type: String?, script: String?, binding: PrompterViews, onUpdate: (String) -> Unit) = with(activity) {
        // For "outscript" there is no script to edit, so only a toast is shown and onUpdate is
        // never called.
        if (type == "outscript") {
            Toast.makeText(this, "Recording without Script", Toast.LENGTH_LONG).show()
        } else {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            // The title field and its label in this layout are hidden straight away.
            dialog.setContentView(R.layout.updatedialog)
            val edit1 = dialog.findViewById<EditText>(R.id.title)
            val textView = dialog.findViewById<TextView>(R.id.txt)
            textView.visibility = View.GONE
            edit1.visibility = View.GONE
            val script1 = dialog.findViewById<EditText>(R.id.script)
            // Prefilled with the script the caller passed in, so editing starts from the current
            // text.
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
                // The scroll is stopped before the new text is handed over, and the dialog closes
                // right after onUpdate returns.
                binding.text.scroller.abortAnimation()
                // The caller keeps the new text; nothing is written to TelePrefrences here.
                onUpdate(script)
                dialog.dismiss()
            }
            // Cancel, back and close all dismiss without calling onUpdate.
            cancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}
