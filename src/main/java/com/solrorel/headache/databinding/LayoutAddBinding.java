package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;

/**
 * A view binding class for the layout layout_add.xml.
 * This class provides an instance of the root view, as well as references to any views that have IDs.
 */
public final class LayoutAddBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID tvAddName.
   */
  @NonNull
  public final TextView tvAddName;

  /**
   * Private, so instances come only from bind, which has already checked that tvAddName exists.
   */
  private LayoutAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddName) {
    this.rootView = rootView;
    this.tvAddName = tvAddName;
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
  public static LayoutAddBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. The parent still supplies
    // layout params, and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_add, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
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
  public static LayoutAddBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding the missing ID, which the
    // exception then names.
    missingId: {
      id = R.id.tvAddName;
      // The search runs below rootView, so the root itself never matches.
      TextView tvAddName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddName == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutAddBinding((ConstraintLayout) rootView, tvAddName);
    }
    // getResourceName turns the numeric id into its resource name so the message shows which view
    // was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
