/*
 * Keeps the ToolbarLayout of a title_bar_layout view and supplies the static inflate and bind
 * entry points. The overloads without a component forward, with DataBindingUtil's default
 * component, to the deprecated ones. Those inflate or bind R.layout.title_bar_layout through
 * ViewDataBinding and cast the result. The protected constructor only keeps the toolbar its
 * subclass passes in.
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
 * Base binding for title_bar_layout, the title bar that screens include as appBar. It only exposes
 * the toolbar; the including screen sets its title and back action.
 */
public abstract class TitleBarLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * TitleBarLayoutBindingImpl passes 0 local fields, since nothing here is observed.
   */
  protected TitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the toolbar layout its layout params without
    // adding it. Passing true adds it to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarLayoutBinding>inflateInternal(inflater, R.layout.title_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so layout_ attributes on the layout's root view are not applied.
    return ViewDataBinding.<TitleBarLayoutBinding>inflateInternal(inflater, R.layout.title_bar_layout, null, false, component);
  }

  public static TitleBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a title_bar_layout for the cast to hold.
    return (TitleBarLayoutBinding)bind(component, view, R.layout.title_bar_layout);
  }
}
