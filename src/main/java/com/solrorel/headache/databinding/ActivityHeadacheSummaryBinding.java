/*
 * Holds typed references to the views of the activity_headache_summary layout, together with a
 * HeadacheSummaryViewModel variable, and offers static factories that inflate that layout or
 * attach to an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_headache_summary, and every bind overload ends in ViewDataBinding.bind with
 * the same id. The subclass picked for that layout fills the view fields through the protected
 * constructor and implements setSummaryViewModelId, which is the only way the model field is
 * written from outside. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.HeadacheSummaryViewModel;
import com.solrorel.headache.weight.ComprehensiveView;
import com.dalvanix.baselib.weight.ToolbarLayout;

public abstract class ActivityHeadacheSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLupdate;

  /**
   * A ComprehensiveView from the app's own weight package, not a framework widget.
   */
  @NonNull
  public final ComprehensiveView comprehensive;

  @NonNull
  public final ConstraintLayout constraintS;

  @NonNull
  public final ConstraintLayout ctlDrug;

  @NonNull
  public final LinearLayout llBW;

  @NonNull
  public final LinearLayout llEditTime;

  @NonNull
  public final LinearLayout llTakeMedicine;

  @NonNull
  public final LinearLayout lls;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rlXZ;

  @NonNull
  public final RelativeLayout rlYY;

  @NonNull
  public final RelativeLayout rlqt;

  /**
   * ToolbarLayout comes from the shared base library.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvBSTitle;

  @NonNull
  public final TextView tvQDlTitle2;

  @NonNull
  public final TextView tvVisualTitle;

  @NonNull
  public final TextView tvVisualTitle2;

  @NonNull
  public final TextView tvXTitle;

  @NonNull
  public final TextView tvXTitle2;

  @NonNull
  public final TextView tvXTitle3;

  @NonNull
  public final TextView tvXTitle4;

  @NonNull
  public final TextView tvYYTitle;

  @NonNull
  public final TextView tvYYTitle2;

  @NonNull
  public final TextView tva;

  @NonNull
  public final TextView tvqdTitle;

  @NonNull
  public final TextView tvtt;

  @NonNull
  public final TextView tvztTitle2;

  @Bindable
  protected HeadacheSummaryViewModel mSummaryViewModelId;

  /**
   * Arguments are assigned one to one to the same-named fields. Many of them share a type
   * (TextView, RelativeLayout, LinearLayout), so a subclass passing them out of order would still
   * compile but would wire the wrong view to a field.
   */
  protected ActivityHeadacheSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLupdate, ComprehensiveView comprehensive,
      ConstraintLayout constraintS, ConstraintLayout ctlDrug, LinearLayout llBW,
      LinearLayout llEditTime, LinearLayout llTakeMedicine, LinearLayout lls, RelativeLayout rl1,
      RelativeLayout rl2, RelativeLayout rl4, RelativeLayout rl5, RelativeLayout rl6,
      RelativeLayout rlXZ, RelativeLayout rlYY, RelativeLayout rlqt, ToolbarLayout toolbar,
      TextView tvBSTitle, TextView tvQDlTitle2, TextView tvVisualTitle, TextView tvVisualTitle2,
      TextView tvXTitle, TextView tvXTitle2, TextView tvXTitle3, TextView tvXTitle4,
      TextView tvYYTitle, TextView tvYYTitle2, TextView tva, TextView tvqdTitle, TextView tvtt,
      TextView tvztTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLupdate = cardLupdate;
    this.comprehensive = comprehensive;
    this.constraintS = constraintS;
    this.ctlDrug = ctlDrug;
    this.llBW = llBW;
    this.llEditTime = llEditTime;
    this.llTakeMedicine = llTakeMedicine;
    this.lls = lls;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rlXZ = rlXZ;
    this.rlYY = rlYY;
    this.rlqt = rlqt;
    this.toolbar = toolbar;
    this.tvBSTitle = tvBSTitle;
    this.tvQDlTitle2 = tvQDlTitle2;
    this.tvVisualTitle = tvVisualTitle;
    this.tvVisualTitle2 = tvVisualTitle2;
    this.tvXTitle = tvXTitle;
    this.tvXTitle2 = tvXTitle2;
    this.tvXTitle3 = tvXTitle3;
    this.tvXTitle4 = tvXTitle4;
    this.tvYYTitle = tvYYTitle;
    this.tvYYTitle2 = tvYYTitle2;
    this.tva = tva;
    this.tvqdTitle = tvqdTitle;
    this.tvtt = tvtt;
    this.tvztTitle2 = tvztTitle2;
  }

  /**
   * Implemented by the concrete binding. It stores the model so that expressions in the layout
   * that read it can be re-evaluated on the next rebind.
   */
  public abstract void setSummaryViewModelId(@Nullable HeadacheSummaryViewModel SummaryViewModelId);

  @Nullable
  public HeadacheSummaryViewModel getSummaryViewModelId() {
    return mSummaryViewModelId;
  }

  @NonNull
  public static ActivityHeadacheSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHeadacheSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the DataBindingUtil call, and kept for callers that still pass a
    // component object.
    return ViewDataBinding.<ActivityHeadacheSummaryBinding>inflateInternal(inflater, R.layout.activity_headache_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadacheSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHeadacheSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attaching, so the root receives no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityHeadacheSummaryBinding>inflateInternal(inflater, R.layout.activity_headache_summary, null, false, component);
  }

  public static ActivityHeadacheSummaryBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityHeadacheSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_headache_summary layout, because the base
    // bind resolves the binding by that layout id.
    return (ActivityHeadacheSummaryBinding)bind(component, view, R.layout.activity_headache_summary);
  }
}
