/*
 * Abstract data-binding holder for the registration layout. It exposes each view that has an id as
 * a final field and keeps the RegisterViewModel variable that the concrete subclass reads when it
 * binds. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * activity_register. When no component is passed, the default binding component is used. The
 * subclass supplies setRegisterViewModelId, which is how a new model reaches the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.RegisterViewModel;
import com.dalvanix.baselib.weight.ToolbarLayout;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardRegister;

  @NonNull
  public final EditText edCodeWord;

  @NonNull
  public final EditText edPassWord;

  @NonNull
  public final EditText edPassWord2;

  @NonNull
  public final EditText edUser;

  @NonNull
  public final ImageView imageCodeLog;

  @NonNull
  public final ImageView imageLog;

  @NonNull
  public final ImageView imagePassLog;

  @NonNull
  public final ImageView imagePassLog2;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvLogInNw;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The model last set through setRegisterViewModelId. It is null until set, and
   * getRegisterViewModelId returns it as is.
   */
  @Bindable
  protected RegisterViewModel mRegisterViewModelId;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already located and must be passed in the order of this signature.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRegister, EditText edCodeWord, EditText edPassWord, EditText edPassWord2,
      EditText edUser, ImageView imageCodeLog, ImageView imageLog, ImageView imagePassLog,
      ImageView imagePassLog2, LinearLayout llCode, ToolbarLayout toolbar, TextView tvLogInNw,
      TextView tvTitle, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRegister = cardRegister;
    this.edCodeWord = edCodeWord;
    this.edPassWord = edPassWord;
    this.edPassWord2 = edPassWord2;
    this.edUser = edUser;
    this.imageCodeLog = imageCodeLog;
    this.imageLog = imageLog;
    this.imagePassLog = imagePassLog;
    this.imagePassLog2 = imagePassLog2;
    this.llCode = llCode;
    this.toolbar = toolbar;
    this.tvLogInNw = tvLogInNw;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Implementations store the model and mark the bindings stale so the views pick up its values.
   */
  public abstract void setRegisterViewModelId(@Nullable RegisterViewModel registerViewModelId);

  @Nullable
  public RegisterViewModel getRegisterViewModelId() {
    return mRegisterViewModelId;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the library adds the
    // inflated tree to it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned binding's root is detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_register. The library chooses the
    // binding class from the layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
