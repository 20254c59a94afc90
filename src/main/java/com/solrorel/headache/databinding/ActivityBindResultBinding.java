/*
 * Holds the six child views of the bind-result screen, found by id under a LinearLayout root, as
 * final fields. inflate creates the views without attaching them, adds the root to the parent
 * itself only when asked, and then hands off to bind. bind looks up each id in turn and returns a
 * fully populated instance, or throws as soon as one view is absent. It implements ViewBinding
 * rather than extending ViewDataBinding, so it has no dirty flags or rebind cycle.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;
import com.dalvanix.baselib.weight.ToolbarLayout;

public final class ActivityBindResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBindState;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvBindTips;

  @NonNull
  public final TextView tvNext;

  private ActivityBindResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBindState,
      @NonNull LinearLayout llBind, @NonNull ToolbarLayout toolbar, @NonNull TextView tvBindState,
      @NonNull TextView tvBindTips, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBindState = ivBindState;
    this.llBind = llBind;
    this.toolbar = toolbar;
    this.tvBindState = tvBindState;
    this.tvBindTips = tvBindTips;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without attaching the view
    // yet.
    View root = inflater.inflate(R.layout.activity_bind_result, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.ivBindState;
      ImageView ivBindState = ViewBindings.findChildViewById(rootView, id);
      if (ivBindState == null) {
        break missingId;
      }

      id = R.id.llBind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBindState;
      TextView tvBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvBindState == null) {
        break missingId;
      }

      id = R.id.tvBindTips;
      TextView tvBindTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTips == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBindResultBinding((LinearLayout) rootView, ivBindState, llBind, toolbar,
          tvBindState, tvBindTips, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first absent view; for example, if ivBindState and llBind
    // are found but the toolbar is not, the message names the toolbar's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
