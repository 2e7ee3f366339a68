/*
 * Runs one device's network-provisioning attempt and reports each stage to a
 * PairDeviceConnectModel as a PairStepDataBean carrying a step ordinal, status text and optional
 * error. Each start stamps the time and then picks a path: a Bluetooth-assisted activator, joining
 * the device's own Wi-Fi hotspot first, or starting the activator directly on the current network.
 * Once the device is reachable, startPairAfterConnect builds an activator for the Wi-Fi, 4G or LAN
 * mode, using the time left in that mode's window, and listens for its steps and errors. A
 * two-minute Timer and a main-looper Handler guard the hotspot join, and stopActivator, onDestroy
 * and finishPair tear these down.
 */
package com.teltator.ui.presenter

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.teltator.baselib.utils.IPowerNetworkCallback
import com.teltator.baselib.utils.SL
import com.teltator.baselib.utils.WiFiUtil
import com.teltator.link.R
import com.teltator.pair.SLPairOSManager
import com.teltator.pair.api.IPowerActivator
import com.teltator.pair.builder.ActivatorBuilder
import com.teltator.pair.callback.IBleActivatorListener
import com.teltator.pair.enums.ActivatorModel
import com.teltator.pair.enums.ActivatorStep
import com.teltator.pair.model.bean.ApnInfo
import com.teltator.pair.model.bean.BleParams
import com.teltator.pair.model.bean.DhcpData
import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.bean.LanConfigBean
import com.teltator.ui.bean.NetworkConfigBean
import com.teltator.ui.bean.PairErrorBean
import com.teltator.ui.bean.PairStepDataBean
import com.teltator.ui.bean.WifiConfigBean
import com.teltator.ui.enums.PairTypeStatusEnum
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.enums.PairingStatusEnum
import com.teltator.ui.model.PairDeviceConnectModel
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.ui.passedDeviceType
import com.teltator.ui.utils.CloneUtils
import com.teltator.ui.utils.HelpUtil
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor needs a non-null netConfig, because its mode is read with a non-null assertion
 * and a null config throws during construction. Other config members may be null and are handled
 * on each path.
 */
