/*
 * Asks the server for a code for the phone number held in Constants, showing a loading dialog
 * until the reply arrives, then signals success to observers or shows the error as a toast.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.viewModelScope
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.Constants
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class CancelAccountViewModel : BaseViewModel() {

    /**
     * Receives 1 only when the code request succeeds; a failure posts nothing here.
     */
    val logResult = UnPeekLiveData<Int>()

    fun requestCode() {
        showLoadDialog()
        viewModelScope.launch {
            val resp = launchFlow { RetrofitFac.iData.loadMobileCode(Constants.phone) }
            // resultCall routes the response to the success or fail block, and both close the
            // dialog opened before launch.
            resultCall(
                resp = resp,
                success = {
                    dismissDialog()
                    logResult.value = 1
                },
                fail = {
                    dismissDialog()
                    ToastUtils.show(it.message)
                }
            )
        }
    }
}
