/*
 * Describes the cancel-account screen as an abstract binding whose final fields hold a check
 * image, a toolbar and two text views. Static methods build it from a LayoutInflater or bind an
 * existing view. Overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated versions, which name this screen's layout.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.dalvanix.baselib.weight.ToolbarLayout;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  /**
   * Only subclasses construct it; the fields are final and set once here, so they cannot be
   * swapped later.
   */
  protected ActivityCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, ToolbarLayout toolbar, TextView tvNext,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root lends layout parameters only.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component-only form always inflates without a parent.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated elsewhere, casting the base class's result to this type.
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
