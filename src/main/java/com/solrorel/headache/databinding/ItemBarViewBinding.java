/*
 * Binds the item_bar_view layout, a LinearLayout root holding a check box, an image and a text
 * view, to typed fields. inflate creates the tree and passes its root to bind. bind finds the
 * three children in order and throws a NullPointerException naming the first one that is missing.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;

public final class ItemBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a CheckBox, so callers can read and set its checked state and attach listeners to
   * it.
   */
  @NonNull
  public final CheckBox igIcon;

  @NonNull
  public final ImageView igTips;

  @NonNull
  public final TextView tvBar;

  private ItemBarViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox igIcon,
      @NonNull ImageView igTips, @NonNull TextView tvBar) {
    this.rootView = rootView;
    this.igIcon = igIcon;
    this.igTips = igTips;
    this.tvBar = tvBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarViewBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control breaks out of this block to the exception below, with id
    // holding the missing view's id.
    missingId: {
      id = R.id.ig_icon;
      CheckBox igIcon = ViewBindings.findChildViewById(rootView, id);
      if (igIcon == null) {
        break missingId;
      }

      id = R.id.ig_tips;
      ImageView igTips = ViewBindings.findChildViewById(rootView, id);
      if (igTips == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new ItemBarViewBinding((LinearLayout) rootView, igIcon, igTips, tvBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
