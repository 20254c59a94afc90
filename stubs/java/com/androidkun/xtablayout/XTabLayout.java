/*
 * Stand-in for the tab-bar library com.androidkun.xtablayout (not served by any registry here): a
 * row of text tabs, usable from XML. The first tab added is selected; tapping a tab selects it and
 * reports onTabUnselected/onTabSelected (or onTabReselected for the tab already selected) to the
 * listeners. The selected tab is drawn in a darker, bold text over an indicator line. Views are
 * built in code, so the bar needs no resources.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    /**
     * Fixed colors: the library reads text and indicator colors and sizes from XML attributes, and
     * this stub ignores the attrs it is given.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#113E8F");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final XTabLayout mParent;
        private final LinearLayout mView;
        private final TextView mTextView;
        private final View mIndicator;
        private Object mTag;

        private Tab(XTabLayout parent) {
            mParent = parent;
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            mView = new LinearLayout(context);
            mView.setOrientation(LinearLayout.VERTICAL);
            mView.setGravity(Gravity.CENTER_HORIZONTAL);
            mTextView = new TextView(context);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int pad = (int) (12 * density);
            mTextView.setPadding(pad, pad, pad, pad);
            mView.addView(mTextView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each tab has its own fixed 24dp by 2dp line, shown only while that tab is selected.
            // The library draws one indicator under the strip that moves between tabs.
            mIndicator = new View(context);
            mIndicator.setBackgroundColor(COLOR_SELECTED);
            mView.addView(mIndicator, new LinearLayout.LayoutParams(
                    (int) (24 * density), (int) (2 * density)));
            mView.setOnClickListener(v -> mParent.selectTab(this));
            setSelectedLook(false);
        }

        public Tab setText(CharSequence text) {
            mTextView.setText(text);
            return this;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public Object getTag() {
            return mTag;
        }

        private void setSelectedLook(boolean selected) {
            mView.setSelected(selected);
            mTextView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            mTextView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            mIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelectedTab;

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        boolean first = mTabs.isEmpty();
        mTabs.add(tab);
        mStrip.addView(tab.mView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (first) selectTab(tab);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    private void selectTab(Tab tab) {
        if (tab == mSelectedTab) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(tab);
            return;
        }
        Tab old = mSelectedTab;
        mSelectedTab = tab;
        if (old != null) {
            old.setSelectedLook(false);
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabUnselected(old);
        }
        tab.setSelectedLook(true);
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(tab);
    }
}
