/*
 * Declares the view fields and the view model slot for a three-step progress layout: three point
 * images, two connector lines and three step labels, driven by a RegisterViewModel. A subclass
 * supplies setViewModel and does the binding itself. The static inflate and bind methods create an
 * instance for set_step_layout through the data binding library. They use either the default
 * component or one the caller passes in.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.RegisterViewModel;

public abstract class SetStepLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivV1;

  @NonNull
  public final ImageView ivV2;

  @NonNull
  public final ImageView ivV3;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @Bindable
  protected RegisterViewModel mViewModel;

  protected SetStepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivV1, ImageView ivV2, ImageView ivV3, View line1, View line2, TextView tvStep1,
      TextView tvStep2, TextView tvStep3) {
    // _localFieldCount sets how many observable fields the binding can track; the subclass passes
    // 1 for the step LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivV1 = ivV1;
    this.ivV2 = ivV2;
    this.ivV3 = ivV3;
    this.line1 = line1;
    this.line2 = line2;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    // Returns the model last set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static SetStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    // Unlike the four-argument form, root is annotated non-null here.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @NonNull Object component) {
    // With attachToParent false, root only lends its layout params and the caller attaches the
    // view.
    return ViewDataBinding.<SetStepLayoutBinding>inflateInternal(inflater, R.layout.set_step_layout, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SetStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    return ViewDataBinding.<SetStepLayoutBinding>inflateInternal(inflater, R.layout.set_step_layout, null, false, component);
  }

  @NonNull
  public static SetStepLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetStepLayoutBinding bind(@NonNull View view, @NonNull Object component) {
    // Binds a view already inflated from set_step_layout and casts the ViewDataBinding result down
    // to this type.
    return (SetStepLayoutBinding) bind(component, view, R.layout.set_step_layout);
  }
}
