/*
 * Concrete binding for layout_loading_view. It is built from an array of root views, and the first
 * root serves as the binding's root. There are no includes and no views found by id, so
 * mapBindings fills one slot, rlLoading. Its dirty flag is a single bit, and executeBindings only
 * clears it because the layout has no expressions.
 */
package com.dalvanix.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutLoadingViewBindingImpl extends LayoutLoadingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables mean mapBindings looks only at tagged views and finds no includes.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutLoadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot, slot 0, receives the NestedScrollView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root view reported by this binding.
        super(bindingComponent, roots[0]
            , 0
            , (NestedScrollView) bindings[0]
            );
        // rlLoading is the tagged view, and clearing its tag leaves it free once matching is done.
        this.rlLoading.setTag(null);
        // Tags every root in the array, so bind can find this binding from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit this binding uses.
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
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag changes here, because no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
