/*
 * Lets the user pick a device type to pair from grids of dongles, gateways and direct-connect
 * devices, and also scans over BLE for nearby devices that can be opened straight into
 * configuration. onCreate runs initData (fills the two dongle catalogs and resets
 * passedDeviceType), then initView (binds the grids and click handlers, with a reduced catalog in
 * business mode), then initEvent (listeners and Bluetooth/WiFi state receivers), then checks
 * permissions. Each grid click stores the chosen DeviceType in the top-level passedDeviceType
 * before starting the next activity. initPermissionView recomputes the BLE/WiFi header on resume,
 * on receiver broadcasts and after permission results, and starts or stops the
 * WifiSnStatusPresenter scan. Scan results come back through the IWifiSnStatusView callbacks and
 * collect, deduplicated by serial, in bluDeviceList, which the BLE adapter shares.
 */
package com.teltator.ui.ui

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.teltator.baselib.utils.SdkPermissionUtils
import com.teltator.ble.bean.PowerScanDevice
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.bean.DeviceTypeBean
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.databinding.ActivityDeviceTypeSelectBinding
import com.teltator.ui.databinding.IncludeBleSearchTopBinding
import com.teltator.ui.ext.adapter.BleDeviceAdapter
import com.teltator.ui.ext.adapter.DeviceTypeAdapter
import com.teltator.ui.interfaces.IWifiSnStatusView
import com.teltator.ui.presenter.WifiSnStatusPresenter
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.receiver.BluetoothBroadcastReceiver
import com.teltator.ui.receiver.WifiStatusReceiver
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.PairDeviceIconModel
import com.teltator.ui.utils.SystemUtil
import com.teltator.ui.view.BottomShowBleDialog
import com.teltator.ui.view.CenterTitleDialog
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.teltator.ui.view.PowerFindDevicePromptDialog
import java.io.Serializable

/**
 * Top-level, so it is not tied to one activity instance. Every grid handler here sets it right
 * before starting the next screen, and initData resets it to UNKNOWN on each create.
 */
var passedDeviceType: DeviceType = DeviceType.UNKNOWN

//默认国外的逻辑
var isForeignLogic: Boolean = true

/**
 * Implements IWifiSnStatusView so that the WifiSnStatusPresenter created in initView can report
 * scan start, each found device and timeout back to this activity.
 */
class DeviceTypeSelectActivity : BasePowerActivity<ActivityDeviceTypeSelectBinding>(R.layout.activity_device_type_select), IWifiSnStatusView{

    // 网关
    private lateinit var mGatewayDeviceList : List<DeviceTypeBean>

    // 直连设备
    private lateinit var mDirectConnectDeviceList : List<DeviceTypeBean>

    // 猫棒
    private lateinit var mDongleDeviceList : MutableList<DeviceTypeBean>

    /**
     * Collapsed dongle catalog, filled by initData: the first eight entries of
     * dongleOpenDeviceList, in the same order.
     */
    val dongleCloseDeviceList = mutableListOf<DeviceTypeBean>()
    /**
     * Expanded dongle catalog of twelve entries. Its first eight match the collapsed list, so a
     * grid position maps to the same DeviceType in either state.
     */
    val dongleOpenDeviceList = mutableListOf<DeviceTypeBean>()

    // 当前猫棒菜单选项--是否收起
    var isCurrentDongleMenuClose = true


    /**
     * Bound in initView over the same root view as viewBinding. Every later access, including from
     * onResume and the receivers, relies on that having run.
     */
    private lateinit var mIncludeSearchBinding : IncludeBleSearchTopBinding

    /**
     * Devices found by the BLE scan. BleDeviceAdapter shares this list by reference, so it is only
     * changed in place (add, clear) and the adapter is then notified.
     */
    val bluDeviceList = mutableListOf<PowerScanDevice>()

    // 是否为商用默认首页
    var isBusinessHome = false

    // 蓝牙广播接收
    private var mBleReceiver: BluetoothBroadcastReceiver? = null

    // WiFi广播
    private var mWifiStatusReceiver: WifiStatusReceiver? = null

