/*
 * Finds and holds the three views of the clinical information screen without data binding
 * expressions. inflate always inflates detached, attaches by hand, then hands the layout root to
 * bind. bind looks each required view up by id and builds the binding only when all of them are
 * found. A missing view ends in a NullPointerException naming its resource, so a layout change
 * that drops or renames an id fails at bind time rather than later.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for activity_clinical_info: the toolbar, the project's information image and the
 * join button. It has no observable state.
 */
public final class ActivityClinicalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClinicalInfo;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvNext;

  private ActivityClinicalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClinicalInfo, @NonNull ToolbarLayout toolbar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivClinicalInfo = ivClinicalInfo;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_clinical_info, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports the first view not found.
    missingId: {
      id = R.id.ivClinicalInfo;
      // Searches the views below rootView; a null result means the layout lacks this id.
      ImageView ivClinicalInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicalInfo == null) {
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

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityClinicalInfoBinding((LinearLayout) rootView, ivClinicalInfo, toolbar,
          tvNext);
    }
    // getResourceName gives the id's full resource name, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
