/*
 * Declares the typed handle for the item_rc_drug_layout layout: one final field per view with an
 * ID, filled once by a subclass constructor, plus static factories that either inflate the layout
 * or wrap a view already inflated from it. Each factory ends in a ViewDataBinding helper given
 * this layout's resource ID, so the object returned is the binding class the data binding library
 * has registered for that layout.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;

public abstract class ItemRcDrugLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final ImageView imageReduce;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvText;

  /**
   * Receives views the subclass has already looked up. Arguments are matched by position only, so
   * the subclass must pass them in exactly this order.
   */
  protected ItemRcDrugLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView imagePlus, ImageView imageReduce, LinearLayout llItem,
      LinearLayout llNumber, TextView tvNumber, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imagePlus = imagePlus;
    this.imageReduce = imageReduce;
    this.llItem = llItem;
    this.llNumber = llNumber;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemRcDrugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcDrugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcDrugLayoutBinding>inflateInternal(inflater, R.layout.item_rc_drug_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcDrugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcDrugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent, so
    // whoever adds the view later decides its size.
    return ViewDataBinding.<ItemRcDrugLayoutBinding>inflateInternal(inflater, R.layout.item_rc_drug_layout, null, false, component);
  }

  public static ItemRcDrugLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcDrugLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast relies on the library mapping this
    // layout to this binding class.
    return (ItemRcDrugLayoutBinding)bind(component, view, R.layout.item_rc_drug_layout);
  }
}
