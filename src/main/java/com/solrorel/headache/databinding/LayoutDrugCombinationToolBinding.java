/*
 * Connects a view tree inflated from layout_drug_combination_tool to thirteen typed fields under
 * its ConstraintLayout root, among them a DrawView and a nested ConstraintLayout named constraint.
 * inflate inflates the layout and passes the root to bind, and bind can also be called on an
 * existing tree. bind finds each id in turn and builds the object only once all thirteen views are
 * present, so every field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;
import com.solrorel.headache.weight.DrawView;

public final class LayoutDrugCombinationToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, separate from rootView: bind finds it by R.id.constraint among the
   * root's descendants.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCombination;

  /**
   * Typed as the app's DrawView; the view with id myDrawView must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawView myDrawView;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDegreeTitle;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so only bind creates instances, after confirming every argument is non-null.
   */
  private LayoutDrugCombinationToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imageCleaner,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llCombination,
      @NonNull DrawView myDrawView, @NonNull TextView tvDegree, @NonNull TextView tvDegreeTitle,
      @NonNull TextView tvHave, @NonNull TextView tvNo, @NonNull TextView tvReset,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageCleaner = imageCleaner;
    this.llButton = llButton;
    this.llCombination = llCombination;
    this.myDrawView = myDrawView;
    this.tvDegree = tvDegree;
    this.tvDegreeTitle = tvDegreeTitle;
    this.tvHave = tvHave;
    this.tvNo = tvNo;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrugCombinationToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrugCombinationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_drug_combination_tool, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrugCombinationToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Ids are checked in the order written, ending at tvTitle3, and the first absent one breaks
    // out with its id kept; for example, a layout lacking both tvNo and tvTitle reports tvNo.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imageCleaner;
      ImageView imageCleaner = ViewBindings.findChildViewById(rootView, id);
      if (imageCleaner == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llCombination;
      LinearLayout llCombination = ViewBindings.findChildViewById(rootView, id);
      if (llCombination == null) {
        break missingId;
      }

      id = R.id.myDrawView;
      DrawView myDrawView = ViewBindings.findChildViewById(rootView, id);
      if (myDrawView == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvDegreeTitle;
      TextView tvDegreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreeTitle == null) {
        break missingId;
      }

      id = R.id.tvHave;
      TextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even after every child was found.
      return new LayoutDrugCombinationToolBinding((ConstraintLayout) rootView, constraint,
          imageCleaner, llButton, llCombination, myDrawView, tvDegree, tvDegreeTitle, tvHave, tvNo,
          tvReset, tvTitle, tvTitle2, tvTitle3);
    }
    // The full resource name makes the message name the missing id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
