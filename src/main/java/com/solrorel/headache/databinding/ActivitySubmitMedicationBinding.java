/*
 * Typed handles to the views of activity_submit_medication: two buttons, their container, a
 * toolbar, a text view and the binding of an included list layout. The inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_submit_medication, and
 * the ones without a component pass DataBindingUtil's default. The concrete subclass finds each
 * view by slot and hands it to the protected constructor, and the final fields then stay fixed for
 * the life of the binding.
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

/**
 * Typed access to the views of activity_submit_medication. The class is abstract, so instances come
 * only from the inflate and bind factories below.
 */
public abstract class ActivitySubmitMedicationBinding extends ViewDataBinding {
  /**
   * Final fields, each assigned once in the constructor from the slot array that the subclass
   * built.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llButton;

  /**
   * This is the binding of the included layout_rec_view, not a View. Reach the list's views
   * through this object.
   */
  @NonNull
  public final LayoutRecViewBinding rcInclude;

  /**
   * A ToolbarLayout from the base library rather than a platform Toolbar.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvV1;

  /**
   * The _localFieldCount argument tells the base class how many observed slots to reserve. The
   * concrete subclass passes one, for rcInclude.
   */
  protected ActivitySubmitMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnNext, LinearLayout llButton, LayoutRecViewBinding rcInclude,
      ToolbarLayout toolbar, TextView tvV1) {
    // Java requires the super call first, so the views are stored only after the base class has
    // finished its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.llButton = llButton;
    this.rcInclude = rcInclude;
    this.toolbar = toolbar;
    this.tvV1 = tvV1;
  }

  @NonNull
  public static ActivitySubmitMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered globally with DataBindingUtil, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params; when
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<ActivitySubmitMedicationBinding>inflateInternal(inflater, R.layout.activity_submit_medication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root element's layout_* attributes cannot be resolved and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitMedicationBinding>inflateInternal(inflater, R.layout.activity_submit_medication, null, false, component);
  }

  public static ActivitySubmitMedicationBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_submit_medication, because the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySubmitMedicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this class.
    return (ActivitySubmitMedicationBinding)bind(component, view, R.layout.activity_submit_medication);
  }
}
