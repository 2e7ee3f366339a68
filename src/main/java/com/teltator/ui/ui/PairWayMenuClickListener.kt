/*
 * Applies a choice from the pairing-mode bottom sheet to ConfigurationActivity. It shows the
 * chosen label, takes the mode at the same position in deviceTypeSet, and stores the mode and
 * index. It then shows exactly one of the WiFi, 4G or LAN config panels for the three known modes.
 */
package com.teltator.ui.ui

import android.util.Log
import android.view.View
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.view.PowerBottomModeDialogFragment

class PairWayMenuClickListener(
    private val popupWindow: PowerBottomModeDialogFragment,
    private val activity: ConfigurationActivity,
    private val dataList: List<String>
) : PowerBottomModeDialogFragment.OnPopupClickListener {

    override fun onItemClick(item: Int) {
        popupWindow.dismiss()
        activity.viewBinding.tvNetConfigureMode.text = dataList[item]

        // elementAt follows the set's iteration order, so dataList labels must come in that same
        // order. A null set falls back to WIFI.
        activity.currentPairingMode = activity.deviceTypeSet?.elementAt(item)?: PairingModeEnum.WIFI
        activity.currentPairingModeIndex = item
        when (activity.currentPairingMode) {
            PairingModeEnum.WIFI -> {
                activity.includeWifiBinding.clConfigWifi.visibility = View.VISIBLE
                activity.includeWifiBinding.clWifiPairWay.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps each hidden panel's layout space reserved.
                activity.include4gBinding.clConfig4g.visibility = View.INVISIBLE
                activity.includeLanBinding.clLanConfig.visibility = View.INVISIBLE
            }
            PairingModeEnum.FORTH_GENERATION -> {
                activity.includeWifiBinding.clConfigWifi.visibility = View.INVISIBLE
                activity.includeWifiBinding.clWifiPairWay.visibility = View.INVISIBLE
                activity.include4gBinding.clConfig4g.visibility = View.VISIBLE
                activity.includeLanBinding.clLanConfig.visibility = View.INVISIBLE
            }
            PairingModeEnum.LAN -> {
                Log.d("PairingModeEnum.LAN","current pair way")
                activity.includeWifiBinding.clConfigWifi.visibility = View.INVISIBLE
                activity.includeWifiBinding.clWifiPairWay.visibility = View.INVISIBLE
                activity.include4gBinding.clConfig4g.visibility = View.INVISIBLE
                activity.includeLanBinding.clLanConfig.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }
}
