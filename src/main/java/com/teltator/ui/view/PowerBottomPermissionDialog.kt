/*
 * Shows a non-cancelable bottom sheet that lists permissions and offers continue and close
 * actions. newInstance packs the list and a navigation-bar flag into the fragment arguments, and
 * onCreateView unpacks them through initData before initViews builds the title, the list and the
 * two buttons. onStart then anchors the window to the bottom and picks its height from the list
 * size. The caller registers an OnBtnClickListener, which is kept only in a field, and each button
 * dismisses the dialog before reporting to it.
 */
package com.teltator.ui.view

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.base.utils.ScreenUtils
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.ext.adapter.PermissionItemAdapter
import com.teltator.ui.utils.SystemUtil

class PowerBottomPermissionDialog : BaseDialogFragment() {

    /**
     * Null until setOnBtnClickListener is called; the button handlers use a safe call, so with no
     * listener they only dismiss.
     */
    private var mListener: OnBtnClickListener? = null
    private var list: List<PermissionBean>? = null
    private var useImmerseNav = false

    companion object {
        @JvmStatic
        fun newInstance(
            list: ArrayList<PermissionBean>,
            useImmerseNav: Boolean = false
        ): PowerBottomPermissionDialog {
            val args = Bundle()
            // These keys must match the ones initData reads back.
            args.putParcelableArrayList("dataList", list)
            args.putBoolean("useImmerseNav", useImmerseNav)
            val fragment = PowerBottomPermissionDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs first because initViews reads useImmerseNav and list, which stay at their defaults
        // until the arguments are unpacked.
        initData()
        val view = inflater.inflate(R.layout.dialog_permission_hint, container, false)
        initViews(view)
        return view
    }

    private fun initViews(contentView: View) {
        if (useImmerseNav) {
            // Bottom padding equal to the virtual bar height keeps the last rows above the
            // navigation bar.
            contentView.setPadding(
                0,
                0,
                0,
                SystemUtil.getVirtualBarHeight(contentView.context)
            )
        }

        val tvTitle = contentView.findViewById<TextView>(R.id.tv_permission_title)

        val appName: String = if (context != null) {
            SystemUtil.getAppName(context!!)
        } else {
            ""
        }

        tvTitle.text = getString(R.string.string_pair_permission_title, appName)

        val rvPermission = contentView.findViewById<RecyclerView>(R.id.rv_permission)
        rvPermission.layoutManager = LinearLayoutManager(context)
        // The adapter gets its own mutable copy; a missing list gives it an empty one, so no rows
        // show.
        val adapter = PermissionItemAdapter(list?.toMutableList() ?: mutableListOf())
        rvPermission.adapter = adapter

        val tvNext = contentView.findViewById<TextView>(R.id.tv_permission_next)
        // Both buttons dismiss first and then notify, so the listener runs after the dismiss
        // request.
        tvNext.setOnClickListener {
            dismiss()
            mListener?.goContinue()
        }

        val ivClose = contentView.findViewById<ImageView>(R.id.iv_permission_cancel)
        ivClose.setOnClickListener {
            dismiss()
            mListener?.close()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getHeight())
                window.setGravity(Gravity.BOTTOM)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setDimAmount(0.6f)
                // Back presses and outside touches no longer close the dialog, leaving the two
                // buttons as the only way out.
                isCancelable = false
                window.setWindowAnimations(R.style.Pair_Dialog_Animation)
            }
        }
    }

    private fun initData() {
        arguments?.let {
            useImmerseNav = it.getBoolean("useImmerseNav")
            // API 33 and later use the typed lookup; older versions fall back to the untyped
            // overload.
            list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList("dataList", PermissionBean::class.java)
            else
                it.getParcelableArrayList("dataList")
        }
    }

    private fun getHeight(): Int {
        // A null list counts as zero items. Four or more rows cap the window at three quarters of
        // the screen, e.g. 2400 px gives 1800 px; fewer rows let it wrap its content.
        return if ((list?.size ?: 0) >= 4) {
            ScreenUtils.getScreenHeight(requireContext()) * 3 / 4
        } else {
            WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mListener = listener
    }

    interface OnBtnClickListener {
        fun close()
        fun goContinue()
    }
}
