/*
 * Sends the chosen parts and any cached end time to the server, showing a loading dialog until a
 * reply arrives. On success the parts are saved to the cache and observers get 1. On failure the
 * error message is shown as a toast.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.liveData.UnPeekLiveData
import com.solrorel.headache.utils.CommonUtils
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class SiteViewModel : BaseViewModel() {
    val homeResult = UnPeekLiveData<Int>()
    fun getUpData(part: MutableList<Int>,form:Int) {
        showLoadDialog()
        val requestParamsMap = CommonUtils.getRequestParamsMap()
        requestParamsMap["part"] = part
        // A null or empty cached end time is sent as null, not as an empty string.
        requestParamsMap["endTime"] = if (!CacheData.cacheData?.endTime.isNullOrEmpty()) CacheData.cacheData?.endTime else null
        viewModelScope.launch {
            resultCall(launchFlow {
                (RetrofitFac.iData.getHAuraUpData(requestParamsMap))
            }, {
                dismissDialog()
                // The cache changes only after the server accepts the request, so a failed call
                // leaves the old parts in place.
                CacheData.cacheData?.part = part
                homeResult.value=1
            }, {
                dismissDialog()
                ToastUtils.show(it.message)
            })
        }
    }
}
