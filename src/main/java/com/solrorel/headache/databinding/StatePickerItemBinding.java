/*
 * Holds the CheckBox and TextView of a state_picker_item view and offers static inflate and bind
 * entry points. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which do the work through ViewDataBinding. The constructor is
 * protected and only stores the views a subclass passes in.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;

/**
 * Data-binding type for state_picker_item. The inflate and bind methods return an instance created
 * by the data-binding runtime for this layout ID.
 */
public abstract class StatePickerItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbState;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks.
   * StatePickerItemBindingImpl passes 0.
   */
  protected StatePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbState, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbState = cbState;
    this.tvValue = tvValue;
  }

  @NonNull
  public static StatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil. The overloads taking a component
    // are deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, the row takes its layout params from parent without
    // being added, which is the usual choice for list rows. Passing true adds it at once.
    return ViewDataBinding.<StatePickerItemBinding>inflateInternal(inflater, R.layout.state_picker_item, parent, attachToParent, component);
  }

  @NonNull
  public static StatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the row's root view are not applied.
    return ViewDataBinding.<StatePickerItemBinding>inflateInternal(inflater, R.layout.state_picker_item, null, false, component);
  }

  @NonNull
  public static StatePickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatePickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The result from the runtime is cast to this type.
    return (StatePickerItemBinding)bind(component, view, R.layout.state_picker_item);
  }
}
