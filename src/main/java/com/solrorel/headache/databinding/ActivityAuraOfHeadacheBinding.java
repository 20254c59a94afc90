/*
 * Describes the aura screen as an abstract binding with twelve final fields: a title, toolbar, tab
 * layout, radio group, two check boxes, a recycler, three LinearLayouts, and cancel and submit
 * buttons. Static inflate and bind overloads create an instance. Those without a component take
 * DataBindingUtil's default component and delegate to the deprecated forms, which name this
 * screen's layout. Slot wiring lives in ActivityAuraOfHeadacheBindingImpl.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrorel.headache.R;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvanix.baselib.weight.ToolbarLayout;

public abstract class ActivityAuraOfHeadacheBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView auraRecycler;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Unlike the other fields, llAdd is filled from a slot that the subclass's sViewsWithIds does
   * not list.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CheckBox rbBothEyes;

  @NonNull
  public final CheckBox rbMonocular;

  /**
   * Typed as a tab layout class from an external library, so tab APIs come from that library
   * rather than the platform.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share a type, so a subclass that swaps two LinearLayouts or
   * the two CheckBoxes compiles but wires the wrong views.
   */
  protected ActivityAuraOfHeadacheBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView auraRecycler, Button btnCancel, Button btnSubmit,
      LinearLayout llAdd, LinearLayout llButton, LinearLayout llLayout, RadioGroup radioGroup,
      CheckBox rbBothEyes, CheckBox rbMonocular, XTabLayout tabLayout, ToolbarLayout toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auraRecycler = auraRecycler;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.llAdd = llAdd;
    this.llButton = llButton;
    this.llLayout = llLayout;
    this.radioGroup = radioGroup;
    this.rbBothEyes = rbBothEyes;
    this.rbMonocular = rbMonocular;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAuraOfHeadacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuraOfHeadacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuraOfHeadacheBinding>inflateInternal(inflater, R.layout.activity_aura_of_headache, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuraOfHeadacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuraOfHeadacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view unattached; the caller must add it to a parent.
    return ViewDataBinding.<ActivityAuraOfHeadacheBinding>inflateInternal(inflater, R.layout.activity_aura_of_headache, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere, using the default component like the one-argument inflate.
   */
  public static ActivityAuraOfHeadacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuraOfHeadacheBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAuraOfHeadacheBinding)bind(component, view, R.layout.activity_aura_of_headache);
  }
}
