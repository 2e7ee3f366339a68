package com.teltator.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.teltator.link.R

/**
 * The constructor arguments are kept in the fragment's arguments, so the framework can recreate
 * this fragment after process death or a config change; the click listener is not kept.
 */
class PowerBottomModeDialogFragment() : BaseDialogFragment() {
    constructor(dataList: List<String>, title: String, currentSelectIndex: Int) : this() {
        arguments = Bundle().apply {
            putStringArrayList("dataList", ArrayList(dataList))
            putString("title", title)
            putInt("currentSelectIndex", currentSelectIndex)
        }
    }
    private val dataList: List<String> get() = requireArguments().getStringArrayList("dataList").orEmpty()
    private val title: String get() = requireArguments().getString("title").orEmpty()
    private val currentSelectIndex: Int get() = requireArguments().getInt("currentSelectIndex")
    private var currentSelectedItemPosition = 0
    private lateinit var itemViewList: MutableList<RelativeLayout>
    private var onPopupClickListener: OnPopupClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflating with a null parent drops the layout's root layout params, so the window size
        // comes from onStart.
        val rootView = inflater.inflate(R.layout.pop_network_configuration, null) as LinearLayout
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
        rootView.setPadding(0, 0, 0, 0)
        tvTitle.text = title
        addView(rootView)
        // The padding is cleared again after the rows are added, in case the inflated layout or a
        // row insertion set it.
        rootView.setPadding(0, 0, 0, 0)

        return rootView
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PairCustomDialogTheme)
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
        }
    }

    private fun addView(parentView: LinearLayout?) {
        itemViewList = ArrayList()
        for (i in 0 until dataList.size) {
            val tv = TextView(context)
            tv.text = dataList[i]
            tv.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_pairing_font_f1))
            // getDimension returns pixels, so dividing by density gives the scale-independent
            // value that textSize expects. This ignores the user's font scale.
            tv.textSize = requireContext().resources.getDimension(R.dimen.sp_16) / requireContext().resources.displayMetrics.density
            tv.gravity = Gravity.CENTER
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            tv.layoutParams = layoutParams

            val parent = RelativeLayout(context)
            // Only the row at currentSelectIndex gets the highlight colour. An index outside the
            // list highlights nothing.
            if (i == currentSelectIndex) {
                parent.setBackgroundColor(requireContext().getColor(R.color.color_pairing_t2))
            } else {
                parent.setBackgroundColor(requireContext().getColor(R.color.color_pairing_background_b3))
            }
            parent.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                requireContext().resources.getDimension(R.dimen.dp_65).toInt()
            )
            itemViewList.add(parent)
            // The row index is captured per iteration, so each row reports its own position. A
            // click does not dismiss the dialog or move the highlight.
            parent.setOnClickListener { onPopupClickListener?.onItemClick(i) }
            parent.addView(tv)
            parentView?.addView(parent)
        }
    }

    interface OnPopupClickListener {
        fun onItemClick(item: Int)
    }

    public fun setPopupClickListener(listener: OnPopupClickListener) {
        this.onPopupClickListener = listener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // This is the same guard as the other dialog, to avoid a double show or a commit after
        // state is saved.
        if (!isAdded && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }
}
