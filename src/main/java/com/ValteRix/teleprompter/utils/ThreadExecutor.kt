/*
 * Runs each submitted Runnable by posting it to the given Handler's thread.
 */
package com.ValteRix.teleprompter.utils

import android.os.Handler

import java.util.concurrent.Executor

open class ThreadExecutor(protected val handler: Handler) : Executor {
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }

}
