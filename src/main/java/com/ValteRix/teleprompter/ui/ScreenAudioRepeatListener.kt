/*
 * When checked, stores "single" under "repeat", unchecks the paired box and turns continuous
 * scrolling off. The paired box's listener then gets an unchecked call, which does nothing, so the
 * two cannot loop.
 */
package com.ValteRix.teleprompter.ui

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import com.ValteRix.teleprompter.utils.TelePrefrences

class ScreenAudioRepeatListener(private val repeatBox: CheckBox, private val audio: ScreenAudio) : OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {

            TelePrefrences.write("repeat", "single")
            repeatBox.setChecked(false)
            audio.binding.text.continuousScrolling = false
        }
    }
}
