/*
 * Typed binding for layout_toolbar_base_title. It exposes five views: the Toolbar, the title text,
 * the right-hand text and image, and a divider view. Static methods inflate the layout or bind an
 * existing view, and the short forms supply the default component to the deprecated forms that
 * call ViewDataBinding.
 */
package com.dalvanix.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvanix.baselib.R;

public abstract class LayoutToolbarBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonBaseTitleIgRight;

  @NonNull
  public final Toolbar commonBaseTitleToolbar;

  @NonNull
  public final TextView commonBaseTitleTvRight;

  @NonNull
  public final TextView commonBaseTitleTvTitle;

  @NonNull
  public final View commonBaseTitleViewLine;

  /**
   * The subclass passes views in parameter order, which differs from its slot order, so mismatched
   * arguments would fail the casts there.
   */
  protected LayoutToolbarBaseTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commonBaseTitleIgRight, Toolbar commonBaseTitleToolbar,
      TextView commonBaseTitleTvRight, TextView commonBaseTitleTvTitle,
      View commonBaseTitleViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBaseTitleIgRight = commonBaseTitleIgRight;
    this.commonBaseTitleToolbar = commonBaseTitleToolbar;
    this.commonBaseTitleTvRight = commonBaseTitleTvRight;
    this.commonBaseTitleTvTitle = commonBaseTitleTvTitle;
    this.commonBaseTitleViewLine = commonBaseTitleViewLine;
  }

  @NonNull
  public static LayoutToolbarBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the tree is added to root depends on attachToRoot; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.layout_toolbar_base_title picks the concrete binding type.
    return ViewDataBinding.<LayoutToolbarBaseTitleBinding>inflateInternal(inflater, R.layout.layout_toolbar_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutToolbarBaseTitleBinding>inflateInternal(inflater, R.layout.layout_toolbar_base_title, null, false, component);
  }

  public static LayoutToolbarBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view from another layout.
    return (LayoutToolbarBaseTitleBinding)bind(component, view, R.layout.layout_toolbar_base_title);
  }
}
