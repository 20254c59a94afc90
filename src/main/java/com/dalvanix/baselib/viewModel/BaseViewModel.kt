/*
 * Keeps one LiveData of dialog requests. The mutable one stays private, so only the two methods
 * below change it. An observer that becomes active sees only the latest request, not every one
 * before it.
 */
package com.dalvanix.baselib.viewModel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models. showLoadDialog/dismissDialog publish show (true) and hide (false)
 * events; the base activities and fragments observe loadDialogState and show or hide their own
 * loading dialog.
 */
open class BaseViewModel : ViewModel() {

    private val _loadDialogState = MutableLiveData<Boolean>()
    val loadDialogState: LiveData<Boolean> get() = _loadDialogState

    fun showLoadDialog() {
        setDialogState(true)
    }

    fun dismissDialog() {
        setDialogState(false)
    }

    /**
     * setValue, not postValue: a show followed at once by a dismiss must reach the observer as two
     * events. Off the main thread the value is handed to the main thread in call order.
     */
    private fun setDialogState(show: Boolean) {
        // Comparing loopers tells whether the caller is on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _loadDialogState.value = show
        } else {
            Handler(Looper.getMainLooper()).post { _loadDialogState.value = show }
        }
    }
}
