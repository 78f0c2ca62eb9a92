/*
 * Per-second clock: each tick adds one to the activity's second counter and redraws the label
 * through recorderTime, which applies the carries.
 */
package com.ValteRix.teleprompter.ui

import android.os.CountDownTimer

class ScreenAudioTimer(private val audio: ScreenAudio) : CountDownTimer(Long.MAX_VALUE, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        audio.second++
        audio.binding.timing.text = audio.recorderTime()
    }

    override fun onFinish() {}
}
