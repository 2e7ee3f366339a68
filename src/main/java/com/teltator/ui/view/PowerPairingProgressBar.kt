/*
 * Draws a partial ring whose stroke fades along a radial gradient and keeps it spinning. The init
 * block sets up the stroke paint and starts the rotation animation. onDraw rebuilds the arc path
 * and the gradient from the current size on every frame.
 */
package com.teltator.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.teltator.link.R
import com.teltator.ui.base.utils.UIUtils
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class PowerPairingProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()

    private val paintBackground = Paint()
    private val path = Path()

    /**
     * Not the drawn sweep: the arc covers 360 minus this, 130 degrees, and this value also shifts
     * where the arc starts.
     */
    private var sweepAngle = 230F

    init {
        paint.apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.dp_2)
        }
        // Rotates the whole view one turn every 3 s without end, starting as soon as it is
        // constructed; it pauses while the view is detached.
        val animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
        animator.apply {
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            duration = 3000
        }
        animator.start()
        UIUtils.pauseWhileDetached(this, animator)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2
        val cy = height / 2
        // Pulls the circle in by 1 dp, half the 2 dp stroke, so the stroke stays inside the view.
        // E.g. for 200 x 100 px, cx = 100, cy = 50 and radius = 50 px minus 1 dp.
        val radius = min(cx, cy) - resources.getDimension(R.dimen.dp_1)
        // Without the reset, each frame would add another arc to the shared path.
        path.reset()
        // -90 + 230 = 140 degrees, measured clockwise from the positive x axis, so the arc runs
        // from 140 to 270 degrees, the top of the circle.
        val startAngle = -90 + sweepAngle

        val gradientColors = intArrayOf(
            resources.getColor(R.color.color_pairing_background_b2),
            resources.getColor(R.color.color_pairing_font_f1)
        )
        // The gradient is centred on the start point of the arc
        val startX = cx + radius * cos(Math.toRadians(startAngle.toDouble()))
        val startY = cy + radius * sin(Math.toRadians(startAngle.toDouble()))
        val gradient: Shader = RadialGradient(
            startX.toFloat(),
            startY.toFloat(),
            radius.toFloat(),
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        path.addArc(
            cx - radius.toFloat(), cy - radius.toFloat(),
            cx + radius.toFloat(), cy + radius.toFloat(),
            startAngle.toFloat(), (360 - sweepAngle).toFloat()
        )
        canvas.drawPath(path, paint)
    }
}
