/*
 * Typed binding for the activity_base_rec layout. It exposes the toolbar view and offers static
 * entry points that either inflate that layout or attach to a view that is already inflated. The
 * plain overloads fetch the process-wide default binding component and pass it to the deprecated
 * overloads, which do the work through ViewDataBinding.
 */
package com.dalvanix.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvanix.baselib.R;
import com.dalvanix.baselib.weight.ToolbarLayout;

public abstract class ActivityBaseRecBinding extends ViewDataBinding {
  /**
   * The subclass constructor sets this once from its view lookup, so callers can use it without a
   * null check.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  protected ActivityBaseRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for the inflated tree.
    return ViewDataBinding.<ActivityBaseRecBinding>inflateInternal(inflater, R.layout.activity_base_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBaseRecBinding>inflateInternal(inflater, R.layout.activity_base_rec, null, false, component);
  }

  public static ActivityBaseRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_base_rec, since the layout id
    // picks the binding class.
    return (ActivityBaseRecBinding)bind(component, view, R.layout.activity_base_rec);
  }
}
