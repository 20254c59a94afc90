/*
 * Builds one bottom-anchored date/time wheel dialog, chosen once in the constructor from dateType,
 * and turns the user's pick into a string for a TimeSelectListener. Each init method can add a
 * horizontal row of preset text options backed by CheckOptionAdapter. It does this only when
 * isBottomNA is set and ucStringList has entries; otherwise the list goes straight to the picker
 * builder. Clicks on a preset reach itemClick, which records the check and switches the picker's
 * selectable background. On confirm, a checked preset takes priority over the wheels, and
 * getTimeStr reformats the wheel string to suit dateType. Register a listener with
 * setTimeSelectListener, then call showPicker, which opens the dialog or closes it if it is
 * already showing.
 */
package com.solrorel.headache.weight

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrorel.headache.R
import com.solrorel.headache.adapter.CheckOptionAdapter
import com.solrorel.headache.base.BaseRecAdapter
import com.solrorel.headache.bean.OptionStateBean
import com.solrorel.headache.utils.L
import com.solrorel.headache.utils.TimeUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

/**
 * canGreaterThanCurrDate is read only by the DATE_DATE and DATE_HOURS_SECOND pickers. title is
 * used only by DATE_TIME_ALL and DATE_HOURS_SECOND, and isManualCloseable only by
 * DATE_HOURS_SECOND. The class handles preset clicks itself, which is why it implements
 * OnItemClickListener.
 */
