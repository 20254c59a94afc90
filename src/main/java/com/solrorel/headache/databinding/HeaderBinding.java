/*
 * Holds typed references to the views of the header layout, built either by inflating that layout
 * or by binding a tree that already exists. bind resolves six children by id in order and reuses
 * the root itself as llYj instead of looking it up. At the first absent child it throws a
 * NullPointerException naming it. The resulting object keeps the root and its seven view fields
 * fixed for its whole lifetime.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etYj;

  @NonNull
  public final CheckBox headerCheckBox;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llIure;

  /**
   * This is the same object as rootView, so changes made through llYj affect the whole header, and
   * getRoot returns this very layout.
   */
  @NonNull
  public final ConstraintLayout llYj;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etYj,
      @NonNull CheckBox headerCheckBox, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout llIure, @NonNull ConstraintLayout llYj, @NonNull TextView tvV2,
      @NonNull TextView tvV3) {
    this.rootView = rootView;
    this.etYj = etYj;
    this.headerCheckBox = headerCheckBox;
    this.ivQuestion = ivQuestion;
    this.llIure = llIure;
    this.llYj = llYj;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment waits until the next step so that bind receives the header root; letting the
    // inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips construction and lands on the exception path with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.et_yj;
      EditText etYj = ViewBindings.findChildViewById(rootView, id);
      if (etYj == null) {
        break missingId;
      }

      id = R.id.headerCheckBox;
      CheckBox headerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.llIure;
      LinearLayout llIure = ViewBindings.findChildViewById(rootView, id);
      if (llIure == null) {
        break missingId;
      }

      // The root view itself is the llYj layout.
      ConstraintLayout llYj = (ConstraintLayout) rootView;

      // Lookups resume after llYj. A missing tv_v2 or tv_v3 still reports its own id, because id
      // is reassigned before each search. A root that is not a ConstraintLayout has already thrown
      // ClassCastException at the llYj cast above.
      id = R.id.tv_v2;
      TextView tvV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvV2 == null) {
        break missingId;
      }

      id = R.id.tv_v3;
      TextView tvV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvV3 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llYj.
      return new HeaderBinding((ConstraintLayout) rootView, etYj, headerCheckBox, ivQuestion,
          llIure, llYj, tvV2, tvV3);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
