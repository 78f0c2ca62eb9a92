/*
 * Immutable record of a Uri, a video flag and a Long date; data-class equality compares all three.
 */
package com.ValteRix.teleprompter.models

import android.net.Uri

data class Media(val uri: Uri, val isVideo: Boolean, val date: Long)
