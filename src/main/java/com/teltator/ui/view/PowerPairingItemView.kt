/*
 * Compound view for one pairing step: a device image, a progress ring and three dots. Every
 * constructor funnels into the three-argument one, which inflates the layout into this view and
 * starts with the ring hidden and the dots shown. The setters look their child views up again on
 * every call and change only the image, the visibility or the background.
 */
package com.teltator.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.teltator.link.R

class PowerPairingItemView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the children become this view's own and findViewById on it
        // finds them.
        LayoutInflater.from(context).inflate(R.layout.view_power_pairing_item, this, true)
        setProgressVisible(INVISIBLE)
        setTransitionVisible(VISIBLE)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        val ivDeviceConnect = findViewById<ImageView>(R.id.iv_device_connect)
        ivDeviceConnect.setImageResource(resId)
    }

    fun setProgressVisible(visible: Int) {
        findViewById<PowerPairingProgressBar>(R.id.pb_device_connect).visibility = visible
    }

    fun setTransitionColor(color: Drawable) {
        findViewById<RelativeLayout>(R.id.rl_point_1).background = color
        findViewById<RelativeLayout>(R.id.rl_point_2).background = color
        findViewById<RelativeLayout>(R.id.rl_point_3).background = color
    }

    fun setTransitionVisible(visible: Int) {
        findViewById<RelativeLayout>(R.id.rl_point_1).visibility = visible
        findViewById<RelativeLayout>(R.id.rl_point_2).visibility = visible
        findViewById<RelativeLayout>(R.id.rl_point_3).visibility = visible
    }
}
