/*
 * Stand-in for the picker library com.bigkoo.pickerview (not served by any registry here): told
 * what a TimePickerView confirms, as text: the chosen moment as "yyyy-MM-dd HH:mm:ss", or the text
 * of the extra option chosen instead (TimePickerBuilder.setOtherList). The app's PickerTool reads
 * the result in this form; the Date form is OnTimeSelectDateListener.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnTimeSelectListener {

    void onTimeSelect(String date, View v);
}
