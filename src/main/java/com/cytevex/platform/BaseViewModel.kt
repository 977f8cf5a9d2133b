package com.cytevex.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytevex.shared.exception.Failure

/**
 * Busy flag and last failure of a screen. Both are reachable as properties and as functions.
 */
abstract class BaseViewModel : ViewModel() {

    @get:JvmName("failureLiveData")
    val failure: MutableLiveData<Failure> = MutableLiveData()

    @get:JvmName("isBusyLiveData")
    val isBusy: MutableLiveData<Boolean> = MutableLiveData()

    fun getFailure() = failure

    fun isBusy() = isBusy

    protected fun handleFailure(failure: Failure) {
        this.failure.value = failure
        isBusy.value = false
    }
}
