/*
 * Declares the same fields as the step layout binding, for set_step_replace_phone_layout: three
 * point images, two lines and three labels, driven by a RegisterViewModel. A concrete subclass
 * supplies setViewModel and the binding logic. The static methods inflate or bind that layout
 * through the data binding library. They use the default component unless the caller passes one
 * in.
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

public abstract class SetStepReplacePhoneLayoutBinding extends ViewDataBinding {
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

  /**
   * Kept for subclasses; getViewModel returns it, and it stays null until a model is set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected SetStepReplacePhoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivV1, ImageView ivV2, ImageView ivV3, View line1, View line2,
      TextView tvStep1, TextView tvStep2, TextView tvStep3) {
    // The local field count passed up limits how many observables the binding can track.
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
    return mViewModel;
  }

  @NonNull
  public static SetStepReplacePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent, no attaching and DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetStepReplacePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    // With attachToParent true the new root is added to root; with false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetStepReplacePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @NonNull Object component) {
    // The explicit type argument fixes the binding type returned for this layout id.
    return ViewDataBinding.<SetStepReplacePhoneLayoutBinding>inflateInternal(inflater, R.layout.set_step_replace_phone_layout, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SetStepReplacePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    return ViewDataBinding.<SetStepReplacePhoneLayoutBinding>inflateInternal(inflater, R.layout.set_step_replace_phone_layout, null, false, component);
  }

  @NonNull
  public static SetStepReplacePhoneLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one found inside a larger tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetStepReplacePhoneLayoutBinding bind(@NonNull View view,
      @NonNull Object component) {
    // Binds view against the layout id and casts the ViewDataBinding result down to this type.
    return (SetStepReplacePhoneLayoutBinding) bind(component, view, R.layout.set_step_replace_phone_layout);
  }
}
