/*
 * Collects the network settings a device needs for pairing, then hands them to the next pairing
 * screen. The device's pairing capability from the intent decides which of Wi‑Fi, 4G and LAN are
 * offered. Three included layouts gather the input, and jumpToPairPage checks it and packs it into
 * a NetworkConfigBean. onCreate must set pairDeviceInfo and the flags before initView, initData
 * and initEvent, since those read them to choose panels, the BLE path and default values. The
 * current mode, IP-way and index fields are shared with the popup click listeners, which receive
 * this activity. isCancelDestroy decides whether onDestroy reports a pair cancel.
 */
package com.teltator.ui.ui

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltator.baselib.utils.SL
import com.teltator.baselib.utils.SdkPermissionUtils
import com.teltator.baselib.utils.WiFiUtil
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.bean.LanConfigBean
import com.teltator.ui.bean.NetworkConfigBean
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.bean.WifiConfigBean
import com.teltator.ui.databinding.ActivityConfigurationBinding
import com.teltator.ui.databinding.IncludeNetworkConfiguration4gBinding
import com.teltator.ui.databinding.IncludeNetworkConfigurationLanBinding
import com.teltator.ui.databinding.IncludeNetworkConfigurationWifiBinding
import com.teltator.ui.enums.ForthGenerationConfigWayEnum
import com.teltator.ui.enums.ForthGenerationNetDeploymentEnum
import com.teltator.ui.enums.LanIpSelectWayEnum
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.enums.WifiPairWayEnum
import com.teltator.ui.ext.adapter.IPAddressAdapter
import com.teltator.ui.ext.adapter.NetConfigForthGenerationAdapter
import com.teltator.ui.model.NetworkConfigModel
import com.teltator.ui.presenter.NetworkConfigPresenter
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.receiver.BluetoothBroadcastReceiver
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.view.BottomShowBleDialog
import com.teltator.ui.view.BottomShowWifiDialog
import com.teltator.ui.view.BottomWheelDialog
import com.teltator.ui.view.CenterTitleDialog
import com.teltator.ui.view.PowerBottomModeDialogFragment
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.teltator.ui.view.PowerCenterDialogFragment
import com.teltator.ui.view.ProgressLoadingDialog

/**
 * 配网页面
 */
