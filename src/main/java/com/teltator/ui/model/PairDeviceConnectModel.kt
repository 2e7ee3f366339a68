/*
 * Publishes the pairing step, setting it synchronously when called on the main thread and posting
 * it for later main-thread delivery from any other thread.
 */
package com.teltator.ui.model

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teltator.ui.bean.PairStepDataBean

class PairDeviceConnectModel : ViewModel() {
    var stepData = MutableLiveData<PairStepDataBean>()

    fun postPairStep(stepData: PairStepDataBean) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            this.stepData.value =stepData
        }else{
            this.stepData.postValue(stepData)
        }
    }
}
