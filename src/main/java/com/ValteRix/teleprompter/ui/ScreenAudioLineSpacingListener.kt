package com.ValteRix.teleprompter.ui

import com.ValteRix.teleprompter.utils.TelePrefrences
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ScreenAudioLineSpacingListener(private val audio: ScreenAudio, private val lineSpacingBar: IndicatorSeekBar) : OnSeekChangeListener {
    /**
     * The stored integer (default 1) is passed as both the extra spacing and the multiplier. The
     * bar's progress is saved under "lspace".
     */
    override fun onSeeking(seekParams: SeekParams?) {
        audio.binding.text.setLineSpacing((TelePrefrences.readInt("lspace",1))!!.toFloat(),(TelePrefrences.readInt("lspace",1))!!.toFloat())
        TelePrefrences.writeint("lspace",lineSpacingBar.progress)
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

    }
}
