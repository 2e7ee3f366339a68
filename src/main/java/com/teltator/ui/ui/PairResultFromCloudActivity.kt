/*
 * Shows a waiting screen while a device, identified by the serial number passed in the intent, is
 * paired through the cloud, then switches to a success or failure screen. onCreate sets up the
 * click handlers and reads the intent in initData, which picks a pairing mode and calls
 * initConnectView. initConnectView resets the waiting layout, starts a 5-minute countdown and
 * schedules the first status poll on the main-looper handler. Each poll asks pairStatusProtocol
 * for the device status and schedules the next one. A positive answer or the end of the countdown
 * calls checkSuccess, which stops both loops and draws the result. The result stored in
 * mPairSuccessResult is reported to the platform from onDestroy.
 */
package com.teltator.ui.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.teltator.baselib.handler.SafeHandler
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.utils.ScreenUtils
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.databinding.ActivityForthGenerationResultBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.PairDeviceIconModel

class PairResultFromCloudActivity : BasePowerActivity<ActivityForthGenerationResultBinding>(R.layout.activity_forth_generation_result) {

    /**
     * Built lazily by checkTimeCount and set back to null by checkSuccess, so a retry after a
     * result starts a fresh full-length timer rather than reusing a cancelled one.
     */
    var countDownTimer: CountDownTimer? = null

    //the pair result status
    private var mPairSuccessResult = false

    //the target device sn
    private var targetSn = ""

    //the device type
    private var mDeviceType = DeviceType.UNKNOWN

    //the pair config
    private var mPairConfig = PairConfigCap.UNKNOWN

    /**
     * Placeholder until initData derives the real mode from the device type; initConnectView reads
     * it to choose the confirmation tips.
     */
    private var mPairType = PairingModeEnum.FORTH_GENERATION

