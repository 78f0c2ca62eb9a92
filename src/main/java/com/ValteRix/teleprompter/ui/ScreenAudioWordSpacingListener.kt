/*
 * Turns the word-spacing bar's integer progress into a letter-spacing string and applies it.
 * Progress 0 to 9 is stored under "wspace" as "0.0" to "0.9", then read back and parsed, so the
 * text view receives whatever value is stored.
 */
package com.ValteRix.teleprompter.ui

import com.ValteRix.teleprompter.utils.TelePrefrences
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ScreenAudioWordSpacingListener(private val wordSpacingBar: IndicatorSeekBar, private val audio: ScreenAudio) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // Progress outside 0 to 9 writes nothing and leaves the previously stored value in effect;
        // for example, progress 10 keeps whatever the last step saved.
        if (wordSpacingBar.getProgress()==0){
            TelePrefrences.write("wspace","0.0")
        }else
            if (wordSpacingBar.getProgress()==1){
                TelePrefrences.write("wspace","0.1")
            }else if (wordSpacingBar.getProgress()==2){
                TelePrefrences.write("wspace","0.2")
            }else if (wordSpacingBar.getProgress()==3){
                TelePrefrences.write("wspace","0.3")
            }else if (wordSpacingBar.getProgress()==4){
                TelePrefrences.write("wspace","0.4")
            }else if (wordSpacingBar.getProgress()==5){
                TelePrefrences.write("wspace","0.5")
            }else if (wordSpacingBar.getProgress()==6){
                TelePrefrences.write("wspace","0.6")
            }else if (wordSpacingBar.getProgress()==7){
                TelePrefrences.write("wspace","0.7")
            }else if (wordSpacingBar.getProgress()==8){
                TelePrefrences.write("wspace","0.8")
            }else if (wordSpacingBar.getProgress()==9){
                TelePrefrences.write("wspace","0.9")
            }

        // Letter spacing is in ems, so progress 3 gives 0.3 em between letters; the "0.1" default
        // applies only if nothing was ever stored.
        audio.binding.text.setLetterSpacing(TelePrefrences.read("wspace","0.1")!!.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

    }
}
