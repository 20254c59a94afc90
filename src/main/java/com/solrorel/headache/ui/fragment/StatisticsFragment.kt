/*
 * Shows headache statistics for a chosen date range in two parts: native text fields filled from
 * StatisticsViewModel, and an embedded web page that is sent the same range. The range lives in
 * startDate and endDate. Picking a preset or confirming a custom range rewrites both fields, asks
 * the view model for new data through getOverView, and pushes the range into the page with
 * refreshWebData. The page can only take data after it finishes loading, so onPageFinished sets
 * isWebLoadFinished, and the reset that runs on every resume waits on that flag. Results arrive
 * through three LiveData observers, each filling its own group of fields; offline mode fills every
 * field with placeholders instead.
 */
package com.solrorel.headache.ui.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.solrorel.headache.R
import com.solrorel.headache.api.Api
import com.solrorel.headache.data.Medication
import com.solrorel.headache.data.StatisticsDto
import com.solrorel.headache.data.Symptoms
import com.solrorel.headache.databinding.FragmentStatisticsBinding
import com.solrorel.headache.ui.activity.VerifyCodeLoginActivity
import com.solrorel.headache.utils.CommonUtils
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.utils.TimeUtils
import com.solrorel.headache.viewmodel.StatisticsViewModel
import com.solrorel.headache.weight.BottomDialogFactory
import com.solrorel.headache.weight.PickerTool
import com.solrorel.headache.weight.PreWebView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.tools.ScreenUtils
import com.dalvanix.baselib.fragment.BaseDataBindFragment
import com.evraria.common.dataStore.PreferenceManager
import com.evraria.common.ui.lastClickTime

/**
 * The range is always either a preset counted back from today or a validated custom pair, and is
 * committed only through resetStartDate or the confirm button.
 */
class StatisticsFragment : BaseDataBindFragment<FragmentStatisticsBinding>() {

    /**
     * The preset-range sheet is kept here because choosing the custom option only hides it, so the
     * back arrow in the custom sheet can show it again.
     */
    private var dialog: Dialog? = null
    /**
     * The custom start/end sheet is dismissed together with the preset sheet once a valid range is
     * confirmed.
     */
    private var inputDialog: Dialog? = null

    /**
     * Set only in onPageFinished, and nothing in this class resets it, so after the first load it
     * stays true for the fragment's life.
     */
    private var isWebLoadFinished = false

    // 5个选项
    private val datas: List<String> = mutableListOf(
        "7天内", "30天内", "60天内", "90天内", "其他"
    )
    /**
     * Index into datas that the preset sheet opens on: reset to 0 on every resume, set by onSelect
     * for presets, and set to 4 after a custom range is confirmed.
     */
    private var curPosition: Int = 0

    /**
     * One picker is shared by the start and end fields, and each tap installs a new listener, so a
     * chosen date goes to whichever field opened the picker last.
     */
    private var pickerTool: PickerTool? = null
    /**
     * Both lateinit dates are first assigned in initWebView, so initView must run before initData
     * or any refresh reads them.
     */
    private lateinit var startDate: String
    private lateinit var endDate: String    // 结束时间

    /**
     * Obtained from PreWebView rather than built here, and detached from the container in
     * onDestroy.
     */
    private var webView: WebView? = null

    override val layoutResId: Int = R.layout.fragment_statistics

    override val viewModel: StatisticsViewModel by viewModels()

    override fun initView() {
        super.initView()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBarMarginTop(viewBind.tvTitle)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // 统计范围切换
        val tvReplaceTime = viewBind.tvReplaceTime
        // Taps within 300 ms of the previous accepted tap are dropped unless the view is
        // Checkable, and the sheet opens only when checkLogin returns true.
        tvReplaceTime.setOnClickListener {
            // 300毫秒内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvReplaceTime.lastClickTime <= 300L && tvReplaceTime !is Checkable) {
                return@setOnClickListener
            }
            tvReplaceTime.lastClickTime = currentTimeMillis
            if (checkLogin(VerifyCodeLoginActivity::class.java)) {
                replaceTimeDialog()
            }
        }

