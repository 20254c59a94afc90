/*
 * Concrete binding for layout_toolbar_base_title. It uses an id table to fill six slots: slot 0 is
 * the LinearLayout root and slots 1 to 5 hold the views exposed by the parent class. The
 * constructor passes those views up in the parent's parameter order. The layout has no
 * expressions, so the dirty-flag methods only track and clear one bit.
 */
package com.dalvanix.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvanix.baselib.R;

public class LayoutToolbarBaseTitleBindingImpl extends LayoutToolbarBaseTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table: toolbar 1, title 2, right text 3, right image 4, divider
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_base_title_toolbar, 1);
        sViewsWithIds.put(R.id.common_base_title_tv_title, 2);
        sViewsWithIds.put(R.id.common_base_title_tv_right, 3);
        sViewsWithIds.put(R.id.common_base_title_ig_right, 4);
        sViewsWithIds.put(R.id.common_base_title_view_line, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutToolbarBaseTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBaseTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the parent: the image from slot 4 comes first, then the
        // toolbar from slot 1, the right text from 3, the title from 2 and the line from 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root for bind lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding stale, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no fields observed, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are computed, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
