/*
 * Binds the input tool layout: it finds an EditText, an ImageView, a LinearLayout and a TextView
 * under a ConstraintLayout root. Both inflate methods inflate the layout and hand the root to
 * bind, which finds all four views or throws before building a holder of final fields.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutInputToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * EditText extends TextView, so an EditText passed in the tvTitle position would still compile;
   * every other position is fixed by its type.
   */
  private LayoutInputToolBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edInput,
      @NonNull ImageView imageCleaner, @NonNull LinearLayout llButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.imageCleaner = imageCleaner;
    this.llButton = llButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for it, while attachment
    // happens only through the addView below; a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_input_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order edInput, imageCleaner, ll_button, tvTitle, and the first missing
    // one decides the resource name in the message; a root that is not a ConstraintLayout fails at
    // the cast in the return.
    missingId: {
      id = R.id.edInput;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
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

      return new LayoutInputToolBinding((ConstraintLayout) rootView, edInput, imageCleaner,
          llButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
