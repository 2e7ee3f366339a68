/*
 * Drives the device pairing progress screen: it reads the pairing configuration from the launching
 * intent, starts a countdown, and hands the actual pairing work to DevicePairingPresenter. The
 * presenter publishes progress through PairDeviceConnectModel.stepData, and each emission restyles
 * four step rows, or switches to the success or failure layout. On failure the failed step becomes
 * clickable and opens an error dialog whose retry callbacks loop back into retryForPair. That
 * method either resets the screen and asks the presenter to retry, or hands off to a manual AP or
 * Wi-Fi connection page. Leaving the screen goes through exitPairPage or the finish buttons, which
 * may first show a confirmation or Wi-Fi guidance dialog.
 */
package com.teltator.ui.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.bean.LanConfigBean
import com.teltator.ui.bean.NetworkConfigBean
import com.teltator.ui.bean.PairErrorBean
import com.teltator.ui.bean.PairStepDataBean
import com.teltator.ui.databinding.ActivityPairingBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.enums.PairingStatusEnum
import com.teltator.ui.model.PairDeviceConnectModel
import com.teltator.ui.presenter.DevicePairingPresenter
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.utils.CloneUtils
import com.teltator.ui.utils.HelpUtil
import com.teltator.ui.utils.PairDeviceIconModel
import com.teltator.ui.view.PowerBottomDialogFragment

class DevicePairingActivity : BasePowerActivity<ActivityPairingBinding>(R.layout.activity_pairing), PowerCustomButton.OnPowerClickListener{

    /**
     * Pairing configuration taken from the "NET_CONFIG_KEY" extra; it may be null, so every read
     * goes through safe calls and falls back to UNKNOWN or 0 defaults.
     */
    var netConfig: NetworkConfigBean?=null
    /**
     * Created once by checkTimeCount and reused for every retry; it is cancelled on success,
     * failure and destroy.
     */
    var countDownTimer:CountDownTimer?=null
    /**
     * Created in initData after the timer starts. Calls made before that point, or after a null
     * result, are skipped silently through the safe calls.
     */
    private var mPresenter: DevicePairingPresenter?=null
    var TAG = "##DevicePairingAcitivity"
    /**
     * Activity-scoped view model whose stepData LiveData carries the step updates pushed by the
     * presenter.
     */
    private val mViewModel by viewModels<PairDeviceConnectModel>()
    //是否强制走ap直连流程
    var mForceApProcess = false
    /**
     * The timer copies this value when checkTimeCount builds it, so it must be final before
     * initData calls checkTimeCount. The 4G mode raises it to 5 minutes there.
     */
    var totalTimeMillis = 3 * 60 * 1000L  //总共3分钟
    val countDownInterval = 1000L //每秒更新一次
    /**
     * Holds the ordinal of the last active step. It is deliberately not updated on PAIRING_FAILED,
     * so updateFailSteps can tell which step failed, and it is passed to finishPair on exit.
     */
    var currentStep: Int = PairingStatusEnum.PAIRING_WAIT_TO_START.ordinal

    /**
     * initView and initData read netConfig and mForceApProcess, so both extras must be read before
     * the three init calls, which run in this order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The same two extra keys are written by dealWithRetryForApManualConnect when it hands the
        // configuration to the next page.
        this.netConfig = intent.getParcelableExtra("NET_CONFIG_KEY")
        mForceApProcess = intent.getBooleanExtra("force_ap_current", false)
        initView()
        initEvent()
        initData()
    }

    /**
     * Fills in the static header: the serial number, the third step label (the router text for
     * WIFI mode, the operator network text otherwise), and the connection-type icons.
     */
    fun initView(){
        viewBinding.tvRegistrationNumber.text = netConfig?.pairDeviceInfo?.sn
        viewBinding.tvStep3.text = if (netConfig?.mode == PairingModeEnum.WIFI) resources.getString(R.string.string_pair_connect_the_device_to_the_router) else resources.getString(R.string.string_pair_connect_to_device_to_the_operator_network)

        // Uses the model's own PairConfigCap when it is known. Otherwise the capability is derived
        // from the device type through HelpUtil, with a null type treated as UNKNOWN.
        if (netConfig?.pairDeviceInfo?.deviceModel?.pairConfigCap != PairConfigCap.UNKNOWN) {
            initTopLeftView(netConfig?.pairDeviceInfo?.deviceModel?.pairConfigCap ?: PairConfigCap.UNKNOWN)
        } else {
            initTopLeftView(HelpUtil.getPairConfigCap(netConfig?.pairDeviceInfo?.deviceModel?.deviceType ?: DeviceType.UNKNOWN))
        }
    }

