/*
 * Declares typed fields for the id-bearing views of the profile screen and holds the one bindable
 * model, a MineViewModel, that the subclass reads. All inflate and bind overloads reach the
 * library with R.layout.fragment_me, and the subclass locates the views and passes them up.
 * setUserData is abstract here, so storing the model and scheduling a refresh are left to the
 * subclass; getUserData only returns what was stored.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.MineViewModel;

/**
 * Base binding for fragment_me. The subclass shows the logged-in user's avatar, name, masked
 * phone and the logout label from userData.user; the fragment wires every click itself.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLogin;

  /**
   * The subclass loads the user's avatar into this view, with the default avatar as both the
   * placeholder and the error image.
   */
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlMyDoctor;

  @NonNull
  public final RelativeLayout rlPrivacyProtocol;

  @NonNull
  public final RelativeLayout rlResetPwd;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final TextView tvCache;

  /**
   * Given the logout text only when a user is loaded; otherwise its text is left untouched.
   */
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTag;

  /**
   * Set by the fragment through variable id 9; null until then.
   */
  @Bindable
  protected MineViewModel mUserData;

  /**
   * Parameters are in alphabetical order. The subclass casts its slot array to match and passes a
   * field count of 1 for the observed user LiveData.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLogin, ImageView imageAvatar, ImageView ivEdit, RelativeLayout rlCache,
      RelativeLayout rlFeedback, RelativeLayout rlMyDoctor, RelativeLayout rlPrivacyProtocol,
      RelativeLayout rlResetPwd, RelativeLayout rlUpdate, RelativeLayout rlUserProtocol,
      TextView tvCache, TextView tvLogin, TextView tvName, TextView tvPhone, TextView tvTitle,
      TextView tvUpdateTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogin = cardLogin;
    this.imageAvatar = imageAvatar;
    this.ivEdit = ivEdit;
    this.rlCache = rlCache;
    this.rlFeedback = rlFeedback;
    this.rlMyDoctor = rlMyDoctor;
    this.rlPrivacyProtocol = rlPrivacyProtocol;
    this.rlResetPwd = rlResetPwd;
    this.rlUpdate = rlUpdate;
    this.rlUserProtocol = rlUserProtocol;
    this.tvCache = tvCache;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvUpdateTag = tvUpdateTag;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind; the views change only
   * when that pass runs.
   */
  public abstract void setUserData(@Nullable MineViewModel userData);

  @Nullable
  public MineViewModel getUserData() {
    // Returns the field as is; it neither reads nor creates the model.
    return mUserData;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Wraps an existing fragment_me view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_me layout.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