        pickerTool = PickerTool(requireContext(), false, PickerTool.DATE_DATE, null, false, "", true)

        initWebView()
    }

    /**
     * The dates are assigned before loadUrl, because onPageFinished calls refreshWebData, which
     * reads them. The container is emptied first so the web view is its only child.
     */
    private fun initWebView() {
        webView = PreWebView.instance.getWebView(requireContext())
        endDate = TimeUtils.getCurrentDate()
        startDate = TimeUtils.beforeAfterDate(-6)
        viewBind.llWebContainer.removeAllViews()
        viewBind.llWebContainer.addView(webView)
        webView?.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // This is the earliest point at which window.say can be called, so it both opens the
            // gate for reSetDateAndWebData and pushes the current range at once. Reloads from
            // setDefaultData also land here.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                isWebLoadFinished = true
                refreshWebData()
            }

            // Returning false lets the WebView load every navigation itself instead of passing it
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }

        // Exposes this fragment to page scripts as window.android; only methods marked
        // @JavascriptInterface, here setWebHeight, can be called from the page.
        webView?.addJavascriptInterface(this, "android")

        webView?.loadUrl(Api.H5_URl)
    }

    /**
     * Page scripts call this off the main thread, so the layout change is posted to the UI thread.
     * The height keeps the page's aspect ratio at full screen width: a 375×500 report on a
     * 1080-wide screen gives 1080 / 0.75 = 1440.
     */
    @JavascriptInterface
    fun setWebHeight(width: Float, height: Float) {
        requireActivity().runOnUiThread {
            val webHeight = ScreenUtils.getScreenWidth(context) / (width / height)
            val lp = webView?.layoutParams
            lp?.height = webHeight.toInt()
            webView?.layoutParams = lp
        }
    }

    /**
     * Before the first page load this does nothing, leaving the dates from initWebView. Afterwards
     * it restores the 7-day preset, online requesting fresh data and offline showing placeholders.
     * refreshWebData sends nothing while offline.
     */
    private fun reSetDateAndWebData() {
        if (isWebLoadFinished) {
            // 初始化范围
            endDate = TimeUtils.getCurrentDate()
            startDate = TimeUtils.beforeAfterDate(-6)
            viewBind.tvIntervalDay.text = "$startDate-$endDate"
            viewBind.tvDays.text = TimeUtils.dateDiffDayString(startDate, endDate)
            if (Constants.online) {
                viewModel.getOverView(startDate, endDate)
            }else{
                setDefaultData()
            }
            refreshWebData()
        }
    }

    /**
     * Every return to this screen drops any custom range and goes back to the first preset,
     * scrolling to the top over 1500 ms.
     */
    override fun onResume() {
        super.onResume()
        curPosition = 0

        viewBind.scrollView.smoothScrollTo(0, 0, 1500)
        reSetDateAndWebData()
    }

    /**
     * The first request here depends only on a stored non-empty token, not on Constants.online,
     * and uses the 7-day range set in initWebView.
     */
    override fun initData() {
        super.initData()
        val token= PreferenceManager.getString("token","")
        if (!token.isNullOrEmpty()) {
            viewModel.getOverView(startDate, endDate)
        }
    }

    /**
     * clearCache(true) also removes the WebView's disk cache files, not only the in-memory cache.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewBind.llWebContainer.removeAllViews()
        webView?.clearCache(true)
    }

    /**
     * Each LiveData feeds one group of fields, so the three sections can update independently and
     * in any order. Null values are skipped, which leaves the previous text in place.
     */
    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.statisticsData.observe(this, Observer {
            it?.let {
                setData(it)
            }
        })

        viewModel.medicationData.observe(this, Observer {
            it?.let {
                setMediacalData(it)
            }
        })

        viewModel.symptomData.observe(this, Observer {
            it?.let {
                setSympotData(it)
            }
        })
    }

    /**
     * Offsets for positions 0 to 3 are each one less than the day count in the label (7 gives -6,
     * 30 gives -29). Position 4 returns before curPosition and dismiss, so the custom option is
     * only committed by the confirm button.
     */
    private fun replaceTimeDialog() {
        val dialogFactory = BottomDialogFactory()
        dialog = dialogFactory.create(
            requireContext(),
            R.layout.statistics_select_option_dialog, datas, curPosition,
            object : BottomDialogFactory.DialogViewCaller {
                override fun onSelect(position: Int) {
                    when (position) {
                        0 -> resetStartDate(-6)
                        1 -> resetStartDate(-29)
                        2 -> resetStartDate(-59)
                        3 -> resetStartDate(-89)
                        4 -> {
                            // hide() rather than dismiss() keeps the sheet so the custom sheet's
                            // back arrow can show it again.
                            dialog?.hide()
                            // 点其他弹出输入时间弹窗
                            inputTimeDialog()
                            return
                        }
                    }
                    curPosition = position
                    dialog?.dismiss()
                }
            })
    }

    private fun inputTimeDialog() {
        val dialogFactory = BottomDialogFactory()
        inputDialog = dialogFactory.create(
            requireContext(),
            R.layout.statistics_input_time_dialog, null, null,
            object : BottomDialogFactory.DialogLayoutViewCaller {
                override fun onDialogLayoutView(view: View) {

                    // Dismisses only the custom sheet and re-shows the hidden preset sheet,
                    // leaving startDate and endDate unchanged.
                    view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                        // 返回上一层
                        inputDialog?.dismiss()
                        dialog?.show()
                    }

                    val tvStartTime = view.findViewById<TextView>(R.id.tv_start_time)
                    tvStartTime.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - tvStartTime.lastClickTime <= 300L && tvStartTime !is Checkable) {
                            return@setOnClickListener
                        }
                        tvStartTime.lastClickTime = currentTimeMillis
                        pickerTool?.setTimeSelectListener(object : PickerTool.TimeSelectListener {
                            override fun selectTime(date: String?) {
                                // The picker's dashes become dots so the text matches the
                                // yyyy.MM.dd pattern used when the range is confirmed.
                                tvStartTime.text = date?.replace("-", ".")
                                pickerTool?.pvTime?.dismiss()
                            }

                        })
                        pickerTool?.showPicker("")
                    }

                    val tvEndTime = view.findViewById<TextView>(R.id.tv_end_time)
                    tvEndTime.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - tvEndTime.lastClickTime <= 300L && tvEndTime !is Checkable) {
                            return@setOnClickListener
                        }
                        tvEndTime.lastClickTime = currentTimeMillis
                        pickerTool?.setTimeSelectListener(object : PickerTool.TimeSelectListener {
                            override fun selectTime(date: String?) {
                                tvEndTime.text = date?.replace("-", ".")
                                pickerTool?.pvTime?.dismiss()
                            }

                        })
                        pickerTool?.showPicker("")
                    }

                    val tvSure = view.findViewById<View>(R.id.tv_sure)
                    tvSure.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - tvSure.lastClickTime <= 300L && tvSure !is Checkable) {
                            return@setOnClickListener
                        }
                        tvSure.lastClickTime = currentTimeMillis
                        // Both values are read back from the views at confirm time, and dashes are
                        // replaced again so either separator parses with the same pattern.
                        val startTime = view.findViewById<TextView>(R.id.tv_start_time).text
                            .toString().replace("-", ".")
                        val endTime = view.findViewById<TextView>(R.id.tv_end_time).text
                            .toString().replace("-", ".")
                        // 判断截止日期是否早于开始日期，以及与当前日期的判断
                        if (startTime.isEmpty() || endTime.isEmpty()) {
                            ToastUtils.show("请先填写起止时间")
                            return@setOnClickListener
                        }
                        // Equal dates give a difference of 0, so a one-day range with start equal
                        // to end is accepted; only an end before the start is refused.
                        if (TimeUtils.getDate(endTime,"yyyy.MM.dd")!!.time - TimeUtils.getDate(
                                startTime,"yyyy.MM.dd")!!.time < 0) {
                            ToastUtils.show("截止日期不能早于起始日期")
                            return@setOnClickListener
                        }
                        // Today's date is parsed with the same pattern, so an end date of today
                        // passes and only a later day is rejected.
                        if(TimeUtils.getDate(TimeUtils.getCurrentDate(), "yyyy.MM.dd")!!.time - TimeUtils.getDate(
                                endTime,"yyyy.MM.dd")!!.time < 0){
                            ToastUtils.show("截止日期不能晚于当前日期")
                            return@setOnClickListener
                        }

                        // Both sheets close, including the hidden preset sheet, before the new
                        // range is stored.
                        inputDialog?.dismiss()
                        dialog?.dismiss()
                        // The fields are written before the request and the page refresh because
                        // both read startDate and endDate rather than taking arguments.
                        startDate = startTime
                        endDate = endTime
                        // 请求接口数据
                        viewModel.getOverView(startDate, endDate)
                        refreshWebData()
                        // A custom range selects the custom option.
                        curPosition = 4
                    }
                }
            })
    }

    /**
     * day is a negative offset from today: for -29, startDate is 29 days back and endDate is
     * today. The new range then goes to the view model and to the page.
     */
    private fun resetStartDate(day: Int) {
        startDate = TimeUtils.beforeAfterDate(day)
        endDate = TimeUtils.getCurrentDate()
        viewModel.getOverView(startDate, endDate)
        refreshWebData()
    }

    // 刷新webView
    private fun refreshWebData() {
        // Calls the page's window.say with four quoted string arguments: stored token, push
        // registration id, start date and end date. Nothing is sent offline, and before the first
        // load this call is made only from the confirm and preset paths.
        if(Constants.online){
            val url = "javascript:window.say(" + "'" + PreferenceManager.getString("token") + "'" +
                    ",'" + CommonUtils.getJpushRegisterID() + "'" +
                    ",'" + startDate + "'" +
                    ",'" + endDate + "'" + ")"
            webView?.loadUrl(url)
        }
    }

    /**
     * Only "grey", "blue" and "black" are recognised; any other tag leaves the text color
     * unchanged.
     */
    private fun setTextColor(tag: String, textView: TextView) {
        if (tag == "grey") {
            textView.setTextColor(resources.getColor(R.color.hint_color, null))
        }
        if (tag == "blue") {
            textView.setTextColor(resources.getColor(R.color.main_select, null))
        }
        if (tag == "black") {
            textView.setTextColor(resources.getColor(R.color.black_33, null))
        }
    }

    private fun setData(dto: StatisticsDto) {

        // The range labels are rebuilt from the current fields, so they show whatever range was
        // last committed when this result arrives.
        viewBind?.scrollView?.smoothScrollTo(0, 0, 1500)

        viewBind.tvIntervalDay.text = "$startDate-$endDate"
        viewBind.tvDays.text = TimeUtils.dateDiffDayString(startDate, endDate)

        dto.let {
            // headacheCount, not headacheDays, decides whether the days field shows a value; a
            // zero count shows the placeholder even if headacheDays is non-zero.
            if (dto.headacheCount == 0) {
                viewBind.tvHeadacheDays.text = "暂无数据"
                setTextColor("grey", viewBind.tvHeadacheDays)
            } else {
                viewBind.tvHeadacheDays.text = "${dto.headacheDays}天"
                setTextColor("black", viewBind.tvHeadacheDays)
            }


            // Only a null average counts as missing; any non-null value is shown with an "h"
            // suffix.
            if (dto.headacheDurationAvg == null) {
                viewBind.tvDuration.text = "暂无数据"
                setTextColor("grey", viewBind.tvDuration)
            } else {
                viewBind.tvDuration.text = "${dto.headacheDurationAvg}h"
                setTextColor("black", viewBind.tvDuration)
            }

            if (dto.headacheCount == 0) {
                viewBind.tvHeadacheCount.text = "暂无数据"
                setTextColor("grey", viewBind.tvHeadacheCount)
            } else {
                viewBind.tvHeadacheCount.text = "${dto.headacheCount}次"
                setTextColor("black", viewBind.tvHeadacheCount)
            }
            if (dto.seriousHeadacheCount == 0) {
                viewBind.tvLevelCount.text = "暂无数据"
                setTextColor("grey", viewBind.tvLevelCount)
            } else {
                viewBind.tvLevelCount.text = "${dto.seriousHeadacheCount}次"
                setTextColor("black", viewBind.tvLevelCount)
            }
            viewBind.tvPart.text = if (!dto.frequentlyPartName.isNullOrEmpty()) dto.frequentlyPartName else "无"
        }
    }

    /**
     * The count shown is the number of entries in items, not a sum of anything inside them, and
     * the unit label appears only when that count is non-zero.
     */
    private fun setMediacalData(medication: Medication) {
        if (medication.highestFrequency.isNullOrEmpty()) {
            viewBind.tvDrugName.text = "暂无数据"
            setTextColor("grey", viewBind.tvDrugName)
        } else {
            viewBind.tvDrugName.text = medication.highestFrequency
            setTextColor("blue", viewBind.tvDrugName)
        }

        if (medication.items.size == 0) {
            viewBind.tvDrugCount.text = "暂无数据"
            setTextColor("grey", viewBind.tvDrugCount)
            viewBind.tvUnit.visibility = View.GONE
        } else {
            viewBind.tvDrugCount.text = medication.items.size.toString()
            setTextColor("blue", viewBind.tvDrugCount)
            viewBind.tvUnit.visibility = View.VISIBLE
        }
    }

    private fun setSympotData(symptoms: Symptoms) {
        // Null and empty text are treated alike and shown as the grey placeholder.
        if (!symptoms.preOnsetSymptoms.isNullOrEmpty()) {
            viewBind.tvPreOnsetSymptoms.text = symptoms.preOnsetSymptoms
            setTextColor("blue", viewBind.tvPreOnsetSymptoms)
        } else {
            viewBind.tvPreOnsetSymptoms.text = "暂无数据"
            setTextColor("grey", viewBind.tvPreOnsetSymptoms)
        }

        if (!symptoms.accompany.isNullOrEmpty()) {
            viewBind.tvAccompany.text = symptoms.accompany
            setTextColor("blue", viewBind.tvAccompany)
        } else {
            viewBind.tvAccompany.text = "暂无数据"
            setTextColor("grey", viewBind.tvAccompany)
        }
    }

    /**
     * Reloading the page fires onPageFinished again, but its refreshWebData call sends nothing
     * offline. The summary fields get dashes with their unit suffix, the others the no-data text.
     * tvPart keeps its current color because no tag is applied to it.
     */
    private fun setDefaultData() {
        webView?.loadUrl(Api.H5_URl)

        viewBind.tvHeadacheDays.text = "--天"
        setTextColor("grey", viewBind.tvHeadacheDays)

        viewBind.tvDuration.text = "--h"
        setTextColor("grey", viewBind.tvDuration)

        viewBind.tvHeadacheCount.text = "--次"
        setTextColor("grey", viewBind.tvHeadacheCount)

        viewBind.tvLevelCount.text = "--次"
        setTextColor("grey", viewBind.tvLevelCount)

        viewBind.tvPart.text = "--"

        viewBind.tvDrugName.text = "暂无数据"
        setTextColor("grey", viewBind.tvDrugName)

        viewBind.tvDrugCount.text = "暂无数据"
        setTextColor("grey", viewBind.tvDrugCount)
        viewBind.tvUnit.visibility = View.GONE

        viewBind.tvPreOnsetSymptoms.text = "暂无数据"
        setTextColor("grey", viewBind.tvPreOnsetSymptoms)

        viewBind.tvAccompany.text = "暂无数据"

        setTextColor("grey", viewBind.tvAccompany)

    }
}
