/*
 * Holds the views of the code entry screen and the static ways to create or attach its binding.
 * All inflate and bind overloads end in ViewDataBinding's shared inflation or bind with the
 * activity_check_code layout id. They use DataBindingUtil's default component when none is given.
 * The concrete subclass receives the views from its mapped slots and passes them, with the
 * included title bar's own binding, to the protected constructor.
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
import com.jyn.vcview.VerificationCodeView;

/**
 * Base binding for activity_check_code, the verification code screen. It declares no variables;
 * CheckCodeActivity fills the texts and wires the clicks itself.
 */
public abstract class ActivityCheckCodeBinding extends ViewDataBinding {

  @NonNull
  public final TitleBarLayoutBinding appBar;

  @NonNull
  public final VerificationCodeView tvCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns each final field exactly once, so none of them change after construction.
   */
  protected ActivityCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding appBar, VerificationCodeView tvCode, TextView tvDesc, TextView tvNext,
      TextView tvResend, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tvCode = tvCode;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvResend = tvResend;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckCodeBinding>inflateInternal(inflater, R.layout.activity_check_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets the detached root to place itself.
    return ViewDataBinding.<ActivityCheckCodeBinding>inflateInternal(inflater, R.layout.activity_check_code, null, false, component);
  }

  public static ActivityCheckCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_check_code for the cast to hold.
    return (ActivityCheckCodeBinding)bind(component, view, R.layout.activity_check_code);
  }
}
