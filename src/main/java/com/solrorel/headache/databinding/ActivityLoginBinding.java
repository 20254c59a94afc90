/*
 * Gives typed access to the activity_login views and holds the LoginViewModel variable, together
 * with the factories that inflate the layout or bind an existing view of it. The inflate overloads
 * end in inflateInternal with R.layout.activity_login, and the bind overloads cast
 * ViewDataBinding's result to this type. The model is set only through the abstract
 * setLoginViewModelId, which lets the subclass flag the change and request a rebind.
 * getLoginViewModelId simply returns the stored field.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.LoginViewModel;

/**
 * Base binding for activity_login. The subclass supplies setLoginViewModelId, change tracking and
 * executeBindings: account and password follow userName and passWord both ways, and cardLogin
 * calls login().
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardLogin;

  @NonNull
  public final EditText edPassWord;

  @NonNull
  public final EditText edUser;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  /**
   * Model last passed to setLoginViewModelId; stays null until then, and every binding path skips
   * its work while it is null.
   */
  @Bindable
  protected LoginViewModel mLoginViewModelId;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLogin, EditText edPassWord, EditText edUser, ImageView ivCheck,
      ImageView ivClose, TextView tvForgetPassword, TextView tvPrivate, TextView tvProtocol,
      TextView tvRegister) {
    // The observed-field count is forwarded; the subclass passes 2 for its two LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogin = cardLogin;
    this.edPassWord = edPassWord;
    this.edUser = edUser;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivate = tvPrivate;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
  }

  /**
   * Implementations store the value in mLoginViewModelId and schedule a rebind. A subclass that
   * writes the field directly skips that rebind.
   */
  public abstract void setLoginViewModelId(@Nullable LoginViewModel loginViewModelId);

  @Nullable
  public LoginViewModel getLoginViewModelId() {
    return mLoginViewModelId;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id and the component straight to inflateInternal.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, matching the one-argument inflate.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login, or the cast fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