    /**
     * Both finish buttons share this activity's onPowerButtonClick, which tells them apart by view
     * id.
     */
    fun initEvent(){
        viewBinding.ivCancel.setOnClickListener {
            exitPairPage()
        }

        viewBinding.btnFinish.setPowerClickListener(this)
        viewBinding.btnFinish2.setPowerClickListener(this)
    }

    /**
     * Order matters: the 4G duration is set before the timer is built, and the step observer is
     * attached after startPair. LiveData still delivers the latest value held when the observer
     * becomes active.
     */
    override fun initData() {
        if (netConfig?.mode== PairingModeEnum.FORTH_GENERATION) {
            totalTimeMillis = 5 * 60 * 1000L
        }
        // Builds the timer only when none exists yet, then starts it with the duration chosen
        // above.
        checkTimeCount()
        countDownTimer?.start()
        // Restores the large countdown text size; success, failure and timeout switch it to the
        // smaller dp_22 size.
        viewBinding.tvTimeCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_40).toFloat())
        viewBinding.tvTimeCountDown.typeface = Typeface.DEFAULT
        mPresenter = DevicePairingPresenter(this, netConfig, mViewModel)
        mPresenter?.startPair(mForceApProcess)
        // Observing with the activity as lifecycle owner means updates only arrive while the
        // screen is active, and the observer is removed on destroy.
        mViewModel.stepData.observe(this) { stepData ->
            updatePairingSteps(stepData)
        }
        updateDeviceTypeProgram()
    }

    /**
     * Repaints the four step rows for one emission. First every row is reset to the idle style,
     * then only the row matching stepData.step is highlighted. Step values with no branch leave
     * all rows idle.
     */
    fun updatePairingSteps(stepData: PairStepDataBean) {
        val regular = ResourcesCompat.getFont(this, R.font.regular_roboto)
        val medium = ResourcesCompat.getFont(this, R.font.medium_roboto)
        //全部隐藏
        viewBinding.pbDeviceConnectOne.visibility = View.GONE
        viewBinding.pbDeviceConnectTwo.visibility = View.GONE
        viewBinding.pbDeviceConnectThree.visibility = View.GONE
        viewBinding.pbDeviceConnectFour.visibility = View.GONE

        // Regular font and the f2 color mark idle rows. The active row gets the medium font, the
        // f1 color and its spinner.
        viewBinding.tvStep1.typeface = regular
        viewBinding.tvStep2.typeface = regular
        viewBinding.tvStep3.typeface = regular
        viewBinding.tvStep4.typeface = regular

        viewBinding.tvStep1.setTextColor(resources.getColor(R.color.color_pairing_font_f2))
        viewBinding.tvStep2.setTextColor(resources.getColor(R.color.color_pairing_font_f2))
        viewBinding.tvStep3.setTextColor(resources.getColor(R.color.color_pairing_font_f2))
        viewBinding.tvStep4.setTextColor(resources.getColor(R.color.color_pairing_font_f2))

        // Entering step N also shows the status icon of step N-1. Icons of earlier steps stay as
        // earlier emissions left them. For example, PAIRING_WIFI_CONNECTING shows
        // ivConnectStatusTwo and hides the number badges of steps one and two.
        when (stepData.step) {
            // AP and BLE connecting share the first row. currentStep is stored as the AP ordinal
            // for both, and updateFailSteps checks both ordinals anyway.
            PairingStatusEnum.PAIRING_AP_CONNECTING.ordinal,PairingStatusEnum.PAIRING_BLE_CONNECTING.ordinal -> {
                currentStep = PairingStatusEnum.PAIRING_AP_CONNECTING.ordinal
                viewBinding.tvStep1.setTextColor(resources.getColor(R.color.color_pairing_font_f1))
                viewBinding.tvStep1.typeface = medium
                viewBinding.pbDeviceConnectOne.visibility = View.VISIBLE
            }
            // The status icon shown here carries whatever drawable it last had.
            // resetInitPairStatus puts the success image back before each retry, so a retried run
            // does not show a stale fail mark.
            PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal -> {
                currentStep = PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal
                viewBinding.ivConnectStatusOne.visibility = View.VISIBLE
                viewBinding.tvImageStepOne.visibility = View.GONE
                viewBinding.tvStep2.setTextColor(resources.getColor(R.color.color_pairing_font_f1))
                viewBinding.tvStep2.typeface = medium
                viewBinding.pbDeviceConnectTwo.visibility = View.VISIBLE
            }
            PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal -> {
                currentStep = PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal
                viewBinding.ivConnectStatusTwo.visibility = View.VISIBLE
                viewBinding.tvImageStepOne.visibility = View.GONE
                viewBinding.tvImageStepTwo.visibility = View.GONE
                viewBinding.tvStep3.setTextColor(resources.getColor(R.color.color_pairing_font_f1))
                viewBinding.tvStep3.typeface = medium
                viewBinding.pbDeviceConnectThree.visibility = View.VISIBLE
            }
            PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal -> {
                currentStep = PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal
                viewBinding.ivConnectStatusThree.visibility = View.VISIBLE
                viewBinding.tvImageStepOne.visibility = View.GONE
                viewBinding.tvImageStepTwo.visibility = View.GONE
                viewBinding.tvImageStepThree.visibility = View.GONE
                viewBinding.tvStep4.setTextColor(resources.getColor(R.color.color_pairing_font_f1))
                viewBinding.tvStep4.typeface = medium
                viewBinding.pbDeviceConnectFour.visibility = View.VISIBLE
            }
            PairingStatusEnum.PAIRING_SUCCESS.ordinal -> {
                //配网成功,显示成功布局
                currentStep = PairingStatusEnum.PAIRING_SUCCESS.ordinal
                updateSuccessPair()
            }

            // currentStep is kept unchanged so updateFailSteps can mark the row that was running
            // when the failure arrived.
            PairingStatusEnum.PAIRING_FAILED.ordinal -> {
                //配网失败,显示失败布局
                updateFailSteps(stepData)
            }
        }
    }

    /**
     * Switches to the success layout: it stops the countdown, replaces the timer text with a
     * configuration message, shows the success picture, and marks all four steps with the success
     * icon, whatever the progress was.
     */
    fun updateSuccessPair() {
        viewBinding.btnFinish.visibility = View.VISIBLE
        viewBinding.llPairFailBottom.visibility = View.GONE
        // Stopping the timer here keeps onFinish from later reporting a timeout to the presenter
        // after pairing has already succeeded.
        countDownTimer?.cancel()
        viewBinding.tvTimeCountDown.text = resources.getString(R.string.string_pair_configuration)
        viewBinding.tvTimeCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_22).toFloat())

        viewBinding.tvPairingTips.typeface = ResourcesCompat.getFont(this, R.font.medium_roboto)
        viewBinding.tvPairingTips.setTextColor(resources.getColor(R.color.color_pair_s1))
        viewBinding.tvPairingTips.text = resources.getString(R.string.string_pair_successfully_connected_to_solaxcloud)
        viewBinding.ivDiagramPairing.visibility = View.GONE
        viewBinding.ivConnectSuccessFail.setImageResource(R.drawable.img_device_connect_success)
        viewBinding.ivConnectSuccessFail.visibility = View.VISIBLE
        viewBinding.tvImageStepOne.visibility = View.GONE
        viewBinding.tvImageStepTwo.visibility = View.GONE
        viewBinding.tvImageStepThree.visibility = View.GONE
        viewBinding.tvImageStepFour.visibility = View.GONE
        viewBinding.ivConnectStatusOne.visibility = View.VISIBLE
        viewBinding.ivConnectStatusOne.setImageResource(R.drawable.ic_btn_step_success)

        viewBinding.ivConnectStatusTwo.visibility = View.VISIBLE
        viewBinding.ivConnectStatusTwo.setImageResource(R.drawable.ic_btn_step_success)

        viewBinding.ivConnectStatusThree.visibility = View.VISIBLE
        viewBinding.ivConnectStatusThree.setImageResource(R.drawable.ic_btn_step_success)

        viewBinding.ivConnectStatusFour.visibility = View.VISIBLE
        viewBinding.ivConnectStatusFour.setImageResource(R.drawable.ic_btn_step_success)

    }

    /**
     * Switches to the failure layout and marks the failed row chosen by currentStep. The row's
     * circle and label, plus the check button, open the error dialog for this stepData. If
     * errorBean is null, those clicks do nothing.
     */
    fun updateFailSteps(stepData: PairStepDataBean) {
        viewBinding.llPairFailBottom.visibility = View.VISIBLE
        viewBinding.btnFinish.visibility = View.GONE

        // As on success, cancelling keeps the timeout callback from firing on a pairing that has
        // already ended.
        countDownTimer?.cancel()
        viewBinding.tvTimeCountDown.text = resources.getString(R.string.string_pair_configuration)
        viewBinding.tvTimeCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_22).toFloat())
        
        viewBinding.tvPairingTips.typeface = ResourcesCompat.getFont(this, R.font.medium_roboto)
        viewBinding.tvPairingTips.setTextColor(resources.getColor(R.color.color_pair_d1))
        viewBinding.tvPairingTips.text = resources.getString(R.string.string_pair_the_mobile_phone_access_device_is_abnormal)
        viewBinding.ivDiagramPairing.visibility = View.GONE
        viewBinding.ivConnectSuccessFail.setImageResource(R.drawable.img_device_connect_failed)
        viewBinding.ivConnectSuccessFail.visibility = View.VISIBLE
        // If currentStep is still PAIRING_WAIT_TO_START or PAIRING_SUCCESS, no branch matches and
        // no row is marked. The check button below is then the only way to open the error dialog.
        when (currentStep) {
            PairingStatusEnum.PAIRING_AP_CONNECTING.ordinal,PairingStatusEnum.PAIRING_BLE_CONNECTING.ordinal -> {
                viewBinding.tvImageStepOne.visibility = View.GONE
                viewBinding.ivConnectStatusOne.visibility = View.VISIBLE
                viewBinding.ivConnectStatusOne.setImageResource(R.drawable.ic_btn_step_fail)
                // The circle and its label both open the error dialog for this failure, until a
                // retry resets the steps.
                viewBinding.flDeviceConnectCircleOne.setOnClickListener {
                    stepData.errorBean?.let { it1 -> errorShowDialog(it1) }
                }
                viewBinding.tvStep1.setOnClickListener {
                    stepData.errorBean?.let { it1 -> errorShowDialog(it1) }
                }
            }
            PairingStatusEnum.PAIRING_DEVICE_CHECKING.ordinal -> {
                viewBinding.tvImageStepTwo.visibility = View.GONE
                viewBinding.ivConnectStatusTwo.visibility = View.VISIBLE
                viewBinding.ivConnectStatusTwo.setImageResource(R.drawable.ic_btn_step_fail)
                viewBinding.flDeviceConnectCircleTwo.setOnClickListener {
                    stepData.errorBean?.let { it1 -> errorShowDialog(it1) }
                }
                viewBinding.tvStep2.setOnClickListener {
                    stepData.errorBean?.let { it1 -> errorShowDialog(it1) }
                }
            }
            PairingStatusEnum.PAIRING_WIFI_CONNECTING.ordinal -> {
                viewBinding.tvImageStepThree.visibility = View.GONE
                viewBinding.ivConnectStatusThree.visibility = View.VISIBLE
                viewBinding.ivConnectStatusThree.setImageResource(R.drawable.ic_btn_step_fail)
                viewBinding.flDeviceConnectCircleThree.setOnClickListener {
                    stepData.errorBean?.let { it1 -> errorShowDialog(it1) }
                }
                viewBinding.tvStep3.setOnClickListener {
                    stepData.errorBean?.let { it1 -> errorShowDialog(it1) }
                }
            }
            PairingStatusEnum.PAIRING_CLOUD_CONNECTING.ordinal -> {
                viewBinding.ivConnectStatusFour.visibility = View.VISIBLE
                viewBinding.tvImageStepFour.visibility = View.GONE
                viewBinding.ivConnectStatusFour.setImageResource(R.drawable.ic_btn_step_fail)
                viewBinding.flDeviceConnectCircleFour.setOnClickListener {
                    stepData.errorBean?.let { it1 -> errorShowDialog(it1) }
                }
                viewBinding.tvStep4.setOnClickListener {
                    stepData.errorBean?.let { it1 -> errorShowDialog(it1) }
                }
            }
        }
        // Tells the presenter to stop its pairing work once the failure has been shown. A later
        // retry goes through retryPair.
        mPresenter?.stopActivator()
        // The listener captures this stepData, so a later failure replaces it and the dialog then
        // shows the newest error.
        viewBinding.btnCheck.setPowerClickListener(object : PowerCustomButton.OnPowerClickListener {
            override fun onPowerButtonClick(v: View) {
                stepData.errorBean?.let { it1 -> errorShowDialog(it1) }
            }
        })
    }

    /**
     * Opens the bottom error dialog with editable copies of the current settings. The Wi-Fi config
     * is cloned only in WIFI mode, and only the first 4G entry is cloned in FORTH_GENERATION mode,
     * so edits made in the dialog reach netConfig only through changeConfig.
     */
    fun errorShowDialog(pairErrorBean: PairErrorBean){
        val netConfigWifiBean = if (netConfig?.mode == PairingModeEnum.WIFI) CloneUtils.cloneWifiConfigSingle(netConfig?.wifiConfig) else null
        val forthGenerationConfigBean:ForthGenerationConfigBean? = if (netConfig?.mode == PairingModeEnum.FORTH_GENERATION) CloneUtils.cloneForthGenerationConfig(netConfig?.forthGenerationConfigList?.get(0)) else null
        // A missing device type is sent as type code 0, and a missing isNeedApConnect as false.
        val dialog = PowerBottomDialogFragment.newInstance(pairErrorBean, netConfig?.isNeedApConnect ?: false, netConfigWifiBean, forthGenerationConfigBean, netConfig?.lanConfig, netConfig?.pairDeviceInfo?.deviceModel?.deviceType?.type ?: 0)
        dialog.setOnBtnClickListener(object : PowerBottomDialogFragment.OnBtnClickListener{
            override fun retry(
                targetSn: String,
                ssid: String,
                pwd: String,
                apn: String,
                lanConfigBean: LanConfigBean
            ) {
                // The callback can arrive while the activity is already finishing. In that case no
                // config change or retry is started.
                if (isFinishing){
                    return
                }
                // The new credentials must be applied before retryForPair, because that method may
                // immediately ask the presenter to retry with them.
                mPresenter?.changeConfig(ssid, pwd, apn, lanConfigBean)
                retryForPair()
            }

            // A request to switch to AP pairing runs the same retry path as a normal retry, but
            // with isForceAp set.
            override fun goToApPair() {
                retryForPair(true)
            }
        })
        dialog.show(supportFragmentManager, "error")
    }

    /**
     * Puts the screen back into its in-progress state before a retry. It restarts the countdown,
     * restores the diagram and tip, shows the number badges again, and hides the status icons.
     */
    fun resetInitPairStatus(){
        // Android's CountDownTimer.start restarts the full duration of the existing timer, so a
        // retry gets the whole 3 or 5 minutes again.
        countDownTimer?.start()
        viewBinding.tvTimeCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_40).toFloat())
        viewBinding.ivDiagramPairing.visibility = View.VISIBLE
        viewBinding.ivConnectSuccessFail.visibility = View.GONE
        viewBinding.tvPairingTips.text = resources.getString(R.string.string_pair_please_keep_phone_close_to_equipment)
        viewBinding.tvPairingTips.setTextColor(resources.getColor(R.color.color_pairing_font_f4))
        viewBinding.tvImageStepOne.visibility = View.VISIBLE
        viewBinding.tvImageStepTwo.visibility = View.VISIBLE
        viewBinding.tvImageStepThree.visibility = View.VISIBLE
        viewBinding.tvImageStepFour.visibility = View.VISIBLE
        // Status icons are reset to the success drawable while hidden, so step transitions in the
        // next run show success marks, not the previous fail mark.
        viewBinding.ivConnectStatusOne.setImageResource(R.drawable.ic_btn_step_success)
        viewBinding.ivConnectStatusTwo.setImageResource(R.drawable.ic_btn_step_success)
        viewBinding.ivConnectStatusThree.setImageResource(R.drawable.ic_btn_step_success)
        viewBinding.ivConnectStatusFour.setImageResource(R.drawable.ic_btn_step_success)
        viewBinding.ivConnectStatusOne.visibility = View.GONE
        viewBinding.ivConnectStatusTwo.visibility = View.GONE
        viewBinding.ivConnectStatusThree.visibility = View.GONE
        viewBinding.ivConnectStatusFour.visibility = View.GONE
        // Removes the error-dialog click handlers that updateFailSteps added to the circles and
        // labels, so the rows of a new run are not clickable.
        viewBinding.run { listOf(flDeviceConnectCircleOne, tvStep1, flDeviceConnectCircleTwo, tvStep2, flDeviceConnectCircleThree, tvStep3, flDeviceConnectCircleFour, tvStep4) }
            .forEach { it.setOnClickListener(null) }

    }

    /**
     * Shared by the cancel icon and the back key. Exit is confirmed while pairing runs, Wi-Fi
     * switch guidance is shown once Wi-Fi pairing has completed, and otherwise the screen closes
     * at once.
     */
    private fun exitPairPage() {
        if (mPresenter?.isPairing() == true) {
            //正在配网的过程中
            showExitPromptDialog()
        } else if (mPresenter?.isWifiPaired() == true) {
            showGuideSwitchWifiDialog()
        } else {
            // Reports the last active step to the presenter before every activity registered with
            // ActivityCollector is closed.
            mPresenter?.finishPair(currentStep)
            ActivityCollector.finishAllActivity()
            finish()
        }
    }

    /**
     * Confirmation shown while pairing is running. Exit ends pairing with the current step and
     * closes all collected activities, while cancel only closes the dialog and lets pairing
     * continue.
     */
    private fun showExitPromptDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_midway_exit_device_connection, null)
        val flExit = dialogView.findViewById<FrameLayout>(R.id.fl_exit)
        val flCancel = dialogView.findViewById<FrameLayout>(R.id.fl_cancel)
        val alertDialog = AlertDialog.Builder(this, R.style.PairCustomDialogTheme)
            .setView(dialogView)
            .create()
        alertDialog.show()
        flExit.setOnClickListener {
            alertDialog.dismiss()
            mPresenter?.finishPair(currentStep)
            ActivityCollector.finishAllActivity()
        }
        flCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Wi-Fi guidance dialog. "Go check" opens the system Wi-Fi settings and leaves the dialog open
     * for the user's return, and "Got it" ends pairing and closes all collected activities.
     */
    private fun showGuideSwitchWifiDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_finish_device_connection, null)
        val flGotIt = dialogView.findViewById<FrameLayout>(R.id.fl_got_it)
        val flGoCheck = dialogView.findViewById<FrameLayout>(R.id.fl_go_check)
        val alertDialog = AlertDialog.Builder(this, R.style.PairCustomDialogTheme)
            .setView(dialogView)
            .create()
        alertDialog.show()
        flGoCheck.setOnClickListener {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }
        flGotIt.setOnClickListener {
            alertDialog.dismiss()
            mPresenter?.finishPair(currentStep)
            ActivityCollector.finishAllActivity()
        }
    }

    /**
     * Handles both finish buttons. The Wi-Fi pairing flow first shows the Wi-Fi switch guidance,
     * and any other flow ends pairing at once with the last active step.
     */
    override fun onPowerButtonClick(v: View) {
        when (v?.id) {
            R.id.btn_finish, R.id.btn_finish_2 -> {
                if (mPresenter?.isWifiPairProcess() == true) {
                    //wifi配网的
                    showGuideSwitchWifiDialog()
                } else {
                    //直接结束
                    mPresenter?.finishPair(currentStep)
                    ActivityCollector.finishAllActivity()
                }
            }
        }
    }

    override fun getBinding(): ActivityPairingBinding {
        return ActivityPairingBinding.inflate(layoutInflater)
    }

    /**
     * Back navigation never closes the page directly; it follows the same rules as the cancel
     * icon.
     */
    override fun onBackPressed() {
        exitPairPage()
    }

    /**
     * The timer is cancelled here so that onTick and onFinish cannot touch the binding or the
     * presenter after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            countDownTimer?.cancel()
        }catch (e:Exception){
        }
        mPresenter?.onDestroy()
    }

    /**
     * Sets the device picture from PairDeviceIconModel by device type. A missing type is looked up
     * as UNKNOWN.
     */
    private fun updateDeviceTypeProgram(){
        val deviceType = netConfig?.pairDeviceInfo?.deviceModel?.deviceType
        if (deviceType==DeviceType.EMS_FOUR_GENERATION){
            viewBinding.ivDeviceType.setImageResource(PairDeviceIconModel.getDevicePairResultConnectImageResource(DeviceType.EMS_FOUR_GENERATION))
            return
        }
        val iconResource = deviceIconResource(netConfig?.pairDeviceInfo?.deviceModel?.deviceType ?: DeviceType.UNKNOWN)
        viewBinding.ivDeviceType.setImageResource(iconResource)
    }


    private fun deviceIconResource(deviceType: DeviceType): Int {
        return PairDeviceIconModel.getDevicePairResultConnectImageResource(deviceType)
    }

    /**
     * Builds the countdown timer lazily. Because of the null check, it keeps the duration it was
     * first built with even if totalTimeMillis changes later.
     */
    private fun checkTimeCount(){
        if (countDownTimer==null){
            countDownTimer = object : CountDownTimer(totalTimeMillis, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 125000 ms left is 125 s, which gives minutes 2 and seconds 5, shown
                    // as "02:05".
                    val minutes = (millisUntilFinished / 1000) / 60
                    val seconds = (millisUntilFinished / 1000) % 60
                    viewBinding.tvTimeCountDown.text = String.format("%02d:%02d", minutes, seconds)
                }
                // On expiry the countdown text is replaced by the configuration message, and the
                // presenter is told that pairing timed out.
                override fun onFinish() {
                    viewBinding.tvTimeCountDown.text = resources.getString(R.string.string_pair_configuration)
                    viewBinding.tvTimeCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_22).toFloat())
                    mPresenter?.overTimePair()
                }
            }
        }
    }


    /**
     * 是否走蓝牙配网：设备支持蓝牙+wifi，且未强制走ap直连
     */
    private fun isBlePair(): Boolean {
        // True only for BLE_WIFI devices when the AP direct flow has not been forced. retryForPair
        // uses it to decide whether Bluetooth state matters.
        return (netConfig?.pairDeviceInfo?.deviceModel?.communicationCap == CommunicationCap.BLE_WIFI && !mForceApProcess)
    }

    /**
     * 处理不能蓝牙直连，需要用ap直连的重试
     */
    private fun dealWithRetryForApManualConnect(){
        // WIFI_LAN_V2 devices go to the AP guide page, and all other devices go to the manual
        // Wi-Fi connection page. In both cases this page finishes afterwards.
        if (netConfig?.pairDeviceInfo?.deviceModel?.deviceType == DeviceType.WIFI_LAN_V2){
            //这里去强制进行ap配网
            val intent = Intent(this@DevicePairingActivity, PairDeviceAPGuideActivity::class.java)
            // The configuration and a forced-AP flag are passed under the same keys that onCreate
            // reads.
            intent.putExtra("NET_CONFIG_KEY", netConfig)
            intent.putExtra("force_ap_current", true)
            startActivity(intent)
            finish()
        } else {
            //其他设备走手动连接wifi的方式
            val intent = Intent(this@DevicePairingActivity, ManualConnectWifiActivity::class.java)
            intent.putExtra("NET_CONFIG_KEY", netConfig)
            intent.putExtra("force_ap_current", true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Only ever makes icons visible; anything not listed here keeps its layout visibility, and
     * UNKNOWN falls through to the empty else. The WIFI_LAN case also uses the Wi-Fi/4G separator
     * view.
     */
    private fun initTopLeftView(type: PairConfigCap) {
        when (type) {
            PairConfigCap.WIFI -> {
                viewBinding.ivWifiSign.visibility = View.VISIBLE
            }
            PairConfigCap.LAN -> {
                viewBinding.ivLanSign.visibility = View.VISIBLE
            }
            PairConfigCap.FOUR_GENERATION -> {
                viewBinding.iv4gSign.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G -> {
                viewBinding.ivWifiSign.visibility = View.VISIBLE
                viewBinding.iv4gSign.visibility = View.VISIBLE
                viewBinding.viewSeparateWifi4g.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_LAN -> {
                viewBinding.ivWifiSign.visibility = View.VISIBLE
                viewBinding.ivLanSign.visibility = View.VISIBLE
                viewBinding.viewSeparateWifi4g.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G_LAN -> {
                viewBinding.ivWifiSign.visibility = View.VISIBLE
                viewBinding.iv4gSign.visibility = View.VISIBLE
                viewBinding.ivLanSign.visibility = View.VISIBLE
                viewBinding.viewSeparateWifi4g.visibility = View.VISIBLE
                viewBinding.viewSeparate4gLan.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * 重新配网处理流程
     * @param isForceAp Boolean
     */
    private fun retryForPair(isForceAp:Boolean=false){
        // Becomes true when the retry should run in place but switch to AP mode, for example after
        // a forced-AP request or when Bluetooth is unavailable for a BLE pair.
        var isReTryForForceAp = false
        // A page opened in forced-AP mode always retries in place with AP forced, whatever
        // isForceAp says.
        if(mForceApProcess){
            //原本就是ap直连配网的重试，继续走ap直连
            resetInitPairStatus()
            viewBinding.llPairFailBottom.visibility = View.GONE
            viewBinding.btnFinish.visibility = View.GONE
            mPresenter?.retryPair(true)
            return
        }

        // An AP request leaves this page when HelpUtil needs the system guide or this device type
        // needs the AP guide. Otherwise it retries here in AP mode.
        if (isForceAp){
            if (HelpUtil.isNeedGuideSystem()){
                dealWithRetryForApManualConnect()
                return
            }

            if (HelpUtil.isForceNeedApGuide(netConfig?.pairDeviceInfo?.deviceModel?.deviceType)){
                dealWithRetryForApManualConnect()
                return
            } else {
                isReTryForForceAp = true
            }
        } else if (isBlePair()){
            // A BLE pair with Bluetooth not ready follows the same rules as an AP request.
            // Example: a BLE_WIFI device with Bluetooth off and neither guide check true retries
            // here with isReTryForForceAp true.
            if (!HelpUtil.isBleOk(this)){
                if (HelpUtil.isNeedGuideSystem()){
                    dealWithRetryForApManualConnect()
                    return
                }
                if (HelpUtil.isForceNeedApGuide(netConfig?.pairDeviceInfo?.deviceModel?.deviceType)){
                    //蓝牙未开启，需要手动直连
                    dealWithRetryForApManualConnect()
                    return
                } else {
                    isReTryForForceAp = true
                }
            }
        }
        // This is reached by an in-place retry, and by a BLE pair whose Bluetooth is ready or a
        // non-BLE pair, which both retry with AP not forced.
        resetInitPairStatus()
        viewBinding.llPairFailBottom.visibility = View.GONE
        viewBinding.btnFinish.visibility = View.GONE
        mPresenter?.retryPair(isReTryForForceAp)
    }
}
