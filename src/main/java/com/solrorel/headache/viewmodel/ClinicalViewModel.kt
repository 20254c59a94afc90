/*
 * Loads two project lists in parallel for a clinical screen: in-group projects, and a paged
 * project list that can be filtered by keyword. Each request runs in its own async block and fills
 * a private buffer through resultCall callbacks. After both are awaited, the buffers are posted to
 * LiveData and the dialog is dismissed.
 */
package com.solrorel.headache.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrorel.headache.data.ProjectBean
import com.solrorel.headache.data.ProjectRequest
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ClinicalViewModel : BaseViewModel() {
    val inGroupLiveData = MutableLiveData<List<ProjectBean>>()
    val projectLiveData = MutableLiveData<List<ProjectBean>>()
    /**
     * The same list instance is returned and posted on every call. Both callbacks clear it first,
     * so a failure posts an empty list rather than stale items.
     */
    private val inList = mutableListOf<ProjectBean>()

    private val projectList = mutableListOf<ProjectBean>()

    fun getProjectList(pageIndex: Int, isLoading: Boolean = false, keyword: String? = null) {
        //异步并行获取数据
        viewModelScope.launch {
            if (isLoading) {
                showLoadDialog()
            }
            val inDeffer = async {
                launchFlow {
                    RetrofitFac.iData.getInGroupProject()
                }.resultCall({ response ->
                    inList.clear()
                    if (response != null) {
                        response.items?.let { inList.addAll(it) }
                    }
                }, failBlock = {
                    inList.clear()
                })
                inList
            }
            val projectDeffer = async {
                launchFlow {
                    RetrofitFac.iData.getProjectList(ProjectRequest(pageIndex, keyword = keyword))
                }.resultCall({ response ->
                    projectList.clear()
                    if (response != null) {
                        response.items?.let { projectList.addAll(it) }
                    }
                }, failBlock = {
                    projectList.clear()
                })
                projectList
            }
            // In-group results are posted before project results, so observers of inGroupLiveData
            // update first.
            inGroupLiveData.value = inDeffer.await()
            projectLiveData.value = projectDeffer.await()
            dismissDialog()
        }

    }
}
