/*
 * Timer task that adds 5 to the activity's elapsed counter and pushes the recorder's peak
 * amplitude since the previous call to the level view.
 */
package com.ValteRix.teleprompter.ui

import java.util.TimerTask

class ScreenAudioRecordTask(private val audio: ScreenAudio) : TimerTask() {
    override fun run() {
        audio.mElapsedMillis += 5
        audio.binding.audioRecordView.update(audio.mediaRecorder!!.maxAmplitude)
    }
}
