/*
 * When its box becomes checked, stores "vertical" under the "type" preference and unchecks the box
 * it was given; unchecking does nothing. Any type other than "horizontal" lets ScreenAudio wrap
 * the prompter text.
 */
package com.ValteRix.teleprompter.ui

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import com.ValteRix.teleprompter.utils.TelePrefrences

class ScreenAudioHorizontalListener(private val horizontalBox: CheckBox) : OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {

            TelePrefrences.write("type", "vertical")
            horizontalBox.setChecked(false)
        }
    }
}
