/*
 * Carries a list screen's adapter and the state the screen observes; loadSuccess sets both
 * LiveData values and sends a dismiss through BaseViewModel.
 */
package com.dalvanix.baselib.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalvanix.baselib.adapter.BaseRecAdapter
import com.dalvanix.baselib.baseBean.BaseBean

/**
 * View model of a BaseRecActivity list screen. The activity calls loadData once its views are set
 * up; loadEnd true means loading has ended, uiDataType 2 that data has arrived and the list is
 * shown.
 */
abstract class BaseRecViewModel<T : BaseBean> : BaseViewModel() {

    abstract val adapter: BaseRecAdapter<T>

    val loadEnd = MutableLiveData<Boolean>()

    val uiDataType = MutableLiveData<Int>()

    abstract fun loadData()

    /**
     * What the list screens otherwise do by hand when data arrives: hide the loading dialog, end
     * loading and show the list. The list itself goes to the adapter by the caller.
     */
    fun loadSuccess(list: List<T>?) {
        // The two value sets below need the main thread, since setValue throws elsewhere; only the
        // dismiss is handed over to the main thread by BaseViewModel.
        dismissDialog()
        loadEnd.value = true
        uiDataType.value = 2
    }
}
