/*
 * Binds the QR scan screen's layout to typed fields. Either inflate overload builds the view tree
 * from activity_qr_scan and then hands it to bind. bind looks up the scanner view and the back
 * image by id and wraps them, together with the RelativeLayout root, in one holder. Callers then
 * use these fields instead of repeating the lookups. If the layout lacks either id, bind throws.
 */
package com.solrorel.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.solrorel.headache.R;

public final class ActivityQrScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZXingView QRCodeView;
    @NonNull
    public final ImageView ivBack;

    private ActivityQrScanBinding(@NonNull RelativeLayout rootView, @NonNull ZXingView QRCodeView, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.QRCodeView = QRCodeView;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards, so the same bind
        // path runs either way. Passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrScanBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource id that could not be found.
        int id;
        // The labeled block lets each failed lookup jump to one shared error path with id still
        // naming the view that was not found. Reaching the return means both children were found.
        missingId: {
            id = R.id.QRCodeView;
            ZXingView QRCodeView = ViewBindings.findChildViewById(rootView, id);
            if (QRCodeView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The cast means bind requires the layout's root view to be a RelativeLayout.
            return new ActivityQrScanBinding((RelativeLayout) rootView, QRCodeView, ivBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
