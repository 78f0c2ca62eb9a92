package com.ValteRix.teleprompter.ui

/**
 * Process-wide mutable value; it stays null until something assigns it.
 */
var name: String? = null
