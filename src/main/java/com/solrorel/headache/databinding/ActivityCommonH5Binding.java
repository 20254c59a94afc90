/*
 * Finds and holds the toolbar and web view of the general web page screen, with no observable
 * state. inflate inflates detached, attaches to parent only on request, and binds the layout root.
 * bind checks both ids below that root in turn and throws a NullPointerException naming the first
 * one missing.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;
import com.dalvanix.baselib.weight.ToolbarLayout;

/**
 * View binding for activity_common_h5: the toolbar and the web view CommonH5Activity loads its
 * page into.
 */
public final class ActivityCommonH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final WebView webView;

  private ActivityCommonH5Binding(@NonNull LinearLayout rootView, @NonNull ToolbarLayout toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_h5, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonH5Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports the resource name of the first view not
    // found.
    missingId: {
      id = R.id.toolbar;
      ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast assumes the root is a LinearLayout.
      return new ActivityCommonH5Binding((LinearLayout) rootView, toolbar, webView);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
