/*
 * Holds direct references to the views of the fragment_clinical layout so callers avoid repeated
 * id lookups. Both inflate overloads end in bind. bind looks up each of eight child views by id
 * under the root and builds the object only when all of them are found. Otherwise it throws,
 * naming the first missing id. The root returned by getRoot must be a RelativeLayout.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClinicalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView inRecyclerView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvMore;

  private FragmentClinicalBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull RecyclerView inRecyclerView, @NonNull ImageView ivClear,
      @NonNull RelativeLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvEmptyList,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.inRecyclerView = inRecyclerView;
    this.ivClear = ivClear;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvEmptyList = tvEmptyList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done just below, so
    // root stays the inflated view rather than the parent; when attachToParent is true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_clinical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id still holding
    // that view's id, so later views are not searched. Example: if ivClear is absent, id equals
    // R.id.ivClear and the exception names it.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.inRecyclerView;
      RecyclerView inRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llTop;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the layout's root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here instead.
      return new FragmentClinicalBinding((RelativeLayout) rootView, editSearch, inRecyclerView,
          ivClear, llTop, recyclerView, refresh, tvEmptyList, tvMore);
    }
    // Runs only after a break and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
