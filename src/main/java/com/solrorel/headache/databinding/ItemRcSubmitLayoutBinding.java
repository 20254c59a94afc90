/*
 * Declares the typed handle for the item_rc_submit_layout layout: thirteen final view fields, one
 * of them the SwipeMenuLayout from the app's weight package, each set once by a subclass
 * constructor. Static factories either inflate the layout, optionally attaching it to a parent, or
 * wrap a view already inflated from it. Each one passes this layout's resource ID to a
 * ViewDataBinding helper. The class declares no state beyond these view references.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.weight.SwipeMenuLayout;

public abstract class ItemRcSubmitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Its type comes from the app's own widget package rather than the framework, and in the
   * concrete binding this field is the layout's root view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDurgName;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvIsHave;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvtvDurgNames;

  /**
   * Arguments are matched by position, so the subclass must pass views in exactly this order.
   * Swapping two of the TextView parameters would still compile but point the fields at the wrong
   * views.
   */
  protected ItemRcSubmitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, ImageView image, ImageView imageEdit, RelativeLayout rlTitle,
      SwipeMenuLayout swipeMenuLayout, TextView tvDurgName, TextView tvEffect, TextView tvIsHave,
      TextView tvItem, TextView tvNumber, TextView tvNumberName, TextView tvTime,
      TextView tvtvDurgNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.image = image;
    this.imageEdit = imageEdit;
    this.rlTitle = rlTitle;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDurgName = tvDurgName;
    this.tvEffect = tvEffect;
    this.tvIsHave = tvIsHave;
    this.tvItem = tvItem;
    this.tvNumber = tvNumber;
    this.tvNumberName = tvNumberName;
    this.tvTime = tvTime;
    this.tvtvDurgNames = tvtvDurgNames;
  }

  @NonNull
  public static ItemRcSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component is forwarded to the library, which can hand it to binding adapters.
    // The non-deprecated overloads pass the default component instead.
    return ViewDataBinding.<ItemRcSubmitLayoutBinding>inflateInternal(inflater, R.layout.item_rc_submit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved, so its sizing depends on
    // whoever later adds the view.
    return ViewDataBinding.<ItemRcSubmitLayoutBinding>inflateInternal(inflater, R.layout.item_rc_submit_layout, null, false, component);
  }

  public static ItemRcSubmitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcSubmitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcSubmitLayoutBinding)bind(component, view, R.layout.item_rc_submit_layout);
  }
}
