/*
 * Holds typed references to the views of the activity_sms_verify layout, whose root is a
 * LinearLayout. inflate creates the view tree and hands it to bind. bind looks up each of the
 * thirteen required children by id and builds the holder only when all of them are found;
 * otherwise it throws with the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;
import com.dalvanix.baselib.weight.ToolbarLayout;

/**
 * All fields are set once in the private constructor, so instances come only from bind or inflate.
 */
public final class ActivitySmsVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editNextPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvObtain;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegisterTips;

  private ActivitySmsVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editNextPassword, @NonNull EditText editPassword,
      @NonNull EditText editPhone, @NonNull ImageView ivCheck, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llRegister, @NonNull ToolbarLayout toolbar, @NonNull TextView tvNext,
      @NonNull TextView tvObtain, @NonNull TextView tvPrivate, @NonNull TextView tvProtocol,
      @NonNull TextView tvRegisterTips) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editNextPassword = editNextPassword;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.ivCheck = ivCheck;
    this.llLogin = llLogin;
    this.llRegister = llRegister;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvObtain = tvObtain;
    this.tvPrivate = tvPrivate;
    this.tvProtocol = tvProtocol;
    this.tvRegisterTips = tvRegisterTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards. That
    // way the view passed to bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sms_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerifyBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup leaves the labeled block on the first null and skips the constructor. The lookup
    // order decides which id is reported when several views are absent.
    missingId: {
      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editNextPassword;
      EditText editNextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNextPassword == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llRegister;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvObtain;
      TextView tvObtain = ViewBindings.findChildViewById(rootView, id);
      if (tvObtain == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvRegisterTips;
      TextView tvRegisterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout.
      return new ActivitySmsVerifyBinding((LinearLayout) rootView, editCode, editNextPassword,
          editPassword, editPhone, ivCheck, llLogin, llRegister, toolbar, tvNext, tvObtain,
          tvPrivate, tvProtocol, tvRegisterTips);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
