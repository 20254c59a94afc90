/*
 * Declares the typed handle for the iure_reason_item layout: nine final view fields, including an
 * EditText and a nested RecyclerView, each set once by a subclass constructor. Static factories
 * either inflate the layout, optionally attaching it to a parent, or wrap a view already inflated
 * from it. Each passes this layout's resource ID to a ViewDataBinding helper. The class sets no
 * adapter or listener; callers configure the views through these fields.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrorel.headache.R;

public abstract class IureReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbState;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final EditText etYj;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Despite the name, this is a RelativeLayout, and the concrete binding passes the root view in
   * this slot.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final LinearLayout llIure;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameters are positional, so the subclass must pass views in this order. The two TextViews
   * can be swapped without any compile error.
   */
  protected IureReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbState, RecyclerView childRecyclerView, ConstraintLayout ctlContainer, EditText etYj,
      ImageView ivQuestion, RelativeLayout llItem, LinearLayout llIure, TextView tvV3,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbState = cbState;
    this.childRecyclerView = childRecyclerView;
    this.ctlContainer = ctlContainer;
    this.etYj = etYj;
    this.ivQuestion = ivQuestion;
    this.llItem = llItem;
    this.llIure = llIure;
    this.tvV3 = tvV3;
    this.tvValue = tvValue;
  }

  @NonNull
  public static IureReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IureReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own binding component instead of the default
    // one.
    return ViewDataBinding.<IureReasonItemBinding>inflateInternal(inflater, R.layout.iure_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static IureReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IureReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IureReasonItemBinding>inflateInternal(inflater, R.layout.iure_reason_item, null, false, component);
  }

  public static IureReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IureReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast relies on the library mapping this layout to this binding
    // class.
    return (IureReasonItemBinding)bind(component, view, R.layout.iure_reason_item);
  }
}
