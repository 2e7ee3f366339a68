/*
 * Reports scan, loading and serial-binding outcomes to the UI through LiveData holders. Every post
 * method uses postValue, so callers may be on any thread. Loading shares one holder where true
 * shows the dialog and false hides it, and binding likewise uses true for success and false for
 * failure.
 */
package com.teltator.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NetworkConfigModel : ViewModel() {
    var mScanError = MutableLiveData<Boolean>()
    var mScanSuccess = MutableLiveData<List<String>>()
    var mLoadingShow = MutableLiveData<Boolean>()
    var mBindSNForBleDevice = MutableLiveData<Boolean>()

    /**
     *  scan error
     */
    fun postScanError() {
        mScanError.postValue(true)
    }

    /**
     *  scan success
     */
    fun postScanSuccess(data : List<String>) {
        mScanSuccess.postValue(data)
    }

    /**
     *  show loading dialog
     */
    fun postShowLoading() {
        mLoadingShow.postValue(true)
    }

    /**
     *  dismiss loading dialog
     */
    fun postDismissLoading() {
        mLoadingShow.postValue(false)
    }


    /**
     *  bind sn success
     */
    fun postBindSNForBleDeviceSuccess() {
        mBindSNForBleDevice.postValue(true)
    }

    /**
     *  bind sn fail
     */
    fun postBindSNForBleDeviceError() {
        mBindSNForBleDevice.postValue(false)
    }
}
