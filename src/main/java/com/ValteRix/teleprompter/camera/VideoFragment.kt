package com.ValteRix.teleprompter.camera

import android.os.CountDownTimer

/**
 * Top-level, so one timer is shared process-wide and is null until assigned.
 */
var countDownTimer: CountDownTimer? = null
