/*
 * Holds typed references to the views of the activity_finish layout and provides static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_finish. The
 * concrete subclass fills the final fields through the protected constructor. The layout exposes
 * no bindable variable, so callers only read the view fields after creation.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;

public abstract class ActivityFinishBinding extends ViewDataBinding {

  @NonNull
  public final TitleBarLayoutBinding appBar;

  @NonNull
  public final Button btnEnterMain;

  @NonNull
  public final Button btnSummary;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvFinish;

  /**
   * The base class uses _localFieldCount to size its table of observed fields; each view argument
   * is stored unchanged in its final field.
   */
  protected ActivityFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayoutBinding appBar, Button btnEnterMain, Button btnSummary, ImageView ivIcon,
      LinearLayout llButton, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnEnterMain = btnEnterMain;
    this.btnSummary = btnSummary;
    this.ivIcon = ivIcon;
    this.llButton = llButton;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), so callers never
    // pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, which the caller must
    // attach, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, null, false, component);
  }

  public static ActivityFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_finish hierarchy; the general result is
    // cast to this type.
    return (ActivityFinishBinding)bind(component, view, R.layout.activity_finish);
  }
}
