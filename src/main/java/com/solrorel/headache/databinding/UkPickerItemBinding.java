/*
 * Holds the rbRadio TextView of a uk_picker_item view and provides static inflate and bind entry
 * points. Overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated ones, which inflate or bind the layout through ViewDataBinding. The protected
 * constructor only stores the view its subclass hands it.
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

/**
 * Data-binding type for uk_picker_item. The inflate and bind methods return an instance created
 * by the data-binding runtime for this layout ID. CheckOptionAdapter inflates the layout directly
 * and finds rb_radio by id, so this type is reached only through the mapper.
 */
public abstract class UkPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rbRadio;

  /**
   * UkPickerItemBindingImpl passes 0 local fields because the row observes nothing.
   */
  protected UkPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rbRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRadio = rbRadio;
  }

  @NonNull
  public static UkPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil. The overloads taking a component
    // are deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UkPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A parent with attachToParent false lets the row take its layout params from parent without
    // being added. Passing true attaches it.
    return ViewDataBinding.<UkPickerItemBinding>inflateInternal(inflater, R.layout.uk_picker_item, parent, attachToParent, component);
  }

  @NonNull
  public static UkPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UkPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the row's root view are not applied.
    return ViewDataBinding.<UkPickerItemBinding>inflateInternal(inflater, R.layout.uk_picker_item, null, false, component);
  }

  @NonNull
  public static UkPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UkPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The result from the runtime is cast to this type.
    return (UkPickerItemBinding)bind(component, view, R.layout.uk_picker_item);
  }
}
