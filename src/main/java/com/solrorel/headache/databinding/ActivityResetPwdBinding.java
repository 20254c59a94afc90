/*
 * Declares the abstract binding for the activity_reset_pwd layout. It holds the views and two
 * included bindings handed in by a subclass constructor, plus a bindable RegisterViewModel named
 * resetDto. The static inflate and bind methods all go through ViewDataBinding and use
 * DataBindingUtil's default component unless a component is given. setResetDto is abstract, so an
 * implementing subclass decides how a new value is bound.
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

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayoutBinding appBar;

  @NonNull
  public final ConstraintLayout ctlStep1;

  @NonNull
  public final LinearLayout ctlStep2;

  @NonNull
  public final LinearLayout ctlStep3;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final SetStepLayoutBinding stepView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvReplacePhone;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final View verticalLine;

  @Bindable
  protected RegisterViewModel mResetDto;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
   * stored exactly as passed, with no checks.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding appBar, ConstraintLayout ctlStep1, LinearLayout ctlStep2,
      LinearLayout ctlStep3, EditText etPassword, EditText etPasswordAgain, EditText etPhone,
      EditText etVerifyCode, ImageView ivPassword, ImageView ivPhone, SetStepLayoutBinding stepView,
      TextView tvDesc, TextView tvNextStep, TextView tvReplacePhone, TextView tvVerifyCode,
      View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ctlStep1 = ctlStep1;
    this.ctlStep2 = ctlStep2;
    this.ctlStep3 = ctlStep3;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.stepView = stepView;
    this.tvDesc = tvDesc;
    this.tvNextStep = tvNextStep;
    this.tvReplacePhone = tvReplacePhone;
    this.tvVerifyCode = tvVerifyCode;
    this.verticalLine = verticalLine;
  }

  public abstract void setResetDto(@Nullable RegisterViewModel resetDto);

  @Nullable
  public RegisterViewModel getResetDto() {
    return mResetDto;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated layout is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the activity_reset_pwd layout id picks the matching binding type; the cast holds
    // only for a view inflated from that layout.
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
