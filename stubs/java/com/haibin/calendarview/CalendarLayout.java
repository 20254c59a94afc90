/*
 * Stand-in for the calendar-view library com.haibin.calendarview (not served by any registry
 * here): the container a CalendarView and the content under it sit in, usable from XML; here a
 * vertical LinearLayout that stacks them.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
