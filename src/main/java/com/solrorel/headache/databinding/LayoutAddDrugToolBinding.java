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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;

/**
 * A view binding class for the layout layout_add_drug_tool.xml.
 * This class provides an instance of the root view, as well as references to any views that have IDs.
 */
public final class LayoutAddDrugToolBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID addRecycler.
   */
  @NonNull
  public final RecyclerView addRecycler;

  /**
   * The view with ID imageCleaner.
   */
  @NonNull
  public final ImageView imageCleaner;

  /**
   * The view with ID ll_button.
   */
  @NonNull
  public final LinearLayout llButton;

  /**
   * The view with ID tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after all four views are found.
   */
  private LayoutAddDrugToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addRecycler, @NonNull ImageView imageCleaner,
      @NonNull LinearLayout llButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addRecycler = addRecycler;
    this.imageCleaner = imageCleaner;
    this.llButton = llButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Get the root view of this ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout for this ViewBinding without a parent.
   *
   * @param inflater the LayoutInflater to use to inflate the layout
   * @return the newly inflated root view of this ViewBinding
   */
  @NonNull
  public static LayoutAddDrugToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout for this ViewBinding in the context of {@code parent}. Optionally sets
   * {@code attachToParent} to attach it to the parent.
   *
   * @param inflater the LayoutInflater to use to inflate the layout
   * @param parent the view group that the root view may be attached to
   * @param attachToParent {@code true} to attach the inflated layout to the view group
   * @return the newly inflated root view of this ViewBinding
   */
  @NonNull
  public static LayoutAddDrugToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind sees the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_add_drug_tool, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the view binding to the layout.
   *
   * @param rootView the root view to bind the view binding to
   * @return a new instance of the view binding
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static LayoutAddDrugToolBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order. The first missing one ends the block with id set to it, and
    // later views are not looked up. For example, if imageCleaner is missing, ll_button and
    // tvTitle are never searched.
    missingId: {
      id = R.id.addRecycler;
      // The search runs below rootView, so the root never matches its own ID.
      RecyclerView addRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addRecycler == null) {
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
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Casting rootView requires the layout's root to be a ConstraintLayout.
      return new LayoutAddDrugToolBinding((ConstraintLayout) rootView, addRecycler, imageCleaner,
          llButton, tvTitle);
    }
    // The message names the first missing ID by resource name, not by its number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
