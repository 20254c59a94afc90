/*
 * Declares the data-binding type for item_rc_aura_headache_layout, exposing its check box and text
 * view as final fields, while a concrete subclass supplies the rebinding logic. Every inflate and
 * bind method goes through ViewDataBinding, which builds the binding for this layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemRcAuraHeadacheLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvText;

  /**
   * Called by the concrete subclass with views it has already resolved; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ItemRcAuraHeadacheLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemRcAuraHeadacheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload with the process-wide default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcAuraHeadacheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding, and it also handles
    // attaching to the parent.
    return ViewDataBinding.<ItemRcAuraHeadacheLayoutBinding>inflateInternal(inflater, R.layout.item_rc_aura_headache_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRcAuraHeadacheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcAuraHeadacheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment.
    return ViewDataBinding.<ItemRcAuraHeadacheLayoutBinding>inflateInternal(inflater, R.layout.item_rc_aura_headache_layout, null, false, component);
  }

  @NonNull
  public static ItemRcAuraHeadacheLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcAuraHeadacheLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind creates the binding for this layout id from the view, and the
    // result is cast to this type.
    return (ItemRcAuraHeadacheLayoutBinding)bind(component, view, R.layout.item_rc_aura_headache_layout);
  }
}
