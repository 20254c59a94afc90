/*
 * Describes the accompanying-symptoms screen as an abstract binding. Six final fields hold its two
 * buttons, the button row, the toolbar, a text view and an included list binding, and static
 * methods create an instance from a LayoutInflater or from an existing view. Each overload without
 * a component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Every inflate path therefore ends in inflateInternal with this layout's constant, and every bind
 * path ends in the base bind. Dirty tracking and slot wiring live in the subclass
 * ActivityAccompanyingSymptomsBindingImpl.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.dalvanix.baselib.databinding.LayoutRecViewBinding;
import com.dalvanix.baselib.weight.ToolbarLayout;

public abstract class ActivityAccompanyingSymptomsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Holds the binding of an included layout rather than a view, so that layout's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutRecViewBinding rcInclude;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvV1;

  /**
   * Only subclasses call this, passing views they have already looked up; _localFieldCount tells
   * the base class how many observed objects it tracks.
   */
  protected ActivityAccompanyingSymptomsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnNext, LinearLayout llButton,
      LayoutRecViewBinding rcInclude, ToolbarLayout toolbar, TextView tvV1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.llButton = llButton;
    this.rcInclude = rcInclude;
    this.toolbar = toolbar;
    this.tvV1 = tvV1;
  }

  @NonNull
  public static ActivityAccompanyingSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccompanyingSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccompanyingSymptomsBinding>inflateInternal(inflater, R.layout.activity_accompanying_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccompanyingSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccompanyingSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and no parent layout
    // parameters are applied to it.
    return ViewDataBinding.<ActivityAccompanyingSymptomsBinding>inflateInternal(inflater, R.layout.activity_accompanying_symptoms, null, false, component);
  }

  public static ActivityAccompanyingSymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccompanyingSymptomsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccompanyingSymptomsBinding)bind(component, view, R.layout.activity_accompanying_symptoms);
  }
}
