/*
 * Declares the data-binding holder for the next-view layout: a cancel button, a next button and
 * the LinearLayout around them, all set once by the constructor. The static methods inflate or
 * bind R.layout.layout_next_view through ViewDataBinding and cast the result, so callers receive a
 * subclass such as LayoutNextViewBindingImpl and never construct one directly.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;

public abstract class LayoutNextViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Subclasses pass in the views already found in the inflated tree, together with the number of
   * observable fields they track.
   */
  protected LayoutNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnNext, LinearLayout llButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.llButton = llButton;
  }

  /**
   * The overloads that take no component use DataBindingUtil's default component; only the
   * deprecated overloads let a caller choose one.
   */
  @NonNull
  public static LayoutNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNextViewBinding>inflateInternal(inflater, R.layout.layout_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNextViewBinding>inflateInternal(inflater, R.layout.layout_next_view, null, false, component);
  }

  public static LayoutNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_next_view, because the lookup
    // is made for that layout id.
    return (LayoutNextViewBinding)bind(component, view, R.layout.layout_next_view);
  }
}
