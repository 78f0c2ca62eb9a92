/*
 * Applies the bar's progress as the prompter text size in pixels on every change, whether it comes
 * from the user or from code. It stores the same value under "size", the key ScreenAudio reads
 * with default 15; progress 0 gives 0 px text.
 */
package com.ValteRix.teleprompter.ui

import android.util.TypedValue
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import com.ValteRix.teleprompter.utils.TelePrefrences

class ScreenAudioTextSizeListener(private val audio: ScreenAudio, private val textSizeBar: SeekBar) : OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        audio.binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBar.getProgress().toFloat())
        TelePrefrences.writeint("size",textSizeBar.getProgress())

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
