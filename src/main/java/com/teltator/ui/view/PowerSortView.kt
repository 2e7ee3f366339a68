/*
 * Shows three numbered step markers and highlights one of them. The starting index comes from the
 * currentIndex XML attribute and defaults to 0. setCurrentIndex resets every marker to the
 * unsorted background and neutral text colour, then marks only the one at the given index. Any
 * index other than 0, 1 or 2 leaves all three unmarked.
 */
package com.teltator.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.teltator.link.R

class PowerSortView : LinearLayout {
    /**
     * Holds only the value read from XML for the first setCurrentIndex call; later calls don't
     * update it.
     */
    private var currentIndex = 0
    private lateinit var flFirst: FrameLayout
    private lateinit var flSecond: FrameLayout
    private lateinit var flThird: FrameLayout
    private lateinit var tvFirst: TextView
    private lateinit var tvSecond: TextView
    private lateinit var tvThird: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The attribute is read before inflation; the TypedArray is recycled in finally so it is
        // released even if reading throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PowerSortView)
        try {
            currentIndex = typedArray.getInt(R.styleable.PowerSortView_currentIndex, 0)
        } finally {
            typedArray.recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.view_pairing_sort, this, true)
        flFirst = findViewById(R.id.fl_sort_first)
        flSecond = findViewById(R.id.fl_sort_second)
        flThird = findViewById(R.id.fl_sort_third)
        tvFirst = findViewById(R.id.tv_sort_first)
        tvSecond = findViewById(R.id.tv_sort_second)
        tvThird = findViewById(R.id.tv_sort_third)
        // Must follow the findViewById calls, since setCurrentIndex touches the lateinit fields
        // and would throw if they were unset.
        setCurrentIndex(currentIndex)
    }

    fun setCurrentIndex(index: Int) {
        // Resetting all three first means a previous highlight never lingers when the index moves,
        // e.g. from 0 to 2.
        flFirst.setBackground(resources.getDrawable(R.drawable.bg_pairing_unsorted))
        flSecond.setBackground(resources.getDrawable(R.drawable.bg_pairing_unsorted))
        flThird.setBackground(resources.getDrawable(R.drawable.bg_pairing_unsorted))
        tvFirst.setTextColor(resources.getColor(R.color.color_pairing_neutral_n1))
        tvSecond.setTextColor(resources.getColor(R.color.color_pairing_neutral_n1))
        tvThird.setTextColor(resources.getColor(R.color.color_pairing_neutral_n1))
        if (index == 0) {
            flFirst.setBackground(resources.getDrawable(R.drawable.bg_pairing_sorted))
            tvFirst.setTextColor(resources.getColor(R.color.color_pairing_background_b2_text))
        } else if (index == 1) {
            flSecond.setBackground(resources.getDrawable(R.drawable.bg_pairing_sorted))
            tvSecond.setTextColor(resources.getColor(R.color.color_pairing_background_b2_text))
        } else if (index == 2) {
            flThird.setBackground(resources.getDrawable(R.drawable.bg_pairing_sorted))
            tvThird.setTextColor(resources.getColor(R.color.color_pairing_background_b2_text))
        }
    }
}
