/*
 * Collects a registration serial number, verifies it through AddRegistrationNumPresenter and, on
 * success, shows a result dialog from which the device can be bound. A TextWatcher keeps the
 * confirm button and the clear icon in step with whether the trimmed text is empty. The presenter
 * is created in onCreate before initView wires the listeners. Confirm passes the presenter the
 * upper-cased, trimmed text, with verifySNSuccess and verifySNFail as callbacks. The text is also
 * upper-cased whenever the field loses focus.
 */
package com.teltator.ui.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.teltator.link.R
import com.teltator.ui.base.BasePowerActivity
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.base.view.PowerCustomButton
import com.teltator.ui.databinding.ActivityInputRegistrationNumBinding
import com.teltator.ui.presenter.AddRegistrationNumPresenter
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.view.DeviceVerifyResultDialogFragment

/**
 * The page to enter register sn
 */
class InputRegistrationNumActivity :
    BasePowerActivity<ActivityInputRegistrationNumBinding>(R.layout.activity_input_registration_num),
    PowerCustomButton.OnPowerClickListener {
    /**
     * Set in onCreate and null until then, so the safe calls on it in the handlers do nothing if
     * it is unset.
     */
    private var addRegistrationNumPresenter: AddRegistrationNumPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRegistrationNumPresenter = AddRegistrationNumPresenter(this)
        initView()
    }

    fun initView() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.etEnterYourRegistrationNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    viewBinding.btnConfirm.setPowerEnabled(it.isNotEmpty())
                }
            }

            // Runs after onTextChanged, so this trimmed check wins: typing "  " enables the button
            // in onTextChanged, but it is disabled again here and the clear icon is hidden.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.btnConfirm.setPowerEnabled(viewBinding.etEnterYourRegistrationNumber.text.trim().isNotEmpty())

                viewBinding.ivEditClear.visibility =
                    if (viewBinding.etEnterYourRegistrationNumber.text.trim().isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        })

        // Calling setText here fires the TextWatcher again, so the button and clear-icon state are
        // recomputed for the upper-cased text.
        viewBinding.etEnterYourRegistrationNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewBinding.etEnterYourRegistrationNumber.setText(
                    viewBinding.etEnterYourRegistrationNumber.text.toString().uppercase()
                )
            }
        }

        viewBinding.etEnterYourRegistrationNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                viewBinding.etEnterYourRegistrationNumber.clearFocus()
                hideSoftKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Tapping the surrounding layout drops focus from the field, which also runs the
        // upper-casing focus listener.
        viewBinding.clEnterTheRegistrationNumber.setOnClickListener {
            viewBinding.etEnterYourRegistrationNumber.clearFocus()
            hideSoftKeyboard()
        }

        viewBinding.ivEditClear.setOnClickListener {
            viewBinding.etEnterYourRegistrationNumber.setText("")
        }

        viewBinding.btnConfirm.setPowerClickListener(this)
    }

    override fun getBinding(): ActivityInputRegistrationNumBinding {
        return ActivityInputRegistrationNumBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }


    private fun verifySNSuccess(result: DeviceModel, sn: String) {
        showDeviceResultDialog(sn, result)
    }

    private fun verifySNFail(code: String, errorMsg: String) {
        // No toast is shown when code is "20" or the message is empty; every other failure shows
        // errorMsg.
        if (!TextUtils.equals(code, "20") && errorMsg.isNotEmpty()) {
            ToastUtils.showMsg(this, errorMsg)
        }
    }

    override fun onPowerButtonClick(v: View) {
        when (v?.id) {
            R.id.btn_confirm -> {
                hideSoftKeyboard()
                // The upper-cased text is written back before it is read, so the field shows what
                // is sent: " ab12 " is sent as "AB12" after the trim.
                viewBinding.etEnterYourRegistrationNumber.setText(
                    viewBinding.etEnterYourRegistrationNumber.text.toString().uppercase()
                )
                val sn = viewBinding.etEnterYourRegistrationNumber.text.trim().toString()
                addRegistrationNumPresenter?.verifySN(sn, this::verifySNSuccess, this::verifySNFail)
            }
        }
    }

    fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            // The decor view's token identifies the activity window, so no reference to the
            // focused view is needed.
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }

    private fun showDeviceResultDialog(sn: String, deviceModel: DeviceModel) {
        val dialogFragment = DeviceVerifyResultDialogFragment.newInstance(sn, deviceModel)
        dialogFragment.setBindFunction {
            // Both result callbacks are empty, so this class does not act on the outcome of
            // bindSN.
            addRegistrationNumPresenter?.bindSN(PairDeviceInfo(sn, deviceModel), {}) { }
        }
        dialogFragment.show(supportFragmentManager, "deviceVerifyResult")
    }
}
