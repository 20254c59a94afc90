/*
 * Stand-in for the calendar-view library com.haibin.calendarview (not served by any registry
 * here): a month grid (weeks start on Sunday), usable from XML, opening on the current month with
 * today selected. A tapped day becomes the selection and is reported with isClick true.
 * scrollToPre/scrollToNext show the month before/after, report it through OnMonthChangeListener,
 * then select today if that month is the current one, else its first day, and report that with
 * isClick false. Setting the select listener reports the current selection (isClick false) at
 * once. Days given to setSchemeDate are filled in their schemeColor (a fully transparent colour
 * shows no mark); the selected day gets a ring, today's number is red. Views are built in code, so
 * the calendar needs no resources.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * This stub never calls onCalendarOutOfRange, as it has no date range; the library calls it
     * when a day outside its set range is chosen.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int TODAY_COLOR = Color.parseColor("#E53935");

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final TextView[] cells = new TextView[42];
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    /**
     * This stub does not read the library's own XML attributes, so weeks always start on Sunday
     * and the colours are fixed; the library takes the week start, colours and sizes from the
     * layout.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, curDay);

        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            header.addView(tv, new LinearLayout.LayoutParams(0, (int) (32 * density), 1f));
        }
        grid.addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (40 * density), 1f);
                params.setMargins((int) (4 * density), (int) (2 * density), (int) (4 * density), (int) (2 * density));
                week.addView(cell, params);
                cells[row * 7 + col] = cell;
            }
            grid.addView(week);
        }
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        render();
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-based. */
    public int getCurMonth() {
        return curMonth;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
        if (listener != null) listener.onCalendarSelect(selected, false);
    }

    /**
     * This stub ignores smoothScroll and switches the month at once, unlike the library, which
     * pages its month view with or without animation as asked.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    /**
     * smoothScroll is ignored here too; the library animates the page turn only when it is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    /** Replaces the marked days with these. */
    public void setSchemeDate(List<Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar c : schemeDates) schemes.put(key(c.getYear(), c.getMonth(), c.getDay()), c);
        }
        render();
    }

    private void showMonth(int year, int month) {
        if (year != shownYear && yearChangeListener != null) yearChangeListener.onYearChange(year);
        shownYear = year;
        shownMonth = month;
        boolean current = year == curYear && month == curMonth;
        selected = day(year, month, current ? curDay : 1);
        render();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(selected, false);
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cell.setText("");
                cell.setBackground(null);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            cell.setText(String.valueOf(dayOfMonth));
            boolean isToday = shownYear == curYear && shownMonth == curMonth && dayOfMonth == curDay;
            boolean isSelected = selected.getYear() == shownYear && selected.getMonth() == shownMonth
                    && selected.getDay() == dayOfMonth;
            Calendar scheme = schemes.get(key(shownYear, shownMonth, dayOfMonth));
            boolean marked = scheme != null && Color.alpha(scheme.getSchemeColor()) != 0;

            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(marked ? scheme.getSchemeColor() : Color.TRANSPARENT);
            if (isSelected) background.setStroke((int) (2 * density), TEXT_COLOR);
            cell.setBackground(marked || isSelected ? background : null);
            cell.setTextColor(marked ? Color.WHITE : isToday ? TODAY_COLOR : TEXT_COLOR);
            cell.setTypeface(null, isToday || isSelected ? Typeface.BOLD : Typeface.NORMAL);
            cell.setOnClickListener(v -> {
                selected = day(shownYear, shownMonth, dayOfMonth);
                render();
                if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(selected, true);
            });
        }
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(dayOfMonth);
        Calendar scheme = schemes.get(key(year, month, dayOfMonth));
        if (scheme != null) c.setSchemeColor(scheme.getSchemeColor());
        return c;
    }

    private static String key(int year, int month, int dayOfMonth) {
        return year + "-" + month + "-" + dayOfMonth;
    }
}
