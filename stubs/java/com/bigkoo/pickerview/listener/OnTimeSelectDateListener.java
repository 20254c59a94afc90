/*
 * Stand-in for the picker library com.bigkoo.pickerview (not served by any registry here): told
 * the moment a TimePickerView confirms, as a Date. The app's TimePickerHelper passes a lambda
 * typed (Date?, View?) to TimePickerBuilder, which picks this form; the text form is
 * OnTimeSelectListener.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectDateListener {

    void onTimeSelect(Date date, View v);
}
