/*
 * Typed view references for activity_headache_grade, plus the bindable mGradeViewModelId, which
 * holds a HeadacheGradeViewModel. Static factories inflate the layout or attach to an existing
 * view through ViewDataBinding, always with R.layout.activity_headache_grade. The generated
 * subclass fills the fields through the protected constructor and implements setGradeViewModelId,
 * which also schedules a rebind. In this layout the view model drives only the text of tvDegree;
 * the other fields are plain views for the activity to use directly.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.HeadacheGradeViewModel;
import com.solrorel.headache.weight.DrawView;
import com.dalvanix.baselib.weight.ToolbarLayout;

public abstract class ActivityHeadacheGradeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final DrawView myDrawView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBothEyes;

  @NonNull
  public final RadioButton rbMonocular;

  /**
   * This is a plain view of type ToolbarLayout, not an included binding, so no nested binding
   * needs lifecycle or invalidation forwarding.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Its text is written during each binding pass from the view model's grade value.
   */
  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDegreeTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @Bindable
  protected HeadacheGradeViewModel mGradeViewModelId;

  /**
   * The parameters follow the field order, and each is stored unchanged; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ActivityHeadacheGradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSubmit, ConstraintLayout constraint,
      LinearLayout llButton, DrawView myDrawView, RadioGroup radioGroup, RadioButton rbBothEyes,
      RadioButton rbMonocular, ToolbarLayout toolbar, TextView tvDegree, TextView tvDegreeTitle,
      TextView tvReset, TextView tvTitle, TextView tvTitle3, TextView tvTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.constraint = constraint;
    this.llButton = llButton;
    this.myDrawView = myDrawView;
    this.radioGroup = radioGroup;
    this.rbBothEyes = rbBothEyes;
    this.rbMonocular = rbMonocular;
    this.toolbar = toolbar;
    this.tvDegree = tvDegree;
    this.tvDegreeTitle = tvDegreeTitle;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so tvDegree is
   * refreshed on the next pass.
   */
  public abstract void setGradeViewModelId(@Nullable HeadacheGradeViewModel gradeViewModelId);

  @Nullable
  public HeadacheGradeViewModel getGradeViewModelId() {
    // Returns null until a view model has been set.
    return mGradeViewModelId;
  }

  @NonNull
  public static ActivityHeadacheGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), so callers never
    // pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadacheGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadacheGradeBinding>inflateInternal(inflater, R.layout.activity_headache_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadacheGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadacheGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, which the caller must
    // attach itself.
    return ViewDataBinding.<ActivityHeadacheGradeBinding>inflateInternal(inflater, R.layout.activity_headache_grade, null, false, component);
  }

  public static ActivityHeadacheGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadacheGradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated activity_headache_grade hierarchy; the general
    // result is cast to this type.
    return (ActivityHeadacheGradeBinding)bind(component, view, R.layout.activity_headache_grade);
  }
}
