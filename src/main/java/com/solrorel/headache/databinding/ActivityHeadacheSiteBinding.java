/*
 * Holds typed references to the views of the activity_headache_site layout and offers static
 * factories that inflate that layout or attach to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_headache_site, and every bind overload
 * ends in ViewDataBinding.bind with the same id. The subclass picked for that layout fills the
 * final fields through the protected constructor. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.weight.FrontalHeadView;
import com.solrorel.headache.weight.ReverseHeadView;
import com.dalvanix.baselib.weight.ToolbarLayout;

public abstract class ActivityHeadacheSiteBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout_next_view layout, so its inner views are reached
   * through it and not as a single View.
   */
  @NonNull
  public final LayoutNextViewBinding IncludeButton;

  @NonNull
  public final FrontalHeadView frontalHead;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ReverseHeadView reverseHead;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. Each view
   * argument is stored as given in the field with the same name.
   */
  protected ActivityHeadacheSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNextViewBinding IncludeButton, FrontalHeadView frontalHead, LinearLayout llButton,
      ReverseHeadView reverseHead, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IncludeButton = IncludeButton;
    this.frontalHead = frontalHead;
    this.llButton = llButton;
    this.reverseHead = reverseHead;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHeadacheSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHeadacheSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadacheSiteBinding>inflateInternal(inflater, R.layout.activity_headache_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadacheSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHeadacheSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attaching, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityHeadacheSiteBinding>inflateInternal(inflater, R.layout.activity_headache_site, null, false, component);
  }

  public static ActivityHeadacheSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityHeadacheSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_headache_site layout, because the base bind
    // resolves the binding by that layout id.
    return (ActivityHeadacheSiteBinding)bind(component, view, R.layout.activity_headache_site);
  }
}
