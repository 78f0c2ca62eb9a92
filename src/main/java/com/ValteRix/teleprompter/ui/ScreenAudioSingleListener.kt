/*
 * When checked, stores "repeat" under "repeat", unchecks the paired box and turns continuous
 * scrolling on. ScreenAudio treats any value other than "single" as continuous; unchecking does
 * nothing.
 */
package com.ValteRix.teleprompter.ui

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import com.ValteRix.teleprompter.utils.TelePrefrences

class ScreenAudioSingleListener(private val singleBox: CheckBox, private val audio: ScreenAudio) : OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {

            TelePrefrences.write("repeat", "repeat")
            singleBox.setChecked(false)
            audio.binding.text.continuousScrolling = true
        }
    }
}
