/*
 * Runs a full-screen QR scanner and sends each decoded text, trimmed, to a presenter for
 * serial-number verification. A successful check pauses the scanner and shows a device result
 * dialog. A failed check, a dismissed dialog or a failed bind starts decoding again after one
 * second. The capture manager is created in onCreate, and the lifecycle callbacks forward their
 * calls to it. The isCancelDestroy flag decides whether onDestroy reports a pairing cancel: it is
 * cleared when manual input opens or binding succeeds, and onResume sets it back to true.
 */
package com.teltator.ui.ui

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.teltator.baselib.handler.SafeHandler
import com.teltator.baselib.utils.SL
import com.teltator.baselib.utils.SdkPermissionUtils
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.utils.ScreenUtils
import com.teltator.ui.base.utils.StatusBarUtil
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.databinding.ActivityScanQrcodeBinding
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.presenter.AddRegistrationNumPresenter
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.teltator.ui.utils.CaptureManager
import com.teltator.ui.utils.SystemUtil
import com.teltator.ui.view.CenterTitleDialog
import com.teltator.ui.view.DeviceVerifyResultDialogFragment
import com.teltator.ui.view.PowerBottomPermissionDialog

class ScanQRCodeActivity : BasePowerActivity<ActivityScanQrcodeBinding>(R.layout.activity_scan_qrcode) {

    var barcodeScannerView : DecoratedBarcodeView? = null

    var capture: CaptureManager? = null

    private var mPromptDialog: CenterTitleDialog? = null
    private var addRegistrationNumPresenter: AddRegistrationNumPresenter? = null
    /**
     * The handler is bound to the main looper, and onDestroy removes all its callbacks, so a
     * pending delayed decode restart cannot run after destruction.
     */
    private val mSafeHandler = SafeHandler(Looper.getMainLooper())

    /**
     * This code is used in requestCameraPermission and matched in onRequestPermissionsResult;
     * results with other codes go to the capture manager.
     */
    private val CAMERA_REQUEST_CODE = 114


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        addRegistrationNumPresenter = AddRegistrationNumPresenter(this)
        // The lookup relies on the content view already being set, and barcodeScannerView must be
        // assigned before CaptureManager is built and before initData reads it.
        barcodeScannerView = initializeContent()

