package com.teltator.ui.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.zxing.ResultPoint
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * zxing-android-embedded's CaptureManager for a screen that stays open after a scan. A decoded
 * code is handed to the ResultCallBack as the activity result the library would have set
 * (IntentIntegrator.REQUEST_CODE, RESULT_OK, the result intent), and the activity is not finished.
 * The preview keeps running; call decode() again to read the next code.
 */
class CaptureManager(private val activity: Activity, private val barcodeView: DecoratedBarcodeView?) :
    com.journeyapps.barcodescanner.CaptureManager(activity, barcodeView) {

    private var resultCallBack: ResultCallBack? = null
    /**
     * Starts false, so the first onResume without permission lets the library ask for it.
     */
    private var askedPermission = false

    /**
     * Unlike the library's own callback, this one leaves the preview running.
     */
    private val decodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Goes to the overridden returnResult, so the library's finishing path is never taken.
            returnResult(result)
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    /**
     * Decodes one code.
     */
    override fun decode() {
        // decodeSingle stops after one result, so decode must be called again to read the next
        // code. Without a barcodeView nothing is decoded.
        barcodeView?.decodeSingle(decodeCallback)
    }

    override fun returnResult(rawResult: BarcodeResult) {
        // No barcode image path is passed. The activity gets no result of its own and is not
        // finished.
        resultCallBack?.callBack(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, resultIntent(rawResult, null))
    }

    /**
     * Once the camera permission has been asked for (here or by the screen itself, see
     * setAskedPermission), resuming without it does nothing rather than asking again.
     */
    override fun onResume() {
        val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        // When granted, it always resumes. Without the permission, only the first resume goes to
        // the library.
        if (granted || !askedPermission) {
            // Without the permission, the library asks for it here.
            super.onResume()
            if (!granted) {
                // Set after super, so the library's request counts as the single ask.
                askedPermission = true
            }
        }
    }

    fun setResultCallBack(callBack: ResultCallBack) {
        // Only one callback is held, and a later call replaces it. Results decoded before any call
        // are dropped.
        resultCallBack = callBack
    }

    /**
     * true when the screen asks for the camera permission itself, so the library must not.
     */
    fun setAskedPermission(asked: Boolean) {
        askedPermission = asked
    }

    interface ResultCallBack {
        fun callBack(requestCode: Int, resultCode: Int, intent: Intent?)
    }
}
