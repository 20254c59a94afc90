/*
 * Binds the frontal head layout: it inflates the layout, or takes an already inflated root, then
 * looks up eleven ImageViews and eleven LinearLayouts by id and holds them as final fields next to
 * the ConstraintLayout root. Both inflate methods end in bind, so every instance comes from one
 * lookup pass that either finds all twenty-two views or throws before an object is built. Callers
 * then read the public fields directly. Nothing is looked up again after construction, so the
 * fields stay tied to the views that were present when bind ran.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;

/**
 * Instances can only be made through bind, since the constructor is private.
 */
public final class LayoutFrontalHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image fields and the llHead fields are numbered 1 to 11, and each one is filled from one
   * resource id in bind: image1 from R.id.image1, llHead1 from R.id.ll_head_1, and so on.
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
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  @NonNull
  public final LinearLayout llHead1;

  @NonNull
  public final LinearLayout llHead10;

  @NonNull
  public final LinearLayout llHead11;

  @NonNull
  public final LinearLayout llHead2;

  @NonNull
  public final LinearLayout llHead3;

  @NonNull
  public final LinearLayout llHead4;

  @NonNull
  public final LinearLayout llHead5;

  @NonNull
  public final LinearLayout llHead6;

  @NonNull
  public final LinearLayout llHead7;

  @NonNull
  public final LinearLayout llHead8;

  @NonNull
  public final LinearLayout llHead9;

  /**
   * All parameters are positional and most of them share a type, so swapping two ImageView or two
   * LinearLayout arguments still compiles but wires a field to the wrong view; the call in bind
   * passes them in the same 1, 10, 11, 2 ... 9 order as this list.
   */
  private LayoutFrontalHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image10, @NonNull ImageView image11, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull ImageView image7, @NonNull ImageView image8,
      @NonNull ImageView image9, @NonNull LinearLayout llHead1, @NonNull LinearLayout llHead10,
      @NonNull LinearLayout llHead11, @NonNull LinearLayout llHead2, @NonNull LinearLayout llHead3,
      @NonNull LinearLayout llHead4, @NonNull LinearLayout llHead5, @NonNull LinearLayout llHead6,
      @NonNull LinearLayout llHead7, @NonNull LinearLayout llHead8, @NonNull LinearLayout llHead9) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.llHead1 = llHead1;
    this.llHead10 = llHead10;
    this.llHead11 = llHead11;
    this.llHead2 = llHead2;
    this.llHead3 = llHead3;
    this.llHead4 = llHead4;
    this.llHead5 = llHead5;
    this.llHead6 = llHead6;
    this.llHead7 = llHead7;
    this.llHead8 = llHead8;
    this.llHead9 = llHead9;
  }

  /**
   * Returns the root that was passed to bind, typed as ConstraintLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutFrontalHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrontalHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that the root's layout params can be built for
    // it; attaching is done separately below, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.layout_frontal_head_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout file that lacks any of the ids fails here
    // in the same way as a direct call to bind.
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first one that is absent. Example: if both
   * image2 and image10 are missing, image10 is checked second and image2 fourth, so the exception
   * names image10 and image2 is never looked up.
   */
  @NonNull
  public static LayoutFrontalHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor to the throw
    // below, without a flag or nested ifs.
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

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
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

      id = R.id.image8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.image9;
      ImageView image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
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

      id = R.id.ll_head_3;
      LinearLayout llHead3 = ViewBindings.findChildViewById(rootView, id);
      if (llHead3 == null) {
        break missingId;
      }

      id = R.id.ll_head_4;
      LinearLayout llHead4 = ViewBindings.findChildViewById(rootView, id);
      if (llHead4 == null) {
        break missingId;
      }

      id = R.id.ll_head_5;
      LinearLayout llHead5 = ViewBindings.findChildViewById(rootView, id);
      if (llHead5 == null) {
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

      id = R.id.ll_head_8;
      LinearLayout llHead8 = ViewBindings.findChildViewById(rootView, id);
      if (llHead8 == null) {
        break missingId;
      }

      id = R.id.ll_head_9;
      LinearLayout llHead9 = ViewBindings.findChildViewById(rootView, id);
      if (llHead9 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws a
      // ClassCastException here, even after every lookup has succeeded.
      return new LayoutFrontalHeadViewBinding((ConstraintLayout) rootView, image1, image10, image11,
          image2, image3, image4, image5, image6, image7, image8, image9, llHead1, llHead10,
          llHead11, llHead2, llHead3, llHead4, llHead5, llHead6, llHead7, llHead8, llHead9);
    }
    // This is reached only through a break, so id still holds the view that was not found. The
    // message carries the full resource name, for example "com.solrorel.headache:id/image10".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
