/*
 * Wraps the item_compressview layout in a typed holder with a LinearLayout root; the layout's only
 * required child is a ComprehensiveView. inflate and bind follow the same path as the other
 * bindings. They build or receive the tree, find the child by id, and throw a NullPointerException
 * with its resource name if it is missing.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;
import com.solrorel.headache.weight.ComprehensiveView;

public final class ItemCompressviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom view type. The lookup assigns whatever view has this id to a ComprehensiveView
   * variable, so a view of another type there throws ClassCastException.
   */
  @NonNull
  public final ComprehensiveView comprehensiveView;

  private ItemCompressviewBinding(@NonNull LinearLayout rootView,
      @NonNull ComprehensiveView comprehensiveView) {
    this.rootView = rootView;
    this.comprehensiveView = comprehensiveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompressviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompressviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_compressview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompressviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comprehensiveView;
      ComprehensiveView comprehensiveView = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveView == null) {
        break missingId;
      }

      // Runs only when the child was found; a root that is not a LinearLayout fails this cast.
      return new ItemCompressviewBinding((LinearLayout) rootView, comprehensiveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
