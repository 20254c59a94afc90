/*
 * Gives typed access to the views of the headache_record_item layout so callers do not repeat
 * findViewById lookups. Both inflate overloads build the view tree from that layout, optionally
 * add it to a parent, and pass the root to bind. bind looks up thirteen required children by id in
 * a fixed order and builds the holder through the private constructor only when every lookup
 * succeeds. At the first absent id it stops and throws a NullPointerException naming that id's
 * resource. The holder's fields are final once built, and getRoot returns the root that was
 * inflated or passed in.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;

public final class HeadacheRecordItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reached only through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlItem;

  /**
   * Nested list inside the item; no adapter or layout manager is set here, so the code that fills
   * the row must configure it.
   */
  @NonNull
  public final RecyclerView dragChildRecyclerView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private HeadacheRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlItem, @NonNull RecyclerView dragChildRecyclerView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivEdit, @NonNull ImageView ivIcon1,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvEndTime, @NonNull TextView tvLevel, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime, @NonNull TextView tvTypeTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ctlItem = ctlItem;
    this.dragChildRecyclerView = dragChildRecyclerView;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.ivIcon1 = ivIcon1;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.tvEndTime = tvEndTime;
    this.tvLevel = tvLevel;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTypeTitle = tvTypeTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadacheRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadacheRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit that parent type.
    // Attachment stays false here and is done by hand below, because an attaching inflate returns
    // the parent and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.headache_record_item, parent, false);
    if (attachToParent) {
      // Only this branch uses parent, so a null parent is accepted when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadacheRecordItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each moment, so that after a break the failure message can
    // name exactly the view that was absent.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, and falling through
    // to the return means all thirteen were found. Example: if iv_edit is absent, id stays
    // R.id.iv_edit, the nine later lookups are skipped, and the exception names that resource.
    missingId: {
      id = R.id.ctl_item;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches; the result is typed by the variable it is assigned to.
      ConstraintLayout ctlItem = ViewBindings.findChildViewById(rootView, id);
      if (ctlItem == null) {
        break missingId;
      }

      id = R.id.dragChildRecyclerView;
      RecyclerView dragChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dragChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new HeadacheRecordItemBinding((ConstraintLayout) rootView, ctlItem,
          dragChildRecyclerView, ivArrow, ivEdit, ivIcon1, llContainer, rlContainer, tvEndTime,
          tvLevel, tvStartTime, tvTime, tvTypeTitle, tvValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
