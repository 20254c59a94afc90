/*
 * Typed binding for the layout_rec_view layout, which exposes no views of its own. Its static
 * methods inflate that layout or bind an existing view. The short forms insert the default
 * component before delegating to the deprecated forms, which pass R.layout.layout_rec_view to
 * ViewDataBinding.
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

public abstract class LayoutRecViewBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are passed up, because the layout exposes no named
   * views.
   */
  protected LayoutRecViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding creates.
    return ViewDataBinding.<LayoutRecViewBinding>inflateInternal(inflater, R.layout.layout_rec_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is returned detached, with no parent.
    return ViewDataBinding.<LayoutRecViewBinding>inflateInternal(inflater, R.layout.layout_rec_view, null, false, component);
  }

  public static LayoutRecViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_rec_view for this cast to hold.
    return (LayoutRecViewBinding)bind(component, view, R.layout.layout_rec_view);
  }
}
