package com.ValteRix.teleprompter.ui

import android.os.CountDownTimer

/**
 * Shared at file level, so using it before assignment throws UninitializedPropertyAccessException.
 */
lateinit var countDownTimer: CountDownTimer
