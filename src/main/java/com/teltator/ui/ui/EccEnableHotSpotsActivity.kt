/*
 * Asks the user to confirm that a hotspot is on before an ECC pairing continues. The Next button
 * follows the checkbox state, which can be toggled by the checkbox itself or by its surrounding
 * row. Next opens AddRegistrationNumActivity with ECC_WIFI_4G_LAN in the "device_type" extra and
 * finishes this screen. Cancel finishes this screen and then every activity tracked by
 * ActivityCollector.
 */
package com.teltator.ui.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.databinding.ActivityEnableHotSpotsBinding
import com.teltator.ui.protocol.enums.DeviceType

class EccEnableHotSpotsActivity : BasePowerActivity<ActivityEnableHotSpotsBinding>(R.layout.activity_enable_hot_spots) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()

    }

    private fun initView() {
        viewBinding.apply {
            ivCancel.setOnClickListener {
                finish()
                ActivityCollector.finishAllActivity()
            }

            clOpenApAlready.setOnClickListener {
                // The row flips the checkbox in code, then mirrors the new state on Next, so
                // either tap target gives the same result.
                cbOpenAp.isChecked=!cbOpenAp.isChecked
                btnNext.setPowerEnabled(cbOpenAp.isChecked)
            }

            // The checkbox has already toggled itself when its own click arrives.
            cbOpenAp.setOnClickListener {
                btnNext.setPowerEnabled(cbOpenAp.isChecked)
            }

            btnNext.setPowerClickListener(object : PowerCustomButton.OnPowerClickListener {
                override fun onPowerButtonClick(v: View) {
                    Intent(this@EccEnableHotSpotsActivity,AddRegistrationNumActivity::class.java).apply {
                        putExtra("device_type", DeviceType.ECC_WIFI_4G_LAN.type)
                        startActivity(this)
                        // Finishing here means back from registration skips this confirmation
                        // screen.
                        finish()
                    }
                }
            })
        }
    }

    override fun getBinding(): ActivityEnableHotSpotsBinding {
        return ActivityEnableHotSpotsBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

}
