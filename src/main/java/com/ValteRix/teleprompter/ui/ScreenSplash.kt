/*
 * Checks both runtime permissions in onCreate and again when the permission result arrives; either
 * check that passes starts ScreenMain.
 */
package com.ValteRix.teleprompter.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ValteRix.teleprompter.databinding.ScreensplashBinding

/**
 * Launcher: opens ScreenMain at once when the microphone and camera may be used; otherwise its
 * permission button asks for both, and ScreenMain opens once they are granted.
 */
class ScreenSplash : AppCompatActivity() {

    val binding by lazy { ScreensplashBinding.inflate(layoutInflater) }
    private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (granted()) {
            openMain()
        }
        binding.permission.setOnClickListener {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A result with another request code, or with either permission denied, leaves this screen
        // open so the button can ask again.
        if (requestCode == REQUEST_PERMISSIONS && granted()) {
            openMain()
        }
    }

    /**
     * Reads the current grant state rather than grantResults, so both permissions must be held;
     * the camera alone is not enough.
     */
    private fun granted() = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun openMain() {
        startActivity(Intent(this, ScreenMain::class.java))
        // Finishing removes the splash, so back from ScreenMain does not return here.
        finish()
    }

    companion object {
        private const val REQUEST_PERMISSIONS = 1
    }
}
