/*
 * Holds final, typed references to the eight id-bearing views of the code-login layout and
 * supplies the static entry points that produce a binding for it. Every inflate and bind overload
 * ends in the library's inflateInternal or bind call with R.layout.activity_verify_login. The
 * concrete subclass locates the views and then hands them up through the protected constructor.
 * Each binding is tied to the one inflated view tree it was made from.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;

/**
 * Base binding for activity_verify_login, the code login screen. It declares no variables;
 * VerifyCodeLoginActivity reads the phone from edUser and wires every click itself.
 */
public abstract class ActivityVerifyLoginBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardLogin;

  @NonNull
  public final EditText edUser;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  /**
   * Only a subclass calls this. The view parameters are in alphabetical order, not layout order,
   * and the subclass casts its slot array to match.
   */
  protected ActivityVerifyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLogin, EditText edUser, ImageView ivCheck, ImageView ivClose,
      TextView tvLoginPwd, TextView tvPrivate, TextView tvProtocol, TextView tvRegister) {
    // Java requires this call to come first. _localFieldCount is the number of observed fields,
    // which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogin = cardLogin;
    this.edUser = edUser;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.tvLoginPwd = tvLoginPwd;
    this.tvPrivate = tvPrivate;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards the process-wide default component, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityVerifyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_verify_login for the cast to hold.
    return (ActivityVerifyLoginBinding)bind(component, view, R.layout.activity_verify_login);
  }
}
