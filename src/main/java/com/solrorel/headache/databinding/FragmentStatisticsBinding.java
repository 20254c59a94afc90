/*
 * Gives final, typed references to the statistics screen's scroll view, web container and summary
 * labels, plus static inflate and bind entry points keyed to R.layout.fragment_statistics. The
 * subclass locates the views and passes them up once through the protected constructor. Nothing
 * here writes to the views, so everything they show comes from outside code holding this binding.
 * The deprecated overloads take an explicit component; the others pass DataBindingUtil's default
 * component to them.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;

/**
 * Abstract binding for fragment_statistics. It holds the scroll view, the chart container and the
 * summary text views that StatisticsFragment fills in code.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  /**
   * Empty in the layout; the fragment adds its WebView here.
   */
  @NonNull
  public final LinearLayout llWebContainer;

  /**
   * Typed as NestedScrollView, so its scrolling methods can be called without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAccompany;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDrugCount;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeadacheCount;

  @NonNull
  public final TextView tvHeadacheDays;

  @NonNull
  public final TextView tvIntervalDay;

  @NonNull
  public final TextView tvLevelCount;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvPreOnsetSymptoms;

  @NonNull
  public final TextView tvReplaceTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * The Impl passes a local field count of 0, because this layout observes no variables.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWebContainer, NestedScrollView scrollView, TextView tvAccompany,
      TextView tvDays, TextView tvDrugCount, TextView tvDrugName, TextView tvDuration,
      TextView tvHeadacheCount, TextView tvHeadacheDays, TextView tvIntervalDay,
      TextView tvLevelCount, TextView tvPart, TextView tvPreOnsetSymptoms, TextView tvReplaceTime,
      TextView tvTitle, TextView tvUnit) {
    // Java requires this call to precede the assignments, and each final field below is assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebContainer = llWebContainer;
    this.scrollView = scrollView;
    this.tvAccompany = tvAccompany;
    this.tvDays = tvDays;
    this.tvDrugCount = tvDrugCount;
    this.tvDrugName = tvDrugName;
    this.tvDuration = tvDuration;
    this.tvHeadacheCount = tvHeadacheCount;
    this.tvHeadacheDays = tvHeadacheDays;
    this.tvIntervalDay = tvIntervalDay;
    this.tvLevelCount = tvLevelCount;
    this.tvPart = tvPart;
    this.tvPreOnsetSymptoms = tvPreOnsetSymptoms;
    this.tvReplaceTime = tvReplaceTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers need not look one up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the subclass built for it, typed as this
    // base class.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a parent, so the
    // container that later receives the root decides its size.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_statistics.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
