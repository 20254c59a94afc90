/*
 * Lists clinical projects in a paged, searchable list, plus a second list fed by inGroupLiveData
 * that is visible only while it has items. pageIndex and keyword are shared state: the refresh,
 * load-more and Enter-key paths set them before calling viewModel.getProjectList. The
 * projectLiveData observer reads pageIndex to choose between replacing and appending results.
 * reLoad runs on every onResume and on the clear icon; it empties the search box and fetches page
 * 1.
 */
package com.solrorel.headache.ui.fragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.solrorel.headache.R
import com.solrorel.headache.adapter.ClinicalAdapter
import com.solrorel.headache.data.ProjectBean
import com.solrorel.headache.databinding.FragmentClinicalBinding
import com.solrorel.headache.utils.DrawableUtils
import com.solrorel.headache.viewmodel.ClinicalViewModel
import com.gyf.immersionbar.ImmersionBar
import com.dalvanix.baselib.fragment.BaseViewBindFragment

class ClinicalFragment : BaseViewBindFragment<FragmentClinicalBinding>() {

    private lateinit var inList: MutableList<ProjectBean>
    private lateinit var projectList: MutableList<ProjectBean>
    private lateinit var adapter: ClinicalAdapter
    private lateinit var inAdapter: ClinicalAdapter
    /**
     * 1-based: reset to 1 for every fresh fetch and raised by one per load-more.
     */
    private var pageIndex = 1
    /**
     * Mirrors the search box on every change, so load-more sends whatever is typed, even if Enter
     * was never pressed.
     */
    private var keyword: String? = null

    override val viewModel = ClinicalViewModel()

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).run {
            titleBarMarginTop(viewBind.llTop)
            statusBarDarkFont(true)
            init()
        }
        // Hidden only here; the inGroupLiveData observer shows both views again whenever it
        // receives items.
        if (!isLogin()) {
            viewBind.inRecyclerView.visibility = View.GONE
            viewBind.tvMore.visibility = View.GONE
        }
        viewBind.editSearch.background = resources.run {
            DrawableUtils.getRadiusDrawable(getDimension(R.dimen.dp_8), ContextCompat.getColor(requireContext(), R.color.white))
        }

        viewBind.editSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the box in reLoad also runs this, leaving keyword empty and hiding the
                // clear icon.
                keyword = viewBind.editSearch.text.toString()
                if (keyword.isNullOrEmpty()) {
                    viewBind.ivClear.visibility = View.GONE
                } else {
                    viewBind.ivClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })

        inList = mutableListOf()
        inAdapter = ClinicalAdapter(requireContext(), true, inList)
        viewBind.inRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.inRecyclerView.adapter = inAdapter

        projectList = mutableListOf()
        adapter = ClinicalAdapter(requireContext(), false, projectList)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter

        viewBind.refresh.run {
            setOnRefreshListener {
                reLoad()
            }

            setOnLoadMoreListener {
                pageIndex += 1
                // pageIndex is now above 1, for example 2, so the observer appends this result
                // instead of replacing the list.
                viewModel.getProjectList(pageIndex, keyword = keyword)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.ivClear.setOnClickListener {
            reLoad()
        }
        viewBind.editSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event != null) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val view = requireActivity().currentFocus
                    imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    pageIndex = 1
                    viewModel.getProjectList(pageIndex, isLoading = true, keyword)
                }
            }
            // Returning false leaves the event unconsumed, so the EditText's own key handling
            // still runs.
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, so a typed search is dropped and page 1 is fetched
        // again.
        reLoad()
    }

    override fun initData() {
        super.initData()
        viewModel.run {
            // Replaces the whole list each time; a null result empties it and hides the list and
            // tvMore.
            inGroupLiveData.observe(this@ClinicalFragment) {
                inList.clear()
                if (it != null) {
                    inList.addAll(it)
                }
                inAdapter.notifyDataSetChanged()
                if (inList.isNotEmpty()) {
                    viewBind.inRecyclerView.visibility = View.VISIBLE
                    viewBind.tvMore.visibility = View.VISIBLE
                } else {
                    viewBind.inRecyclerView.visibility = View.GONE
                    viewBind.tvMore.visibility = View.GONE
                }
            }

            projectLiveData.observe(this@ClinicalFragment) {
                // pageIndex 1 means a refresh or new search: stop the refresh indicator and
                // replace the list. Otherwise append, so 10 items on page 3 after 20 gives 30. A
                // null page adds nothing but still ends load-more.
                if (pageIndex == 1) {
                    viewBind.refresh.finishRefresh()
                    projectList.clear()
                    if (it != null) {
                        projectList.addAll(it)
                    }
                } else {
                    if (it != null) projectList.addAll(it)
                    viewBind.refresh.finishLoadMore()
                }
                adapter.notifyDataSetChanged()
                if (projectList.isNotEmpty()) {
                    viewBind.recyclerView.visibility = View.VISIBLE
                    viewBind.tvEmptyList.visibility = View.GONE
                } else {
                    viewBind.recyclerView.visibility = View.GONE
                    viewBind.tvEmptyList.visibility = View.VISIBLE
                }
            }
        }
    }

    fun reLoad() {
        pageIndex = 1
        // Clearing fires the TextWatcher before the request, so keyword is already empty; the call
        // itself passes no keyword.
        viewBind.editSearch.text.clear()
        viewModel.getProjectList(pageIndex)
    }


}
