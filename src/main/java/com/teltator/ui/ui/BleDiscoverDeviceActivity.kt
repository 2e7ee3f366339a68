/*
 * Lists BLE devices for the user to choose from during pairing. The list starts from the array
 * passed under "BLE_HAS_SCANNED_DEVICE", and later results from a WifiSnStatusPresenter are added
 * through the IWifiSnStatusView callbacks, skipping any whose sn is already shown. The adapter
 * wraps mBleDeviceList itself, so each add followed by notifyDataSetChanged redraws the list.
 * Scanning follows the screen's visibility: initData starts it, onPause stops it, and onResume
 * starts it again. Tapping an entry opens ConfigurationActivity with a PairDeviceInfo built from
 * that device, then finishes the collected activities.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltator.ble.bean.PowerScanDevice
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.utils.ScreenUtils
import com.teltator.ui.databinding.ActivityBleDiscoverDeviceBinding
import com.teltator.ui.ext.adapter.BleDiscoverDeviceAdapter
import com.teltator.ui.interfaces.IWifiSnStatusView
import com.teltator.ui.presenter.WifiSnStatusPresenter
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.PairSpaceItemDecoration
import com.teltator.ui.view.PowerFindDevicePromptDialog

class BleDiscoverDeviceActivity : BasePowerActivity<ActivityBleDiscoverDeviceBinding>(R.layout.activity_ble_discover_device),
    IWifiSnStatusView {

    /**
     * The adapter reads this list directly; items are only appended here, so earlier positions
     * keep pointing at the same device.
     */
    private val mBleDeviceList = arrayListOf<PowerScanDevice>()
    private var mTempBleList = arrayListOf<PowerScanDevice>()
    private var mWifiSnStatusPresenter: WifiSnStatusPresenter? = null
    private var mPromptDialog: PowerFindDevicePromptDialog? = null
    private var mBleDiscoverAdapter: BleDiscoverDeviceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {


        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.ivQuestionMask.setOnClickListener {
            showFindDevice()
        }

        // The callback receives a position; a position at or past the list size is ignored.
        mBleDiscoverAdapter = BleDiscoverDeviceAdapter(mBleDeviceList) {
            if (it < mBleDeviceList.size) {
                navigateToConfigPage(mBleDeviceList[it])
            }
        }

        // A 10 dp gap between items, converted to pixels for this screen's density.
        viewBinding.rvDiscover.addItemDecoration(PairSpaceItemDecoration(ScreenUtils.dpToPx(this, 10F)))
        viewBinding.rvDiscover.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.rvDiscover.adapter = mBleDiscoverAdapter

    }

    override fun initData() {

        // API 33 and later use the typed getSerializableExtra overload; older versions use the
        // untyped one. The extra is required: a missing value cannot be cast to the non-null array
        // type and throws.
        val bleDeviceArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "BLE_HAS_SCANNED_DEVICE",
                Array<PowerScanDevice>::class.java
            ) as Array<PowerScanDevice>
        } else {
            intent.getSerializableExtra("BLE_HAS_SCANNED_DEVICE") as Array<PowerScanDevice>
        }

        // mTempBleList keeps only the devices passed in; mBleDeviceList also gets later scan results.
        mTempBleList.clear()
        bleDeviceArray.forEach {
            mTempBleList.add(it)
            mBleDeviceList.add(it)
        }
        mBleDiscoverAdapter?.notifyDataSetChanged()


        // This startScan runs on the presenter, not on the empty override below.
        mWifiSnStatusPresenter = WifiSnStatusPresenter(this).apply {
            startScan()
        }
    }

    override fun getBinding(): ActivityBleDiscoverDeviceBinding {
        return ActivityBleDiscoverDeviceBinding.inflate(layoutInflater)
    }

    /**
     * Left empty; scanning is started and stopped on the presenter instead.
     */
    override fun startScan() {

    }

    override fun scanResult(device: PowerScanDevice) {
        // A result whose sn is already listed is skipped; TextUtils.equals treats two null sns as
        // equal.
        if (isContainDevice(device))
            return
        mBleDeviceList.add(device)
        mBleDiscoverAdapter?.notifyDataSetChanged()
    }

    /**
     * A timeout leaves the list as it is.
     */
    override fun scanTimeout() {

    }

    /**
     * 当前 [device] 是否已经列表里
     *
     */
    private fun isContainDevice(device: PowerScanDevice): Boolean {
        // A linear search over every listed device, including those passed in at start. The
        // passed-in devices are added without this check, so duplicates among them stay.
        for (scanDevice in mBleDeviceList) {
            if (TextUtils.equals(scanDevice.sn, device.sn)) {
                return true
            }
        }
        return false
    }

    private fun navigateToConfigPage(powerScanDevice: PowerScanDevice) {
        // The device type is mapped from the BLE type; the communication and config capabilities
        // are the same for every device chosen here.
        val pairDeviceInfo = PairDeviceInfo(
            powerScanDevice.sn,
            DeviceModel(
                HelpUtil.getDeviceTypeFromBleType(
                    powerScanDevice.deviceType
                ), CommunicationCap.BLE_WIFI, PairConfigCap.WIFI_LAN
            )
        )
        val pairWifiConfigIntent = Intent(this, ConfigurationActivity::class.java)
        val bundle = Bundle().apply {
            putParcelable("PAIR_DEVICE_INFO_KEY", pairDeviceInfo)
            // Both flags are true for every device picked on this screen.
            putBoolean("IS_BLE_SCAN_DEVICE", true)
            putBoolean("IS_NEED_AP_CONNECT", true)

        }
        pairWifiConfigIntent.putExtras(bundle)
        startActivity(pairWifiConfigIntent)
        // Runs after startActivity, so ConfigurationActivity is launched while this screen still
        // exists.
        ActivityCollector.finishAllActivity()

    }

    private fun showFindDevice() {
        // The dialog is created on the first tap and reused on later taps.
        if (mPromptDialog == null) {
            mPromptDialog = PowerFindDevicePromptDialog.newInstance()
        }
        mPromptDialog?.show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Starts scanning again after onPause; the presenter ignores the call while it scans.
        mWifiSnStatusPresenter?.startScan()
    }

    override fun onPause() {
        super.onPause()
        // Scanning stops whenever the page leaves the foreground; onResume starts it again.
        mWifiSnStatusPresenter?.stopScan()
    }
}
