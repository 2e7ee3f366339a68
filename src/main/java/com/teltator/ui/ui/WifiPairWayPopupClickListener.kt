/*
 * Applies a choice from the WiFi IP-mode bottom sheet. It shows the chosen label, stores the
 * matching WifiPairWayEnum and its index on ConfigurationActivity, and shows the static-IP fields
 * only for STATIC_IP.
 */
package com.teltator.ui.ui

import android.view.View
import com.teltator.ui.enums.WifiPairWayEnum
import com.teltator.ui.view.PowerBottomModeDialogFragment

class WifiPairWayPopupClickListener(
    private val popupWindow: PowerBottomModeDialogFragment,
    private val activity: ConfigurationActivity,
    private val dataList: MutableList<String>
) : PowerBottomModeDialogFragment.OnPopupClickListener {

    override fun onItemClick(item: Int) {
        popupWindow.dismiss()
        activity.includeWifiBinding.tvWifiPairWay.text = dataList[item]
        // The index is mapped by enum declaration order, so dataList labels must match that order.
        // An index beyond the enum's size throws.
        activity.currentWifiPairWay = WifiPairWayEnum.values()[item]
        activity.currentWifiPairWayIndex = item
        when (activity.currentWifiPairWay) {
            WifiPairWayEnum.DHCP -> {
                activity.includeWifiBinding.clNotDhcpConfig.visibility = View.GONE
            }
            WifiPairWayEnum.STATIC_IP -> {
                activity.includeWifiBinding.clNotDhcpConfig.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }
}
