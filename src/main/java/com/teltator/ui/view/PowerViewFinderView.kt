/*
 * Subclasses the scanner library's ViewfinderView, adding nothing, so it behaves exactly like its
 * parent.
 */
package com.teltator.ui.view

import android.content.Context
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView

class PowerViewFinderView(context: Context?, attrs: AttributeSet?) :
    ViewfinderView(context, attrs) {
}
