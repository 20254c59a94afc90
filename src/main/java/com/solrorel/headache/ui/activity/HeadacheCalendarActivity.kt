/*
 * Shows a month calendar with marked days and, below it, the headache records of the chosen day,
 * each row expandable to show its medications. A month change, or a resume, asks the view model
 * for that month's range, and the headacheList observer turns the result into coloured calendar
 * marks. Selecting a day stores selectedDate and asks for that day's records. The headacheRecords
 * observer refills the shared records list in place, expands the first entry and toggles the empty
 * view. onResume relies on year and month, which stay 0 until initCalendarView copies the
 * calendar's current month into them.
 */
package com.solrorel.headache.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.adapter.BaseRcvAdapter
import com.solrorel.headache.adapter.BaseRcvHolder
import com.solrorel.headache.bean.HeadacheRecord
import com.solrorel.headache.bean.MedicationLog
import com.solrorel.headache.databinding.ActivityHeadacheCalendarBinding
import com.solrorel.headache.utils.CommonUtils
import com.solrorel.headache.utils.L
import com.solrorel.headache.utils.TimeUtils
import com.solrorel.headache.viewmodel.HeadacheCalendarViewModel
import com.solrorel.headache.weight.ComprehensiveView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals

/**
 * Headache日历记录界面
 */