        capture = CaptureManager(this, barcodeScannerView).apply {
            setResultCallBack(object : CaptureManager.ResultCallBack {
                override fun callBack(requestCode: Int, resultCode: Int, intent: Intent?) {
                    // A null result or null contents means nothing usable was decoded, so no
                    // verification is requested.
                    var scanResult: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
                    if (scanResult != null) {
                        if (scanResult.contents != null) {
                            var contents: String = scanResult.contents ?: ""
                            // The presenter reports back through verifySNSuccess or verifySNFail,
                            // which are passed here as method references.
                            addRegistrationNumPresenter?.verifySN(contents.trim(),
                                verifySNSuccess = this@ScanQRCodeActivity::verifySNSuccess,
                                verifySNFail = this@ScanQRCodeActivity::verifySNFail)

                        }
                    }
                }

            })
        }
        capture?.decode()
        initData()
        checkPermissions()
    }

    /**
     * 验证序列号成功
     */
    internal fun verifySNSuccess(result: DeviceModel, sn: String) {
        // Pausing stops further decoding while the dialog is open; the dialog's dismiss and
        // bind-failure handlers resume the scanner.
        barcodeScannerView?.pause()
        showDeviceResultDialog(sn, result)
    }

    /**
     * 验证序列号失败
     */
    internal fun verifySNFail(code: String, errorMsg: String?) {
        // Code "20" never shows a toast. Any other code shows one only when the message is
        // non-empty. Decoding restarts in every case.
        if (code != "20") {
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showMsg(this, errorMsg)
            }
        }
        reStartDecode()
    }

    /**
     * 延迟重启解析
     */
    internal fun reStartDecode() {
        // Decoding resumes 1000 ms later, and the decode call itself is posted through
        // runOnUiThread.
        mSafeHandler.postDelayed({
            runOnUiThread {
                capture?.decode()
            }
        }, 1000)
    }

    override fun initData() {
        var barcodeView = barcodeScannerView?.barcodeView
        // The framing rectangle is set to the full screen width and height, so the whole preview
        // counts as the scan area.
        barcodeView?.setFramingRectSize(Size(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this)))
        var closeView = viewBinding.ivQrcodeClose
        var closeParams = closeView.layoutParams as ConstraintLayout.LayoutParams
        // The status bar height is added to the existing top margin, and the params are assigned
        // back so the change takes effect.
        closeParams.topMargin += StatusBarUtil.getStatusBarHeight(this)
        closeView.layoutParams = closeParams

        viewBinding?.ivQrcodeInput?.setOnClickListener {
            // The flag is cleared so that, if this activity is destroyed while manual input is
            // open, no cancel is sent. Returning here runs onResume, which sets it back to true.
            isCancelDestroy = false
            var intent = Intent(this, InputRegistrationNumActivity::class.java)
            startActivity(intent)
        }

        viewBinding?.ivQrcodeClose?.setOnClickListener {
            SL.i("ScanQRCodeActivity", "finish")
            // This finishes every activity tracked by the collector, not only this one. Because
            // the flag is still true here, onDestroy then sends a pair cancel.
            ActivityCollector.finishAllActivity()
        }

        viewBinding.ivQrcodeLight.setOnClickListener { switchLight() }
    }

    override fun getBinding(): ActivityScanQrcodeBinding {
        return ActivityScanQrcodeBinding.inflate(layoutInflater)
    }

    fun initializeContent(): DecoratedBarcodeView {
        return findViewById<View>(R.id.zxing_barcode_scanner) as DecoratedBarcodeView
    }

    override fun onResume() {
        super.onResume()
        // The forced non-null is valid because capture is assigned in onCreate before any resume.
        capture!!.onResume()
        isCancelDestroy = true
    }

    override fun onPause() {
        super.onPause()
        capture!!.onPause()
        stopAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        SL.i("ScanQRCodeActivity", "onDestroy")
        capture!!.onDestroy()
        stopAnim()
        mSafeHandler.removeCallbacksAndMessages(null)
        // For example, after a successful bind the flag is false and nothing is sent. After a
        // close tap or a back exit it is true, and onPairCancel runs.
        if (isCancelDestroy) {
            onPairCancel()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission is re-read from the system rather than from grantResults. A matching request
        // with empty results falls through to the capture manager.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.isNotEmpty()) {
            if (SdkPermissionUtils.isCameraPermissionOk(this)) {
                capture?.onResume()
            } else {
                showPromptDialog()
            }
        } else {
            capture!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets the key event first; the default activity handling runs only when
        // the scanner view returns false.
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    /**
     * The torch state is tracked only in this field and is never read back from the camera.
     */
    private var lightOpen = false // 闪光灯默认关闭

    /**
     * 切换闪光灯
     */
    private fun switchLight() {
        // On a device without a camera flash, a tap does nothing and the flag stays unchanged.
        if (!hasFlash()) {
            return
        }
        // 切换状态
        lightOpen = !lightOpen
        if (lightOpen) {
            barcodeScannerView?.setTorchOn()
        } else {
            barcodeScannerView?.setTorchOff()
        }
    }

    /**
     * 是否有闪光灯
     */
    private fun hasFlash(): Boolean {
        return applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * 扫描线动画
     */
    private fun startAnim() {

        viewBinding.ivQrcodeScanbar.clearAnimation()
        // The Y values are offsets from the scan bar's laid-out position. With a close button at
        // top 100 px and 40 px high, and 10 dp equal to 30 px, the start offset is 170. The end
        // offset is the hint's top minus 30 minus the bar height.
        val animation = TranslateAnimation(
            0f,
            0f,
            (viewBinding.ivQrcodeClose.top + viewBinding.ivQrcodeClose.height + ScreenUtils.dpToPx(this, 10f)) * 1.0f,
            (viewBinding.tvMiddleHint.top - ScreenUtils.dpToPx(this, 10f) - viewBinding.ivQrcodeScanbar.height) * 1.0f
        )
        animation.duration = 3000
        // Each 3000 ms pass jumps back to the start and repeats until clearAnimation runs in
        // onPause or onDestroy.
        animation.repeatMode = ValueAnimator.RESTART
        animation.repeatCount = ValueAnimator.INFINITE
        animation.interpolator = LinearInterpolator()
        viewBinding.ivQrcodeScanbar.startAnimation(animation)
    }

    /**
     * 保证在Activity完全显示之后再去执行动画才能获取到正确的位置
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This runs on every focus gain. The clearAnimation at the top of startAnim keeps a second
        // animation from stacking on the first.
        if (hasFocus) {
            startAnim()
        }

    }

    /**
     * 停止动画
     */
    private fun stopAnim() {
        viewBinding.ivQrcodeScanbar.clearAnimation()
    }

    /**
     * 检查权限
     */
    private fun checkPermissions() {
        if (!SdkPermissionUtils.isCameraPermissionOk(this)) {
            // The capture manager is marked as having asked for permission before the dialog makes
            // the request itself.
            capture?.setAskedPermission(true)
            var permissionImgId = R.mipmap.ic_permission_camera
            var permissionTitle = getString(R.string.string_pair_camera_permission)
            var permissionContent = getString(R.string.string_pair_camera_permission_desc)
            var permissionList = arrayListOf<PermissionBean>(PermissionBean(permissionImgId, permissionTitle, permissionContent))
            showPermissionDialog(permissionList)
        }
    }

    /**
     * 权限Dialog
     */
    private fun showPermissionDialog(permissionList: ArrayList<PermissionBean>) {
        var dialog = PowerBottomPermissionDialog.newInstance(permissionList)
        dialog.setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
            override fun goContinue() {
                SdkPermissionUtils.requestCameraPermission(this@ScanQRCodeActivity, CAMERA_REQUEST_CODE)
            }

            override fun close() {
                // Closing without continuing leads straight to the prompt, and both prompt buttons
                // finish the activity.
                showPromptDialog()
            }
        })
        dialog.show(supportFragmentManager)
    }

    /**
     * 显示权限提示Dialog
     */
    private fun showPromptDialog() {
        // The prompt is built once and reused on later denials, so its listener is set only one
        // time.
        if (mPromptDialog == null) {
            mPromptDialog = CenterTitleDialog(this)

            var title = getString(R.string.string_pair_open_system_permission, getString(R.string.string_pair_camera_permission))
            mPromptDialog?.setTitleDes(title)
            mPromptDialog?.setOnClickListener(object : CenterTitleDialog.OnClickListener {
                override fun leftBtnConfirm() {
                    mPromptDialog?.dismiss()
                    finish()
                }

                override fun rightBtnConfirm() {
                    mPromptDialog?.dismiss()
                    SystemUtil.goToAppSettings(this@ScanQRCodeActivity)
                    finish()
                }
            })
        }
        mPromptDialog?.show()
    }

    var isCancelDestroy = true

    /**
     * 显示设备结果Dialog
     */
    private fun showDeviceResultDialog(sn: String, deviceModel: DeviceModel) {
        var deviceVerifyResultDialogFragment = DeviceVerifyResultDialogFragment.newInstance(sn, deviceModel)
        // A successful bind clears the flag so that destruction sends no cancel. A failed bind
        // resumes the scanner and restarts decoding, just as a dismissal does.
        deviceVerifyResultDialogFragment.setBindFunction(fun () {
            addRegistrationNumPresenter?.bindSN(PairDeviceInfo(sn, deviceModel), onBound = {
                isCancelDestroy = false
            }, onBindFailed = {
                barcodeScannerView?.resume()
                reStartDecode()
            })
        })
        deviceVerifyResultDialogFragment.setDismissFunction(fun () {
            barcodeScannerView?.resume()
            reStartDecode()
        })
        deviceVerifyResultDialogFragment.show(supportFragmentManager, "deviceVerifyResult")

    }

    /**
     * 通知配对取消
     */
    private fun onPairCancel() {
        // When no pairResultProtocol is registered, nothing is sent. Otherwise the cancel carries
        // UNKNOWN mode and type, an empty string and NOT_PAIR status.
        SLPowerUiProtocolManager.INSTANCE.pairResultProtocol?.run {
            pairCancelMessage(PairResult(PairingModeEnum.UNKNOWN, "",
                DeviceType.UNKNOWN, PairStatus.NOT_PAIR, PairConfigCap.UNKNOWN))
        }
    }
}
