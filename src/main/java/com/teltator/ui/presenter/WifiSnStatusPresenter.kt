/*
 * Runs a BLE scan for serial numbers and reports found devices to a weakly held view. An atomic
 * flag makes repeated start and stop calls no-ops. Each device goes straight to the view unless
 * the pair status protocol enables verification; then it is checked for availability after a
 * half-second delay and reported only if available while scanning. Reporting a device cancels the
 * sixty-second timeout posted on a main-looper handler but leaves the scan running. If the timeout
 * fires, the view is told and the scan is stopped.
 */
package com.teltator.ui.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.teltator.baselib.handler.SafeHandler
import com.teltator.baselib.utils.SL
import com.teltator.ble.bean.PowerScanDevice
import com.teltator.ble.core.callback.BleScanCallback
import com.teltator.ble.manager.BleScanManager
import com.teltator.ui.interfaces.IWifiSnStatusView
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  扫描出的SN 按需去验证是否可用
 */
class WifiSnStatusPresenter(wifiSnStatusView: IWifiSnStatusView) {


    /**
     * True from startScan until stopScan. Both check it so that repeat calls do nothing, and
     * verification checks it to drop results that arrive late.
     */
    private val mHasScan = AtomicBoolean(false)

    private var mHandler: Handler? =
        object : SafeHandler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {

                if (msg.what == MSG_TIME_OUT) {
                    timeout()
                }

                super.handleMessage(msg)
            }
        }

    private val weakStatusView = WeakReference(wifiSnStatusView)

    private val bleScanCallback = BleScanCallback { device ->


        val pairStatusProtocol = SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol

        // The == true check treats a missing protocol like disabled verification, so the device is
        // reported directly.
        if (pairStatusProtocol?.enableWifiSnAvailableVerify() == true) {


            weakStatusView.get()?.apply {
                // Verification runs in the view's lifecycle scope, so it is cancelled with that
                // lifecycle, and nothing runs if the view is already gone.
                lifecycleScope.launch {
                    delay(500)
                    verifySnAvailable(device)
                }
            }

        } else {

            mHandler?.removeMessages(MSG_TIME_OUT)

            weakStatusView.get()?.scanResult(device)

        }
    }


    fun startScan() {

        if (mHasScan.get()) {
            SL.i("WifiSnStatusPresenter", "has start scan already")
            return
        }


        mHasScan.set(true)

        weakStatusView.get()?.startScan()

        BleScanManager
            .getInstance()
            .startScan(bleScanCallback)

        mHandler?.sendEmptyMessageDelayed(MSG_TIME_OUT, BLE_SCAN_TIME_OUT)
    }

    fun stopScan() {

        if (!mHasScan.get()) {
            SL.i("WifiSnStatusPresenter", "has stop scan already")
            return
        }

        mHasScan.set(false)

        // Removing the pending timeout keeps it from firing after a manual stop and calling
        // scanTimeout.
        mHandler?.removeMessages(MSG_TIME_OUT)

        BleScanManager
            .getInstance()
            .stopScan()

    }


    private fun verifySnAvailable(device: PowerScanDevice) {
        val pairStatusProtocol = SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol

        if (pairStatusProtocol != null) {

            val sn = device.sn

            pairStatusProtocol.getWifiSnAvailableResult(sn, object : IUiPairResultCallback<Boolean> {
                override fun onSuccess(result: Boolean) {

                    SL.d("WifiSnStatusPresenter", "sn = ${device.sn} available = $result")

                    // Unavailable serial numbers and errors are silently skipped; the timeout
                    // stays armed until an available device shows up. A device verified after the
                    // scan stopped or timed out is not reported.
                    if (result && mHasScan.get()) {

                        mHandler?.removeMessages(MSG_TIME_OUT)

                        weakStatusView.get()?.scanResult(device)

                    }
                }

                override fun onError(code: String?, errorMsg: String?) {

                }

            })
        }
    }


    private fun timeout() {
        weakStatusView.get()?.scanTimeout()
        // Runs after scanTimeout while mHasScan is still true, so stopScan goes ahead and stops
        // the BLE scan.
        stopScan()
    }


    companion object {
        const val MSG_TIME_OUT = 0x12

        const val BLE_SCAN_TIME_OUT = 60 * 1_000L
    }


}
