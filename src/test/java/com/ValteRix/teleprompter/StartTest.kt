/*
 * Drives the launch flow: the splash screen either forwards to the main screen at once when
 * microphone and camera permissions are already held, or waits for its permission button and the
 * permission result. Singletons left by earlier tests are cleared before each test. The first test
 * follows the intent the splash started into the main screen and checks its first page and the
 * audio folder it creates.
 */
package com.ValteRix.teleprompter

import android.Manifest
import org.robolectric.RuntimeEnvironment
import com.ValteRix.teleprompter.ui.ScreenMain
import com.ValteRix.teleprompter.ui.ScreenSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun reset() = resetAppState()

    @Test
    fun launcherWithPermissionsOpensMainOnHomeAndMakesFolders() {
        // Granting on the application before the splash is built means the splash finds both
        // permissions held during setup.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val splash = Robolectric.buildActivity(ScreenSplash::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ScreenMain::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Building from next hands the main screen the exact intent the splash started.
        val main = Robolectric.buildActivity(ScreenMain::class.java, next).setup().get()
        assertEquals(0, main.binding.pages.currentItem)
        assertTrue(File(main.getExternalFilesDir(""), "TelePrompter/Audio").isDirectory)
    }

    @Test
    fun permissionButtonAsksAndOpensMainOnceGranted() {
        val splash = Robolectric.buildActivity(ScreenSplash::class.java).setup().get()
        assertNull(shadowOf(splash).nextStartedActivity)
        splash.binding.permission.performClick()
        val request = shadowOf(splash).lastRequestedPermission
        // Taking the dialog's start off the queue leaves the later assertNull to see only screens
        // started after it.
        shadowOf(splash).nextStartedActivity // the system's permission dialog
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // -1 is PERMISSION_DENIED and 0 PERMISSION_GRANTED; a denial must leave the splash where
        // it is.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        assertNull(shadowOf(splash).nextStartedActivity)
        // The grant comes before the granted result, so the activity's own permission state agrees
        // with the result it receives.
        shadowOf(splash).grantPermissions(*request.requestedPermissions)
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals(ScreenMain::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