class DevicePairingPresenter(
    private val context: Context,
    netConfig: NetworkConfigBean?,
    model: PairDeviceConnectModel
) {
    companion object {
        const val TAG = "DeviceConnectPresenter"
        /**
         * Pairing windows are in seconds. startPairAfterConnect subtracts the whole elapsed
         * seconds from them and passes the result as the activator timeout.
         */
        const val PAIR_WIFI_TOTAL_TIME = 180L

        const val PAIR_FORTH_GENERATION_TOTAL_TIME = 300L

        const val PAIR_LAN_TOTAL_TIME = 180L

        /**
         * Passed as BleParams.scanTime for every Bluetooth-assisted activator.
         */
        const val PAIR_SCAN_TIME_OUT = 20L

        /**
         * Message code for the delayed hotspot check. Its arg1 holds the attempt index and its obj
         * holds the expected hotspot name.
         */
        const val ANDROID_Q_BEFORE_MSG = 49
        /**
         * Delay in milliseconds between the hotspot enable callback and comparing the current SSID
         * with the expected name.
         */
        const val ANDROID_Q_BEFORE_MSG_TIME = 5000L

        /**
         * Message code that starts pairing on the main looper after a hotspot network has become
         * available.
         */
        const val PAIR_DEVICE_DELAY_MSG = 50
        const val PAIR_DEVICE_DELAY_TIME = 300L
        /**
         * Hotspot name prefixes. The "WiFi_" form is used only for EMS_FOUR_GENERATION devices and
         * "Wifi_" for all other types. onDestroy matches against both prefixes.
         */
        const val WIFI_PRE_SUFFIX = "Wifi_"
        const val WIFI_EMS_PRE_SUFFIX = "WiFi_"
    }

    /**
     * Millisecond timestamp written by checkToStartPair on each start or retry; all three
     * remaining-budget formulas measure from it.
     */
    private var currentStartTime: Long = 0

    private var applicationContext: Context? = null

    /**
     * Only created and used below Android Q; see triggerWifiLock and releaseWifiLock.
     */
    private var mWifiLock: WifiManager.WifiLock? = null

    /**
     * Makes onDestroy run its teardown once; later calls only log and return.
     */
    private val hasAlreadyStop = AtomicBoolean(false)

    /**
     * True only when the config asks for a hotspot connection. In that case checkToStartPair joins
     * the device hotspot and onDestroy disconnects from it.
     */
    private var isNeedAutoConnect = false

    private var pairDeviceInfo: PairDeviceInfo? = null

    private var wifiConfig: WifiConfigBean? = null

    private var lanConfig: LanConfigBean? = null

    private var forthGenerationConfigList: List<ForthGenerationConfigBean>? = null

    private val mode: PairingModeEnum

    /**
     * Pending hotspot-join timeout, or null when none is armed. Both
     * cancelTimerCheckApEnableTimerOut and the timer task itself clear it.
     */
    var mTimer: Timer? = null

    private var mViewModel: PairDeviceConnectModel? = null



    private var pairConfigCap: PairConfigCap? = null

    /**
     * Decides whether Bluetooth pairing is offered; only BLE_WIFI enables it.
     */
    private var mPairCommunicationCap: CommunicationCap = CommunicationCap.WIFI

    /**
     * Tracks whether an attempt is running or finished, and by which route. It is set to a PAIRING
     * value at start, and to a PAIRED value both on the final success step and on any activator
     * error. isPairing and isWifiPaired read this value.
     */
    private var mPairTypeStatus = PairTypeStatusEnum.WIFI_PAIRING
    /**
     * Set when startPairAfterConnect runs. While it is false, overTimePair reports a hotspot
     * failure.
     */
    private var hasConnectAPSuccess = false

    /**
     * Device serial, used both in the hotspot name and as the Bluetooth scan target.
     */
    private var sn: String? = ""

    private var deviceType: DeviceType? = null

    /**
     * Ordinal of the last step posted through updateDevice. The Wi-Fi error handler compares
     * against it to decide how a router error is shown.
     */
    var currentStep: Int = PairingStatusEnum.PAIRING_WAIT_TO_START.ordinal

    /**
     * Created once on Android Q and newer in connectWifi and reused on retries; onDestroy drops
     * it.
     */
    private var netCallback: ConnectivityManager.NetworkCallback? = null

    private var wifiConnectManager: ConnectivityManager? = null

    /**
     * At most one activator runs at a time, because startPairAfterConnect stops the previous one
     * before building a new one.
     */
    private var mActivator: IPowerActivator? = null

    private var mPairIndex = 0

    /**
     * Recomputed from currentStartTime on each startPairAfterConnect; the initial value is the
     * full window.
     */
    private var pairWifiTimeOut = PAIR_WIFI_TOTAL_TIME

    private var pairForthGenerationTimeOut = PAIR_FORTH_GENERATION_TOTAL_TIME

    private var pairLanTimeOut = PAIR_LAN_TOTAL_TIME

    /**
     * Runs on the main looper, so both delayed paths below resume pairing on the main thread.
     * Returning false leaves any other message code unhandled.
     */
    private val mCheckHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        if (it.what == ANDROID_Q_BEFORE_MSG) {
            val ssid = it.obj
            val currentWifiName = WiFiUtil.getCurrentSSID(applicationContext)
            SL.d(TAG, "currentWifiName = $currentWifiName")
            // Counts as connected only when a context exists, the message carries a String name,
            // and that name equals the SSID read now. For example, expecting "Wifi_X" while the
            // phone is on another network gives false, which leads to a hotspot failure report.
            val isConnect: Boolean = applicationContext != null && ssid is String && TextUtils.equals(ssid, currentWifiName)
            androidQBefore(isConnect, it.arg1)
            return@Callback true
        }
        if (it.what == PAIR_DEVICE_DELAY_MSG) {
            startPairAfterConnect()
            return@Callback true
        }
        return@Callback false
    })


    init {
        applicationContext = context.applicationContext
        isNeedAutoConnect = netConfig != null && netConfig.isNeedApConnect
        pairDeviceInfo = netConfig?.pairDeviceInfo
        wifiConfig = netConfig?.wifiConfig
        lanConfig = netConfig?.lanConfig
        forthGenerationConfigList = netConfig?.forthGenerationConfigList
        // Throws when netConfig is null, so every later use of netConfig in this block is
        // smart-cast to non-null.
        mode = netConfig?.mode!!
        sn = netConfig.pairDeviceInfo?.sn
        deviceType = netConfig.pairDeviceInfo?.deviceModel?.deviceType

        mViewModel = model
        wifiConnectManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        pairConfigCap = netConfig.pairDeviceInfo?.deviceModel?.pairConfigCap

        // 未知时,则认为wifi连接
        mPairCommunicationCap = netConfig.pairDeviceInfo?.deviceModel?.communicationCap ?: CommunicationCap.WIFI

    }


    /**
     * forceApProcess：强制走AP流程
     */
    fun startPair(forceApProcess: Boolean) {
        // Bluetooth is skipped when the caller forces the hotspot route or HelpUtil reports
        // Bluetooth as not ready. Even otherwise, checkToStartPair also requires BLE_WIFI
        // capability before using it.
        checkToStartPair(forceApProcess || !HelpUtil.isBleOk(context))
    }


    /**
     * 连接设备AP热点
     */
    private fun connectWifi() {
        // The expected hotspot name is the prefix followed by the serial. For example, serial
        // "AB12" gives "Wifi_AB12", or "WiFi_AB12" for an EMS_FOUR_GENERATION device.
        val wifiPrefixName = if (deviceType == DeviceType.EMS_FOUR_GENERATION) WIFI_EMS_PRE_SUFFIX else WIFI_PRE_SUFFIX
        val wifiName = "${wifiPrefixName}${this.sn}"
        // When the phone is already on the hotspot, it binds to it, drops any timeout and starts
        // pairing at once, skipping the callback and the two-minute timer.
        if (TextUtils.equals(wifiName, WiFiUtil.getCurrentSSID(context))) {
            WiFiUtil.bindWifiNetworkManualConnectWifi(context)
            cancelTimerCheckApEnableTimerOut()
            updateDevice(PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal, context.resources.getString(R.string.string_pair_checking_the_device_status), null)
            startPairAfterConnect()
            return
        }

        // On a retry the callback from the previous attempt still exists, so its network is
        // released before the hotspot is requested again.
        netCallback?.let {
            //先断开已经链接的网络
            WiFiUtil.disConnectCurrentNetwork(context, netCallback, false)
        }

        // Only built when none exists. On older Android versions it stays null and the flow relies
        // on the delayed SSID check posted from onEnabled.
        if (netCallback == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            netCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)

                    // The hotspot is up, so the join timeout is cancelled before status is
                    // reported.
                    cancelTimerCheckApEnableTimerOut()
                    updateDevice(PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                        context.resources.getString(R.string.string_pair_checking_the_device_status), null)
                    // Routes this process's traffic over the hotspot network while pairing runs.
                    wifiConnectManager?.bindProcessToNetwork(network)
                    // Pairing starts 300 ms later through the main-looper handler, not inside this
                    // callback.
                    mCheckHandler.sendEmptyMessageDelayed(PAIR_DEVICE_DELAY_MSG, PAIR_DEVICE_DELAY_TIME)
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    // The request was not met. It is reported as hotspot failure code 102001 with
                    // its title, suggestion and tips.
                    cancelTimerCheckApEnableTimerOut()
                    updateDevice(PairingStatusEnum.PAIRING_FAILED.ordinal, context.resources.getString(R.string.string_pair_checking_the_device_status),
                        PairErrorBean("102001", getErrorTittle("102001"), getSuggestion("102001"),
                            getSuggestionTips("102001")))
                }
            }
        }
        // Status moves to hotspot-connecting, and a fresh two-minute timeout replaces any old one
        // before the connection request is made.
        updateDevice(PairingStatusEnum.PAIRING_AP_CONNECTING.ordinal, context.resources.getString(R.string.string_pair_connecting_device), null)
        cancelTimerCheckApEnableTimerOut()
        createTimerCheckApEnableTimerOut(mPairIndex)
        WiFiUtil.enableNetwork(context, wifiName, "", object : IPowerNetworkCallback {
            // Hands WiFiUtil the Android Q callback for the request; on older versions this is
            // null.
            override fun getAndroidQCallback(): ConnectivityManager.NetworkCallback? {
                return netCallback
            }

            override fun onEnabled(enable: Boolean) {
                // The expected name and the attempt index travel with the message, so the handler
                // can compare SSIDs five seconds later.
                val msg = Message.obtain()
                msg.what = ANDROID_Q_BEFORE_MSG
                msg.arg1 = mPairIndex
                msg.obj = wifiName
                mCheckHandler.sendMessageDelayed(msg, ANDROID_Q_BEFORE_MSG_TIME)
            }
        })
    }

    /**
     * Called once the device is reachable, or directly with false for Bluetooth. It marks the
     * hotspot stage as passed, stops any running activator and builds a new one for the configured
     * mode.
     */
    fun startPairAfterConnect(isWifiPair: Boolean = true) {
        hasConnectAPSuccess = true
        mActivator?.stopActivator()
        when (mode) {
            PairingModeEnum.WIFI -> {
                // Remaining budget in seconds: the full window minus whole seconds elapsed since
                // checkToStartPair stamped currentStartTime, plus one. For example, if 45.7 s have
                // passed, 180 - 45 + 1 = 136. The value can go to zero or below if the AP
                // connection took longer than the window; it is passed to the builder unchanged.
                pairWifiTimeOut = PAIR_WIFI_TOTAL_TIME - ((System.currentTimeMillis() - currentStartTime) / 1000) + 1L
                pairWifi(isWifiPair)
            }
            PairingModeEnum.FORTH_GENERATION -> {
                // Same formula with the 300 s window. For example, 45.7 s elapsed gives 300 - 45 +
                // 1 = 256.
                pairForthGenerationTimeOut =
                    PAIR_FORTH_GENERATION_TOTAL_TIME - ((System.currentTimeMillis() - currentStartTime) / 1000) + 1L
                pairForthGeneration(isWifiPair)
            }
            else -> {
                // Every mode other than WIFI and FORTH_GENERATION takes the LAN path with the 180
                // s window.
                pairLanTimeOut = PAIR_LAN_TOTAL_TIME - ((System.currentTimeMillis() - currentStartTime) / 1000) + 1L
                pairLan(isWifiPair)
            }
        }
    }

    /**
     * Builds and starts a Wi-Fi activator from wifiConfig, either over the device hotspot
     * (TYPE_WIFI) or over Bluetooth (TYPE_BLE_WIFI). Its listener turns activator steps into
     * status updates.
     */
    private fun pairWifi(isWifiPair: Boolean = true) {
        val dhcpData = DhcpData()
        // The DHCP flag is 1 only when a config exists and isSupportDHCP is true. The static
        // fields below are copied in either case.
        dhcpData.en = if (wifiConfig != null && wifiConfig?.isSupportDHCP == true) 1 else 0
        dhcpData.gw = wifiConfig?.defaultGateWay
        // Only the first entry of addressList is used. With no entries, the ip field keeps the
        // DhcpData default.
        if (wifiConfig?.addressList != null && wifiConfig?.addressList?.isNotEmpty() == true) {
            dhcpData.ip = wifiConfig?.addressList?.get(0)
        }
        dhcpData.netmask = wifiConfig?.subNetMask
        dhcpData.preDnsSvr = wifiConfig?.defaultDNS
        dhcpData.secDnsSvr = wifiConfig?.standbyDNS
        val builder = ActivatorBuilder()
            .setActivatorModel(if (isWifiPair) ActivatorModel.TYPE_WIFI else ActivatorModel.TYPE_BLE_WIFI)
            .setContext(context)
            .setSsid(wifiConfig?.ssid)
            .setPwd(wifiConfig?.password)
            .setTimeout(pairWifiTimeOut)
            .setDhcpData(dhcpData)
            .setIsMicroInverter(passedDeviceType == DeviceType.MICRO_INVERTER)
            .setResultListener(object : IBleActivatorListener {
                // Only logs; success is reported from the MQTT step instead.
                override fun onSuccess() {
                    SL.i("####PairWifi", "onSuccess")

                }

                // The Bluetooth link to the device is up, so status moves to device checking.
                override fun onConnectSuccess() {
                    SL.i("####PairWifi", "Ble onConnectSuccess")
                    updateDevice(
                        PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                        context.resources.getString(R.string.string_pair_checking_the_device_status),
                        null
                    )
                }

                override fun onStep(step: ActivatorStep?) {
                    when (step) {
                        // 逆变器配网
                        ActivatorStep.INVERTER -> {
                            SL.i("####PairWifi", " ActivatorStep.INVERTER")
                            updateDevice(PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal,
                                context.resources.getString(R.string.string_pair_connecting_wifi), null)
                        }
                        // 路由器连接
                        ActivatorStep.ROUTER -> {
                            SL.i("####PairWifi", " ActivatorStep.ROUTER")
                            updateDevice(PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal,
                                context.resources.getString(R.string.string_pair_connecting_to_solaxcloud_server), null)
                        }
                        // 连接远程MQTT成功
                        ActivatorStep.MQTT -> {
                            SL.i("####PairWifi", " ActivatorStep.MQTT")
                            // The MQTT step is the only success path. It records which route
                            // finished and posts PAIRING_SUCCESS.
                            mPairTypeStatus = if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else
                                PairTypeStatusEnum.BLE_PAIRED
                            currentPairSuccess(context.resources.getString(R.string.string_pair_connect_to_solaxcloud_success))
                        }
                        else -> {

                        }
                    }
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    SL.i("####PairWifi", " onError $errorCode $errorMsg")
                    // Errors also mark the attempt as finished, so isPairing returns false
                    // afterwards.
                    mPairTypeStatus = if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else PairTypeStatusEnum.BLE_PAIRED
                    // A router error while the last reported step is not ROUTER first shows the
                    // cloud-connecting text, then reports the failure one second later on the main
                    // looper. Every other error reports failure right away. The ROUTER step is shown
                    // as PAIRING_CLOUD_CONNECTING.
                    if (errorCode == "102003" && currentStep != PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal) {

                        updateDevice(
                            PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal,
                            context.resources.getString(R.string.string_pair_connecting_to_solaxcloud_server),
                            null
                        )

                        mCheckHandler.postDelayed(
                            {
                                updateDevice(
                                    PairingStatusEnum.PAIRING_FAILED.ordinal, "",
                                    PairErrorBean(
                                        errorCode, getErrorTittle(errorCode), getSuggestion(errorCode),
                                        getSuggestionTips(errorCode)
                                    )
                                )
                            },
                            1000
                        )
                    } else {
                        updateDevice(
                            PairingStatusEnum.PAIRING_FAILED.ordinal, "",
                            PairErrorBean(
                                errorCode, getErrorTittle(errorCode), getSuggestion(errorCode), getSuggestionTips(errorCode)
                            )
                        )
                    }
                }
            })
        // Bluetooth routes add the serial as the scan target plus the 20-unit scan time; hotspot
        // routes send no Bluetooth parameters.
        if (!isWifiPair) {
            val bleParams = BleParams()
            bleParams.targetSn = this.sn
            bleParams.scanTime = PAIR_SCAN_TIME_OUT // 扫描设备超时时间
            builder.setBleParams(bleParams)
        }
        // The new activator replaces the stored reference, so stopActivator and onDestroy stop
        // only the latest one.
        mActivator = SLPairOSManager.getInstance().powerBusiness.newPowerActivator(builder)
        mActivator?.startActivator()
    }


    /**
     * Builds and starts a 4G activator. Only the first entry of forthGenerationConfigList is read,
     * so the list must hold at least one entry. The APN default flag is always 0.
     */
    private fun pairForthGeneration(isWifiPair: Boolean = true) {
        // Works on the helper's clone of the first entry. Changes made to that entry by
        // changeConfig are picked up on the next call.
        val forthGenerationConfig: ForthGenerationConfigBean = CloneUtils.cloneForthGenerationConfig(forthGenerationConfigList?.get(0))
        var apnInfo = ApnInfo()
        apnInfo.def = 0
        apnInfo.apn = forthGenerationConfig.apnValue
        apnInfo.netType = forthGenerationConfig.netDeployment.type
        val builder = ActivatorBuilder()
            .setActivatorModel(if (isWifiPair) ActivatorModel.TYPE_4G else ActivatorModel.TYPE_BLE_4G)
            .setContext(context)
            .setTimeout(pairForthGenerationTimeOut)
            .setApnInfo(apnInfo)
            .setResultListener(object : IBleActivatorListener {
                override fun onSuccess() {
                    SL.i(TAG, "onSuccess")
                }

                override fun onConnectSuccess() {
                    SL.i("####PairWifi", "Ble onConnectSuccess")
                    updateDevice(PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                        context.resources.getString(R.string.string_pair_checking_the_device_status), null)
                }

                // Same step-to-status mapping as the Wi-Fi listener.
                override fun onStep(step: ActivatorStep?) {
                    when (step) {
                        // 逆变器配网
                        ActivatorStep.INVERTER -> {
                            updateDevice(PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal,
                                context.resources.getString(R.string.string_pair_connecting_wifi), null)
                        }
                        // 路由器连接
                        ActivatorStep.ROUTER -> {
                            updateDevice(PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal,
                                context.resources.getString(R.string.string_pair_connecting_to_solaxcloud_server), null)
                        }
                        // 连接远程MQTT成功
                        ActivatorStep.MQTT -> {
                            mPairTypeStatus = if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else
                                PairTypeStatusEnum.BLE_PAIRED
                            currentPairSuccess(context.resources.getString(R.string.string_pair_connect_to_solaxcloud_success))
                        }
                        else -> {

                        }
                    }
                }

                // Unlike the Wi-Fi listener, every error is reported at once, router errors
                // included.
                override fun onError(errorCode: String, errorMsg: String) {
                    mPairTypeStatus = if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else PairTypeStatusEnum.BLE_PAIRED
                    updateDevice(
                        PairingStatusEnum.PAIRING_FAILED.ordinal, "",
                        PairErrorBean(
                            errorCode, getErrorTittle(errorCode), getSuggestion(errorCode), getSuggestionTips(errorCode)
                        )
                    )
                }
            })
        if (!isWifiPair) {
            val bleParams = BleParams()
            bleParams.targetSn = this.sn
            bleParams.scanTime = PAIR_SCAN_TIME_OUT // 扫描设备超时时间
            builder.setBleParams(bleParams)
        }
        mActivator = SLPairOSManager.getInstance().powerBusiness.newPowerActivator(builder)
        mActivator?.startActivator()
    }


    /**
     * Builds and starts a LAN activator from lanConfig. With DHCP on, the static fields are sent
     * as empty strings, so only the flag carries meaning.
     */
    private fun pairLan(isWifiPair: Boolean = true) {
        val dhcpData = DhcpData()
        dhcpData.en = if (lanConfig != null && lanConfig?.isSupportLanDhcp == true) 1 else 0
        // For example, isSupportLanDhcp true gives en 1 and an empty gateway, mask and DNS; false
        // copies each of these fields from lanConfig.
        dhcpData.gw = if (dhcpData.en == 1) "" else lanConfig?.defaultGateWay
        // ip is set only when an address is present. With DHCP on it becomes empty; otherwise it
        // takes that address.
        if (lanConfig?.address != null && lanConfig?.address?.isNotEmpty() == true) {
            dhcpData.ip = if (dhcpData.en == 1) "" else lanConfig?.address
        }
        dhcpData.netmask = if (dhcpData.en == 1) "" else lanConfig?.subNetMask
        dhcpData.preDnsSvr = if (dhcpData.en == 1) "" else lanConfig?.defaultDNS
        dhcpData.secDnsSvr = if (dhcpData.en == 1) "" else lanConfig?.standbyDNS
        val builder = ActivatorBuilder()
            .setActivatorModel(if (isWifiPair) ActivatorModel.TYPE_LAN else ActivatorModel.TYPE_BLE_LAN)
            .setContext(context)
            .setTimeout(pairLanTimeOut)
            .setDhcpData(dhcpData)
            .setResultListener(object : IBleActivatorListener {
                override fun onSuccess() {
                    SL.i(TAG, "onSuccess")
                }

                override fun onConnectSuccess() {
                    SL.i("####PairWifi", "Ble onConnectSuccess")
                    updateDevice(
                        PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                        context.resources.getString(R.string.string_pair_checking_the_device_status),
                        null
                    )
                }

                override fun onStep(step: ActivatorStep?) {
                    when (step) {
                        // 逆变器配网
                        ActivatorStep.INVERTER -> {
                            updateDevice(PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal,
                                context.resources.getString(R.string.string_pair_connecting_wifi), null)
                        }
                        // 路由器连接
                        ActivatorStep.ROUTER -> {
                            updateDevice(PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal,
                                context.resources.getString(R.string.string_pair_connecting_to_solaxcloud_server), null)
                        }
                        // 连接远程MQTT成功
                        ActivatorStep.MQTT -> {
                            mPairTypeStatus = if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else
                                PairTypeStatusEnum.BLE_PAIRED
                            currentPairSuccess(context.resources.getString(R.string.string_pair_connect_to_solaxcloud_success))
                        }
                        else -> {

                        }
                    }
                }

                // Every error is reported at once with its mapped texts.
                override fun onError(errorCode: String, errorMsg: String) {
                    mPairTypeStatus = if (isWifiPair) PairTypeStatusEnum.WIFI_PAIRED else PairTypeStatusEnum.BLE_PAIRED
                    updateDevice(
                        PairingStatusEnum.PAIRING_FAILED.ordinal, "",
                        PairErrorBean(
                            errorCode, getErrorTittle(errorCode), getSuggestion(errorCode), getSuggestionTips(errorCode)
                        )
                    )
                }
            })
        if (!isWifiPair) {
            val bleParams = BleParams()
            bleParams.targetSn = this.sn
            bleParams.scanTime = PAIR_SCAN_TIME_OUT // 扫描设备超时时间
            builder.setBleParams(bleParams)
        }
        mActivator = SLPairOSManager.getInstance().powerBusiness.newPowerActivator(builder)
        mActivator?.startActivator()
    }


    /**
     * 重试
     */
    fun retryPair(forceAp: Boolean = false) {
        // Restarts from checkToStartPair, which re-stamps the start time so the new attempt gets a
        // full window. Bluetooth is used unless forced off, without the HelpUtil readiness check
        // that startPair adds.
        checkToStartPair(forceAp)
    }


    /**
     * 更新
     */
    private fun updateDevice(currentStep: Int, statusStr: String, errorBean: PairErrorBean?) {
        // The parameter shadows the field, hence the explicit this.
        this.currentStep = currentStep
        // Each update is posted as one bean; a null errorBean means no failure.
        mViewModel?.postPairStep(PairStepDataBean(currentStep, errorBean, statusStr))
    }


    /**
     * 超时
     */
    fun overTimePair() {
        // Only acts before the hotspot stage has passed. Once startPairAfterConnect has set the
        // flag, the activator's own timeout applies instead.
        if (!hasConnectAPSuccess) {
            cancelTimerCheckApEnableTimerOut()
            updateDevice(
                PairingStatusEnum.PAIRING_FAILED.ordinal, context.resources.getString(R.string.string_pair_checking_the_device_status),
                PairErrorBean("102001", getErrorTittle("102001"), getSuggestion("102001"), getSuggestionTips("102001"))
            )
        }
    }


    /**
     * 配网完成
     */
    fun finishPair(currentStep: Int) {
        // Only PAIRING_SUCCESS counts as success. Any other step ordinal, including in-progress
        // ones, reports FAILED.
        val pairResult = if (currentStep == PairingStatusEnum.PAIRING_SUCCESS.ordinal) PairStatus.SUCCESS else PairStatus.FAILED
        // Teardown runs before the result is delivered. If the protocol object is missing,
        // delivery is skipped.
        onDestroy()
        (SLPowerUiProtocolManager.INSTANCE.pairResultProtocol)?.pairSuccessMessage(
            PairResult(
                mode, this.sn, deviceType, pairResult,
                pairConfigCap ?: PairConfigCap.UNKNOWN
            )
        )
    }


    /**
     * Maps an error code to a title string. A non-numeric code makes toIntOrNull return null and,
     * like an unknown code, gives an empty string. Each 102xxx code shares a title with a 104xxx
     * code.
     */
    private fun getErrorTittle(errorCode: String): String {
        return when (errorCode.toIntOrNull()) {
            // 参数问题
            101001 -> {
                context.resources.getString(R.string.string_pair_device_param_error_title)
            }
            // 设备响应问题
            101002 -> {
                context.resources.getString(R.string.string_pair_device_response_error_title)
            }
            // 不支持的设备型号
            101003 -> {
                context.resources.getString(R.string.string_pair_device_not_support_title)
            }
            // AP接入失败
            102001 -> {
                context.resources.getString(R.string.string_pair_device_ap_connect_error_title)
            }
            // 逆变器配网错误
            102002, 104002 -> {
                context.resources.getString(R.string.string_pair_device_invert_error_title)
            }
            // 路由器错误
            102003, 104003 -> {
                context.resources.getString(R.string.string_pair_device_router_error_title)
            }
            // Mqtt 错误
            102004, 104004 -> {
                context.resources.getString(R.string.string_pair_device_mqtt_error_title)
            }
            // 超时
            102005, 104005 -> {
                context.resources.getString(R.string.string_pair_device_timeout_title)
            }
            // 设备配置失败
            102006, 104001 -> {
                context.resources.getString(R.string.string_pair_device_config_failed_title)
            }
            // wifi环境有网络干扰，不可用
            102007, 104006 -> {
                context.resources.getString(R.string.string_pair_device_connect_net_error_title)
            }
            // 蓝牙-未找到设备
            104007 -> {
                // Codes 104007, 103001 and 103002 all give the same Bluetooth connection title;
                // only the tips for 104007 differ.
                context.resources.getString(R.string.string_pair_ble_device_connect_error_title)
            }
            // 蓝牙-连接设备超时
            103001 -> {
                context.resources.getString(R.string.string_pair_ble_device_connect_error_title)
            }
            // 蓝牙-发现服务失败
            103002 -> {
                context.resources.getString(R.string.string_pair_ble_device_connect_error_title)
            }
            // 以太网-路由器分配的参数或static ip 配置错误
            102008, 104008 -> {
                context.resources.getString(R.string.string_pair_lan_router_error_title)
            }
            else -> {
                ""
            }
        }
    }


    /**
     * Builds the same hotspot name as connectWifi, for example "Wifi_AB12". It is inserted into
     * the device-response and hotspot-failure suggestions.
     */
    private fun getSuggestion(errorCode: String): String {
        val sn = this.sn
        val ssidBuilder = StringBuilder()
        val ssid = wifiConfig?.ssid
        val wifiPrefixName = if (deviceType == DeviceType.EMS_FOUR_GENERATION) WIFI_EMS_PRE_SUFFIX else WIFI_PRE_SUFFIX
        ssidBuilder.append(wifiPrefixName)
            .append(sn)
        return when (errorCode.toIntOrNull()) {
            // 参数问题
            101001 -> {
                context.resources.getString(R.string.string_pair_device_param_error_suggestion)
            }
            // 设备响应问题
            101002 -> {
                context.resources.getString(R.string.string_pair_device_response_error_suggestion, ssidBuilder.toString())
            }
            // 不支持的设备型号
            101003 -> {
                context.resources.getString(R.string.string_pair_device_not_support_suggestion)
            }
            // AP接入失败
            102001 -> {
                context.resources.getString(R.string.string_pair_device_ap_connect_error_suggestion, ssidBuilder.toString())
            }
            // 逆变器配网错误
            102002, 104002 -> {
                context.resources.getString(R.string.string_pair_device_invert_error_suggestion)
            }
            // 路由器错误
            102003, 104003 -> {
                // The router SSID is inserted twice. It is null when there is no Wi-Fi config.
                context.resources.getString(R.string.string_pair_device_router_error_suggestion, ssid, ssid)
            }
            // Mqtt 错误
            102004, 104004 -> {
                context.resources.getString(R.string.string_pair_device_mqtt_error_suggestion)
            }
            // 超时
            102005, 104005 -> {
                context.resources.getString(R.string.string_pair_device_timeout_suggestion)
            }
            // 设备配置失败
            102006, 104001 -> {
                context.resources.getString(R.string.string_pair_device_config_failed_suggestion)
            }
            // wifi环境有网络干扰，不可用
            102007, 104006 -> {
                // 为EMS设备
                if (deviceType == DeviceType.EMS_FOUR_GENERATION) {
                    context.resources.getString(R.string.string_pair_device_ems_net_error_suggestion)
                } else {
                    context.resources.getString(R.string.string_pair_device_connect_net_error_suggestion)
                }
            }
            // 蓝牙-未找到设备
            104007 -> {
                context.resources.getString(R.string.string_pair_ble_device_connect_error_suggestion)
            }
            // 蓝牙-连接设备超时
            103001 -> {
                context.resources.getString(R.string.string_pair_ble_device_connect_error_suggestion)
            }
            // 蓝牙-发现服务失败
            103002 -> {
                context.resources.getString(R.string.string_pair_ble_device_connect_error_suggestion)
            }
            // 以太网-路由器分配的参数或static ip 配置错误
            102008, 104008 -> {
                // The static-IP suggestion appears only in LAN mode with a config whose DHCP flag
                // is false. A null config or any other mode gets the DHCP text.
                if (mode == PairingModeEnum.LAN) {
                    if (lanConfig != null && lanConfig?.isSupportLanDhcp == false) {
                        context.resources.getString(R.string.string_pair_lan_router_error_suggestion_static)
                    } else {
                        context.resources.getString(R.string.string_pair_lan_router_error_suggestion_dhcp)
                    }
                } else {
                    context.resources.getString(R.string.string_pair_lan_router_error_suggestion_dhcp)
                }
            }
            else -> {
                ""
            }
        }
    }


    /**
     * Third text of each error. The grouping matches getErrorTittle, except that 101001 to 101003
     * share one tip and 104007 has its own device-not-found tip.
     */
    private fun getSuggestionTips(errorCode: String): String {
        return when (errorCode.toIntOrNull()) {
            // 参数、设备响应、不支持的设备型号
            101001, 101002, 101003 -> {
                context.resources.getString(R.string.string_pair_device_access_exception_sug_tips)
            }
            // AP接入失败
            102001 -> {
                context.resources.getString(R.string.string_pair_device_ap_connect_error_suggestion_tips)
            }
            // 逆变器配网错误
            102002, 104002 -> {
                context.resources.getString(R.string.string_pair_device_invert_error_suggestion_tips)
            }
            // 路由器错误
            102003, 104003 -> {
                context.resources.getString(R.string.string_pair_device_router_error_suggestion_tips)
            }
            // Mqtt 错误
            102004, 104004 -> {
                context.resources.getString(R.string.string_pair_device_mqtt_error_suggestion_tips)
            }
            // 超时
            102005, 104005 -> {
                context.resources.getString(R.string.string_pair_device_timeout_suggestion_tips)
            }
            // 设备配置失败
            102006, 104001 -> {
                context.resources.getString(R.string.string_pair_device_config_failed_suggestion_tips)
            }
            // wifi环境有网络干扰，不可用
            102007, 104006 -> {
                context.resources.getString(R.string.string_pair_device_connect_net_error_suggestion_tips)
            }
            // 蓝牙-未找到设备
            104007 -> {
                context.resources.getString(R.string.string_pair_ble_device_not_found_suggestion_tips)
            }
            // 蓝牙-连接设备超时
            103001 -> {
                context.resources.getString(R.string.string_pair_ble_device_connect_error_suggestion_tips)
            }
            // 蓝牙-发现服务失败
            103002 -> {
                context.resources.getString(R.string.string_pair_ble_device_connect_error_suggestion_tips)
            }
            // 以太网-路由器分配的参数或static ip 配置错误
            102008, 104008 -> {
                context.resources.getString(R.string.string_pair_lan_router_error_suggestion_tips)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Cancelling a Timer also drops its pending task. The field is cleared so that later checks
     * see no timer.
     */
    private fun cancelTimerCheckApEnableTimerOut() {
        mTimer?.let {
            it.cancel()
            mTimer = null
        }
    }


    /**
     * Arms a one-shot hotspot timeout of two minutes (120000 ms) on a new Timer thread. If it is
     * not cancelled first, it reports failure code 102001.
     */
    private fun createTimerCheckApEnableTimerOut(currentIndex: Int) {
        val timer = Timer()
        mTimer = timer
        val task = object : TimerTask() {
            override fun run() {
                // The timer cancels itself and clears the field before reporting, unless a retry
                // has put a new timer there. This runs on the Timer thread, not the main thread.
                timer.cancel()
                if (mTimer === timer) {
                    mTimer = null
                }
                updateDevice(
                    PairingStatusEnum.PAIRING_FAILED.ordinal,
                    context.resources.getString(R.string.string_pair_checking_the_device_status),
                    PairErrorBean(
                        "102001", getErrorTittle("102001"), getSuggestion("102001"), getSuggestionTips("102001")
                    )
                )
            }
        }
        // Scheduled through the field that was just assigned above.
        mTimer?.schedule(task, 2 * 60 * 1000L)
    }


    /**
     * Clears pending handler work (including the delayed router failure and the SSID check), stops
     * the activator and cancels the timeout. It keeps the network callback and Wi-Fi lock, so
     * pairing can be started again afterwards.
     */
    fun stopActivator() {
        mCheckHandler.removeCallbacksAndMessages(null)
        mActivator?.stopActivator()
        cancelTimerCheckApEnableTimerOut()
    }


    /**
     * Full teardown, also called by finishPair before the result is delivered.
     */
    fun onDestroy() {
        if (hasAlreadyStop.get()) {
            SL.i(TAG, "has already call onDestroy()")
            return
        }
        hasAlreadyStop.set(true)
        mCheckHandler.removeCallbacksAndMessages(null) //移除所有的消息
        mActivator?.stopActivator()
        cancelTimerCheckApEnableTimerOut()
        if (isNeedAutoConnect) {
            val wifiName = WiFiUtil.getCurrentSSID(context)
            // Tells WiFiUtil whether the phone is still on a device hotspot, judged by either name
            // prefix.
            val ishasPrefix = wifiName != null && (wifiName.startsWith(WIFI_PRE_SUFFIX) || wifiName.startsWith(WIFI_EMS_PRE_SUFFIX))
            WiFiUtil.disConnectCurrentNetwork(context, netCallback, ishasPrefix)
        }
        // Because the callback is dropped, any later connectWifi builds a new one.
        wifiConnectManager = null
        netCallback = null
        releaseWifiLock()
    }


    /**
     * Edits the held config objects in place for the current mode. Nothing restarts until the next
     * start or retry reads them. For LAN only the address fields change; the DHCP flag stays as it
     * was.
     */
    fun changeConfig(ssid: String, pwd: String, apn: String, lanConfigBean: LanConfigBean) {
        if (mode == PairingModeEnum.WIFI) {
            wifiConfig?.ssid = ssid
            wifiConfig?.password = pwd
        } else if (mode == PairingModeEnum.FORTH_GENERATION) {
            forthGenerationConfigList?.get(0)?.apnValue = apn
        } else if (mode == PairingModeEnum.LAN) {
            lanConfig?.address = lanConfigBean.address
            lanConfig?.subNetMask = lanConfigBean.subNetMask
            lanConfig?.defaultGateWay = lanConfigBean.defaultGateWay
            lanConfig?.defaultDNS = lanConfigBean.defaultDNS
            lanConfig?.standbyDNS = lanConfigBean.standbyDNS
        }
    }

    /**
     * 修改配置后重新配网
     */
    fun changeConfigAndRetry(ssid: String, pwd: String, apn: String, forceAp: Boolean) {
        // Only the Wi-Fi and 4G settings are changed here before the retry.
        if (mode == PairingModeEnum.WIFI) {
            wifiConfig?.ssid = ssid
            wifiConfig?.password = pwd
        } else if (mode == PairingModeEnum.FORTH_GENERATION) {
            forthGenerationConfigList?.get(0)?.apnValue = apn
        }
        retryPair(forceAp)
    }

    private fun currentPairSuccess(successShowTips: String) {
        updateDevice(PairingStatusEnum.PAIRING_SUCCESS.ordinal, successShowTips, null)
    }

    /**
     * Branch order: Bluetooth first when allowed and supported, then the FOUR_GENERATION shortcut,
     * then the hotspot join, and otherwise pairing on the current network.
     */
    private fun checkToStartPair(forceAp: Boolean = false) {
        currentStartTime = System.currentTimeMillis()
        if (!forceAp && isSupportBle()) {
            mPairTypeStatus = PairTypeStatusEnum.BLE_PARING
            goToBlePair()
            return
        }
        mPairTypeStatus = PairTypeStatusEnum.WIFI_PAIRING
        if (deviceType == DeviceType.FOUR_GENERATION) {
            // FOUR_GENERATION devices are reported as succeeded with a tips text, and no activator
            // is started.
            currentPairSuccess(context.resources.getString(R.string.string_pair_device_forth_generation_tips))
        } else if (isNeedAutoConnect) {
            connectWifi()
        } else {

            // Without a hotspot join, the phone is treated as already able to reach the device, so
            // pairing starts at once.
            updateDevice(
                PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                context.resources.getString(R.string.string_pair_checking_the_device_status),
                null
            )
            startPairAfterConnect()
        }
    }

    /**
     * Handles the delayed SSID check. It cancels the timeout, then on a match takes the Wi-Fi lock
     * and starts pairing; otherwise it reports hotspot failure 102001.
     */
    private fun androidQBefore(isConnect: Boolean, currentIndex: Int) {
        cancelTimerCheckApEnableTimerOut()
        if (isConnect) {
            triggerWifiLock()
            updateDevice(PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal,
                context.resources.getString(R.string.string_pair_checking_the_device_status), null)
            startPairAfterConnect()
        } else {
            updateDevice(
                PairingStatusEnum.PAIRING_FAILED.ordinal, context.resources.getString(R.string.string_pair_checking_the_device_status),
                PairErrorBean("102001", getErrorTittle("102001"), getSuggestion("102001"), getSuggestionTips("102001"))
            )
        }
    }

    /**
     * 锁定wifi
     */
    private fun triggerWifiLock() {
        // On Android Q and newer this method does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (mWifiLock == null) {
                mWifiLock =
                    (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).createWifiLock("WifiLocKManager")
            }
            try {
                // Acquires only when the lock is not already held, so repeated successful checks
                // keep a single hold.
                if (mWifiLock == null || !mWifiLock!!.isHeld) {
                    SL.d(TAG, "start wifi lock acquire")
                    mWifiLock?.acquire()
                }
            } catch (e: Exception) {
                SL.i(TAG, "acquire wifi lock error: " + e.message)
            }
        }
    }

    /**
     * 释放wifi
     */
    private fun releaseWifiLock() {
        // Release errors are only logged. The reference is cleared in every case, so the next
        // trigger creates a new lock.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                mWifiLock?.release()
            } catch (e: Exception) {
                SL.i(TAG, "wifi lock release error: " + e.message)
            } finally {
                mWifiLock = null
            }
        }
    }


    /**
     * The activator is started first, and the Bluetooth-connecting status is posted after that.
     */
    private fun goToBlePair() {
        startPairAfterConnect(false)
        updateDevice(PairingStatusEnum.PAIRING_BLE_CONNECTING.ordinal, context.resources.getString(R.string.string_pair_connecting_device) , null)
    }


    /**
     * Only devices whose communication capability is BLE_WIFI are offered Bluetooth pairing; an
     * unknown capability counts as WIFI.
     */
    fun isSupportBle(): Boolean {
        return mPairCommunicationCap == CommunicationCap.BLE_WIFI
    }


    /**
     * These route checks read mPairTypeStatus as set at start, on error and on the MQTT step.
     */
    private fun isWifiParing(): Boolean {
        return mPairTypeStatus == PairTypeStatusEnum.WIFI_PAIRING
    }

    private fun isBleParing(): Boolean {
        return mPairTypeStatus == PairTypeStatusEnum.BLE_PARING
    }

    fun isPairing(): Boolean {
        return isWifiParing() || isBleParing()
    }

    fun isWifiPaired(): Boolean {
        return mPairTypeStatus == PairTypeStatusEnum.WIFI_PAIRED
    }

    /**
     * True while the hotspot route runs, and after it has ended by either success or error.
     */
    fun isWifiPairProcess(): Boolean {
        return mPairTypeStatus == PairTypeStatusEnum.WIFI_PAIRING || mPairTypeStatus == PairTypeStatusEnum.WIFI_PAIRED
    }
}
