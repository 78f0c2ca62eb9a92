package com.ValteRix.teleprompter.utils

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView

/**
 * Teleprompter text: scroll() runs the whole text through the view at the set speed, in pixels per
 * second, from below the bottom edge until its last line has left the top; a single-line text
 * runs from the right edge out through the left one instead. At the end it stops, or starts again
 * while continuousScrolling is on. scroller.abortAnimation() stops it.
 */
class ScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    val scroller = Scroller(context, LinearInterpolator())
    var continuousScrolling = false
    private var speed = 20f

    fun setSpeed(speed: Float) {
        this.speed = speed
    }

    fun scroll() {
        val horizontal = maxLines == 1
        val textLength = if (horizontal) paint.measureText(text.toString()).toInt()
        else layout?.height ?: (lineHeight * lineCount)
        val start = if (horizontal) -width else -height
        val distance = textLength - start
        val duration = (distance * 1000 / speed.coerceAtLeast(1f)).toInt()
        if (horizontal) scroller.startScroll(start, 0, distance, 0, duration)
        else scroller.startScroll(0, start, 0, distance, duration)
        scrollTo(scroller.startX, scroller.startY)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        // computeScrollOffset is true up to and including the frame that ends the run; after
        // abortAnimation it is false, so an aborted run is not started again.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            if (scroller.isFinished) {
                if (continuousScrolling) scroll()
            } else {
                postInvalidateOnAnimation()
            }
        }
    }
}
