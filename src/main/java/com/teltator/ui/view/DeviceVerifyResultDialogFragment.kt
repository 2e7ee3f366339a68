package com.teltator.ui.view

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.teltator.link.R
import com.teltator.ui.base.utils.ScreenUtils
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.utils.PairDeviceIconModel
import com.teltator.ui.utils.SystemUtil

/**
 * Bottom sheet showing the verified device's serial number, its pairing channels and its icon; it
 * can only be closed through its buttons, because onStart turns cancelling off.
 */
class DeviceVerifyResultDialogFragment : DialogFragment() ,View.OnClickListener{
    private var sn: String? = ""
    private var deviceModel: DeviceModel? = null
    private var useImmerseNav: Boolean = false
    /**
     * The default no-op means a click before the setter is called still dismisses and does not
     * crash.
     */
    private var bindFunction : ()-> Unit = {}
    private var dismissFunction : ()-> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments have to be read before the views are built, because initViews depends on sn,
        // deviceModel and useImmerseNav.
        initData()
        val rootView =
            inflater.inflate(R.layout.dialog_device_verify_result, container, false)
        initViews(rootView)
        return rootView
    }

    private fun initViews(rootView: View) {
        if (useImmerseNav){
            // Bottom padding equal to the virtual bar height keeps the buttons above the
            // navigation bar when the window draws behind it.
            rootView.setPadding(0, 0, 0, SystemUtil.getVirtualBarHeight(rootView.context))
        }
        val tvRegistrationNumber: TextView = rootView.findViewById(R.id.tv_registration_number)
        val ivCancel: ImageView = rootView.findViewById(R.id.iv_cancel)
        val ivWifiSign: ImageView = rootView.findViewById(R.id.iv_wifi_sign)
        val iv4gSign: ImageView = rootView.findViewById(R.id.iv_4g_sign)
        val ivLanSign: ImageView = rootView.findViewById(R.id.iv_lan_sign)
        val viewSeparateWifi4g: View = rootView.findViewById(R.id.view_separate_wifi_4g)
        val viewSeparate4gLan: View = rootView.findViewById(R.id.view_separate_4g_lan)
        val llDevicePairType : LinearLayoutCompat= rootView.findViewById(R.id.ll_device_pair_type)
        val ivDeviceType : ImageView = rootView.findViewById(R.id.iv_device_type)
        val tvNext : TextView = rootView.findViewById(R.id.tv_next)
        // Each capability shows only its own sign icons, and separators only between visible
        // signs. A null model or an unlisted capability hides the whole row.
        when (deviceModel?.pairConfigCap) {
            PairConfigCap.WIFI -> {
                ivWifiSign.visibility = View.VISIBLE
            }
            PairConfigCap.LAN -> {
                ivLanSign.visibility = View.VISIBLE
            }
            PairConfigCap.FOUR_GENERATION -> {
                iv4gSign.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G -> {
                ivWifiSign.visibility = View.VISIBLE
                iv4gSign.visibility = View.VISIBLE
                viewSeparateWifi4g.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_LAN ->{
                ivWifiSign.visibility = View.VISIBLE
                ivLanSign.visibility = View.VISIBLE
                // WIFI_LAN reuses the wifi/4g separator and leaves the 4g/LAN separator hidden, so
                // only one divider appears between the two signs.
                viewSeparateWifi4g.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G_LAN -> {
                ivWifiSign.visibility = View.VISIBLE
                iv4gSign.visibility = View.VISIBLE
                ivLanSign.visibility = View.VISIBLE
                viewSeparateWifi4g.visibility = View.VISIBLE
                viewSeparate4gLan.visibility = View.VISIBLE
            }
            else -> llDevicePairType.visibility = View.GONE
        }
        tvRegistrationNumber.text = sn
        ivCancel.setOnClickListener(this)
        tvNext.setOnClickListener(this)
        initImage(ivDeviceType,deviceModel?.deviceType)
    }
    private fun initImage(imageView : ImageView ,deviceType: DeviceType?){
        // A missing device type falls back to the UNKNOWN image.
        val deviceImageRes : Int = PairDeviceIconModel.getDeviceVerifyResultImageResource(deviceType ?: DeviceType.UNKNOWN)
        imageView.setImageResource(deviceImageRes)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The height is three quarters of the screen, for example 2400 px gives 1800 px. The
            // window has to exist, which is why this runs in onStart and not in onCreateView.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(requireContext()) * 3 / 4)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            // This sets the fragment's isCancelable, not a window property. Back presses and
            // outside touches then do not dismiss, so dismissFunction only runs from the cancel
            // icon.
            isCancelable = false
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skipping the call when already added or after state is saved avoids a duplicate dialog
        // and the IllegalStateException from committing after onSaveInstanceState.
        if (!isAdded && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }
    fun setBindFunction(bindRegisterNumber: () -> Unit) {
        this.bindFunction = bindRegisterNumber
    }

    fun setDismissFunction(dismiss: () -> Unit) {
        this.dismissFunction = dismiss
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_next -> {
                // The callback runs before dismiss(), so it still sees the fragment attached.
                bindFunction.invoke()
                dismiss()

            }
            R.id.iv_cancel -> {
                dismissFunction.invoke()
                dismiss()
            }
        }
    }

    private fun initData(){
         arguments?.let {
             sn = it.getString("sn")
             // From API 33 the typed getSerializable overload is used, and older releases need the
             // deprecated untyped call plus a cast.
             deviceModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
             it.getSerializable("deviceModel", DeviceModel::class.java)
             }else{
                 @Suppress("DEPRECATION")
                 it.getSerializable("deviceModel") as DeviceModel
             }
             useImmerseNav = it.getBoolean("useImmerseNav")
         }
    }


    companion object {
        @JvmStatic
        fun newInstance(sn:String, deviceModel: DeviceModel,useImmerseNav: Boolean = false) : DeviceVerifyResultDialogFragment {
            val bundle = Bundle().apply {
                putString("sn", sn)
                putSerializable("deviceModel", deviceModel)
                putBoolean("useImmerseNav",useImmerseNav)
            }
            val fragment = DeviceVerifyResultDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
