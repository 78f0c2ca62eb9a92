/*
 * When its box becomes checked, stores "horizontal" under the "type" preference, which ScreenAudio
 * reads to put the prompter on one line, and unchecks the box it was given; unchecking does
 * nothing.
 */
package com.ValteRix.teleprompter.ui

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import com.ValteRix.teleprompter.utils.TelePrefrences

class ScreenAudioVerticalListener(private val verticalBox: CheckBox) : OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {

            TelePrefrences.write("type", "horizontal")
            verticalBox.setChecked(false)
        }
    }
}
