/*
 * Runs a Wi-Fi scan and binds device serial numbers for a network configuration screen, posting
 * every outcome to NetworkConfigModel. Each scan shows loading first. On either callback, loading
 * is dismissed before success or error is posted. Binding goes through the pair UI protocol when
 * one is registered; with none, it is reported as success. onDestroy stops the Wi-Fi scan helper
 * when the screen ends.
 */
package com.teltator.ui.presenter

import android.content.Context
import android.widget.Toast
import com.teltator.baselib.callback.ISLDataCallback
import com.teltator.baselib.scanhelper.WifiScanHelper
import com.teltator.baselib.scanhelper.WifiScanType
import com.teltator.baselib.scanhelper.bean.WifiScanBean
import com.teltator.baselib.utils.SL
import com.teltator.ui.model.NetworkConfigModel
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairDeviceInfo

class NetworkConfigPresenter(
    var context: Context,
    var viewModel: NetworkConfigModel
) {

    fun startScanAndShow() {

        viewModel.postShowLoading()
        // Stops any scan already running before starting a new one, so repeated calls restart the
        // scan.
        WifiScanHelper.getInstance().stopScan()
        WifiScanHelper.getInstance().startScanWithType(context, WifiScanType.MIX_24G_AND_5G, object : ISLDataCallback<List<WifiScanBean>> {
            override fun onSuccess(result: List<WifiScanBean>?) {

                SL.i(TAG, "scan onSuccess size = ${result?.size}")

                viewModel.postDismissLoading()

                // Null and empty lists both count as a scan failure, so the view sees the same
                // error as for onError.
                if (result.isNullOrEmpty()) {

                    viewModel.postScanError()

                } else {

                    // Duplicate SSIDs are kept, so two entries for one network name give two
                    // names.
                    val wifiNames = result.map { it.ssid }
                    viewModel.postScanSuccess(wifiNames)
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                SL.i(TAG, "scan onError")
                viewModel.postDismissLoading()
                viewModel.postScanError()
            }

        })

    }

    fun bindSN(pairDeviceInfoList: List<PairDeviceInfo>) {

        // A missing serial becomes an empty string, so the list keeps one entry per device, in the
        // same order.
        val snList: List<String> = pairDeviceInfoList.map { it.sn ?: "" }

        val protocol = SLPowerUiProtocolManager.INSTANCE.pairUiProtocol

        if (protocol != null) {

            protocol.bindSN(snList, object : IUiPairResultCallback<Boolean> {

                override fun onError(code: String?, errorMsg: String?) {

                    // A failure with a null or empty message posts the error without a toast.
                    bindSNFail(code, errorMsg)

                }

                override fun onSuccess(result: Boolean) {
                    bindSnSuccess()
                }

            })

        } else {

            // With no pair protocol registered, binding is skipped and reported as success.
            bindSnSuccess()
        }
    }


    private fun bindSNFail(code: String?, errorMsg: String?) {

        if (!errorMsg.isNullOrEmpty()) {

            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()

        }

        viewModel.postBindSNForBleDeviceError()
    }

    fun bindSnSuccess() {
        viewModel.postBindSNForBleDeviceSuccess()
    }


    fun onDestroy() {
        WifiScanHelper.getInstance().stopScan()
    }


    companion object {
        const val TAG = "DeviceConnectPresenter"
    }
}