class ConfigurationActivity : BasePowerActivity<ActivityConfigurationBinding>(R.layout.activity_configuration), View.OnClickListener,
  PowerCustomButton.OnPowerClickListener, NetConfigForthGenerationAdapter.ForthGenerationClickListener {

  /**
   * Created on the first mLoadingShow event and reused after that, so show and dismiss always act
   * on the same dialog.
   */
  private var mLoading: ProgressLoadingDialog? = null
  /**
   * Index of the 4G config row being edited; it starts at the first row.
   */
  private var currentForthGenerationConfigIndex = 0;
  /**
   * Preselected entry for the deployment dialog; it is an index into the filtered list built in
   * forthGenerationConfigDeploymentClick, not into the enum.
   */
  var currentForthGenerationDeploymentIndex = 0;
  /**
   * The mode jumpToPairPage acts on. initPairWay overwrites it with the first entry of
   * deviceTypeSet, or WIFI when that set is empty.
   */
  var currentPairingMode = PairingModeEnum.WIFI
  var currentWifiPairWay = WifiPairWayEnum.DHCP
  var currentLanIpSelectWay = LanIpSelectWayEnum.DHCP
  /**
   * Preselected entry for the LAN IP-way dialog, whose list is DHCP at 0 and static IP at 1.
   */
  var currentLanIpSelectWayIndex = 0;
  /**
   * Preselected entry for the mode dialog. It points into the list that showPairWayMenu builds
   * from deviceTypeSet in insertion order.
   */
  var currentPairingModeIndex = 0
  /**
   * Preselected entry for the Wi‑Fi IP-way dialog, whose list is DHCP at 0 and static IP at 1.
   */
  var currentWifiPairWayIndex = 0
  /**
   * Stays null when pairDeviceInfo is null, because init4gData only builds it inside
   * pairDeviceInfo?.run.
   */
  var netConfigForthGenerationAdapter: NetConfigForthGenerationAdapter? = null
  private var ipAddressAdapter: IPAddressAdapter? = null
  /**
   * A LinkedHashSet keeps modes in the order initPairMode adds them and drops repeats. Its first
   * element becomes the default mode.
   */
  var deviceTypeSet: LinkedHashSet<PairingModeEnum>? = null
  private var mWheelDialog: BottomWheelDialog? = null
  private var mPresenter: NetworkConfigPresenter? = null
  private var pairDeviceInfo: PairDeviceInfo? = null

  /**
   * All three include bindings are set in initView. They must not be touched before it runs.
   */
  lateinit var include4gBinding: IncludeNetworkConfiguration4gBinding
  lateinit var includeWifiBinding: IncludeNetworkConfigurationWifiBinding
  lateinit var includeLanBinding: IncludeNetworkConfigurationLanBinding
  /**
   * True unless the intent says otherwise. It picks system Wi‑Fi settings or an in-app scan for
   * the SSID button, and it enables the AP guide routes in jumpToPairPage.
   */
  private var isNeedAPConnect = true

  private val mViewModel: NetworkConfigModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // These extras are read before initView because selectLanInit, initPairWay and the BLE checks
    // all depend on pairDeviceInfo.
    isNeedAPConnect = intent.getBooleanExtra("IS_NEED_AP_CONNECT", true)
    pairDeviceInfo = intent.getParcelableExtra("PAIR_DEVICE_INFO_KEY")
    isBleScanDevice = intent.getBooleanExtra("IS_BLE_SCAN_DEVICE", false)
    initView()
    initData()
    initEvent()
    // Permissions are checked after the views exist, because the result handler writes the current
    // SSID into the Wi‑Fi field.
    checkPermissions()
    if (isSupportBle()) {
      // The Bluetooth state receiver is registered only for BLE-capable devices, and onDestroy
      // unregisters it only when it exists.
      initBleOnCreate()
    }
  }

  override fun getBinding(): ActivityConfigurationBinding {
    return ActivityConfigurationBinding.inflate(layoutInflater)
  }

  fun initView() {
    // Each include binding looks up its views inside the activity's root view, so all three panels
    // share one hierarchy.
    includeWifiBinding = IncludeNetworkConfigurationWifiBinding.bind(viewBinding.root)
    include4gBinding = IncludeNetworkConfiguration4gBinding.bind(viewBinding.root)
    includeLanBinding = IncludeNetworkConfigurationLanBinding.bind(viewBinding.root)
    // An unknown device shows an empty registration number rather than null.
    SL.d("ConfigurationActivity", "initView: ${pairDeviceInfo?.sn ?: ""}")
    viewBinding.tvRegistrationNumber.text = pairDeviceInfo?.sn ?: ""
    initWifiTips()
    initLanTips()
  }

  override fun initData() {
    if (mPresenter == null) {
      // Built once and reused if initData runs again. It reports back through mViewModel's live
      // data.
      mPresenter = NetworkConfigPresenter(this, mViewModel)
    }
    // Order matters here: initPairWay picks the mode and visible panel, and only then are the
    // Wi‑Fi and 4G panels filled in.
    initPairWay()
    initWifiData()
    init4gData()
  }

  private fun initEvent() {
    viewBinding.ivBack.setOnClickListener(this)
    viewBinding.rlNetConfigureMode.setOnClickListener(this)
    viewBinding.btnNetConfigureNext.setPowerClickListener(this)
    includeWifiBinding.clIpSelectWay.setOnClickListener(this)
    includeLanBinding.clLanIpSelectWay.setOnClickListener(this)
    includeWifiBinding.ivNetCofigureWifiSelect.setOnClickListener(this)
    // Only the Wi‑Fi name field drives the Next button. An empty SSID disables it and any text
    // enables it, whatever the mode.
    includeWifiBinding.etNetConfigureWifiSelect.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
          viewBinding.btnNetConfigureNext.setPowerEnabled(s.isNotEmpty())
        }
      }

      override fun afterTextChanged(s: Editable?) {}
    })
    // The presenter's Wi‑Fi scan reports failure here and its list of SSIDs through mScanSuccess.
    mViewModel.mScanError.observe(this) {
      Toast.makeText(
        this, resources.getText(R.string.string_pair_wifi_scan),
        Toast.LENGTH_SHORT
      ).show()
    }
    mViewModel.mScanSuccess.observe(this) {
      //更新数据
      showSelectWifiDialog(it)
    }
    mViewModel.mLoadingShow.observe(this) {
      if (mLoading == null) {
        mLoading = ProgressLoadingDialog(this)
      }
      if (it) {
        mLoading?.show()
      } else {
        mLoading?.dismiss()
      }
    }
    // Completes the BLE-scan path. bindDevice asks the presenter to bind the SN, and only a true
    // result moves on to jumpToPairPage.
    mViewModel.mBindSNForBleDevice.observe(this) {
      if (it) {
        jumpToPairPage()
      }
    }

  }

  /**
   * Colors the connection hint and the 2.4 GHz note separately, then joins them with one space
   * into a single label.
   */
  private fun initWifiTips() {
    val tips = SpannableString(resources.getString(R.string.string_pair_wifi_configuration_connect_tips))
    val ghz = SpannableString(resources.getString(R.string.string_pair_wifi_configuration_2_4GHz))
    val tipFColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_pairing_font_f3, null))
    tips.setSpan(tipFColorSpan, 0, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val ghzFColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_pairing_font_f8, null))
    ghz.setSpan(ghzFColorSpan, 0, ghz.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val builder = SpannableStringBuilder(tips).apply {
      append(" ")
      append(ghz)
    }
    includeWifiBinding.tvNetConfigureConnectTips.text = builder
  }

  /**
   * Builds three two-color labels. The first two join tip and description with a space, and the
   * bottom tip is appended with no space.
   */
  private fun initLanTips() {
    run {
      val tips = SpannableString(resources.getString(R.string.string_pair_static_ip_dot))
      val desc = SpannableString(resources.getString(R.string.string_pair_static_ip_desc))
      val tipFColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_pairing_font_f1, null))
      tips.setSpan(tipFColorSpan, 0, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      val descColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_pairing_font_f2, null))
      desc.setSpan(descColorSpan, 0, desc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      val builder = SpannableStringBuilder(tips).apply {
        append(" ")
        append(desc)
      }
      includeLanBinding.tvLanStaticIp.text = builder
    }
    run {
      val tips = SpannableString(resources.getString(R.string.string_pair_dhcp_dot))
      val desc = SpannableString(resources.getString(R.string.string_pair_dhcp_desc))
      val tipFColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_pairing_font_f1, null))
      tips.setSpan(tipFColorSpan, 0, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      val descColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_pairing_font_f2, null))
      desc.setSpan(descColorSpan, 0, desc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      val builder = SpannableStringBuilder(tips).apply {
        append(" ")
        append(desc)
      }
      includeLanBinding.tvLanDhcp.text = builder
    }
    run {
      val tips = SpannableString(resources.getString(R.string.string_pair_must_input_tip))
      val desc = SpannableString(resources.getString(R.string.string_pair_lan_dchp_diference_tips))
      val tipFColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_pairing_theme_m2, null))
      tips.setSpan(tipFColorSpan, 0, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      val descColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_pairing_font_f2, null))
      desc.setSpan(descColorSpan, 0, desc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      val builder = SpannableStringBuilder(tips).apply {
        append(desc)
      }
      includeLanBinding.tvLanBottomTips.text = builder
    }
    // Chooses which LAN panels are visible once their labels are set.
    selectLanInit()
  }

  /**
   * Turns the device's PairConfigCap into the ordered set of modes offered to the user. For
   * example, WIFI_4G_LAN gives [WIFI, FORTH_GENERATION, LAN], so Wi‑Fi is the default and the
   * picker stays enabled.
   */
  private fun initPairWay() {
    deviceTypeSet = LinkedHashSet()
    when (pairDeviceInfo?.deviceModel?.pairConfigCap) {
      PairConfigCap.WIFI -> {
        // This branch only matches a non-null cap, so the not-null assertion holds.
        initPairMode(pairDeviceInfo?.deviceModel?.pairConfigCap!!)
      }

      PairConfigCap.UNKNOWN -> {
        // An UNKNOWN cap on an EMS_FOUR_GENERATION device offers 4G alone. Any other UNKNOWN
        // device gets all three modes through initPairMode.
        if (pairDeviceInfo?.deviceModel?.deviceType == DeviceType.EMS_FOUR_GENERATION) {
          initPairMode(PairConfigCap.FOUR_GENERATION)
        } else {
          initPairMode(pairDeviceInfo?.deviceModel?.pairConfigCap!!)
        }
      }

      PairConfigCap.FOUR_GENERATION -> {
        initPairMode(pairDeviceInfo?.deviceModel?.pairConfigCap!!)
      }

      PairConfigCap.WIFI_4G -> {
        initPairMode(pairDeviceInfo?.deviceModel?.pairConfigCap!!)
      }

      PairConfigCap.LAN -> {
        initPairMode(pairDeviceInfo?.deviceModel?.pairConfigCap!!)
      }

      PairConfigCap.WIFI_LAN -> {
        initPairMode(pairDeviceInfo?.deviceModel?.pairConfigCap!!)
      }

      PairConfigCap.WIFI_4G_LAN -> {
        initPairMode(pairDeviceInfo?.deviceModel?.pairConfigCap!!)
      }

      // With no device, the set stays empty, the default falls back to WIFI and the picker is
      // disabled.
      null -> {}
    }

    // 设置默认网络模式
    currentPairingMode = deviceTypeSet?.toList()?.firstOrNull() ?: PairingModeEnum.WIFI
    // Elvis binds tighter than <=, so this reads (deviceTypeSet?.size ?: 0) <= 1: the mode picker
    // is disabled whenever the device offers one mode or none.
    if (deviceTypeSet?.size ?: 0 <= 1) {
      viewBinding.ivNetConfigureSelect.setImageResource(R.mipmap.ic_btn_configure_unselected)
      viewBinding.rlNetConfigureMode.isEnabled = false
    }
    // When 4G is the default, as for a FOUR_GENERATION cap, the Wi‑Fi panels are hidden and the 4G
    // panel is shown. The mode label and index are set to match.
    if (currentPairingMode == PairingModeEnum.FORTH_GENERATION) {
      includeWifiBinding.clConfigWifi.visibility = View.INVISIBLE
      includeWifiBinding.clWifiPairWay.visibility = View.INVISIBLE
      include4gBinding.clConfig4g.visibility = View.VISIBLE
      viewBinding.tvNetConfigureMode.text = PairingModeEnum.FORTH_GENERATION.displayName
      currentPairingModeIndex = 1
    }

  }

  private fun jumpToPairPage() {
    // Clearing the flag stops onDestroy from sending a pair-cancel message, since leaving this
    // screen now means pairing goes on. The back icon and Back set it to true again.
    isCancelDestroy = false
    // All LAN fields are read up front because the LAN branch below and the short cut for devices
    // without LAN support both need them.
    val isLanPair = isSupportLanPair()
    val lanIp = includeLanBinding.etLanIpAddress.text.toString()
    val lanSubNetmask = includeLanBinding.etLanSubNetmask.text.toString()
    val lanDefaultGateway = includeLanBinding.etLanDefaultGateway.text.toString()
    val lanDefaultDns = includeLanBinding.etLanDefaultDns.text.toString()
    val lanStandbyDns = includeLanBinding.etLanStandbyDns.text.toString()

    // A device without LAN pairing support skips the config and goes straight to a result screen.
    if (currentPairingMode == PairingModeEnum.LAN && !isLanPair) {
      dealLanPair()
      return
    }

    val wifiSelect = includeWifiBinding.etNetConfigureWifiSelect.text.toString()
    val wifiPasswordInput = includeWifiBinding.etNetConfigurePasswordInput.text.toString()
    val ipAddress = includeWifiBinding.etIpAddress.text.toString()
    val subNetMask = includeWifiBinding.etSubNetmask.text.toString()
    val defaultGateWay = includeWifiBinding.etDefaultGateway.text.toString()
    val defaultDNS = includeWifiBinding.etDefaultDns.text.toString()
    val standbyDNS = includeWifiBinding.etStandbyDns.text.toString()

    var wifiConfig: WifiConfigBean? = null
    var forthGenConfigBeanList: List<ForthGenerationConfigBean>? = null
    var lanConfigBean: LanConfigBean? = null
    when (currentPairingMode) {
      PairingModeEnum.WIFI -> {
        // When the SSID is empty, wifiName holds the please-enter text, and that text is what the
        // toast shows.
        val wifiName = if (wifiSelect.isNotEmpty()) wifiSelect else getString(
          R.string.string_pair_please_enter_wifi
        )
        // wifi 信息空
        if (TextUtils.isEmpty(wifiSelect)) {
          ToastUtils.showMsg(this, wifiName)
          return
        }
        // wifi dhcp状态下 只需要wifi名称
        // 1、如果不是dhcp 检测是否存在空的，有就toast进行提示
        if (currentPairingMode == PairingModeEnum.WIFI && currentWifiPairWay != WifiPairWayEnum.DHCP) {
          // In static-IP mode, the first empty required field is reported and the method stops.
          // Standby DNS is optional.
          if (!checkWifiCloseDhcpParams(ipAddress, subNetMask, defaultGateWay, defaultDNS)) return
        }
        val ipList = ArrayList<String>()
        // A typed IP address takes priority. Otherwise the IP list comes from ipAddressAdapter,
        // and it stays empty when that adapter is null.
        if (ipAddress.isNotEmpty()) {
          ipList.add(ipAddress)
        } else {
          ipAddressAdapter?.ipAddressList?.let {
            ipList.addAll(it)
          }
        }
        wifiConfig = WifiConfigBean(
          wifiSelect,
          wifiPasswordInput,
          currentWifiPairWay == WifiPairWayEnum.DHCP,
          ipList,
          subNetMask,
          defaultGateWay,
          defaultDNS,
          standbyDNS
        )
      }

      PairingModeEnum.FORTH_GENERATION -> {
        // The list is the one the adapter edits, so the rows carry the user's APN and deployment
        // choices. It is null when the adapter was never built.
        forthGenConfigBeanList = netConfigForthGenerationAdapter?.forthGenerationConfigList
        forthGenConfigBeanList?.let { list ->
          for (bean in list) {
            if (TextUtils.isEmpty(bean.apnValue)) {
              val apnInfo = getString(R.string.string_pair_please_enter_apn)
              ToastUtils.showMsg(this, apnInfo)
              // Because let is inline, this return exits jumpToPairPage, so the first row with an
              // empty APN stops the whole step.
              return
            }
          }
        }
      }

      PairingModeEnum.LAN -> {
        // LAN static IP uses the same required-field rule as Wi‑Fi static IP.
        if (currentLanIpSelectWay != LanIpSelectWayEnum.DHCP) {
          if (!checkWifiCloseDhcpParams(lanIp, lanSubNetmask, lanDefaultGateway, lanDefaultDns)) return
        }

        lanConfigBean = LanConfigBean(
          isSupportLanDhcp = currentLanIpSelectWay == LanIpSelectWayEnum.DHCP,
          lanIp,
          lanSubNetmask,
          lanDefaultGateway,
          lanDefaultDns,
          lanStandbyDns,
        )

      }

      else -> {}
    }
    // Only the config for the current mode is filled in. The other two stay null.
    val netConfigBean = NetworkConfigBean(
      mode = currentPairingMode,
      pairDeviceInfo = pairDeviceInfo,
      wifiConfig = wifiConfig,
      forthGenerationConfigList = forthGenConfigBeanList,
      lanConfig = lanConfigBean,
      isNeedApConnect = isNeedAPConnect
    )
    // 确认是否有ble能力
    if (isSupportBle() && HelpUtil.isBleOk(this)) {
      // With BLE available, the BLE route wins and force_ap_current is false. The AP guide routes
      // are checked only when this one does not apply.
      var intent = Intent(this, DevicePairingActivity::class.java)
      intent.putExtra("force_ap_current", false)
      intent.putExtra("NET_CONFIG_KEY", netConfigBean)
      startActivity(intent)
      return
    }

    // 判断是否需要AP模式配对前提示
    if (isNeedAPConnect) {
      // A missing device type counts as UNKNOWN when asking whether the AP guide is forced.
      val deviceType = netConfigBean.pairDeviceInfo?.deviceModel?.deviceType ?: DeviceType.UNKNOWN
      if (HelpUtil.isForceNeedApGuide(deviceType)) {
        val intent = Intent(this, PairDeviceAPGuideActivity::class.java)
        intent.putExtra("NET_CONFIG_KEY", netConfigBean)
        intent.putExtra("force_ap_current", true)
        startActivity(intent)
        return
      }
    }

    // The manual Wi‑Fi connect screen is used only in AP mode when HelpUtil asks for the system
    // guide. Every other case goes straight to DevicePairingActivity with force_ap_current true.
    if (isNeedAPConnect && HelpUtil.isNeedGuideSystem()) {
      val intent = Intent(this, ManualConnectWifiActivity::class.java)
      intent.putExtra("NET_CONFIG_KEY", netConfigBean)
      intent.putExtra("force_ap_current", true)
      startActivity(intent)
    } else {
      val intent = Intent(this, DevicePairingActivity::class.java)
      intent.putExtra("NET_CONFIG_KEY", netConfigBean)
      intent.putExtra("force_ap_current", true)
      startActivity(intent)
    }
  }

  override fun onClick(v: View?) {
    when (v) {
      viewBinding.ivBack -> {
        isCancelDestroy = true
        finish()
      }

      viewBinding.rlNetConfigureMode -> {
        showPairWayMenu(viewBinding.rlNetConfigureMode)
      }

      includeWifiBinding.clIpSelectWay -> {
        showWifiPairWayPopupWindow()
      }

      includeLanBinding.clLanIpSelectWay -> {
        showLanPairWayPopupWindow()
      }

      includeWifiBinding.ivNetCofigureWifiSelect -> {
        // In AP mode the user picks a network in system settings, and onResume then copies the
        // current SSID into the field. Otherwise the presenter scans, and the results open
        // showSelectWifiDialog.
        if (isNeedAPConnect) {
          startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } else {
          mPresenter?.startScanAndShow()
        }
      }
    }
  }

  /**
   * The checks run in a fixed order. A BLE device lacking pair permission gets the guide dialog
   * first. A device from a BLE scan must bind its SN before going on, and all others go straight
   * to jumpToPairPage.
   */
  override fun onPowerButtonClick(v: View) {
    if (v?.id == R.id.btn_net_configure_next) {
      // ble 需要判断是否需要申请权限
      if (isSupportBle() && !SdkPermissionUtils.isPairPermissionOk(this)) {
        showPermissionGuide()
        return
      }
      if (isBleScanDevice) {
        bindDevice()
        return
      }
      jumpToPairPage()
    }
  }

  private fun showWifiPairWayPopupWindow() {
    val list = arrayListOf(
      resources.getString(R.string.string_pair_dhcp),
      resources.getString(R.string.string_pair_static_ip)
    )
    val title = resources.getString(R.string.string_pair_ip)
    // Opens the DHCP or static-IP chooser with the current choice preselected. The listener gets
    // the dialog, this activity and the list so it can update the Wi‑Fi IP-way fields.
    PowerBottomModeDialogFragment(
      list,
      title,
      currentWifiPairWayIndex
    ).apply {
      setPopupClickListener(WifiPairWayPopupClickListener(this, this@ConfigurationActivity, list))
    }.show(supportFragmentManager, "error")
  }

  fun showLanPairWayPopupWindow() {
    val list = arrayListOf(
      resources.getString(R.string.string_pair_dhcp),
      resources.getString(R.string.string_pair_static_ip)
    )
    val title = resources.getString(R.string.string_pair_ip)
    // Same chooser as the Wi‑Fi one, but its listener updates the LAN IP-way fields and index.
    PowerBottomModeDialogFragment(
      list,
      title,
      currentLanIpSelectWayIndex
    ).apply {
      setPopupClickListener(LanPairWayPopupClickListener(this, this@ConfigurationActivity, list))
    }.show(supportFragmentManager, "error")
  }

  fun showPairWayMenu(anchorView: View) {
    // Display names follow deviceTypeSet's insertion order, so a picked position matches
    // currentPairingModeIndex.
    val list = deviceTypeSet?.map {
      it.displayName
    } ?: emptyList()
    val title = resources.getString(R.string.string_pair_device_networking_mode)
    PowerBottomModeDialogFragment(
      list,
      title,
      currentPairingModeIndex
    ).apply {
      setPopupClickListener(PairWayMenuClickListener(this, this@ConfigurationActivity, list))
    }.show(supportFragmentManager, "error")
  }

  /**
   * Returns false after showing a toast for the first empty field. When pairDeviceInfo is set, it
   * checks IP, mask, gateway and DNS in that order. When it is null, it checks mask, gateway and
   * DNS, then each entry of ipAddressAdapter's list instead of the single IP argument.
   */
  private fun checkWifiCloseDhcpParams(ipAddress: String, subNetMask: String, defaultGateWay: String, defaultDNS: String): Boolean {
    pairDeviceInfo?.run {
      if (TextUtils.isEmpty(ipAddress)) {
        val ipInfo = getString(R.string.string_pair_please_enter_ip_address)
        ToastUtils.showMsg(this@ConfigurationActivity, ipInfo)
        return false
      }
      if (TextUtils.isEmpty(subNetMask)) {
        val subNetMaskInfo = getString(R.string.string_pair_please_enter_enter_subnetmask)
        ToastUtils.showMsg(this@ConfigurationActivity, subNetMaskInfo)
        return false
      }
      if (TextUtils.isEmpty(defaultGateWay)) {
        val defaultGateInfo = getString(R.string.string_pair_please_enter_default_gateway)
        ToastUtils.showMsg(this@ConfigurationActivity, defaultGateInfo)
        return false
      }
      if (TextUtils.isEmpty(defaultDNS)) {
        val dnsInfo = getString(R.string.string_pair_please_enter_default_dns)
        ToastUtils.showMsg(this@ConfigurationActivity, dnsInfo)
        return false
      }
    }
    if (pairDeviceInfo == null) {
      if (TextUtils.isEmpty(subNetMask)) {
        val subNetMaskInfo = getString(R.string.string_pair_please_enter_enter_subnetmask)
        ToastUtils.showMsg(this@ConfigurationActivity, subNetMaskInfo)
        return false
      }
      if (TextUtils.isEmpty(defaultGateWay)) {
        val defaultGateInfo = getString(R.string.string_pair_please_enter_default_gateway)
        ToastUtils.showMsg(this@ConfigurationActivity, defaultGateInfo)
        return false
      }
      if (TextUtils.isEmpty(defaultDNS)) {
        val dnsInfo = getString(R.string.string_pair_please_enter_default_dns)
        ToastUtils.showMsg(this@ConfigurationActivity, dnsInfo)
        return false
      }

      ipAddressAdapter?.ipAddressList?.forEach {
        if (TextUtils.isEmpty(it)) {
          val ipInfo = getString(R.string.string_pair_please_enter_ip_address)
          ToastUtils.showMsg(this@ConfigurationActivity, ipInfo)
          return false
        }
      }
    }
    return true
  }

  /**
   * Seeds one 4G row that the user edits in the list. An EMS_FOUR_GENERATION device starts on
   * CAT_4 and others start on CAT_M, always with MANUAL config and an empty APN.
   */
  private fun init4gData() {
    // init 一条配置数据
    val data = ArrayList<ForthGenerationConfigBean>()
    data.add(
      ForthGenerationConfigBean(
        netDeployment = if (pairDeviceInfo?.deviceModel?.deviceType == DeviceType.EMS_FOUR_GENERATION) ForthGenerationNetDeploymentEnum.CAT_4 else ForthGenerationNetDeploymentEnum.CAT_M,
        config = ForthGenerationConfigWayEnum.MANUAL,
        apnValue = ""
      )
    )
    netConfigForthGenerationAdapter = pairDeviceInfo?.run {
      // The adapter also receives the device wrapped in a one-element list.
      NetConfigForthGenerationAdapter(data, arrayListOf(this))
    }
    netConfigForthGenerationAdapter?.setForthGenerationClickListener(this)
    include4gBinding.rvConfig4g.layoutManager = LinearLayoutManager(this)
    include4gBinding.rvConfig4g.adapter = netConfigForthGenerationAdapter
    include4gBinding.rvConfig4g.setHasFixedSize(true)
    include4gBinding.rvConfig4g.isNestedScrollingEnabled = false

  }

  private fun initWifiData() {
    // A known device hides the common-information text and shows the IP address row.
    if (pairDeviceInfo != null) {
      includeWifiBinding.tvCommonInformation.visibility = View.GONE
      includeWifiBinding.rlNetConfigureIpAddress.visibility = View.VISIBLE
    }
    // The icon matches what the SSID button does: a change icon for system settings in AP mode, a
    // scan icon otherwise.
    if (isNeedAPConnect) {
      includeWifiBinding.ivNetCofigureWifiSelect.setImageResource(R.mipmap.ic_btn_wifi_change_normal)
    } else {
      includeWifiBinding.ivNetCofigureWifiSelect.setImageResource(R.mipmap.ic_btn_wifi_scan_select)
    }
  }

  override fun forthGenerationConfigWayClick(position: Int) {
  }

  /**
   * Builds the deployment options for a row. EMS_FOUR_GENERATION sees only CAT_4. Every other type
   * sees each enum value except CAT_4, and GSM and CAT_1 are kept only for UNKNOWN and
   * EV_CHARGER_G2 devices.
   */
  override fun forthGenerationConfigDeploymentClick(position: Int) {
    val modeList = when (pairDeviceInfo?.deviceModel?.deviceType) {
      DeviceType.EMS_FOUR_GENERATION -> {
        val data = ArrayList<String>()
        data.add(ForthGenerationNetDeploymentEnum.CAT_4.displayName)
        data.toList()
      }

      else -> {
        val data = ArrayList<String>()
        for (item in ForthGenerationNetDeploymentEnum.values()) {
          if (item != ForthGenerationNetDeploymentEnum.CAT_4) {
            // This is recomputed for each enum value but depends only on the device type.
            val isFourGeneration = pairDeviceInfo?.deviceModel?.deviceType == DeviceType.UNKNOWN || pairDeviceInfo?.deviceModel?.deviceType == DeviceType.EV_CHARGER_G2
            if (item == ForthGenerationNetDeploymentEnum.GSM || item == ForthGenerationNetDeploymentEnum.CAT_1) {
              if (isFourGeneration) {
                data.add(item.displayName)
              }
            } else {
              data.add(item.displayName)
            }
          }
        }
        data.toList()
      }
    }
    val title = resources.getString(R.string.string_pair_network_deployment)
    PowerBottomModeDialogFragment(
      modeList,
      title,
      currentForthGenerationDeploymentIndex
    ).apply {
      // The listener receives the row position, so the chosen deployment is written to that row.
      setPopupClickListener(ForthGenerationConfigDeploymentClickListener(this, this@ConfigurationActivity, position))
    }.show(supportFragmentManager, "error")
  }

  /**
   * The dialog is built on the first scan result and reused later with fresh data. OK writes the
   * SSID into the field, which fires the TextWatcher and enables Next.
   */
  private fun showSelectWifiDialog(result: List<String>) {
    if (mWheelDialog == null) {
      mWheelDialog = BottomWheelDialog(this, result)
      mWheelDialog?.wheelDialogListener =
        object : BottomWheelDialog.OnWheelDialogListener {
          override fun onClickCancel() {
            mWheelDialog?.dismiss()
          }

          override fun onClickOk(value: String) {
            includeWifiBinding.etNetConfigureWifiSelect.setText(value)
            mWheelDialog?.dismiss()
          }
        }
    } else {
      mWheelDialog?.setShowData(result)
    }
    mWheelDialog?.show()
  }

  /**
   * Copies row 0 to every row. The APN is copied even when null, while deployment and config are
   * copied only when non-null. notifyDataSetChanged then redraws all rows.
   */
  override fun forthGenerationConfigApplyAll() {
    val netDeployment = netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(0)?.netDeployment
    val config = netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(0)?.config
    val apnValue = netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(0)?.apnValue
    netConfigForthGenerationAdapter?.forthGenerationConfigList?.forEach {
      it.apnValue = apnValue
      netDeployment?.let { n ->
        it.netDeployment = n
      }
      config?.let { c ->
        it.config = c
      }
    }
    netConfigForthGenerationAdapter?.notifyDataSetChanged()
  }

  private fun bindDevice() {
    // The list holds zero or one device, depending on whether pairDeviceInfo is set.
    val data = ArrayList<PairDeviceInfo>()
    pairDeviceInfo?.let {
      data.add(it)
    }
    mPresenter?.bindSN(data)
  }


  private fun showPrompt() {
    PowerCenterDialogFragment().show(supportFragmentManager, "prompt")
  }

  override fun onResume() {
    super.onResume()
    // Refreshes the SSID each time the screen returns, for example after the user changes networks
    // in system settings.
    showCurrentWifiName()
  }

  /**
   * Reports a NOT_PAIR result with mode UNKNOWN for this device. A missing cap is reported as
   * UNKNOWN, and nothing is sent when the protocol is not set.
   */
  private fun onPairCancel() {
    val deviceType = pairDeviceInfo?.deviceModel?.deviceType
    val pairStatus = PairStatus.NOT_PAIR
    // pairCancelMessage
    SLPowerUiProtocolManager.INSTANCE.pairResultProtocol?.run {
      pairCancelMessage(
        PairResult(
          pairModel = PairingModeEnum.UNKNOWN,
          sn = pairDeviceInfo?.sn,
          deviceType = deviceType,
          pairStatus = pairStatus,
          pairConfigCap = pairDeviceInfo?.deviceModel?.pairConfigCap ?: PairConfigCap.UNKNOWN
        )
      )
    }
  }

  /**
   * 重写回退事件
   */

  override fun onBackPressed() {
    // Back closes every activity tracked by ActivityCollector, not just this one. Like the back
    // icon, it sets isCancelDestroy again, so onDestroy reports the cancel.
    isCancelDestroy = true
    finish()
    ActivityCollector.finishAllActivity() // 结束所有页面
  }

  /**
   * Android reports "<unknown ssid>" when the current network name can't be read, so that value is
   * ignored rather than shown.
   */
  private fun showCurrentWifiName() {
    if (isNeedAPConnect) {
      val ssid = WiFiUtil.getCurrentSSID(this)
      if (ssid.contains("<unknown ssid>")) return
      includeWifiBinding.etNetConfigureWifiSelect.setText(ssid)
    }
  }

  companion object {
    /**
     * The request code that onRequestPermissionsResult matches before acting on a result.
     */
    const val REQUEST_PERMISSION = 0x23
  }


  /**-----------------------  权限 ---------------------------*/
  private fun checkPermissions() {
    // 定位权限
    val permissionList = ArrayList<PermissionBean>()
    // The list gains at most two entries: location, then BLE, and the dialog shows them in that
    // order.
    if (!SdkPermissionUtils.isPairPermissionOk(this)) {
      val permission = PermissionBean(
        R.mipmap.ic_permission_location, getString(R.string.string_pair_location_permission),
        getString(R.string.string_pair_location_permission_desc)
      )
      permissionList.add(permission)
    }

    // ble 权限
    if (isSupportBle() && (!SdkPermissionUtils.hasBleScanPermission(this)
          || !SdkPermissionUtils.isBleOpen())
    ) {
      val permission = PermissionBean(
        R.mipmap.ic_permission_ble, getString(R.string.string_pair_ble_permission),
        getString(R.string.string_pair_ble_permission_desc)
      )
      permissionList.add(permission)
    }


    // 根据当前的权限，按需展示权限弹窗
    if (permissionList.isNotEmpty()) {
      // Only when nothing is missing does it go on to warn that Wi‑Fi is off, and only for devices
      // without BLE.
      showPermissionDialog(permissionList)
    } else {
      if (!isSupportBle() && !SdkPermissionUtils.isWifiOpen(this)) {
        showWifiOpenDialog()
      }
    }
  }

  private fun showPermissionDialog(data: ArrayList<PermissionBean>) {
    PowerBottomPermissionDialog.newInstance(data).apply {
      setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
        override fun goContinue() {
          // The BLE permissions are requested only when the device supports BLE. Closing the
          // dialog does nothing.
          SdkPermissionUtils.requestWifiAndBlePairPermission(
            this@ConfigurationActivity,
            REQUEST_PERMISSION,
            isSupportBle()
          )
        }

        override fun close() {
        }
      })
    }.show(supportFragmentManager)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // An empty grantResults, as when the request is interrupted, skips all follow-up.
    if (requestCode == REQUEST_PERMISSION && grantResults.isNotEmpty()) {
      if (SdkPermissionUtils.isPairPermissionOk(this)) {
        // Once pair permission is granted the SSID can be read, so the field is refilled.
        showCurrentWifiName()
      }
      // A missing BLE permission or adapter takes precedence over Wi-Fi. Only one of the two
      // dialogs is shown per result.
      if (isSupportBle() && (!SdkPermissionUtils.hasBleScanPermission(this)
        || !SdkPermissionUtils.isBleOpen())
      ) {
        showBlePermissionDialog()
      } else {
        if (!SdkPermissionUtils.isWifiOpen(this)) {
          showWifiOpenDialog()
        }
      }
    }
  }

  /**------------------------ ble 权限 ---------------------------*/
  private var mBleReceiver: BluetoothBroadcastReceiver? = null
  /**
   * This dialog and the Wi‑Fi dialog are created on first use and reused, so a repeat call shows
   * the same instance.
   */
  private var mBottomShowPermissionDialog: BottomShowBleDialog? = null
  private var mBottomWifiOpenDialog: BottomShowWifiDialog? = null
  /**
   * Starts true, so leaving by any route other than jumpToPairPage reports a cancel in onDestroy.
   */
  private var isCancelDestroy = true
  override fun onDestroy() {
    super.onDestroy()
    if (isCancelDestroy) {
      onPairCancel()
    }
    // The receiver exists only when initBleOnCreate ran, which keeps this matched with the
    // register call.
    if (mBleReceiver != null) {
      unregisterReceiver(mBleReceiver)
    }
  }

  /**
   * Set from the intent in onCreate. When true, Next binds the SN through the presenter before
   * moving on.
   */
  private var isBleScanDevice = false

  private fun initBleOnCreate() {
    mBleReceiver = BluetoothBroadcastReceiver()
    mBleReceiver!!.setBluetoothStatusListener(object :
      BluetoothBroadcastReceiver.BluetoothStatusListener {
      override fun bleOn(on: Boolean) {
        // 蓝牙开启状态
        if (mBottomShowPermissionDialog != null && mBottomShowPermissionDialog!!.isVisible) {
          // A visible BLE dialog is redrawn when the adapter state changes, so it reflects
          // Bluetooth being turned on or off.
          mBottomShowPermissionDialog!!.refreshViews()
        }
      }
    })
    val mFilter =
      IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED) //只监听蓝牙状态改变的action
    registerReceiver(mBleReceiver, mFilter)
  }

  /**---------------显示ble的权限弹窗--------------*/
  private fun showBlePermissionDialog() {
    if (mBottomShowPermissionDialog == null) {
      mBottomShowPermissionDialog = BottomShowBleDialog()
    }
    mBottomShowPermissionDialog?.show(supportFragmentManager)
  }

  private fun showWifiOpenDialog() {
    if (mBottomWifiOpenDialog == null) {
      mBottomWifiOpenDialog = BottomShowWifiDialog()
    }
    mBottomWifiOpenDialog?.show(supportFragmentManager)
  }

  /**---------------end---------------*/
  private fun initPairMode(pairMode: PairConfigCap) {
    when (pairMode) {
      PairConfigCap.WIFI -> {
        deviceTypeSet?.add(PairingModeEnum.WIFI)
      }

      PairConfigCap.FOUR_GENERATION -> {
        deviceTypeSet?.add(PairingModeEnum.FORTH_GENERATION)
      }

      PairConfigCap.WIFI_4G -> {
        deviceTypeSet?.add(PairingModeEnum.WIFI)
        deviceTypeSet?.add(PairingModeEnum.FORTH_GENERATION)
      }

      PairConfigCap.LAN -> {
        deviceTypeSet?.add(PairingModeEnum.LAN)
      }

      PairConfigCap.WIFI_LAN -> {
        deviceTypeSet?.add(PairingModeEnum.WIFI)
        deviceTypeSet?.add(PairingModeEnum.LAN)
      }

      PairConfigCap.WIFI_4G_LAN -> {
        deviceTypeSet?.run {
          add(PairingModeEnum.WIFI)
          add(PairingModeEnum.FORTH_GENERATION)
          add(PairingModeEnum.LAN)
        }
      }

      PairConfigCap.UNKNOWN -> {
        deviceTypeSet?.run {
          add(PairingModeEnum.WIFI)
          add(PairingModeEnum.FORTH_GENERATION)
          add(PairingModeEnum.LAN)
        }
      }
    }
  }

  /**
   * A device with LAN support gets the IP-way selector and DHCP tips, with static config hidden
   * until chosen. Every other device sees only the not-supported panel.
   */
  private fun selectLanInit() {

    // 设备状态展示排版
    val isSupport = isSupportLanPair()
    if (isSupport) {
      // 支持，展示dhcp，静态ip
      includeLanBinding.clLanIpSelectWay.visibility = View.VISIBLE
      includeLanBinding.clLanNotDhcpConfig.visibility = View.GONE
      includeLanBinding.clLanDhcpTips.visibility = View.VISIBLE
      includeLanBinding.clLanNotSupport.visibility = View.GONE
    } else {
      includeLanBinding.clLanIpSelectWay.visibility = View.GONE
      includeLanBinding.clLanNotDhcpConfig.visibility = View.GONE
      includeLanBinding.clLanDhcpTips.visibility = View.GONE
      includeLanBinding.clLanNotSupport.visibility = View.VISIBLE
    }
  }

  /**
   * Only WIFI_LAN_V2 counts as supporting LAN pairing here. Any other or missing type does not.
   */
  private fun isSupportLanPair(): Boolean {
    val deviceType = pairDeviceInfo?.deviceModel?.deviceType
    return deviceType == DeviceType.WIFI_LAN_V2
  }

  private fun dealLanPair() {
    // A missing status protocol counts as false, which leads to the LAN and 4G success screen.
    val isShowDeviceStatus = (SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol?.enableDeviceStatus() ?: false)
    var intent: Intent? = null
    if (isShowDeviceStatus) {
      intent = Intent(
        this@ConfigurationActivity,
        PairResultFromCloudActivity::class.java
      )
    } else {
      intent = Intent(
        this@ConfigurationActivity,
        LanAndForthGenerationSuccessActivity::class.java
      )

    }
    intent.putExtra(
      "device_type",
      pairDeviceInfo?.deviceModel?.deviceType?.type
    )
    intent.putExtra(
      "SN_VALUE",
      pairDeviceInfo?.sn
    )
    // The cap is sent as its ordinal, so the receiving screen must read it back with the same enum
    // order.
    intent.putExtra(
      "PAIR_CONFIG_CAP_KEY",
      pairDeviceInfo?.deviceModel?.pairConfigCap?.ordinal
    )
    startActivity(intent)
  }

  /**
   * [提示权限的弹窗]
   */
  private fun showPermissionGuide() {
    // The location permission name is filled into the open-system-permission format string.
    val content = getString(R.string.string_pair_open_system_permission, getString(R.string.string_pair_location_permission))
    val dialog = CenterTitleDialog(this)
    dialog.apply {
      titleDes = content
      onClickListener = PermissionGuideClickListener(dialog, this@ConfigurationActivity)
    }
    dialog.show()
  }

  private fun isSupportBle(): Boolean {
    val cap = pairDeviceInfo?.deviceModel?.communicationCap
    // Only a BLE_WIFI communication cap counts as BLE support. A null device or cap gives false.
    return cap == CommunicationCap.BLE_WIFI
  }

}
