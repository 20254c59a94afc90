/*
 * Binds a layout whose LinearLayout root holds one RecyclerView. Both inflate methods inflate the
 * layout and pass the root to bind, which finds the RecyclerView or throws, then wraps both views
 * in a holder of final fields.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;

public final class LayoutTimeOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recOther;

  private LayoutTimeOtherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recOther) {
    this.rootView = rootView;
    this.recOther = recOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attachment waits for the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_time_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rec_other;
      RecyclerView recOther = ViewBindings.findChildViewById(rootView, id);
      if (recOther == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, not the ConstraintLayout used by the other layouts,
      // or the cast throws a ClassCastException.
      return new LayoutTimeOtherBinding((LinearLayout) rootView, recOther);
    }
    // Reached only when rec_other is absent, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
