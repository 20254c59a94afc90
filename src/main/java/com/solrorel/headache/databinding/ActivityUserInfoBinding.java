/*
 * Typed handles to the views of activity_user_info, plus the userData variable of type
 * MineViewModel. The avatar row, five labelled rows and their value TextViews are final fields,
 * assigned once from views that the concrete subclass finds, and appBar is the binding of the
 * included title bar. setUserData is abstract so the subclass can set its dirty flags and request
 * a rebind; getUserData only returns the stored field. The factories route to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_user_info, using the default
 * component when none is given.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.MineViewModel;

/**
 * Base binding for activity_user_info. appBar is the included title bar; the subclass fills the
 * nickname, gender, birthday, address and phone rows from userData.user.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayoutBinding appBar;

  /**
   * Row containers; they are found by id only and receive no bound values.
   */
  @NonNull
  public final ConstraintLayout ctlAddress;

  @NonNull
  public final ConstraintLayout ctlAvatar;

  @NonNull
  public final ConstraintLayout ctlBorthday;

  @NonNull
  public final ConstraintLayout ctlGender;

  @NonNull
  public final ConstraintLayout ctlName;

  @NonNull
  public final ConstraintLayout ctlPhone;

  /**
   * Found by id only; no binding expression writes to it.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Value TextViews, rewritten on each full pass from the user held by userData.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Set by the activity through variable id 9; null until then.
   */
  @Bindable
  protected MineViewModel mUserData;

  /**
   * Thirteen views plus appBar arrive in a fixed order, and the subclass's casts must match this
   * parameter list.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding appBar, ConstraintLayout ctlAddress, ConstraintLayout ctlAvatar,
      ConstraintLayout ctlBorthday, ConstraintLayout ctlGender, ConstraintLayout ctlName,
      ConstraintLayout ctlPhone, ImageView ivAvatar, TextView tvAddress, TextView tvBirthday,
      TextView tvGender, TextView tvNickName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ctlAddress = ctlAddress;
    this.ctlAvatar = ctlAvatar;
    this.ctlBorthday = ctlBorthday;
    this.ctlGender = ctlGender;
    this.ctlName = ctlName;
    this.ctlPhone = ctlPhone;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind without
   * checking the value; passing null leaves the value rows with no user data on the next pass.
   */
  public abstract void setUserData(@Nullable MineViewModel userData);

  /**
   * Returns whatever was last passed to setUserData, or null before the first call.
   */
  @Nullable
  public MineViewModel getUserData() {
    return mUserData;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_user_info layout.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
