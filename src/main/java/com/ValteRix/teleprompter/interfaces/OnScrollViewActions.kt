/*
 * Callback contract through which an implementer receives one integer timeSpeed value.
 */
package com.ValteRix.teleprompter.interfaces

interface OnScrollViewActions {

    fun action(timeSpeed: Int)

}
