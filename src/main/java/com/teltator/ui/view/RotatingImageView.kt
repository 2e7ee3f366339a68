package com.teltator.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.teltator.ui.base.utils.UIUtils

/**
 * Starts spinning as soon as it is constructed, including inflation from XML, and never stops on
 * its own; it pauses while the view is detached.
 */
class RotatingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        startRotation()
    }

    private fun startRotation() {
        // A linear interpolator with RESTART turns each 2000ms 0–360 turn into continuous, evenly
        // paced rotation.
        val animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        animator.start()
        UIUtils.pauseWhileDetached(this, animator)
    }
}
