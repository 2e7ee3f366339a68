/*
 * Handles a pick from the 4G network-deployment bottom sheet for one row of
 * ConfigurationActivity's 4G adapter. It dismisses the sheet, stores the picked index on the
 * activity, writes the matching ForthGenerationNetDeploymentEnum into the bean at the given
 * position, and refreshes the adapter. If the adapter or its list is null, only the index is
 * stored.
 */
package com.teltator.ui.ui

import com.teltator.ui.enums.ForthGenerationNetDeploymentEnum
import com.teltator.ui.view.PowerBottomModeDialogFragment

/**
 *       4G--网络部署的方式的PopupWindow   点击事件
 */
class ForthGenerationConfigDeploymentClickListener(
    private val popupWindow: PowerBottomModeDialogFragment,
    private val activity: ConfigurationActivity,
    private val position: Int
) : PowerBottomModeDialogFragment.OnPopupClickListener {

    override fun onItemClick(item: Int) {
        popupWindow.dismiss()
        activity.currentForthGenerationDeploymentIndex = item
        when (item) {
            0-> {
                val forthGenerationConfigBean =
                    activity.netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(position)
                forthGenerationConfigBean?.netDeployment =
                    if (forthGenerationConfigBean?.netDeployment == ForthGenerationNetDeploymentEnum.CAT_4) {
                        ForthGenerationNetDeploymentEnum.CAT_4
                    } else {
                        ForthGenerationNetDeploymentEnum.CAT_M
                    }
            }
            1->{
                val forthGenerationConfigBean =
                    activity.netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(position)
                forthGenerationConfigBean?.netDeployment =ForthGenerationNetDeploymentEnum.NB_IOT
            }
            2-> {
                val forthGenerationConfigBean =
                    activity.netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(position)
                forthGenerationConfigBean?.netDeployment =ForthGenerationNetDeploymentEnum.GSM
            }
            3-> {
                val forthGenerationConfigBean =
                    activity.netConfigForthGenerationAdapter?.forthGenerationConfigList?.get(position)
                forthGenerationConfigBean?.netDeployment =ForthGenerationNetDeploymentEnum.CAT_1
            }
        }
        // Items outside 0 to 3 change no bean but still trigger this refresh.
        activity.netConfigForthGenerationAdapter?.notifyDataSetChanged()
    }


}
