package com.teltator.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels between the rows of a list: above every row but the first.
 */
class PairSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A row that is being removed reports NO_POSITION (-1), not 0, so it still gets the space.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) 0 else space
    }
}