    //delay checking device status (handle)
    private val MSG_LOOP_MSG = 0x61
    /**
     * Poll period in milliseconds: a status request is sent about every 2 seconds until
     * checkSuccess removes the pending message.
     */
    private val MSG_LOOP_MSG_TIME = 2 * 1000L
    /**
     * Bound to the main looper, so each poll, and the view changes that follow from it, start on
     * the UI thread.
     */
    private var mSafeHandler: SafeHandler? = object : SafeHandler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_LOOP_MSG) {
                requestForDeviceStatus()
            }
            super.handleMessage(msg)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initData()

    }

    private fun initViews() {
        // Retry shows a hint and rebuilds the waiting screen, which restarts both the countdown
        // and the polling loop.
        viewBinding.btnForthCheck.setPowerClickListener(object : PowerCustomButton.OnPowerClickListener {
            override fun onPowerButtonClick(v: View) {
                Toast.makeText(
                    this@PairResultFromCloudActivity,
                    this@PairResultFromCloudActivity.getString(R.string.string_pair_forth_retry_tips),
                    Toast.LENGTH_LONG
                ).show()
                initConnectView()
            }
        })

        viewBinding.btnForthFinish.setPowerClickListener(object : PowerCustomButton.OnPowerClickListener {
            override fun onPowerButtonClick(v: View) {
                // This button, the finish text and the cancel icon all call
                // ActivityCollector.finishAllActivity(); onDestroy then reports whatever result
                // was recorded.
                ActivityCollector.finishAllActivity()
            }
        })
        viewBinding.tvForthFinish.setOnClickListener { ActivityCollector.finishAllActivity() }

        viewBinding.ivCancel.setOnClickListener {
            ActivityCollector.finishAllActivity()
        }
    }

    /**
     * default view to init!
     */
    private fun initConnectView() {
        // Undo every visibility change made by checkSuccess, so this method works both on first
        // entry and after a failed attempt.
        viewBinding.tvForthTimeCountDown.visibility = View.VISIBLE
        viewBinding.llStatusContent.visibility = View.VISIBLE
        viewBinding.tvRegistrationNumber.visibility = View.VISIBLE
        viewBinding.ivForthDeviceType.visibility = View.VISIBLE
        viewBinding.ivForthDiagramPairing.visibility = View.VISIBLE
        viewBinding.ivForthCloud.visibility = View.VISIBLE

        viewBinding.ivResultDiagram.visibility = View.GONE
        viewBinding.tvForthFinish.visibility = View.GONE
        viewBinding.llPairForthBottom.visibility = View.GONE

        viewBinding.tvConnectSuccessSn.visibility = View.GONE

        viewBinding.tvForthConnectStatus.text =
            getString(R.string.string_pair_device_accessing)
        viewBinding.tvForthConnectStatus.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_pairing_font_f1,
                null
            )
        )
        // checkSuccess pushes the status text down by 54dp; the margin is set back to 0 here so
        // that a retry restores the waiting layout.
        val forthStatusParam = viewBinding.tvForthConnectStatus.layoutParams
        if (forthStatusParam is ConstraintLayout.LayoutParams) {
            forthStatusParam.topMargin = 0
        }

        viewBinding.tvForthDeviceConnectSuccessConfirm.visibility = View.VISIBLE
        viewBinding.tvForthSuccessConfirmStep1.visibility = View.VISIBLE
        viewBinding.tvForthSuccessConfirmStep2.visibility = View.VISIBLE

        // LAN modes show the two "not supported" tips, WIFI (DATAHUB) hides the confirmation block
        // entirely, and every other mode shows three steps.
        when (mPairType) {
            PairingModeEnum.LAN -> {
                viewBinding.tvForthSuccessConfirmStep1.text =
                    this@PairResultFromCloudActivity.getString(R.string.string_pair_lan_not_support_tips_one)
                viewBinding.tvForthSuccessConfirmStep2.text =
                    this@PairResultFromCloudActivity.getString(R.string.string_pair_lan_not_support_tips_two)

                viewBinding.tvForthSuccessConfirmStep3.visibility = View.GONE
            }
            PairingModeEnum.WIFI -> {
                viewBinding.tvForthDeviceConnectSuccessConfirm.visibility = View.GONE
                viewBinding.tvForthSuccessConfirmStep1.visibility = View.GONE
                viewBinding.tvForthSuccessConfirmStep2.visibility = View.GONE
                viewBinding.tvForthSuccessConfirmStep3.visibility = View.GONE
            }
            else -> {
                viewBinding.tvForthSuccessConfirmStep1.text =
                    this@PairResultFromCloudActivity.getString(R.string.string_pair_device_binded_successfully_confirm_step1_tips)
                viewBinding.tvForthSuccessConfirmStep2.text =
                    this@PairResultFromCloudActivity.getString(R.string.string_pair_device_binded_successfully_confirm_4g_step2_tips)
                viewBinding.tvForthSuccessConfirmStep3.visibility = View.VISIBLE
            }
        }

        // Create the timer only if none exists, then start it; the first status request is sent
        // MSG_LOOP_MSG_TIME later, not immediately.
        checkTimeCount()
        countDownTimer?.start()
        //start check!
        mSafeHandler?.sendEmptyMessageDelayed(
            MSG_LOOP_MSG,
            MSG_LOOP_MSG_TIME
        )

    }


    override fun initData() {
        // A missing extra becomes an empty serial number, which is still shown and sent to
        // getDeviceStatus.
        val sn = intent.getStringExtra("SN_VALUE")
        targetSn = sn ?: ""

        // The config value is matched against enum ordinals, and the device value against each
        // DeviceType's type field; a missing extra reads as 0, and an unmatched value falls back
        // to UNKNOWN.
        val pairConfigCapValue = intent.getIntExtra("PAIR_CONFIG_CAP_KEY", 0)
        mPairConfig = PairConfigCap.values().firstOrNull {
            it.ordinal == pairConfigCapValue
        } ?: PairConfigCap.UNKNOWN

        val deviceValue = intent.getIntExtra("device_type", 0)
        mDeviceType = DeviceType.values().firstOrNull {
            it.type == deviceValue
        } ?: DeviceType.UNKNOWN

        // The checks run in order, so a device that isHasLanDevice accepts is treated as LAN
        // before the DATAHUB test is reached.
        mPairType = when {
            HelpUtil.isHasLanDevice(mDeviceType) -> {
                PairingModeEnum.LAN
            }
            mDeviceType == DeviceType.DATAHUB -> {
                PairingModeEnum.WIFI
            }
            else -> {
                PairingModeEnum.FORTH_GENERATION
            }
        }

        // The serial number is written to both the waiting label and the result label, because the
        // two are shown at different stages.
        viewBinding.tvRegistrationNumber.text = targetSn
        viewBinding.tvConnectSuccessSn.text = targetSn

        initConnectView()

        viewBinding.ivForthDeviceType.setImageResource(
            PairDeviceIconModel.getDevicePairResultConnectImageResource(
                mDeviceType
            )
        )

        //init result sign
        when (mPairConfig) {
            // Each connection capability shows its own sign; the combined configs also show the
            // separator views between the signs. UNKNOWN and any other value leave all signs
            // hidden.
            PairConfigCap.LAN -> {
                viewBinding.ivResultLanSign.visibility = View.VISIBLE
            }
            PairConfigCap.FOUR_GENERATION -> {
                viewBinding.ivResult4gSign.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI -> {
                viewBinding.ivResultWifiSign.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G -> {
                viewBinding.ivResultWifiSign.visibility = View.VISIBLE
                viewBinding.ivResult4gSign.visibility = View.VISIBLE
                viewBinding.viewResultSeparateWifi4g.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_LAN -> {
                viewBinding.ivResultWifiSign.visibility = View.VISIBLE
                viewBinding.ivResultLanSign.visibility = View.VISIBLE
                viewBinding.viewResultSeparateWifi4g.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G_LAN -> {
                viewBinding.ivResultWifiSign.visibility = View.VISIBLE
                viewBinding.ivResult4gSign.visibility = View.VISIBLE
                viewBinding.ivResultLanSign.visibility = View.VISIBLE
                viewBinding.viewResultSeparateWifi4g.visibility = View.VISIBLE
                viewBinding.viewResultSeparate4gLan.visibility = View.VISIBLE
            }
            else -> {
                //do nothing!
            }
        }

    }


    /**
     * 配对结束，结果
     * @param isSuccess Boolean true , 配对成功， false 配对超时，失败;
     */
    private fun checkSuccess(isSuccess: Boolean) {
        // Save the outcome and stop both loops before updating the screen. Cancelling the timer
        // keeps onFinish from later overwriting a success with checkSuccess(false).
        mPairSuccessResult = isSuccess
        mSafeHandler?.removeMessages(MSG_LOOP_MSG)
        countDownTimer?.cancel()
        countDownTimer = null
        viewBinding.tvForthTimeCountDown.visibility = View.GONE
        viewBinding.llStatusContent.visibility = View.GONE
        viewBinding.tvRegistrationNumber.visibility = View.GONE
        viewBinding.ivForthDeviceType.visibility = View.GONE
        viewBinding.ivForthDiagramPairing.visibility = View.GONE
        viewBinding.ivForthCloud.visibility = View.GONE

        viewBinding.ivResultDiagram.visibility = View.VISIBLE
        // On success only the finish text appears; on failure llPairForthBottom is shown instead.
        viewBinding.tvForthFinish.visibility = if (isSuccess) View.VISIBLE else View.GONE
        viewBinding.llPairForthBottom.visibility = if (isSuccess) View.GONE else View.VISIBLE

        viewBinding.tvConnectSuccessSn.visibility = View.VISIBLE

        viewBinding.tvForthConnectStatus.text =
            getString(if (isSuccess) R.string.string_pair_device_access_success else R.string.string_pair_device_access_fail)
        val forthStatusParam = viewBinding.tvForthConnectStatus.layoutParams
        if (forthStatusParam is ConstraintLayout.LayoutParams) {
            // The margin is given as 54dp and converted to pixels with ScreenUtils.dpToPx.
            forthStatusParam.topMargin = (ScreenUtils.dpToPx(this, 54F))
        }

        //show the result
        when {
            // The result diagram depends on the device type: ECC_WIFI_4G_LAN and DATAHUB have
            // their own success and failure images, and every other type uses the default pair.
            mDeviceType == DeviceType.ECC_WIFI_4G_LAN -> {
                viewBinding.ivResultDiagram.setImageResource(if (isSuccess) R.drawable.img_pair_ecc_success_diagram else R.drawable.img_pair_ecc_failed_diagram)
            }
            mDeviceType == DeviceType.DATAHUB -> {
                viewBinding.ivResultDiagram.setImageResource(if (isSuccess) R.drawable.img_pair_datahub_success_diagram else R.drawable.img_pair_datahub_failed_diagram)
            }
            else -> {
                viewBinding.ivResultDiagram.setImageResource(if (isSuccess) R.drawable.img_pair_result_default_success_diagram else R.drawable.img_pair_default_failed_diagram)
            }
        }
        // On failure the confirmation steps stay as initConnectView set them for the current
        // pairing mode; only a success hides them.
        if (isSuccess) {
            viewBinding.tvForthConnectStatus.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_pairing_font_f7,
                    null
                )
            )
            viewBinding.tvForthDeviceConnectSuccessConfirm.visibility = View.GONE
            viewBinding.tvForthSuccessConfirmStep1.visibility = View.GONE
            viewBinding.tvForthSuccessConfirmStep2.visibility = View.GONE
            viewBinding.tvForthSuccessConfirmStep3.visibility = View.GONE
        }
    }


    /**
     * start counting down~
     */
    private fun checkTimeCount() {
        if (countDownTimer == null) {
            // Runs for 300 s in 1 s ticks. For example, millisUntilFinished = 185400 gives seconds
            // = 185, so minute = 3 and second = 5, which displays "03:05".
            countDownTimer = object : CountDownTimer(300 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    val minute = seconds / 60
                    val second = seconds % 60
                    viewBinding.tvForthTimeCountDown.setText(
                        String.format(
                            "%02d:%02d",
                            minute,
                            second
                        )
                    )
                }

                // When the countdown runs out, the label is cleared and the attempt is treated as
                // a failed pairing.
                override fun onFinish() {
                    viewBinding.tvForthTimeCountDown.setText("")
                    checkSuccess(false)
                }
            }
        }
    }


    /**
     * request for device status
     */
    private fun requestForDeviceStatus() {
        // The next poll is scheduled before the request is made, so the loop keeps running
        // whatever the callback returns. It ends only when checkSuccess or onDestroy removes the
        // message.
        mSafeHandler?.sendEmptyMessageDelayed(
            MSG_LOOP_MSG,
            MSG_LOOP_MSG_TIME
        )
        //check the device status!
        SLPowerUiProtocolManager.INSTANCE.pairStatusProtocol
            ?.getDeviceStatus(targetSn, object : IUiPairResultCallback<Boolean> {
                // A false status is ignored and polling simply continues; only true ends the
                // attempt as a success.
                override fun onSuccess(result: Boolean) {
                    if (result) {
                        checkSuccess(true)
                    }
                }

                // Errors are ignored, so the attempt goes on until the next poll or the
                // countdown's end.
                override fun onError(code: String?, errorMsg: String?) {

                }

            })
    }


    /**
     * 将配对结果回调给平台
     */
    private fun reportPairResult() {
        // If no result protocol is registered, nothing is reported.
        val iPairResultProtocol = SLPowerUiProtocolManager.INSTANCE.pairResultProtocol
        // The status is SUCCESS only if checkSuccess(true) ran. Leaving before any result, or
        // after a timeout, reports FAILED.
        iPairResultProtocol?.pairSuccessMessage(
            PairResult(
                mPairType,
                targetSn,
                mDeviceType,
                if (mPairSuccessResult) PairStatus.SUCCESS else PairStatus.FAILED,
                mPairConfig
            )
        )
    }


    /**
     * Stops the countdown and the polling so that neither can touch the views after destruction,
     * and sends the pairing outcome as the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        reportPairResult()
        mSafeHandler?.removeMessages(MSG_LOOP_MSG)
    }

    /**
     * Inflates the generated binding for the result layout.
     */
    override fun getBinding(): ActivityForthGenerationResultBinding {
        return ActivityForthGenerationResultBinding.inflate(layoutInflater)
    }


}
