/*
 * Connects a view tree inflated from layout_comprehensive_head_view to typed fields: seventeen
 * ImageView fields, seventeen LinearLayout fields and the ConstraintLayout root. Callers either
 * use inflate, which inflates the layout and hands its root to bind, or call bind on a view tree
 * they already hold. bind looks up every id in a fixed order and builds the object only once all
 * thirty-four views are found, so a returned instance never holds a null field. After construction
 * every field is final and simply exposes its view; the object keeps no other state.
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
 * Holds direct references so callers reach each view without searching by id again.
 */
public final class LayoutComprehensiveHeadViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields match the ids looked up in bind by suffix: imageN holds the ImageView found by id
   * imageN.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView image16;

  @NonNull
  public final ImageView image17;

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

  /**
   * llHeadN holds the LinearLayout found by id ll_head_N; the field name drops the underscores, so
   * llHead12 comes from R.id.ll_head_12.
   */
  @NonNull
  public final LinearLayout llHead1;

  @NonNull
  public final LinearLayout llHead10;

  @NonNull
  public final LinearLayout llHead11;

  @NonNull
  public final LinearLayout llHead12;

  @NonNull
  public final LinearLayout llHead13;

  @NonNull
  public final LinearLayout llHead14;

  @NonNull
  public final LinearLayout llHead15;

  @NonNull
  public final LinearLayout llHead16;

  @NonNull
  public final LinearLayout llHead17;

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
   * Private, so instances come only from bind, which passes a non-null view for each parameter
   * after checking every lookup. Parameters follow lexical name order (image1, image10 … image17,
   * image2 …), the same order bind uses; since all ImageView parameters share one type, swapping
   * two of them would still compile and silently misassign views.
   */
  private LayoutComprehensiveHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image10, @NonNull ImageView image11,
      @NonNull ImageView image12, @NonNull ImageView image13, @NonNull ImageView image14,
      @NonNull ImageView image15, @NonNull ImageView image16, @NonNull ImageView image17,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7,
      @NonNull ImageView image8, @NonNull ImageView image9, @NonNull LinearLayout llHead1,
      @NonNull LinearLayout llHead10, @NonNull LinearLayout llHead11, @NonNull LinearLayout llHead12,
      @NonNull LinearLayout llHead13, @NonNull LinearLayout llHead14, @NonNull LinearLayout llHead15,
      @NonNull LinearLayout llHead16, @NonNull LinearLayout llHead17, @NonNull LinearLayout llHead2,
      @NonNull LinearLayout llHead3, @NonNull LinearLayout llHead4, @NonNull LinearLayout llHead5,
      @NonNull LinearLayout llHead6, @NonNull LinearLayout llHead7, @NonNull LinearLayout llHead8,
      @NonNull LinearLayout llHead9) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.image16 = image16;
    this.image17 = image17;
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
    this.llHead12 = llHead12;
    this.llHead13 = llHead13;
    this.llHead14 = llHead14;
    this.llHead15 = llHead15;
    this.llHead16 = llHead16;
    this.llHead17 = llHead17;
    this.llHead2 = llHead2;
    this.llHead3 = llHead3;
    this.llHead4 = llHead4;
    this.llHead5 = llHead5;
    this.llHead6 = llHead6;
    this.llHead7 = llHead7;
    this.llHead8 = llHead8;
    this.llHead9 = llHead9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComprehensiveHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build layout params for the root, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComprehensiveHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attachment
    // is always false here and is done separately below, so bind always receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_comprehensive_head_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutComprehensiveHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so reaching the
    // code after the block means id holds the first id that was not found.
    missingId: {
      // Lookups run in the order written and stop at the first null; for example, if both image10
      // and ll_head_3 are absent, only image10 is reported.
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

      id = R.id.image12;
      ImageView image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.image13;
      ImageView image13 = ViewBindings.findChildViewById(rootView, id);
      if (image13 == null) {
        break missingId;
      }

      id = R.id.image14;
      ImageView image14 = ViewBindings.findChildViewById(rootView, id);
      if (image14 == null) {
        break missingId;
      }

      id = R.id.image15;
      ImageView image15 = ViewBindings.findChildViewById(rootView, id);
      if (image15 == null) {
        break missingId;
      }

      id = R.id.image16;
      ImageView image16 = ViewBindings.findChildViewById(rootView, id);
      if (image16 == null) {
        break missingId;
      }

      id = R.id.image17;
      ImageView image17 = ViewBindings.findChildViewById(rootView, id);
      if (image17 == null) {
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

      // The LinearLayout lookups begin only after all seventeen ImageView lookups succeed. A view
      // whose id matches but whose type is not LinearLayout fails here with a ClassCastException,
      // not the missing-view message.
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

      id = R.id.ll_head_12;
      LinearLayout llHead12 = ViewBindings.findChildViewById(rootView, id);
      if (llHead12 == null) {
        break missingId;
      }

      id = R.id.ll_head_13;
      LinearLayout llHead13 = ViewBindings.findChildViewById(rootView, id);
      if (llHead13 == null) {
        break missingId;
      }

      id = R.id.ll_head_14;
      LinearLayout llHead14 = ViewBindings.findChildViewById(rootView, id);
      if (llHead14 == null) {
        break missingId;
      }

      id = R.id.ll_head_15;
      LinearLayout llHead15 = ViewBindings.findChildViewById(rootView, id);
      if (llHead15 == null) {
        break missingId;
      }

      id = R.id.ll_head_16;
      LinearLayout llHead16 = ViewBindings.findChildViewById(rootView, id);
      if (llHead16 == null) {
        break missingId;
      }

      id = R.id.ll_head_17;
      LinearLayout llHead17 = ViewBindings.findChildViewById(rootView, id);
      if (llHead17 == null) {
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

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException, even after every child was found.
      return new LayoutComprehensiveHeadViewBinding((ConstraintLayout) rootView, image1, image10,
          image11, image12, image13, image14, image15, image16, image17, image2, image3, image4,
          image5, image6, image7, image8, image9, llHead1, llHead10, llHead11, llHead12, llHead13,
          llHead14, llHead15, llHead16, llHead17, llHead2, llHead3, llHead4, llHead5, llHead6,
          llHead7, llHead8, llHead9);
    }
    // getResourceName returns the full package:type/entry name, so the message names the id rather
    // than only its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as an unchecked NullPointerException, so callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
