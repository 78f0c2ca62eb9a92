package com.ValteRix.teleprompter.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ValteRix.teleprompter.databinding.ScreenrecordingBinding

/**
 * Video recording: the layout's fragmentNavHost holds camera.VideoFragment, which reads this
 * screen's extras type, s_id, title and script.
 */
class ScreenRecording : AppCompatActivity() {
    val binding by lazy { ScreenrecordingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
