/*
 * Describes the account-security screen as an abstract binding. Four final fields hold a toolbar
 * and three LinearLayout rows for reset password, update phone and cancel account. Static inflate
 * and bind methods build an instance; each overload lacking a component uses DataBindingUtil's
 * default component, then delegates to the deprecated overload that names this layout.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.dalvanix.baselib.weight.ToolbarLayout;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llResetPwd;

  @NonNull
  public final LinearLayout llUpdatePhone;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Arguments are positional and all three rows share a type, so a subclass must pass them in
   * exactly this order, llCancelAccount first, or the fields would hold the wrong views.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCancelAccount, LinearLayout llResetPwd,
      LinearLayout llUpdatePhone, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancelAccount = llCancelAccount;
    this.llResetPwd = llResetPwd;
    this.llUpdatePhone = llUpdatePhone;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is given, root only supplies layout parameters; the
    // returned binding's root is not added to it.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding of this type for this layout.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
