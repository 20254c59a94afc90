/*
 * Holds the views of the cancellation reminder screen and the static ways to create its binding.
 * Each inflate overload without a component argument passes DataBindingUtil's default component to
 * the deprecated overload, which calls inflateInternal with the layout id. bind does the same for
 * an existing view. The subclass supplies the concrete binding and fills toolbar through the
 * protected constructor.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.dalvanix.baselib.weight.ToolbarLayout;

/**
 * Base binding for activity_cancel_account_tips: the toolbar above a fixed reminder text.
 */
public abstract class ActivityCancelAccountTipsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Sets the toolbar once; the field is final and stays the same view for the binding's whole
   * life.
   */
  protected ActivityCancelAccountTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCancelAccountTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountTipsBinding>inflateInternal(inflater, R.layout.activity_cancel_account_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so its root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountTipsBinding>inflateInternal(inflater, R.layout.activity_cancel_account_tips, null, false, component);
  }

  /**
   * Resolves a view that was already inflated rather than inflating a new one.
   */
  public static ActivityCancelAccountTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_cancel_account_tips layout.
    return (ActivityCancelAccountTipsBinding)bind(component, view, R.layout.activity_cancel_account_tips);
  }
}
