/*
 * Typed view references for activity_headache_calendar, plus one bindable variable,
 * mHeadacheViewModel, of type HeadacheCalendarViewModel. The factories inflate the layout or bind
 * an existing view through the ViewDataBinding helpers, always with
 * R.layout.activity_headache_calendar. The generated subclass supplies the view objects through
 * the constructor and implements setHeadacheViewModel. The caller sets the view model after
 * creating the binding, and getHeadacheViewModel returns the value set last, or null before any
 * value is set.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.HeadacheCalendarViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityHeadacheCalendarBinding extends ViewDataBinding {

  @NonNull
  public final TitleBarLayoutBinding appBar;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final ImageView ivPreviousYear;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvYearmonth;

  @Bindable
  protected HeadacheCalendarViewModel mHeadacheViewModel;

  /**
   * The parameters follow the field order, and each is stored unchanged; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ActivityHeadacheCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayoutBinding appBar, CalendarLayout calendarLayout,
      CalendarView calendarView, ImageView ivEmpty, ImageView ivNextMonth, ImageView ivNextYear,
      ImageView ivPreviousMonth, ImageView ivPreviousYear, RecyclerView recordRecyclerView,
      RelativeLayout rlEmpty, TextView tvYearmonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivEmpty = ivEmpty;
    this.ivNextMonth = ivNextMonth;
    this.ivNextYear = ivNextYear;
    this.ivPreviousMonth = ivPreviousMonth;
    this.ivPreviousYear = ivPreviousYear;
    this.recordRecyclerView = recordRecyclerView;
    this.rlEmpty = rlEmpty;
    this.tvYearmonth = tvYearmonth;
  }

  /**
   * The subclass implements this method, and its setVariable routes BR.headacheViewModel here.
   */
  public abstract void setHeadacheViewModel(@Nullable HeadacheCalendarViewModel headacheViewModel);

  @Nullable
  public HeadacheCalendarViewModel getHeadacheViewModel() {
    // Returns null until a view model has been set.
    return mHeadacheViewModel;
  }

  @NonNull
  public static ActivityHeadacheCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), so callers never
    // pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadacheCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadacheCalendarBinding>inflateInternal(inflater, R.layout.activity_headache_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadacheCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadacheCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, which the caller must
    // attach itself.
    return ViewDataBinding.<ActivityHeadacheCalendarBinding>inflateInternal(inflater, R.layout.activity_headache_calendar, null, false, component);
  }

  public static ActivityHeadacheCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadacheCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_headache_calendar hierarchy; the general
    // result is cast to this type.
    return (ActivityHeadacheCalendarBinding)bind(component, view, R.layout.activity_headache_calendar);
  }
}
