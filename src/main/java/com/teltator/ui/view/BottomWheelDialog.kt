package com.teltator.ui.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.teltator.link.R
import com.teltator.ui.databinding.ViewDialogWheelBinding
import com.teltator.ui.ext.adapter.ArrayWheelAdapter

/**
 * Bottom dialog that picks one string from a wheel. The left button reports cancel and the right
 * one the string in the middle of the wheel; the listener decides whether to dismiss.
 */
class BottomWheelDialog(context: Context, data: List<String>) : Dialog(context, R.style.PairCustomDialogTheme) {

    var wheelDialogListener: OnWheelDialogListener? = null

    /**
     * Declared above init, so binding and adapter are initialised before init uses them.
     */
    private val binding = ViewDialogWheelBinding.inflate(LayoutInflater.from(context))
    private val adapter = ArrayWheelAdapter(data)

    init {
        setContentView(binding.root)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.Pair_Dialog_Animation)
        }
        binding.WheelViewDialog.setAdapter(adapter)
        // Cancel does not dismiss by itself; the listener has to.
        binding.tvWheelDialogLeft.setOnClickListener {
            wheelDialogListener?.onClickCancel()
        }
        // An empty list has nothing to pick, so OK reports nothing.
        binding.tvWheelDialogRight.setOnClickListener {
            adapter.getItem(binding.WheelViewDialog.currentItem)?.let { wheelDialogListener?.onClickOk(it) }
        }
    }

    /**
     * Replaces the strings and turns the wheel back to the first one.
     */
    fun setShowData(data: List<String>) {
        adapter.setItems(data)
        // Setting the adapter again turns the wheel back to row 0 and redraws; setItems alone
        // would do neither.
        binding.WheelViewDialog.setAdapter(adapter)
    }

    interface OnWheelDialogListener {
        fun onClickCancel()
        fun onClickOk(value: String)
    }
}