class PickerTool(val context: Context,
                 private val isBottomNA: Boolean,
                 private val dateType: Int,
                 private val ucStringList: List<String>?,
                 canGreaterThanCurrDate: Boolean,
                 title: String = "",
                 isManualCloseable: Boolean = false) : BaseRecAdapter.OnItemClickListener {
    /**
     * These are the mode selectors matched in init. Any other value builds no picker, so pvTime
     * stays null and both showPicker overloads return at once.
     */
    companion object {
        const val DATE_DATE = 10000001
        const val DATE_TIME = 10000002
        const val DATE_TIME_ALL = 10000003
        const val TIME_SECOND = 10000004
        const val YEAR_SECOND = 10000005
        /**
         * Shows year, month, day, hour and minute wheels. It is the only mode that uses title, the
         * manual-close flag and a minute-precise upper bound.
         */
        const val DATE_HOURS_SECOND = 10000006
    }

    /**
     * Stays null until an init method runs for a known dateType. It is public, so outside code can
     * also reach the dialog directly.
     */
    var pvTime: TimePickerView? = null
    /**
     * The confirm handler reads this field when the user confirms, so the most recently set
     * listener receives the result. If none is set, the result is dropped by the safe calls.
     */
    private var timeSelectListener: TimeSelectListener? = null
    /**
     * Created only in bottom mode with a non-empty ucStringList. When it is null, every checkData
     * lookup gives null, so the wheel value is always sent.
     */
    private var checkAdapter: CheckOptionAdapter? = null

    /**
     * Shorthand that sets the upper bound to the present (canGreaterThanCurrDate false), uses an
     * empty title and a normal close.
     */
    constructor(context: Context, isBottomNA: Boolean, dateType: Int, ucStringList: List<String>?) :
            this(context, isBottomNA, dateType, ucStringList, false)

    /**
     * Kotlin runs property initialisers and init blocks in source order. pvTime and checkAdapter
     * are declared above, so their null values are set first; moving them below this block would
     * wipe what the init methods assign.
     */
    init {
        when (dateType) {
            DATE_DATE -> {
                initDateView(canGreaterThanCurrDate)
            }
            DATE_TIME -> {
                initTimeView()
            }
            DATE_TIME_ALL -> {
                initDateTimeView(title)
            }
            TIME_SECOND -> {
                initTimeSecondView()
            }
            YEAR_SECOND -> {
                initTimeYearView()
            }

            DATE_HOURS_SECOND -> {
                initDateMinutesView(canGreaterThanCurrDate, title, isManualCloseable)
            }
        }
    }

    /**
     * Builds the year-to-minute picker with a lower bound of year 1900, month 0, day 1 and an
     * optional title and manual close.
     */
    private fun initDateMinutesView(canGreaterThanCurrDate: Boolean, title: String, isManualCloseable: Boolean) {
        val startDate: Calendar = Calendar.getInstance()
        // This indexed assignment calls Calendar.set(year, month, date), and Calendar months are
        // zero-based, so 0 is January. The time-of-day fields keep their current values.
        startDate[1900, 0] = 1
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // With canGreaterThanCurrDate, the end becomes month 11, day 31, ten years after the
        // current year. Otherwise the else branch calls set(year, month, day, hour, minute) with
        // the current values, so no minute after now can be picked.
        if (canGreaterThanCurrDate) {
            endDate[selectedDate[Calendar.YEAR] + 10, 11] = 31
        } else
            endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH], selectedDate[Calendar.DAY_OF_MONTH], selectedDate[Calendar.HOUR_OF_DAY]] =
                selectedDate[Calendar.MINUTE]
        var rootView: View? = null
        // The custom preset row is built only in bottom mode with a non-empty list, and each
        // string becomes one OptionStateBean. With isBottomNA true and an empty list, no options
        // appear anywhere.
        if (isBottomNA && !ucStringList.isNullOrEmpty()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_time_other, null)
            val recOther = rootView.findViewById<RecyclerView>(R.id.rec_other)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recOther.layoutManager = linearLayoutManager
            checkAdapter = CheckOptionAdapter()
            // Preset clicks are routed to itemClick below, which keeps the check state and the
            // picker background in step.
            checkAdapter?.setOnItemClickListener(this)
            recOther.adapter = checkAdapter
            val checkBeanList: MutableList<OptionStateBean> = ArrayList()
            for (strText: String? in ucStringList) checkBeanList.add(OptionStateBean(strText))
            checkAdapter?.setData(checkBeanList)
        }

        // Confirm priority: a checked preset with non-empty text is sent as-is; otherwise
        // getTimeStr's result is sent if it is non-empty. The current date as yyyy-MM-dd is used
        // only when that result is empty and date is null or empty. The builder receives the raw
        // option list only when not in bottom mode.
        pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            L.d("pickerTag", "date: $date")

            val checkBean = checkAdapter?.checkData
            if (checkBean != null && !checkBean.optionStr.isNullOrEmpty())
                timeSelectListener?.selectTime(checkBean.optionStr)
            else if (!getTimeStr(date).isNullOrEmpty()) timeSelectListener?.selectTime(getTimeStr(date))
            else if (date.isNullOrEmpty()) timeSelectListener?.selectTime(TimeUtils.dataToStr(Date(), "yyyy-MM-dd"))
            else timeSelectListener?.selectTime(date)
        }) //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startDate, endDate)
            .setOtherList(if (isBottomNA) null else ucStringList)
            .setOtherView(rootView)
            .setTitle(title)
            .setManualCloseable(isManualCloseable)
            .isDialog(true) //是否显示为对话框样式
            .build()
        // Stretches the container to full width, with zero side margins and bottom gravity. The
        // window slides in with picker_view_slide_anim and dims what is behind it only slightly
        // (0.1). Both null checks cover a picker that has no dialog, or a dialog that has no
        // window.
        val dialog = pvTime?.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Builds the day-precision picker with year, month and day wheels and the same 1900 lower
     * bound.
     */
    private fun initDateView(canGreaterThanCurrDate: Boolean) {
        val startDate: Calendar = Calendar.getInstance()
        startDate[1900, 0] = 1
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Without canGreaterThanCurrDate, the end bound is today through set(year, month, day),
        // and the time of day is left at its current value.
        if (canGreaterThanCurrDate) {
            endDate[selectedDate[Calendar.YEAR] + 10, 11] = 31
        } else
            endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] =
                selectedDate[Calendar.DAY_OF_MONTH]
        var rootView: View? = null
        if (isBottomNA && !ucStringList.isNullOrEmpty()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_time_other, null)
            val recOther = rootView.findViewById<RecyclerView>(R.id.rec_other)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recOther.layoutManager = linearLayoutManager
            checkAdapter = CheckOptionAdapter()
            checkAdapter?.setOnItemClickListener(this)
            recOther.adapter = checkAdapter
            val checkBeanList: MutableList<OptionStateBean> = ArrayList()
            for (strText: String? in ucStringList) checkBeanList.add(OptionStateBean(strText))
            checkAdapter?.setData(checkBeanList)
        }

        // Uses the same priority as the minute picker. For DATE_DATE, getTimeStr cuts a parsed
        // wheel value down to yyyy-MM-dd.
        pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            L.d("pickerTag", "date: $date")

            val checkBean = checkAdapter?.checkData
            if (checkBean != null && !checkBean.optionStr.isNullOrEmpty())
                timeSelectListener?.selectTime(checkBean.optionStr)
            else if (!getTimeStr(date).isNullOrEmpty()) timeSelectListener?.selectTime(getTimeStr(date))
            else if (date.isNullOrEmpty()) timeSelectListener?.selectTime(TimeUtils.dataToStr(Date(), "yyyy-MM-dd"))
            else timeSelectListener?.selectTime(date)
        }) //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startDate, endDate)
            .setOtherList(if (isBottomNA) null else ucStringList)
            .setOtherView(rootView)
            .setType(4)
            .isDialog(true) //是否显示为对话框样式
            .build()
        val dialog = pvTime?.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Builds the hour-and-minute picker with no range limits. getTimeStr reduces a parsed wheel
     * string to HH:mm, and the empty-input fallback is the current time as HH:mm.
     */
    private fun initTimeView() {
        var rootView: View? = null
        if (isBottomNA && !ucStringList.isNullOrEmpty()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_time_other, null)
            val recOther = rootView.findViewById<RecyclerView>(R.id.rec_other)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recOther.layoutManager = linearLayoutManager
            checkAdapter = CheckOptionAdapter()
            checkAdapter?.setOnItemClickListener(this)
            recOther.adapter = checkAdapter
            val checkBeanList: MutableList<OptionStateBean> = ArrayList()
            for (strText: String? in ucStringList) checkBeanList.add(OptionStateBean(strText))
            checkAdapter?.setData(checkBeanList)
        }

        pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            val checkBean = checkAdapter?.checkData
            if (checkBean != null && !checkBean.optionStr.isNullOrEmpty())
                timeSelectListener?.selectTime(checkBean.optionStr)
            else if (!getTimeStr(date).isNullOrEmpty()) timeSelectListener?.selectTime(getTimeStr(date))
            else if (date.isNullOrEmpty()) timeSelectListener?.selectTime(TimeUtils.dataToStr(Date(), "HH:mm"))
            else timeSelectListener?.selectTime(date)
        }) //年月日时分秒 的显示与否
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setOtherList(if (isBottomNA) null else ucStringList)
            .setOtherView(rootView)
            .isDialog(true) //是否显示为对话框样式
            .build()
        val dialog = pvTime?.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Builds the year-to-minute picker with no range limits and an optional title. getTimeStr
     * gives yyyy-MM-dd HH:mm, and the empty-input fallback comes from TimeUtils.getDateStr().
     */
    private fun initDateTimeView(title: String) {
        var rootView: View? = null
        if (isBottomNA && !ucStringList.isNullOrEmpty()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_time_other, null)
            val recOther = rootView.findViewById<RecyclerView>(R.id.rec_other)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recOther.layoutManager = linearLayoutManager
            checkAdapter = CheckOptionAdapter()
            checkAdapter?.setOnItemClickListener(this)
            recOther.adapter = checkAdapter
            val checkBeanList: MutableList<OptionStateBean> = ArrayList()
            for (strText: String? in ucStringList) checkBeanList.add(OptionStateBean(strText))
            checkAdapter?.setData(checkBeanList)
        }

        pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            val checkBean = checkAdapter?.checkData
            if (checkBean != null && !checkBean.optionStr.isNullOrEmpty())
                timeSelectListener?.selectTime(checkBean.optionStr)
            else if (!getTimeStr(date).isNullOrEmpty()) timeSelectListener?.selectTime(getTimeStr(date))
            else if (date.isNullOrEmpty()) timeSelectListener?.selectTime(TimeUtils.getDateStr())
            else timeSelectListener?.selectTime(date)
        }) //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setOtherList(if (isBottomNA) null else ucStringList)
            .setOtherView(rootView)
            .setTitle(title)
            .isDialog(true) //是否显示为对话框样式
            .build()

        val dialog = pvTime?.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Builds the hour, minute and second picker. getTimeStr has no case for TIME_SECOND, so a
     * non-empty wheel string is sent unchanged; the empty fallback is the current time as
     * HH:mm:ss.
     */
    private fun initTimeSecondView() {
        var rootView: View? = null
        if (isBottomNA && !ucStringList.isNullOrEmpty()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_time_other, null)
            val recOther = rootView.findViewById<RecyclerView>(R.id.rec_other)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recOther.layoutManager = linearLayoutManager
            checkAdapter = CheckOptionAdapter()
            checkAdapter?.setOnItemClickListener(this)
            recOther.adapter = checkAdapter
            val checkBeanList: MutableList<OptionStateBean> = ArrayList()
            for (strText: String? in ucStringList) checkBeanList.add(OptionStateBean(strText))
            checkAdapter?.setData(checkBeanList)
        }

        pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            val checkBean = checkAdapter?.checkData
            if (checkBean != null && !checkBean.optionStr.isNullOrEmpty())
                timeSelectListener?.selectTime(checkBean.optionStr)
            else if (!getTimeStr(date).isNullOrEmpty()) timeSelectListener?.selectTime(getTimeStr(date))
            else if (date.isNullOrEmpty()) timeSelectListener?.selectTime(TimeUtils.dataToStr(Date(), "HH:mm:ss"))
            else timeSelectListener?.selectTime(date)
        }) //年月日时分秒 的显示与否
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .setOtherList(if (isBottomNA) null else ucStringList)
            .setOtherView(rootView)
            .isDialog(true) //是否显示为对话框样式
            .build()

        val dialog = pvTime?.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Builds the year-and-month picker with no range limits. getTimeStr has no case for this mode,
     * so the wheel string passes through unchanged; the empty fallback is the current time as
     * yyyy-MM.
     */
    private fun initTimeYearView() {
        var rootView: View? = null
        if (isBottomNA && !ucStringList.isNullOrEmpty()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_time_other, null)
            val recOther = rootView.findViewById<RecyclerView>(R.id.rec_other)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recOther.layoutManager = linearLayoutManager
            checkAdapter = CheckOptionAdapter()
            checkAdapter?.setOnItemClickListener(this)
            recOther.adapter = checkAdapter
            val checkBeanList: MutableList<OptionStateBean> = ArrayList()
            for (strText: String? in ucStringList) checkBeanList.add(OptionStateBean(strText))
            checkAdapter?.setData(checkBeanList)
        }

        pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            val checkBean = checkAdapter?.checkData
            if (checkBean != null && !checkBean.optionStr.isNullOrEmpty())
                timeSelectListener?.selectTime(checkBean.optionStr)
            else if (!getTimeStr(date).isNullOrEmpty()) timeSelectListener?.selectTime(getTimeStr(date))
            else if (date.isNullOrEmpty()) timeSelectListener?.selectTime(TimeUtils.dataToStr(Date(), "yyyy-MM"))
            else timeSelectListener?.selectTime(date)
        }) //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setOtherList(if (isBottomNA) null else ucStringList)
            .setOtherView(rootView)
            .isDialog(true) //是否显示为对话框样式
            .build()

        val dialog = pvTime?.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Parses the wheel string with pattern yyyy-MM-dd HH:mm:s; if strToDate returns null, the
     * input is returned untouched. Only three modes reformat. For example, in DATE_TIME a value
     * parsed as 14:07:09 becomes 14:07, and in DATE_TIME_ALL it keeps the date plus HH:mm. For
     * TIME_SECOND, YEAR_SECOND and DATE_HOURS_SECOND, returnDate stays equal to date.
     */
    private fun getTimeStr(date: String?): String? {
        val mDate = TimeUtils.strToDate(date, "yyyy-MM-dd HH:mm:s") ?: return date
        var returnDate = date
        when (dateType) {
            DATE_DATE -> {
                returnDate = TimeUtils.dataToStr(mDate, "yyyy-MM-dd")
            }
            DATE_TIME -> {
                returnDate = TimeUtils.dataToStr(mDate, "HH:mm")
            }
            DATE_TIME_ALL -> {
                returnDate = TimeUtils.dataToStr(mDate, "yyyy-MM-dd HH:mm")
            }
        }
        return returnDate
    }

    /**
     * If the dialog is showing, this call dismisses it; otherwise it prepares the preset state and
     * shows the dialog.
     */
    fun showPicker(time: String?) {
        if (pvTime == null) return
        if (pvTime!!.isShowing)  // 收回  第二次点击弹框
            pvTime!!.dismiss()
        else {
            // Each preset is checked exactly when its text is non-empty and equals time. For
            // example, time "A" with options "A" and "B" checks only "A". When time is null or
            // empty, earlier check states are left as they were.
            if (!time.isNullOrEmpty()) {
                val checkBeans = checkAdapter?.lists
                if (!checkBeans.isNullOrEmpty()) {
                    for (checkBean: OptionStateBean in checkBeans)
                        checkBean.isChecked = !(checkBean.optionStr.isNullOrEmpty() || time != checkBean.optionStr)

                    // Passes the same mutated list back to the adapter after its flags change.
                    checkAdapter?.setData(checkBeans)
                }
            }
            // This must come after the re-check above, so that checkData reflects the flags just
            // set. The selectable background is enabled only when no preset is checked, which
            // matches the rule in itemClick.
            pvTime!!.setIsCanSelectBg(checkAdapter?.checkData == null)

            // The wheels are reset to the current moment on every open, whatever time holds, so an
            // earlier wheel pick is not restored.
            pvTime!!.setDate(Calendar.getInstance())

            pvTime!!.show()
        }
    }

    /**
     * Does the same as showPicker(time), and also sets the title text just before showing.
     */
    fun showPicker(time: String?, tvTextTitle: String) {
        if (pvTime == null) return
        if (pvTime!!.isShowing)  // 收回  第二次点击弹框
            pvTime!!.dismiss()
        else {
            if (!time.isNullOrEmpty()) {
                val checkBeans = checkAdapter?.lists
                if (!checkBeans.isNullOrEmpty()) {
                    for (checkBean: OptionStateBean in checkBeans)
                        checkBean.isChecked = !(checkBean.optionStr.isNullOrEmpty() || time != checkBean.optionStr)

                    checkAdapter?.setData(checkBeans)
                }
            }

            pvTime!!.setIsCanSelectBg(checkAdapter?.checkData == null)

            pvTime!!.setDate(Calendar.getInstance())
            pvTime!!.setTitleCustomText(tvTextTitle)
            pvTime!!.show()
        }
    }

    /**
     * May be called before or after the dialog is built, because the confirm handler looks the
     * field up only when the user confirms.
     */
    fun setTimeSelectListener(timeSelectListener: TimeSelectListener?) {
        this.timeSelectListener = timeSelectListener
    }

    /**
     * The delivered string is either a preset's text or a date/time whose shape depends on
     * dateType, as worked through in getTimeStr and the confirm handlers.
     */
    interface TimeSelectListener {
        fun selectTime(date: String?)

    }

    /**
     * Leaves the check logic to setCheckPosition, then reads the item back to see its resulting
     * state. If the item ends up checked, the picker's selectable background is turned off; if
     * unchecked, it is turned on. When getItemData gives null, the method returns without touching
     * the picker.
     */
    override fun itemClick(position: Int) {
        checkAdapter?.setCheckPosition(position)
        val checkBean = checkAdapter?.getItemData(position) ?: return
        L.d("optionTag", "isChecked:" + checkBean.isChecked)
        pvTime?.setIsCanSelectBg(!checkBean.isChecked)
    }
}
