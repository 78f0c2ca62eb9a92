package com.ValteRix.teleprompter

import com.ValteRix.teleprompter.db.DbProcess
import com.ValteRix.teleprompter.peref.SubscribePerf
import com.ValteRix.teleprompter.utils.TelePrefrences

/**
 * The app keeps its database and preferences in process-wide singletons; each Robolectric test has
 * a new application, so they are cleared before it.
 */
fun resetAppState() {
    for (owner in listOf(DbProcess::class.java, TelePrefrences::class.java, SubscribePerf::class.java)) {
        for (name in listOf("instance", "SharePrefrences")) {
            val field = runCatching { owner.getDeclaredField(name) }.getOrNull() ?: continue
            field.isAccessible = true
            field.set(null, null)
        }
    }
}
