/*
 * Applies a choice from the LAN IP-mode bottom sheet. It shows the chosen label, stores the
 * matching LanIpSelectWayEnum and its index on ConfigurationActivity, and switches between the
 * static-IP fields and the DHCP tip.
 */
package com.teltator.ui.ui

import android.view.View
import com.teltator.ui.enums.LanIpSelectWayEnum
import com.teltator.ui.view.PowerBottomModeDialogFragment

class LanPairWayPopupClickListener(
    private val popupWindow: PowerBottomModeDialogFragment,
    private val activity: ConfigurationActivity,
    private val dataList: MutableList<String>
) : PowerBottomModeDialogFragment.OnPopupClickListener {

    override fun onItemClick(item: Int) {
        popupWindow.dismiss()
        activity.includeLanBinding.tvLanIpSelectWay.text = dataList[item]
        // The index is mapped by enum declaration order, so dataList must list labels in that same
        // order. An index beyond the enum's size throws.
        activity.currentLanIpSelectWay = LanIpSelectWayEnum.values()[item]
        activity.currentLanIpSelectWayIndex = item
        when (activity.currentLanIpSelectWay) {
            LanIpSelectWayEnum.DHCP -> {
                activity.includeLanBinding.clLanNotDhcpConfig.visibility = View.GONE
                activity.includeLanBinding.clLanDhcpTips.visibility = View.VISIBLE
            }
            LanIpSelectWayEnum.STATIC_IP -> {
                activity.includeLanBinding.clLanNotDhcpConfig.visibility = View.VISIBLE
                activity.includeLanBinding.clLanDhcpTips.visibility = View.GONE
            }
            else -> {

            }
        }
    }
}
