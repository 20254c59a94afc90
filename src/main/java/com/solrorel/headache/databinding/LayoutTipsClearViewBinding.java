/*
 * Declares the data-binding holder for the tips clear layout, exposing three TextViews (tvCancel,
 * tvClear and tvConfirm) that the constructor sets once. The static methods inflate or bind
 * R.layout.layout_tips_clear_view through ViewDataBinding and cast the result, so the returned
 * object is whatever subclass ViewDataBinding makes for that layout.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;

public abstract class LayoutTipsClearViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses supply the three views in cancel, clear, confirm order; all of them are TextViews,
   * so a swapped argument would still compile.
   */
  protected LayoutTipsClearViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvClear, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static LayoutTipsClearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipsClearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTipsClearViewBinding>inflateInternal(inflater, R.layout.layout_tips_clear_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component from DataBindingUtil.
   */
  @NonNull
  public static LayoutTipsClearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipsClearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTipsClearViewBinding>inflateInternal(inflater, R.layout.layout_tips_clear_view, null, false, component);
  }

  public static LayoutTipsClearViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTipsClearViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_tips_clear_view; this deprecated
    // overload lets a caller pass its own component.
    return (LayoutTipsClearViewBinding)bind(component, view, R.layout.layout_tips_clear_view);
  }
}
