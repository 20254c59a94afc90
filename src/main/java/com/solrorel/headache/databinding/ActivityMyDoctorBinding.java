/*
 * View binding for the my-doctor layout. inflate builds the view tree, and bind looks up each of
 * twelve required child views by ID, stopping at the first one that is absent with an exception
 * that names it. An instance only holds final references, so callers reach the root through
 * getRoot and the children through the public fields. Nothing is observed or rebound after
 * construction.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrorel.headache.R;
import com.dalvanix.baselib.weight.ToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyDoctorBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so a layout with a different root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivUnbind;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RelativeLayout rlDoctor;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvEmptyDoctor;

    @NonNull
    public final TextView tvEmptyList;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvReBind;

    /**
     * Private, so instances come only from bind, which has already rejected any null child.
     */
    private ActivityMyDoctorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull ImageView ivScan, @NonNull ImageView ivUnbind,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
            @NonNull RelativeLayout rlDoctor, @NonNull ToolbarLayout toolbar,
            @NonNull TextView tvDoctorName, @NonNull TextView tvEmptyDoctor,
            @NonNull TextView tvEmptyList, @NonNull TextView tvHospital, @NonNull TextView tvReBind) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivScan = ivScan;
        this.ivUnbind = ivUnbind;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.rlDoctor = rlDoctor;
        this.toolbar = toolbar;
        this.tvDoctorName = tvDoctorName;
        this.tvEmptyDoctor = tvEmptyDoctor;
        this.tvEmptyList = tvEmptyList;
        this.tvHospital = tvHospital;
        this.tvReBind = tvReBind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so bind receives the inflated root
        // and not the parent; when attachToParent is true, parent must not be null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_my_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDoctorBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the failure path can name exactly the view
        // that was missing.
        int id;
        // Labeled block: any null lookup breaks out to the exception below, and completing every
        // lookup returns from inside the block.
        missingId: {
            id = R.id.ivHead;
            // Searches the children of rootView for the ID and returns null when it is not found.
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivScan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ivUnbind;
            ImageView ivUnbind = ViewBindings.findChildViewById(rootView, id);
            if (ivUnbind == null) {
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

            id = R.id.rlDoctor;
            RelativeLayout rlDoctor = ViewBindings.findChildViewById(rootView, id);
            if (rlDoctor == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The view with this ID must be a ToolbarLayout, because the typed assignment throws
            // ClassCastException for any other class.
            ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDoctorName;
            TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tvEmptyDoctor;
            TextView tvEmptyDoctor = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDoctor == null) {
                break missingId;
            }

            id = R.id.tvEmptyList;
            TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missingId;
            }

            id = R.id.tvHospital;
            TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
            if (tvHospital == null) {
                break missingId;
            }

            id = R.id.tvReBind;
            TextView tvReBind = ViewBindings.findChildViewById(rootView, id);
            if (tvReBind == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed, so every constructor argument is
            // non-null.
            return new ActivityMyDoctorBinding((LinearLayout) rootView, ivHead, ivScan, ivUnbind,
                    recyclerView, refresh, rlDoctor, toolbar, tvDoctorName, tvEmptyDoctor,
                    tvEmptyList, tvHospital, tvReBind);
        }
        // Example: if only tvHospital is absent, id still equals R.id.tvHospital at the break, and
        // the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers receive either a complete binding or an error naming the
        // missing view, never a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
