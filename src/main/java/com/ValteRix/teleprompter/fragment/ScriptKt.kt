/*
 * Declares two private argument keys; JvmName names this file's class ScriptKt.
 */
@file:JvmName("ScriptKt")

package com.ValteRix.teleprompter.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
