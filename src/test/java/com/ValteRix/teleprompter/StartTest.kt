package com.ValteRix.teleprompter

import android.Manifest
import android.content.Intent
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import com.ValteRix.teleprompter.ui.ScreenMain
import com.ValteRix.teleprompter.ui.ScreenSplash
import org.junit.Assert.assertEquals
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
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val splash = Robolectric.buildActivity(ScreenSplash::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ScreenMain::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(ScreenMain::class.java, next).setup().get()
        assertEquals(0, main.binding.pages.currentItem)
        assertTrue(File(main.getExternalFilesDir(""), "TelePrompter/Audio").isDirectory)
    }
}
