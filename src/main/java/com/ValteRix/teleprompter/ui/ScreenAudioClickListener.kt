/*
 * Click listener for the settings dialog's two tabs. It hands the clicked view and its stored
 * views to ScreenAudio.handleClick, which selects the first tab only when that tab was clicked and
 * otherwise selects the second.
 */
package com.ValteRix.teleprompter.ui

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

class ScreenAudioClickListener(
    private val firstText: TextView,
    private val audio: Context,
    private val secondText: TextView,
    private val firstLayout: RelativeLayout,
    private val secondLayout: RelativeLayout
) : View.OnClickListener {
    override fun onClick(view: View) {
        ScreenAudio.handleClick(
            firstText,
            audio,
            secondText,
            firstLayout,
            secondLayout,
            view
        )
    }
}
