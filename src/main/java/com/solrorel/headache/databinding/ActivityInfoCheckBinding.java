/*
 * Holds direct references to the views of the activity_info_check layout: a LinearLayout root, an
 * llInfo container, a toolbar and eight TextViews. inflate builds the view tree and passes it to
 * bind. bind looks up each view by id and either returns a binding holding all of them or throws,
 * naming the first id it could not find.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;
import com.dalvanix.baselib.weight.ToolbarLayout;

public final class ActivityInfoCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNumber;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvWarning;

  private ActivityInfoCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInfo,
      @NonNull ToolbarLayout toolbar, @NonNull TextView tvBirthday, @NonNull TextView tvCardNo,
      @NonNull TextView tvNext, @NonNull TextView tvPatientName, @NonNull TextView tvPatientNumber,
      @NonNull TextView tvSex, @NonNull TextView tvTop, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvCardNo = tvCardNo;
    this.tvNext = tvNext;
    this.tvPatientName = tvPatientName;
    this.tvPatientNumber = tvPatientNumber;
    this.tvSex = tvSex;
    this.tvTop = tvTop;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityInfoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind needs;
    // attaching, when asked for, is done by hand afterwards. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_info_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityInfoCheckBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup leaves this block with id still holding that view's id. Reaching the return
    // means all ten views were found.
    missingId: {
      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPatientNumber;
      TextView tvPatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNumber == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new ActivityInfoCheckBinding((LinearLayout) rootView, llInfo, toolbar, tvBirthday,
          tvCardNo, tvNext, tvPatientName, tvPatientNumber, tvSex, tvTop, tvWarning);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tvSex, for
    // example, is reported by the name of R.id.tvSex rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
