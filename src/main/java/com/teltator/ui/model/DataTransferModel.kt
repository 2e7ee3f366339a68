/*
 * Passes step results between lifecycle owners through two LiveData holders, one carrying a
 * NetworkConfigBean and the other a manual-finish flag. The post methods use postValue, so they
 * may be called from any thread, and each observe method ties delivery to the given owner's
 * lifecycle.
 */
package com.teltator.ui.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.teltator.ui.bean.NetworkConfigBean

internal class DataTransferModel : ViewModel() {
    private val stepTwo = MutableLiveData<NetworkConfigBean>()
    private val stepManualFinish = MutableLiveData<Boolean>()

    fun postStepTwo(data : NetworkConfigBean) {
        stepTwo.postValue(data)
    }

    fun stepTwoObserve(owner : LifecycleOwner , observer : Observer<NetworkConfigBean>) {
        stepTwo.observe(owner, observer)
    }

    fun postManualFinish(manual : Boolean) {
        stepManualFinish.postValue(manual)
    }

    fun manualFinishObserve(owner : LifecycleOwner , observer : Observer<Boolean>) {
        stepManualFinish.observe(owner, observer)
    }
}
