/*
 * Shows the usage layout with AdScreen's ads; the back icon calls onBackPressed, so with ads on,
 * leaving goes through the interstitial.
 */
package com.ValteRix.teleprompter.ui

import android.os.Bundle
import com.ValteRix.teleprompter.databinding.ScreenuseBinding

/**
 * How to use the app; back closes it.
 */
class ScreenUse : AdScreen() {
    val binding by lazy { ScreenuseBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showAds(binding.adstxt, binding.adViewContainer)
        binding.back.setOnClickListener { onBackPressed() }
    }
}
