/*
 * Builds the accompanying-symptoms binding from a root view and tracks when it needs rebinding.
 * mapBindings fills a seven-slot array: slot 0 is the root, slot 1 the included list layout, and
 * slots 2 to 6 the views listed in sViewsWithIds. A single long of dirty flags, guarded by
 * synchronizing on this, records pending work. invalidateAll and a full change in the included
 * binding set bits, and executeBindings clears them. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach rcInclude, so the nested binding stays in step.
 */
package com.solrorel.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.BR;

public class ActivityAccompanyingSymptomsBindingImpl extends ActivityAccompanyingSymptomsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 means the root view includes one layout, layout_rec_view, whose binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_rec_view"},
            new int[] {1},
            new int[] {com.solrorel.headache.R.layout.layout_rec_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solrorel.headache.R.id.toolbar, 2);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_v1, 3);
        sViewsWithIds.put(com.solrorel.headache.R.id.ll_button, 4);
        sViewsWithIds.put(com.solrorel.headache.R.id.btnCancel, 5);
        sViewsWithIds.put(com.solrorel.headache.R.id.btnNext, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccompanyingSymptomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccompanyingSymptomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object entry, which onFieldChange handles as local field id
        // 0 for rcInclude.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalvanix.baselib.databinding.LayoutRecViewBinding) bindings[1]
            , (com.dalvanix.baselib.weight.ToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers rcInclude as a child binding of this one.
        setContainedBinding(this.rcInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which has no expression of its own, so a pending rebind is
                // recorded without marking rcInclude's bit.
                mDirtyFlags = 0x2L;
        }
        rcInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work counts too, so this reports true even when this
        // object's flags are 0.
        if (rcInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rcInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRcInclude((com.dalvanix.baselib.databinding.LayoutRecViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRcInclude(com.dalvanix.baselib.databinding.LayoutRecViewBinding RcInclude, int fieldId) {
        // Only a change reported as _all sets flag 0; any other field id returns false and
        // requests nothing. For example, with flags at 0x2 after invalidateAll, an _all change
        // makes them 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during
            // executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rcInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rcInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
