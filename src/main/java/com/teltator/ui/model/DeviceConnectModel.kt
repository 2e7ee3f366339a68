/*
 * Holds the current pairing step as LiveData; postPairStep uses postValue, so it may be called
 * from any thread and observers receive the step on the main thread.
 */
package com.teltator.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teltator.ui.bean.StepDataBean

internal class DeviceConnectModel : ViewModel() {
    var stepData = MutableLiveData<StepDataBean>()

    fun postPairStep(stepData : StepDataBean) {
        this.stepData.postValue(stepData)
    }
}
