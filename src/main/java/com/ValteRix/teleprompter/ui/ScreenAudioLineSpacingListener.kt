package com.ValteRix.teleprompter.ui

import com.ValteRix.teleprompter.utils.TelePrefrences
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ScreenAudioLineSpacingListener(private val audio: ScreenAudio, private val lineSpacingBar: IndicatorSeekBar) : OnSeekChangeListener {
    /**
     * The bar's progress is saved under "lspace", then that stored integer is passed as both the
     * extra spacing and the multiplier.
     */
    override fun onSeeking(seekParams: SeekParams?) {
        TelePrefrences.writeint("lspace",lineSpacingBar.progress)
        audio.binding.text.setLineSpacing((TelePrefrences.readInt("lspace",1))!!.toFloat(),(TelePrefrences.readInt("lspace",1))!!.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

    }
}
