/*
 * Abstract binding holder for the phone-replacement layout. It exposes three step containers, two
 * sets of phone and verification-code fields, and two included layouts as nested bindings, plus a
 * RegisterViewModel variable for the concrete subclass to bind. Every inflate and bind overload
 * goes to ViewDataBinding with activity_replace_phone. When no component is passed, the default
 * binding component is used.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.RegisterViewModel;

public abstract class ActivityReplacePhoneBinding extends ViewDataBinding {

  /**
   * Included layouts are exposed as their own binding objects, so their views are reached through
   * appBar and stepView rather than as fields of this class.
   */
  @NonNull
  public final TitleBarLayoutBinding appBar;

  @NonNull
  public final ConstraintLayout ctlStep1;

  @NonNull
  public final ConstraintLayout ctlStep2;

  /**
   * ctlStep3 is a LinearLayout while the other two step containers are ConstraintLayouts. Code
   * that handles all three alike has to use a common supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout ctlStep3;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhone2;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final EditText etVerifyCode2;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPassword2;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhone2;

  @NonNull
  public final SetStepReplacePhoneLayoutBinding stepView;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvVerifyCode2;

  /**
   * The two plain View fields carry no type beyond View, so only View methods are available on
   * them.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine2;

  /**
   * The bound model, null until setViewModel is called. It is the same RegisterViewModel type that
   * the registration screen binds.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Views are passed positionally, so the concrete subclass's super call must keep exactly this
   * parameter order.
   */
  protected ActivityReplacePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding appBar, ConstraintLayout ctlStep1, ConstraintLayout ctlStep2,
      LinearLayout ctlStep3, EditText etPhone, EditText etPhone2, EditText etVerifyCode,
      EditText etVerifyCode2, ImageView ivPassword, ImageView ivPassword2, ImageView ivPhone,
      ImageView ivPhone2, SetStepReplacePhoneLayoutBinding stepView, TextView tvNextStep,
      TextView tvVerifyCode, TextView tvVerifyCode2, View verticalLine, View verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ctlStep1 = ctlStep1;
    this.ctlStep2 = ctlStep2;
    this.ctlStep3 = ctlStep3;
    this.etPhone = etPhone;
    this.etPhone2 = etPhone2;
    this.etVerifyCode = etVerifyCode;
    this.etVerifyCode2 = etVerifyCode2;
    this.ivPassword = ivPassword;
    this.ivPassword2 = ivPassword2;
    this.ivPhone = ivPhone;
    this.ivPhone2 = ivPhone2;
    this.stepView = stepView;
    this.tvNextStep = tvNextStep;
    this.tvVerifyCode = tvVerifyCode;
    this.tvVerifyCode2 = tvVerifyCode2;
    this.verticalLine = verticalLine;
    this.verticalLine2 = verticalLine2;
  }

  /**
   * Abstract so the concrete subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, including null.
   */
  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the library adds the
    // inflated tree to it.
    return ViewDataBinding.<ActivityReplacePhoneBinding>inflateInternal(inflater, R.layout.activity_replace_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned binding's root to a hierarchy.
    return ViewDataBinding.<ActivityReplacePhoneBinding>inflateInternal(inflater, R.layout.activity_replace_phone, null, false, component);
  }

  public static ActivityReplacePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplacePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_replace_phone. The library picks the
    // binding class from the layout id.
    return (ActivityReplacePhoneBinding)bind(component, view, R.layout.activity_replace_phone);
  }
}
