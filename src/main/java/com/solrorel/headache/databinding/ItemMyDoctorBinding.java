/*
 * Collects six child views of the item_my_doctor layout, a Space and five text views under a
 * ConstraintLayout root, into final fields. inflate builds the tree without letting the inflater
 * attach it, adds it to the parent when asked, and hands it to bind. bind resolves the children in
 * declaration order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it casts the root and returns the holder.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;

public final class ItemMyDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Space is looked up and required like the text views, so removing it from the layout makes
   * bind throw even though it shows nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Private so that every instance passes through bind's null checks.
   */
  private ItemMyDoctorBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull TextView tvDate, @NonNull TextView tvDoctorName, @NonNull TextView tvDot,
      @NonNull TextView tvHospital, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.space = space;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvDot = tvDot;
    this.tvHospital = tvHospital;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while attachment is left to the next
    // step so that bind sees the item root.
    View root = inflater.inflate(R.layout.item_my_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDoctorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it identifies the missing view.
    // Example: with tvDot absent, space, tvDate and tvDoctorName pass, the break happens at tvDot,
    // and tvHospital and tvTopLine are never searched.
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed.
      return new ItemMyDoctorBinding((ConstraintLayout) rootView, space, tvDate, tvDoctorName, tvDot,
          tvHospital, tvTopLine);
    }
    // Resolves the failing id to its resource name so the message shows the layout id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
