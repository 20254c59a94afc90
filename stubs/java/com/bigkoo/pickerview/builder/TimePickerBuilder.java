/*
 * Stand-in for the picker library com.bigkoo.pickerview (not served by any registry here): collects
 * the settings of a TimePickerView and builds it. The confirmed time goes to an
 * OnTimeSelectListener as text or to an OnTimeSelectDateListener as a Date, whichever the caller
 * passes.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectDateListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.List;

public class TimePickerBuilder {

    private final PickerOptions mPickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        mPickerOptions.timeSelectListener = listener;
    }

    public TimePickerBuilder(Context context, OnTimeSelectDateListener listener) {
        mPickerOptions = new PickerOptions(context);
        mPickerOptions.timeSelectDateListener = listener;
    }

    /** Shows or hides the year, month, day, hour, minute and second columns, in that order. */
    public TimePickerBuilder setType(boolean[] type) {
        mPickerOptions.type = type;
        return this;
    }

    /**
     * The app's one caller passes 4 right after the boolean[] form, for a year-month-day picker
     * whose result it reads as a date; nothing in its code tells what the number sets, so the
     * columns stay as the boolean[] form set them.
     */
    public TimePickerBuilder setType(int type) {
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int sizeSp) {
        mPickerOptions.contentTextSize = sizeSp;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        mPickerOptions.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        mPickerOptions.submitColor = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours,
                                      String mins, String seconds) {
        mPickerOptions.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        mPickerOptions.timeSelectChangeListener = listener;
        return this;
    }

    /** Extra choices shown under the wheels; a chosen one is confirmed instead of the time. */
    public TimePickerBuilder setOtherList(List<String> otherList) {
        mPickerOptions.otherList = otherList;
        return this;
    }

    /** A view of the caller's own, shown under the wheels. */
    public TimePickerBuilder setOtherView(View otherView) {
        mPickerOptions.otherView = otherView;
        return this;
    }

    public TimePickerBuilder setTitle(String title) {
        mPickerOptions.title = title;
        return this;
    }

    /** When set, confirming does not close the picker: the caller dismisses it. */
    public TimePickerBuilder setManualCloseable(boolean manualCloseable) {
        mPickerOptions.manualCloseable = manualCloseable;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }
}
