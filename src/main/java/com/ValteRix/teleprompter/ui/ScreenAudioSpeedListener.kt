/*
 * While the bar moves, applies its float progress as the prompter's scroll speed at once and saves
 * the integer progress under "speed". ScreenAudio reads that value back with default 20. Touch
 * start and stop are ignored.
 */
package com.ValteRix.teleprompter.ui

import com.ValteRix.teleprompter.utils.TelePrefrences
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ScreenAudioSpeedListener(private val audio: ScreenAudio, private val textSpeedBar: IndicatorSeekBar) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        audio.binding.text.setSpeed(seekParams!!.progressFloat)
        TelePrefrences.writeint("speed",textSpeedBar.getProgress())

    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

    }

}
