/*
 * Abstract data-binding base for the perfect-information layout. It holds twenty-six view
 * references and one bindable PerfectViewModel variable. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to deprecated overloads, which
 * delegate to ViewDataBinding with the activity_perfect_information layout id. A concrete subclass
 * supplies the views through the protected constructor and implements the variable setter.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.solrorel.headache.viewmodel.PerfectViewModel;

public abstract class ActivityPerfectInformationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRegister;

  @NonNull
  public final ConstraintLayout ctlAddress;

  @NonNull
  public final ConstraintLayout ctlBorthday;

  @NonNull
  public final ConstraintLayout ctlGender;

  @NonNull
  public final ConstraintLayout ctlName;

  @NonNull
  public final EditText edUser;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUnbind;

  @NonNull
  public final ImageView ivV2;

  @NonNull
  public final ImageView ivV3;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBindDoctor;

  @NonNull
  public final LinearLayout llaa;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioWoman;

  @NonNull
  public final RelativeLayout rlDoctor;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV5;

  @NonNull
  public final TextView tvV6;

  /**
   * Read directly by getPerViewModelId, so it holds whatever the subclass setter last stored, or
   * null before any call.
   */
  @Bindable
  protected PerfectViewModel mPerViewModelId;

  /**
   * All twenty-six views are positional, so a caller must pass them in exactly this order;
   * swapping two views of the same type, such as tvTitle and tvTitle1, still compiles but wires
   * the wrong views.
   */
  protected ActivityPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardRegister, ConstraintLayout ctlAddress,
      ConstraintLayout ctlBorthday, ConstraintLayout ctlGender, ConstraintLayout ctlName,
      EditText edUser, ImageView imageHead, ImageView ivHead, ImageView ivScan, ImageView ivUnbind,
      ImageView ivV2, ImageView ivV3, View line, LinearLayout llBindDoctor, LinearLayout llaa,
      RadioButton radioMan, RadioButton radioWoman, RelativeLayout rlDoctor, TextView tvDoctorName,
      TextView tvHospital, TextView tvTitle, TextView tvTitle1, TextView tvV2, TextView tvV4,
      TextView tvV5, TextView tvV6) {
    // _localFieldCount sizes the observed-field slots kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRegister = cardRegister;
    this.ctlAddress = ctlAddress;
    this.ctlBorthday = ctlBorthday;
    this.ctlGender = ctlGender;
    this.ctlName = ctlName;
    this.edUser = edUser;
    this.imageHead = imageHead;
    this.ivHead = ivHead;
    this.ivScan = ivScan;
    this.ivUnbind = ivUnbind;
    this.ivV2 = ivV2;
    this.ivV3 = ivV3;
    this.line = line;
    this.llBindDoctor = llBindDoctor;
    this.llaa = llaa;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.rlDoctor = rlDoctor;
    this.tvDoctorName = tvDoctorName;
    this.tvHospital = tvHospital;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvV2 = tvV2;
    this.tvV4 = tvV4;
    this.tvV5 = tvV5;
    this.tvV6 = tvV6;
  }

  /**
   * Has no body here, so storing the model and scheduling a rebind both depend on the subclass
   * implementation.
   */
  public abstract void setPerViewModelId(@Nullable PerfectViewModel viewModel);

  @Nullable
  public PerfectViewModel getPerViewModelId() {
    return mPerViewModelId;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component once and uses the four-argument overload for the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type, and inflateInternal's result is
    // returned without a further cast.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the result is neither attached nor given
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, null, false, component);
  }

  public static ActivityPerfectInformationBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit cast relies on the layout id resolving to an ActivityPerfectInformationBinding.
    return (ActivityPerfectInformationBinding)bind(component, view, R.layout.activity_perfect_information);
  }
}