class HeadacheCalendarActivity : BaseDataBindActivity<ActivityHeadacheCalendarBinding>(),
    CalendarView.OnMonthChangeListener,
    CalendarView.OnYearChangeListener,
    CalendarView.OnCalendarSelectListener {

    override val layoutResId = R.layout.activity_headache_calendar

    override val viewModel: HeadacheCalendarViewModel by viewModels()

    // data binding variable id of the view model
    override val variableId = BR.headacheViewModel

    /**
     * Year and month shown on the calendar, used to build the first-day and last-day range for
     * each month query.
     */
    private var year = 0

    private var month = 0

    /**
     * Created in initAdapter around the same records list, so the observer only mutates that list
     * and calls notify.
     */
    private var recordAdapter: BaseRcvAdapter<HeadacheRecord>? = null

    /**
     * 选择日期
     */
    private var selectedDate = ""

    /**
     * Headacher 记录
     */
    private val records = mutableListOf<HeadacheRecord>()

    /**
     * Adds a back action to the toolbar that closes the screen, then wires up the calendar and the
     * record list.
     */
    override fun initView() {
        super.initView()
        viewBind.appBar.toolbar.initToolbar(this)
        viewBind.appBar.toolbar.titleStr = resources.getString(R.string.headache_canlendar_str)
        viewBind.appBar.toolbar.setLeftClickListener {
            finish()
        }
        initCalendarView()
        initAdapter()
    }

    private fun initAdapter() {

        recordAdapter = object : BaseRcvAdapter<HeadacheRecord>(this, records, R.layout.headache_record_item) {
            override fun onBind(holder: BaseRcvHolder, t: HeadacheRecord?, position: Int) {
                // The duration comes from TimeUtils.dateDelta of the start and end times,
                // formatted by TimeUtils.getDataHour.
                holder.getView<View>(R.id.tv_time)?.let {
                    (it as TextView).text = TimeUtils.getDataHour(TimeUtils.dateDelta(t?.startTime,t?.endTime));
                }
                holder.getView<View>(R.id.tv_start_time)?.let {
                    (it as TextView).text = t?.startTime ?: ""
                }
                holder.getView<View>(R.id.tv_end_time)?.let {
                    (it as TextView).text = t?.endTime ?: ""
                }
                holder.getView<View>(R.id.tv_level)?.let {
                    (it as TextView).text =CommonUtils.getLevelString(t?.level);
                }
                // Clearing first matters because the holder is recycled; without it each bind
                // would stack another ComprehensiveView. With a non-null root, inflate attaches
                // the layout and returns the root, so findViewById searches the container.
                val rlContainer = holder.getView<View>(R.id.rl_container) as RelativeLayout?
                rlContainer?.removeAllViews()
                val view = LayoutInflater.from(this@HeadacheCalendarActivity)
                    .inflate(R.layout.item_compressview, rlContainer)
                val comprehensiveView = view.findViewById<ComprehensiveView>(R.id.comprehensiveView)
                comprehensiveView?.setData(t?.part)
                val ivArrow = holder.getView<View>(R.id.iv_arrow) as ImageView?
                val ivEdit = holder.getView<View>(R.id.iv_edit) as ImageView?

                val llContainer = holder.getView<View>(R.id.ll_container) as LinearLayout?
                val isOpen = t!!.isOpen
                llContainer?.visibility = if (isOpen) View.VISIBLE else View.GONE
                // The expanded state lives on the record, not the holder. This keeps it correct
                // when rows are recycled. The t!! above throws if the bound record is null.
                ivEdit?.visibility = if (t.isOpen) View.VISIBLE else View.GONE
                ivArrow?.setImageResource(if (t.isOpen) R.mipmap.arrow_up else R.mipmap.arrow_down)
                // Tapping a row flips its stored flag and redraws the whole list, which re-runs
                // onBind and updates the detail area, edit icon and arrow.
                holder.getView<View>(R.id.ctl_item)?.setOnClickListener {
                    t.isOpen = !t.isOpen
                    notifyDataSetChanged()
                }

                // Opens the summary screen with the record's id passed under the key "id".
                holder.getView<View>(R.id.iv_edit)?.setOnClickListener {
                    AnkoInternals.internalStartActivity(
                        this@HeadacheCalendarActivity,
                        HeadacheSummaryActivity::class.java,
                        arrayOf("id" to t.id)
                    )
                }

                // Every bind gives the nested medication list a fresh layout manager and adapter
                // over this record's medicationLogList.
                val recyclerView = holder.getView<View>(R.id.dragChildRecyclerView) as RecyclerView?
                recyclerView?.layoutManager = LinearLayoutManager(this@HeadacheCalendarActivity)
                val dragDatas = t.medicationLogList
                val drugRecordAdapter =
                    object : BaseRcvAdapter<MedicationLog>(context, dragDatas, R.layout.drug_item) {
                        override fun onBind(holder: BaseRcvHolder, t: MedicationLog?, position: Int) {
                            holder.getView<View>(R.id.tv_drug)?.let {
                                (it as TextView).text = t?.drugName ?: ""
                            }
                            holder.getView<View>(R.id.tv_effect)?.let {
                                (it as TextView).text = CommonUtils.getEffectString(t?.effect);
                            }
                            holder.getView<View>(R.id.tv_count)?.let {
                                (it as TextView).text = if (t?.metering ?: 0 > 0)"剂量：${t?.metering}" else "剂量：0"
                            }

                            val viewLine = holder.getView<View>(R.id.view_line)
                            // Hides the divider on the last medication only; with 3 entries,
                            // position 2 gives 3 == 3, so it is hidden.
                            viewLine?.visibility = if ((dragDatas?.size ?: 0) == position+1) View.GONE else View.VISIBLE
                        }
                    }

                recyclerView?.adapter = drugRecordAdapter
            }

        }

        viewBind.recordRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBind.recordRecyclerView.adapter = recordAdapter
    }

    /**
     * Reloading here refreshes the month marks and the selected day's records after coming back,
     * for example from the summary screen. The day query is skipped until a day has been selected.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getHeadacheList(TimeUtils.getFirstDayOfMonth(year, month), TimeUtils.getLastDayOfMonth(year, month))
        if (selectedDate.isNotEmpty())
            viewModel.getHeadacheRecordByDay(selectedDate)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.headacheRecords.observe(this, Observer {
            it?.let {
                records.clear()
                records.addAll(it)
                if (records.size > 0) {
                    // Only the first record is forced open; the others keep whatever isOpen value
                    // the loaded objects carry.
                    records[0].isOpen = true
                    viewBind.rlEmpty.visibility = View.GONE
                } else {
                    viewBind.rlEmpty.visibility = View.VISIBLE
                }

                recordAdapter?.notifyDataSetChanged()
            }

        })

        // Reuses one java.util.Calendar to split each dayDate into year, month and day. Its month
        // is zero-based, so 1 is added for the calendar view's one-based month.
        viewModel.headacheList.observe(this, Observer {
            val calenders = mutableListOf<Calendar>()
            val ca = java.util.Calendar.getInstance()
            it.forEach {
                TimeUtils.formatDate(it.dayDate)?.apply {
                    ca.time = this
                }
                calenders.add(
                    getSchemeCalendar(
                        ca.get(java.util.Calendar.YEAR),
                        ca.get(java.util.Calendar.MONTH) + 1, ca.get(java.util.Calendar.DAY_OF_MONTH),
                        getStatusColor(it.dayCount)
                    )
                )
            }

            // Replaces the calendar's marks with the marks built for this result.
            viewBind.calendarView.setSchemeDate(calenders)
        })
    }

    /**
     * Out-of-range selections are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * Only the year is stored; the month range is requested in onMonthChange.
     */
    override fun onYearChange(year: Int) {
        this.year = year
    }

    /**
     * Updates the stored month, rewrites the header text and requests marks for the new month's
     * first-to-last-day range.
     */
    override fun onMonthChange(year: Int, month: Int) {
        this.year = year
        this.month = month
        L.d("month====$month")
        viewBind.tvYearmonth.text = "$year" + "年" + "${TimeUtils.formatMonth(month)}" + "月"
        viewModel.getHeadacheList(TimeUtils.getFirstDayOfMonth(year, month), TimeUtils.getLastDayOfMonth(year, month))
    }

    /**
     * calendar!! throws if the library passes null. The date string joins year, month and day with
     * "-", and formatMonth formats both the month and the day.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        val day = calendar!!.day
        selectedDate =
            "${calendar.year}" + "-" + "${TimeUtils.formatMonth(calendar.month)}" + "-" + "${TimeUtils.formatMonth(day)}"
        viewModel.getHeadacheRecordByDay(selectedDate)
    }

    /**
     * 配置月份
     */
    private fun initCalendarView() {
        // Seeds the fields from the calendar's current year and month before the listeners are
        // attached, so onResume queries a real month.
        year = viewBind.calendarView.curYear
        month = viewBind.calendarView.curMonth
        viewBind.calendarView.setOnMonthChangeListener(this)
        viewBind.calendarView.setOnYearChangeListener(this)
        viewBind.calendarView.setOnCalendarSelectListener(this)
        viewBind.tvYearmonth.text =
            "${viewBind.calendarView.curYear}" + "年" + "${TimeUtils.formatMonth(month)}" + "月"
        // The arrows scroll the calendar with animation; the header and marks then refresh through
        // the month-change listener.
        viewBind.ivPreviousMonth.setOnClickListener {
            viewBind.calendarView.scrollToPre(true)
        }

        viewBind.ivNextMonth.setOnClickListener {
            viewBind.calendarView.scrollToNext(true)
        }
    }


    /**
     * Builds a library Calendar holding only a date and a colour, which is all setSchemeDate needs
     * to mark a day.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        return calendar
    }

    /**
     * A positive count gives a colour with alpha 0xFF, which is fully opaque. Zero or less gives
     * alpha 0x00, which is fully transparent, so the day shows as unmarked.
     */
    private fun getStatusColor(count: Int): Int {
        return if (count > 0) 0xFF0075A1.toInt() else 0x00FFFFFF
    }


}