    /**
     * Created on the first tap of the BLE item and reused after that. The Bluetooth receiver
     * refreshes it while it is visible.
     */
    private var mBottomShowPermissionDialog : BottomShowBleDialog? = null

    private var mPromptDialog: PowerFindDevicePromptDialog? = null

    /**
     * Drives the BLE scan. Its callbacks arrive through startScan, scanResult and scanTimeout
     * below.
     */
    private var mWifiSnStatusPresenter : WifiSnStatusPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: initData must fill the dongle catalogs before initView copies the
        // collapsed one into the grid list, and initView must bind mIncludeSearchBinding before
        // initEvent attaches listeners to it.
        initData()
        initView()
        initEvent()

        // Only prompts for missing permissions. The header views are laid out later by
        // initPermissionView in onResume.
        checkPermissions()

    }

    private fun initView(){
        mWifiSnStatusPresenter = WifiSnStatusPresenter(this)
        mIncludeSearchBinding = IncludeBleSearchTopBinding.bind(viewBinding.root)
        isBusinessHome = intent.getBooleanExtra("PAIR_BUSINESS_EMS_HOME", false)
        // A missing extra gives true, the same as the top-level default.
        isForeignLogic = intent.getBooleanExtra("PAIR_BUSINESS_FOREIGN", true)

        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        mIncludeSearchBinding.tvBleDeviceNotFoundTitle.setOnClickListener {
            showFindDevice()
        }

        mIncludeSearchBinding.tvDiscoverBleDevice.setOnClickListener {
            showFindDevice()
        }

        // 猫棒
        mDongleDeviceList = mutableListOf()
        // mDongleDeviceList is the list the dongle adapter holds, so the collapse toggle refills
        // this same instance instead of replacing it.
        mDongleDeviceList.addAll(dongleCloseDeviceList)

        // Positions follow the dongleOpenDeviceList order. For example, tapping the tenth cell
        // (position 9) of the expanded grid sets WIFI_PLUS_ONE. A position past 11 does nothing.
        val onDongleClick : (Int) -> Unit = { position ->
            when(position){
                0 -> {
                    passedDeviceType = DeviceType.WIFI_LAN_V2
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                1 -> {
                    passedDeviceType = DeviceType.WIFI_4G
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                2 -> {
                    passedDeviceType = DeviceType.WIFI_LAN
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                3 -> {
                    passedDeviceType = DeviceType.WIFI_V3
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                4 -> {
                    passedDeviceType = DeviceType.WIFI_V3_P
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                5 -> {
                    passedDeviceType = DeviceType.WIFI_V3_E
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                6 -> {
                    // With no pair UI protocol registered, FOUR_GENERATION_V3 is refused with a
                    // toast and passedDeviceType keeps its previous value.
                    if (SLPowerUiProtocolManager.INSTANCE.pairUiProtocol == null){
                        ToastUtils.showMsg(this@DeviceTypeSelectActivity,resources.getString(R.string.string_pair_not_suppoert_add))
                    }else{
                        passedDeviceType = DeviceType.FOUR_GENERATION_V3
                        startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                    }
                }
                7 -> {
                    passedDeviceType = DeviceType.LAN_V3
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                8 -> {
                    passedDeviceType = DeviceType.WIFI_VERSION_TWO
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                9 -> {
                    passedDeviceType = DeviceType.WIFI_PLUS_ONE
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                10 -> {
                    passedDeviceType = DeviceType.WIFI_PLUS_TWO
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                11 -> {
                    passedDeviceType = DeviceType.LAN
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
                else -> {

                }
            }
        }

        val adapter = DeviceTypeAdapter(mDongleDeviceList, onDongleClick)
        // Three columns. The gateway, direct-connect and BLE grids use the same span count.
        viewBinding.rvDangle.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvDangle.adapter = adapter

        // Taps on a position outside the current bluDeviceList are ignored instead of indexing
        // past its end.
        val onBleDeviceClick : (Int) -> Unit = { position ->
            if (position < bluDeviceList.size){
                navigateToConfigPage(bluDeviceList[position])
            }
        }
        val bleDeviceAdapter = BleDeviceAdapter(bluDeviceList,onBleDeviceClick)
        mIncludeSearchBinding.rvBluDevice.layoutManager = GridLayoutManager(this, 3)
        mIncludeSearchBinding.rvBluDevice.adapter = bleDeviceAdapter
        // Business mode swaps in its own gateway and direct-connect catalogs and returns early.
        // The dongle and BLE grids above are bound in both modes.
        if(isBusinessHome){
            initBusinessHomeData()
            return
        }

        // 网关
        mGatewayDeviceList = mutableListOf(
            DeviceTypeBean(resources.getString(R.string.string_pair_datahub),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.DATAHUB)),
        DeviceTypeBean(resources.getString(R.string.string_pair_ecc),PairDeviceIconModel.getDeviceHomeImageResource(
            DeviceType.ECC_WIFI_4G_LAN)),
        DeviceTypeBean(resources.getString(R.string.string_pair_xrsd_core_kit),PairDeviceIconModel.getDeviceHomeImageResource(
            DeviceType.XRSD_CORE_KIT))
        )

        // Position 0 needs the pair UI protocol, like the dongle FOUR_GENERATION_V3 entry.
        // Position 1 goes through the ECC hotspot screen instead of straight to registration.
        val onGatewayClick : (Int) -> Unit = { position ->
            when(position){
                0 -> {
                    if (SLPowerUiProtocolManager.INSTANCE.pairUiProtocol == null){
                        ToastUtils.showMsg(this@DeviceTypeSelectActivity,resources.getString(R.string.string_pair_not_suppoert_add))
                    }else{
                        passedDeviceType = DeviceType.DATAHUB
                        val intent = Intent(this, AddRegistrationNumActivity::class.java)
                        // DATAHUB is the only entry that also passes its type as the "device_type"
                        // extra, on top of passedDeviceType.
                        intent.putExtra("device_type", DeviceType.DATAHUB.type)
                        startActivity(intent)
                    }
                }
                1 -> {
                    passedDeviceType = DeviceType.ECC_WIFI_4G_LAN
                    startActivity(Intent(this, EccEnableHotSpotsActivity::class.java))
                }
                2 -> {
                    passedDeviceType = DeviceType.XRSD_CORE_KIT
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
            }
        }
        val gatewayDeviceTypeAdapter = DeviceTypeAdapter(mGatewayDeviceList,onGatewayClick)
        // 直连设备
        mDirectConnectDeviceList = mutableListOf(
            DeviceTypeBean(resources.getString(R.string.string_pair_micro_inv),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.MICRO_INVERTER)),
            DeviceTypeBean(resources.getString(R.string.string_pair_x1_x3_hac),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.EV_CHARGER_G2)),
            DeviceTypeBean(resources.getString(R.string.string_pair_ev_charger),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.EV_CHARGER)),
            DeviceTypeBean(resources.getString(R.string.string_pair_adapter_box),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.ADAPTER_BOX))
        )
        // The start call sits outside the when, so every tap navigates. Positions 0 to 3 first set
        // passedDeviceType.
        val onDirectConnectClick : (Int) -> Unit = { position ->
            when(position){
                0 -> {
                    passedDeviceType = DeviceType.MICRO_INVERTER
                }
                1 -> {
                    passedDeviceType = DeviceType.EV_CHARGER_G2
                }
                2 -> {
                    passedDeviceType = DeviceType.EV_CHARGER
                }
                3 -> {
                    passedDeviceType = DeviceType.ADAPTER_BOX
                }
            }
            startActivity(Intent(this, AddRegistrationNumActivity::class.java))
        }
        val directConnectDeviceTypeAdapter = DeviceTypeAdapter(mDirectConnectDeviceList,onDirectConnectClick)


        viewBinding.rvGateway.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvGateway.adapter = gatewayDeviceTypeAdapter
        viewBinding.rvDirectConnectDevice.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvDirectConnectDevice.adapter = directConnectDeviceTypeAdapter
    }

    private fun initEvent(){

        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // 跳转扫码
        viewBinding.ivScan.setOnClickListener {
            startActivity(Intent(this,ScanQRCodeActivity::class.java))
        }

        // 蓝牙权限弹窗
        mIncludeSearchBinding.clBle.setOnClickListener {
            showBlePermissionDialog()
        }
        // 开启WiFi 跳转到系统设置页
        mIncludeSearchBinding.clWifi.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        // 重新开始扫描
        mIncludeSearchBinding.tvRetry.setOnClickListener {
            mWifiSnStatusPresenter?.startScan()
        }

        // 当前猫棒菜单是否收起
        viewBinding.clMoreAndCollapse.setOnClickListener {
            // Flipping the flag, then clearing and refilling the shared list, switches the grid
            // between 8 and 12 entries. For example, one tap from collapsed shows all 12 with the
            // collapse icon and the string_pair_close label.
            isCurrentDongleMenuClose = !isCurrentDongleMenuClose
            mDongleDeviceList.clear()
            if (isCurrentDongleMenuClose){
                viewBinding.ivMoreAndCollapse.setImageResource(R.drawable.ic_btn_more_right)
                viewBinding.tvMoreAndCollapse.text = resources.getText(R.string.string_pair_open)
                mDongleDeviceList.addAll(dongleCloseDeviceList)
            }else{
                viewBinding.ivMoreAndCollapse.setImageResource(R.drawable.ic_btn_collapse_top)
                viewBinding.tvMoreAndCollapse.text = resources.getText(R.string.string_pair_close)
                mDongleDeviceList.addAll(dongleOpenDeviceList)
            }
            // 刷新适配器
            viewBinding.rvDangle.adapter?.notifyDataSetChanged()
        }




        // 监听蓝牙开关
        mBleReceiver = BluetoothBroadcastReceiver()
        // Any Bluetooth state change, whatever the on flag, recomputes the header. The isFinishing
        // check keeps it from updating views of a closing activity.
        mBleReceiver!!.setBluetoothStatusListener(object : BluetoothBroadcastReceiver.BluetoothStatusListener {
            override fun bleOn(on: Boolean) {
                if (!isFinishing){
                    initPermissionView()
                    // The BLE dialog can stay open across a toggle, so it refreshes itself to show
                    // the new adapter state.
                    if (mBottomShowPermissionDialog != null && mBottomShowPermissionDialog!!.isVisible){
                        mBottomShowPermissionDialog!!.refreshViews()
                    }
                }
            }
        })
        // Registered here and unregistered in onDestroy, so both receivers listen for the whole
        // activity lifetime, not only while it is resumed.
        registerReceiver(mBleReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        // WiFi监听广播
        mWifiStatusReceiver = WifiStatusReceiver()
        mWifiStatusReceiver!!.setWifiStatusListener(object : WifiStatusReceiver.WifiStatusReceiverListener{
            override fun wifiOpen(on: Boolean) {
                if (!isFinishing){
                    initPermissionView()
                }
            }
        })
        // A WiFi state broadcast only recomputes the header through initPermissionView; it does
        // not refresh any dialog.
        registerReceiver(mWifiStatusReceiver,IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))

        /**
         * 展示更多的蓝牙设备
         */
        mIncludeSearchBinding.llCheckAll.setOnClickListener {
            startActivity(Intent(this,BleDiscoverDeviceActivity::class.java).apply {
                // Passes a snapshot of the current results as an array, so later scan results do
                // not reach the opened screen through this extra.
                this.putExtra("BLE_HAS_SCANNED_DEVICE",bluDeviceList.toTypedArray() as Serializable)
            })
        }
    }

    override fun initData() {
        // Resets the shared device type so that a value from an earlier pick does not carry into
        // this session's navigation.
        passedDeviceType = DeviceType.UNKNOWN
        // Eight collapsed entries, in the order that dongle click positions 0 to 7 expect.
        dongleCloseDeviceList.addAll(mutableListOf(
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_lan_v2_name),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_LAN_V2)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_4g_m),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_4G)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_lan),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_LAN)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_version_three),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_V3)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_version_three_p),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_V3_P)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_version_three_e),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_V3_E)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_four_generation_version_three),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.FOUR_GENERATION_V3)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_lan_version_three),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.LAN_V3))
        ))

        // The same eight entries followed by four more (positions 8 to 11). The two WIFI_PLUS
        // entries use the same label string and differ only in the type used for their icons.
        dongleOpenDeviceList.addAll(mutableListOf(
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_lan_v2_name),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_LAN_V2)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_4g_m),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_4G)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_lan),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_LAN)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_version_three),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_V3)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_version_three_p),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_V3_P)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_version_three_e),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_V3_E)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_four_generation_version_three),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.FOUR_GENERATION_V3)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_lan_version_three),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.LAN_V3)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_version_two),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_VERSION_TWO)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_plus),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_PLUS_ONE)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_wifi_plus),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.WIFI_PLUS_TWO)),
            DeviceTypeBean(resources.getString(R.string.string_pair_pocket_lan),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.LAN))
        ))
    }


    /**
     * Business catalog: one EMS gateway and one EV charger. The dongle grid bound in initView is
     * not touched here.
     */
    private fun initBusinessHomeData(){
        // 商用默认屏蔽猫棒和家用的网关
        // 网关
        mGatewayDeviceList = mutableListOf(
            DeviceTypeBean(resources.getString(R.string.string_pair_ems),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.EMS_FOUR_GENERATION)),

        )

        val onGatewayClick : (Int) -> Unit = { position ->
            when(position){
                0 -> {
                    passedDeviceType = DeviceType.EMS_FOUR_GENERATION
                    startActivity(Intent(this, AddRegistrationNumActivity::class.java))
                }
            }
        }
        val gatewayDeviceTypeAdapter = DeviceTypeAdapter(mGatewayDeviceList,onGatewayClick)
        viewBinding.rvGateway.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvGateway.adapter = gatewayDeviceTypeAdapter


        // 充电设备
        mDirectConnectDeviceList = mutableListOf(
            DeviceTypeBean(resources.getString(R.string.string_pair_ev_charger),PairDeviceIconModel.getDeviceHomeImageResource(
                DeviceType.EV_CHARGER)),
        )

        // As in the home catalog, any tap navigates; position 0 first sets EV_CHARGER.
        val onDirectConnectClick : (Int) -> Unit = { position ->
            when(position){
                0 -> {
                    passedDeviceType = DeviceType.EV_CHARGER
                }
            }
            startActivity(Intent(this, AddRegistrationNumActivity::class.java))
        }
        val directConnectDeviceTypeAdapter = DeviceTypeAdapter(mDirectConnectDeviceList,onDirectConnectClick)
        viewBinding.rvDirectConnectDevice.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvDirectConnectDevice.adapter = directConnectDeviceTypeAdapter
    }

    override fun getBinding(): ActivityDeviceTypeSelectBinding {
        return ActivityDeviceTypeSelectBinding.inflate(layoutInflater)
    }


    /**
     * 检查相机、定位和蓝牙权限
     */
    private fun checkPermissions(){
        // Collects one row per missing permission. For example, with camera granted but location
        // and BLE scan missing, the dialog lists two rows. Nothing is shown when all three checks
        // pass.
        val permissions = ArrayList<PermissionBean>()
        if (!SdkPermissionUtils.isCameraPermissionOk(this)){
            permissions.add(PermissionBean(R.mipmap.ic_permission_camera,getString(R.string.string_pair_camera_permission),getString(R.string.string_pair_camera_permission_desc)))
        }
        // isPairPermissionOk is the check shown to the user as location. The same check later
        // decides whether the settings guide appears.
        if (!SdkPermissionUtils.isPairPermissionOk(this)){
            permissions.add(PermissionBean(R.mipmap.ic_permission_location,getString(R.string.string_pair_location_permission),getString(R.string.string_pair_location_permission_desc)))
        }
        if (!SdkPermissionUtils.hasBleScanPermission(this)){
            permissions.add(PermissionBean(R.mipmap.ic_permission_ble,getString(R.string.string_pair_ble_permission),getString(R.string.string_pair_ble_permission_desc)))
        }
        if (permissions.isNotEmpty()){
            showPermissionDialog(permissions)
        }
    }

    private fun showPermissionDialog(list: ArrayList<PermissionBean>){
        val permissionDialog = PowerBottomPermissionDialog.newInstance(list)
        permissionDialog.setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener{
            override fun goContinue() {
                // The outcome of this request comes back to onRequestPermissionsResult under
                // REQUEST_CODE.
                SdkPermissionUtils.requestWifiAndBlePairPermission(this@DeviceTypeSelectActivity, REQUEST_CODE, true, true)
            }
            override fun close() {}
        })
        permissionDialog.show(supportFragmentManager)
    }


    private fun showFindDevice(){
        // One dialog instance is created on first use and reused on later taps.
        if (mPromptDialog == null){
            mPromptDialog = PowerFindDevicePromptDialog.newInstance()
        }
        mPromptDialog?.show(supportFragmentManager)
    }

    private fun showBlePermissionDialog(){
        if (mBottomShowPermissionDialog == null){
            mBottomShowPermissionDialog = BottomShowBleDialog()
        }
        mBottomShowPermissionDialog?.show(supportFragmentManager)
    }
    /**
     * 主要针对 打开蓝牙和WiFi之后，页面上的权限view可见性规则
     */
    private fun initPermissionView(){
        // Bluetooth counts as usable only when the scan permission is granted and the adapter is
        // on. WiFi only needs to be on.
        val bleScanOk = SdkPermissionUtils.hasBleScanPermission(this) && SdkPermissionUtils.isBleOpen()
        // Worked case: with BLE usable and WiFi off, the search list shows and the permission
        // panel shows with only the WiFi item. The divider hides because true xor false is true.
        // With both off, both items and the divider show. With both on, the whole panel hides.
        val wifiOK = SdkPermissionUtils.isWifiOpen(this)
        // 条件成立--页面列表展示
        mIncludeSearchBinding.clTopBleSearch.visibility = if (bleScanOk) View.VISIBLE else View.GONE
        // 蓝牙和WiFi都可用时隐藏权限开启列表
        mIncludeSearchBinding.clTopPermission.visibility = if (bleScanOk && wifiOK) View.GONE else View.VISIBLE

        /**
         * 针对性展示具体权限
         */

        // 蓝牙图标展示
        mIncludeSearchBinding.clBle.visibility = if (bleScanOk) View.GONE else View.VISIBLE
        // WiFi图标展示
        mIncludeSearchBinding.clWifi.visibility = if (wifiOK) View.GONE else View.VISIBLE
        // 短划线展示
        mIncludeSearchBinding.clLine1.visibility = if (wifiOK xor bleScanOk) View.GONE else View.VISIBLE

        // This runs on every resume and state broadcast, so a scan is started each time BLE is
        // usable.
        if (bleScanOk){
            // 蓝牙权限开启--立即开启扫描
            mWifiSnStatusPresenter?.startScan()
        }else{
            mIncludeSearchBinding.clBleDeviceNotFound.visibility = View.GONE
            mIncludeSearchBinding.clDiscoverBluDevice.visibility = View.GONE
            // 停止扫描，置空列表
            bluDeviceList.clear()
            // When BLE is not usable, the found list is emptied and scanning stops.
            stopScan()
        }
    }


    private fun navigateToConfigPage(powerScanDevice : PowerScanDevice){
        // HelpUtil maps the BLE advertisement type to a DeviceType. The communication and config
        // capabilities are fixed to BLE_WIFI and WIFI_LAN for every scanned device.
        val pairDeviceInfo = PairDeviceInfo(powerScanDevice.sn,
            DeviceModel(HelpUtil.getDeviceTypeFromBleType(powerScanDevice.deviceType),
                CommunicationCap.BLE_WIFI, PairConfigCap.WIFI_LAN))
        val intent = Intent(this,ConfigurationActivity::class.java)
        val bundle = Bundle()
        // Both flags below are set to true for every device picked from the BLE list.
        bundle.putParcelable("PAIR_DEVICE_INFO_KEY",pairDeviceInfo)
        bundle.putBoolean("IS_BLE_SCAN_DEVICE", true)
        bundle.putBoolean("IS_NEED_AP_CONNECT", true)
        intent.putExtras(bundle)
        startActivity(intent)
        // Finishes this picker, so going back from configuration does not return here.
        finish()
    }


    companion object{
        /**
         * Links the request made in showPermissionDialog to its handling in
         * onRequestPermissionsResult.
         */
        const val REQUEST_CODE = 113
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the header each time the screen comes back, for example after the user turns
        // on WiFi in system settings, and restarts scanning when BLE is usable.
        initPermissionView()
    }

    override fun onPause() {
        super.onPause()
        // Scanning runs only while the activity is in the foreground; onResume starts it again.
        stopScan()
    }

    private fun stopScan(){
        mWifiSnStatusPresenter?.stopScan()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for other request codes go only to super.
        if (requestCode == REQUEST_CODE){
            initPermissionView()
            // Only a missing pair/location permission leads to the settings guide; a denied camera
            // or BLE scan permission alone does not.
            if (!SdkPermissionUtils.isPairPermissionOk(this)){
                showPermissionGuide()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The let skips unregistering a receiver that was never created.
        mBleReceiver?.let { unregisterReceiver(it) }
        mWifiStatusReceiver?.let { unregisterReceiver(it) }
        stopScan()
    }

    /**
     * Presenter callback at scan start: hides the not-found message and shows the searching
     * header.
     */
    override fun startScan() {
        mIncludeSearchBinding.clBleDeviceNotFound.visibility = View.GONE
        mIncludeSearchBinding.clTopBleSearch.visibility = View.VISIBLE
    }

    /**
     * Devices whose serial is already listed are dropped before adding.
     */
    override fun scanResult(device: PowerScanDevice) {
        // 过滤设备
        if (isContainDevice(device)){
            return
        }
        // 添加到集合中

        bluDeviceList.add(device)
        // 刷新页面列表
        mIncludeSearchBinding.clDiscoverBluDevice.visibility = if (bluDeviceList.isEmpty()) View.GONE else View.VISIBLE
        // Refreshes the shared adapter after the add. The check-all link appears only from the
        // fourth distinct device: 3 devices keep it hidden, 4 show it.
        mIncludeSearchBinding.rvBluDevice.adapter?.notifyDataSetChanged()
        // 大于3个时才展示
        mIncludeSearchBinding.llCheckAll.visibility = if (bluDeviceList.size > 3 ) View.VISIBLE else View.GONE
    }

    override fun scanTimeout() {
        mIncludeSearchBinding.clTopBleSearch.visibility = View.GONE
        // The not-found message appears only when the scan ended with nothing found; devices
        // already found stay listed.
        if (bluDeviceList.isEmpty()){
            mIncludeSearchBinding.clBleDeviceNotFound.visibility = View.VISIBLE
        }
    }

    /**
     * Linear match on sn using TextUtils.equals, which treats two null serials as equal.
     */
    private fun isContainDevice(device : PowerScanDevice) : Boolean{
        for (item in bluDeviceList){
            if (TextUtils.equals(item.sn,device.sn)){
                return true
            }
        }
        return false
    }

    private fun showPermissionGuide(){
        val dialog = CenterTitleDialog(this)
        // Builds the message from a format string with the location permission name inserted.
        val des = getString(R.string.string_pair_open_system_permission,getString(R.string.string_pair_location_permission))
        dialog.setTitleDes(des)
        dialog.setOnClickListener(object : CenterTitleDialog.OnClickListener{
            override fun leftBtnConfirm() {
                dialog.dismiss()
            }
            override fun rightBtnConfirm() {
                dialog.dismiss()
                // The right button opens the app's system settings. Coming back triggers onResume,
                // which recomputes the header.
                SystemUtil.goToAppSettings(this@DeviceTypeSelectActivity)
            }

        })
        dialog.show()
    }
}
