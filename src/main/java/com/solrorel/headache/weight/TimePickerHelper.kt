/*
 * Wraps the pickerview library to show a month-to-minute time picker and to build a three-column
 * options picker. Both are drawn inside a given root view rather than as dialogs, and neither
 * closes on an outside touch. Results go back through the two fun interfaces.
 */
package com.solrorel.headache.weight

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import java.util.Calendar
import java.util.Date

class TimePickerHelper {

    /**
     * Shows the picker at once and returns nothing, so the caller keeps no handle to it.
     */
    fun builder(
        context: Context?, selected: Date?,
        root: ViewGroup,
        listener: SelectedListener,
    ) {
        // With no selected date, the wheels start at the current time.
        val calendar = Calendar.getInstance()
        if (selected != null) {
            calendar.time = selected
        }
        // The submit callback is empty, so results arrive only through the change listener below,
        // once per wheel change. The flags follow year, month, day, hour, minute, second, which
        // shows month through minute; the labels use the same order.
        TimePickerBuilder(context) { date: Date?, v: View? -> }.setType(
            booleanArrayOf(
                false,
                true,
                true,
                true,
                true,
                false
            )
        )
            .setContentTextSize(18) //设置滚轮文字大小
            .setCancelColor(Color.parseColor("#113E8F"))
            .setSubmitColor(Color.parseColor("#113E8F"))
            .setOutSideCancelable(false)
            .isCyclic(true) //是否循环滚动
            .setDate(calendar)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)
            .setManualCloseable(true)
            .setDecorView(root)
            .setTimeSelectChangeListener { date -> listener.onSelect(date) }
            .build()
            .show()
    }

    /**
     * Returns the picker unshown and without data, so the caller must set its option lists and
     * call show. Submitting passes the three chosen indices to the listener.
     */
    fun buildOptions(
        context: Context?,
        root: ViewGroup,
        listener: OptionsSelectedListener,
    ): OptionsPickerView<String> {
        return OptionsPickerBuilder(
            context
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            listener.onSelect(
                options1, options2, options3
            )
        }
            .setContentTextSize(18)
            .setCancelColor(Color.parseColor("#113E8F"))
            .setSubmitColor(Color.parseColor("#113E8F"))
            .setOutSideCancelable(false)
            .setDecorView(root)
            .isCenterLabel(false)
            .isDialog(false)
            .build()
    }

    fun interface SelectedListener {
        fun onSelect(date: Date)
    }

    fun interface OptionsSelectedListener {
        fun onSelect(o1: Int, o2: Int, o3: Int)
    }
}
