/*
 * Provides typed access to five text views in the item_clinical layout under a RelativeLayout
 * root. Callers either inflate the layout, which then goes through bind, or call bind on a view
 * tree that already exists. bind checks the children in the order date, info, label, title, type.
 * It throws a NullPointerException naming the first absent id, so it never returns a partly filled
 * holder.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;

/**
 * All fields are final and set once by the private constructor, so a holder always refers to the
 * same views.
 */
public final class ItemClinicalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemClinicalBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvInfo, @NonNull TextView tvLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot build layout params for the root, so the root's layout_
   * attributes are dropped.
   */
  @NonNull
  public static ItemClinicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so root is always the item's own top view;
    // attaching happens separately when asked for.
    View root = inflater.inflate(R.layout.item_clinical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicalBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so the exception below always names the view whose
    // search returned null. Example: a tree lacking tvLabel passes tvDate and tvInfo, breaks at
    // tvLabel, and never searches for tvTitle or tvType.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException even
      // when all five children were found.
      return new ItemClinicalBinding((RelativeLayout) rootView, tvDate, tvInfo, tvLabel, tvTitle,
          tvType);
    }
    // Reached only through a break; it converts the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
