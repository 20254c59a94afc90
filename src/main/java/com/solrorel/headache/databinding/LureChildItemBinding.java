/*
 * Wraps a ConstraintLayout list item that holds a checkbox and a value text view. inflate builds
 * the layout without attaching it, adds it to the parent if asked, and hands the root to bind.
 * bind looks up each required child by id and throws if one is missing.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;

public final class LureChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChild;

  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final TextView tvValue;

  private LureChildItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbChild,
      @NonNull ConstraintLayout ctlContainer, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cbChild = cbChild;
    this.ctlContainer = ctlContainer;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LureChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LureChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; the attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.lure_child_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LureChildItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_child;
      CheckBox cbChild = ViewBindings.findChildViewById(rootView, id);
      if (cbChild == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout ctlContainer = (ConstraintLayout) rootView;

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LureChildItemBinding((ConstraintLayout) rootView, cbChild, ctlContainer, tvValue);
    }
    // Turns the id of the first missing view into its resource name for the message. If cb_child
    // is missing, tv_value is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
