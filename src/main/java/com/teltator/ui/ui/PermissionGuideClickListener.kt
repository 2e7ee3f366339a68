/*
 * Dialog listener for ConfigurationActivity's permission guide: the left button only dismisses,
 * and the right button dismisses and then opens the app's system settings.
 */
package com.teltator.ui.ui

import com.teltator.ui.utils.SystemUtil
import com.teltator.ui.view.CenterTitleDialog

class PermissionGuideClickListener(
    private val promptDialog: CenterTitleDialog,
    private val activity: ConfigurationActivity
) : CenterTitleDialog.OnClickListener {

    override fun leftBtnConfirm() {
        promptDialog.dismiss()
    }

    override fun rightBtnConfirm() {
        promptDialog.dismiss()
        SystemUtil.goToAppSettings(activity)
    }
}
