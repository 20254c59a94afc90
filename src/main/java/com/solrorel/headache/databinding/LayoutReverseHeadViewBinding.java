/*
 * Binds the reverse head layout: six ImageViews and six LinearLayouts numbered 1, 2, 6, 7, 10 and
 * 11, plus a title TextView, all under a ConstraintLayout root. Both inflate methods inflate the
 * layout and pass the root to bind, which finds all thirteen views or throws before anything is
 * built. The fields are final and public, so callers use them directly for as long as the binding
 * lives.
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

public final class LayoutReverseHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the numbers 1, 2, 6, 7, 10 and 11 exist here; each image field pairs with R.id.imageN and
   * each llHead field with R.id.ll_head_N.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final LinearLayout llHead1;

  @NonNull
  public final LinearLayout llHead10;

  @NonNull
  public final LinearLayout llHead11;

  @NonNull
  public final LinearLayout llHead2;

  @NonNull
  public final LinearLayout llHead6;

  @NonNull
  public final LinearLayout llHead7;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and repeat types, so swapping two ImageViews or two LinearLayouts
   * compiles silently; the call in bind lists them in the same 1, 10, 11, 2, 6, 7 order as here.
   */
  private LayoutReverseHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image10, @NonNull ImageView image11, @NonNull ImageView image2,
      @NonNull ImageView image6, @NonNull ImageView image7, @NonNull LinearLayout llHead1,
      @NonNull LinearLayout llHead10, @NonNull LinearLayout llHead11, @NonNull LinearLayout llHead2,
      @NonNull LinearLayout llHead6, @NonNull LinearLayout llHead7, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image2 = image2;
    this.image6 = image6;
    this.image7 = image7;
    this.llHead1 = llHead1;
    this.llHead10 = llHead10;
    this.llHead11 = llHead11;
    this.llHead2 = llHead2;
    this.llHead6 = llHead6;
    this.llHead7 = llHead7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReverseHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReverseHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params. The inflater is told not to attach, and the
    // addView below attaches only when asked; that call throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.layout_reverse_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that is not found ends the lookup. Example: with image2 and tvTitle both absent,
   * image2 is checked fourth and tvTitle last, so the message names image2.
   */
  @NonNull
  public static LayoutReverseHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the view that was
    // missing.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image10;
      ImageView image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.ll_head_1;
      LinearLayout llHead1 = ViewBindings.findChildViewById(rootView, id);
      if (llHead1 == null) {
        break missingId;
      }

      id = R.id.ll_head_10;
      LinearLayout llHead10 = ViewBindings.findChildViewById(rootView, id);
      if (llHead10 == null) {
        break missingId;
      }

      id = R.id.ll_head_11;
      LinearLayout llHead11 = ViewBindings.findChildViewById(rootView, id);
      if (llHead11 == null) {
        break missingId;
      }

      id = R.id.ll_head_2;
      LinearLayout llHead2 = ViewBindings.findChildViewById(rootView, id);
      if (llHead2 == null) {
        break missingId;
      }

      id = R.id.ll_head_6;
      LinearLayout llHead6 = ViewBindings.findChildViewById(rootView, id);
      if (llHead6 == null) {
        break missingId;
      }

      id = R.id.ll_head_7;
      LinearLayout llHead7 = ViewBindings.findChildViewById(rootView, id);
      if (llHead7 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the layout's root is of
      // another type, even when every child was found.
      return new LayoutReverseHeadViewBinding((ConstraintLayout) rootView, image1, image10, image11,
          image2, image6, image7, llHead1, llHead10, llHead11, llHead2, llHead6, llHead7, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in the form
    // package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
