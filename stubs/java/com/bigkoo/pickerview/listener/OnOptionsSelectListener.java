/*
 * Stand-in for the picker library com.bigkoo.pickerview (not served by any registry here): told
 * the selected index of each column of an OptionsPickerView (0 for a hidden or empty column) and
 * the view clicked to confirm (null when returnData() is called from outside).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
