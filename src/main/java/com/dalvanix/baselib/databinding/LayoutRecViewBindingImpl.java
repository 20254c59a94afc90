/*
 * Concrete binding for layout_rec_view, a RelativeLayout root that includes layout_loading_view.
 * mapBindings fills two slots: slot 0 is the root and slot 1 is the nested loading binding.
 * Invalidation, pending checks, lifecycle owner and execution are passed on to that nested
 * binding, so it refreshes whenever this one does. This binding is itself included by the activity
 * binding, which forwards the same calls down to it.
 */
package com.dalvanix.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvanix.baselib.R;

public class LayoutRecViewBindingImpl extends LayoutRecViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the include sits inside slot 0 and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_view"},
            new int[] {1},
            new int[] {R.layout.layout_loading_view});
        // No view is found by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LayoutLoadingViewBinding layoutLoadingView;

    public LayoutRecViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRecViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutLoadingView = (LayoutLoadingViewBinding) bindings[1];
        // Makes this binding the container of the loading binding, so they refresh together.
        setContainedBinding(this.layoutLoadingView);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after matching.
        this.rootLayout.setTag(null);
        // Stores this binding on the root for later bind lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole binding, and it replaces the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        // Without this call the included loading view would not be refreshed.
        layoutLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding pending too.
        if (layoutLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading binding shares the same lifecycle owner.
        layoutLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the include runs, so a change made during the run is not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
