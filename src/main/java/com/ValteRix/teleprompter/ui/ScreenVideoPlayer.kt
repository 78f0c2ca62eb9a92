/*
 * A new ExoPlayer is built in each onStart and released in onStop, so returning to the screen
 * plays the file again from its start. Ads are set up once in onCreate through AdScreen.
 */
package com.ValteRix.teleprompter.ui

import android.net.Uri
import android.os.Bundle
import com.ValteRix.teleprompter.databinding.ScreenvideoplayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import java.io.File

/**
 * Plays the recording at the "path" extra, video or audio; the player is released when the
 * screen stops.
 */
class ScreenVideoPlayer : AdScreen() {
    val binding by lazy { ScreenvideoplayerBinding.inflate(layoutInflater) }
    var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showAds(binding.adstxt, binding.adViewContainer)
    }

    override fun onStart() {
        super.onStart()
        // Without a "path" extra no player is built, and onStop's null-safe release then has
        // nothing to free.
        val path = intent.getStringExtra("path") ?: return
        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        player!!.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        player!!.prepare()
        player!!.playWhenReady = true
    }

    override fun onStop() {
        // The view is detached before release so it does not keep the released player.
        binding.playerView.player = null
        player?.release()
        player = null
        super.onStop()
    }
}
