/*
 * Declares the view references and the view-model variable for the fragment_home layout, on top of
 * the data binding base class. Every factory method funnels into either inflateInternal or the
 * base bind with R.layout.fragment_home. The object returned is a subclass that implements
 * setHomeViewModelId and reacts to the view model's changes. Overloads without a component
 * argument pass DataBindingUtil's default component, while the deprecated ones take it from the
 * caller. Callers set the view model after creating the binding and can read it back through
 * getHomeViewModelId.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.HomeMainFgViewModel;
import com.solrorel.headache.weight.CircleImageView;
import com.solrorel.headache.weight.DrawView;

/**
 * Abstract so that the layout-specific binding logic lives in a subclass. The fields below are
 * final and set once in the constructor from views found in the layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExperience;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintStart;

  @NonNull
  public final ConstraintLayout constraintSubmit;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ConstraintLayout ctlLocation;

  @NonNull
  public final ConstraintLayout ctlLoginTips;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageDrug;

  @NonNull
  public final ImageView imageGrouping;

  @NonNull
  public final ImageView imageReset;

  @NonNull
  public final ImageView imageStrength;

  @NonNull
  public final ImageView ivCloseAiAssistant;

  @NonNull
  public final CircleImageView ivWechatIcon;

  @NonNull
  public final LinearLayout llCleaner;

  @NonNull
  public final ConstraintLayout llRed;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final DrawView myDrawView;

  @NonNull
  public final RelativeLayout rlDrug;

  @NonNull
  public final ConstraintLayout rlJumpWechatMiniProgram;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDegreeTitle;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvLoginNew;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayDesc;

  @NonNull
  public final TextView tvWechatDesc;

  @NonNull
  public final TextView tvWechatTitle;

  @NonNull
  public final TextView tvrecord;

  /**
   * Holds the view model last passed to setHomeViewModelId and is null until one is set. Marked
   * Bindable so a change to it can be notified by its property id.
   */
  @Bindable
  protected HomeMainFgViewModel mHomeViewModelId;

  /**
   * _localFieldCount tells the base class how many observable sources this binding may track. Each
   * view parameter is stored unchanged, so the argument order must match the field it fills.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExperience, ConstraintLayout constraint, ConstraintLayout constraintStart,
      ConstraintLayout constraintSubmit, ConstraintLayout constraintTitle,
      ConstraintLayout ctlLocation, ConstraintLayout ctlLoginTips, FrameLayout frameLayout,
      ImageView imageAddress, ImageView imageDrug, ImageView imageGrouping, ImageView imageReset,
      ImageView imageStrength, ImageView ivCloseAiAssistant, CircleImageView ivWechatIcon,
      LinearLayout llCleaner, ConstraintLayout llRed, LinearLayout llSummary, DrawView myDrawView,
      RelativeLayout rlDrug, ConstraintLayout rlJumpWechatMiniProgram, TextView tvAddress,
      TextView tvDegree, TextView tvDegreeTitle, TextView tvHomeTitle, TextView tvLoginNew,
      TextView tvTemperature, TextView tvTitle, TextView tvTodayDesc, TextView tvWechatDesc,
      TextView tvWechatTitle, TextView tvrecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExperience = btnExperience;
    this.constraint = constraint;
    this.constraintStart = constraintStart;
    this.constraintSubmit = constraintSubmit;
    this.constraintTitle = constraintTitle;
    this.ctlLocation = ctlLocation;
    this.ctlLoginTips = ctlLoginTips;
    this.frameLayout = frameLayout;
    this.imageAddress = imageAddress;
    this.imageDrug = imageDrug;
    this.imageGrouping = imageGrouping;
    this.imageReset = imageReset;
    this.imageStrength = imageStrength;
    this.ivCloseAiAssistant = ivCloseAiAssistant;
    this.ivWechatIcon = ivWechatIcon;
    this.llCleaner = llCleaner;
    this.llRed = llRed;
    this.llSummary = llSummary;
    this.myDrawView = myDrawView;
    this.rlDrug = rlDrug;
    this.rlJumpWechatMiniProgram = rlJumpWechatMiniProgram;
    this.tvAddress = tvAddress;
    this.tvDegree = tvDegree;
    this.tvDegreeTitle = tvDegreeTitle;
    this.tvHomeTitle = tvHomeTitle;
    this.tvLoginNew = tvLoginNew;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvTodayDesc = tvTodayDesc;
    this.tvWechatDesc = tvWechatDesc;
    this.tvWechatTitle = tvWechatTitle;
    this.tvrecord = tvrecord;
  }

  /**
   * The subclass stores the value, marks the binding dirty and asks for a rebind;
   * getHomeViewModelId only reads the stored field.
   */
  public abstract void setHomeViewModelId(@Nullable HomeMainFgViewModel homeViewModelId);

  @Nullable
  public HomeMainFgViewModel getHomeViewModelId() {
    return mHomeViewModelId;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. The binding is built from the
    // layout's views either way.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type. The layout id
    // tells the base class which binding to build for the view.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
