/*
 * Stand-in for the picker library com.bigkoo.pickerview (not served by any registry here): told
 * the moment a TimePickerView's wheels show after each change a user makes to them.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
