/*
 * Returns a newly inflated AudiorecordingBinding, built from the given activity's layout inflater,
 * each time it is invoked.
 */
package com.ValteRix.teleprompter.ui

import com.ValteRix.teleprompter.databinding.AudiorecordingBinding

private class ScreenAudioBindingInflater(private val audio: ScreenAudio) :
    Function0<AudiorecordingBinding> {
    override fun invoke(): AudiorecordingBinding {
        return AudiorecordingBinding.inflate(audio.getLayoutInflater())
    }
}
