/*
 * Data-binding implementation for the medication layout. The static tables tell mapBindings which
 * views and which included layout to collect into a seven-slot array, and the private constructor
 * hands those slots to the superclass. The layout has no variables of its own, so a rebind only
 * clears the dirty-flag word and forwards execution to the included recycler-view binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on that included binding,
 * so parent and child stay in step.
 */
package com.solrorel.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.BR;

public class ActivityMedicationBindingImpl extends ActivityMedicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included binding, and 2 to 6 are the ID'd views
        // mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the slot-0 root, and its binding is stored at array index 1.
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

    public ActivityMedicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the indexes named in the static tables
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, the included binding, which reaches
        // onFieldChange as local id 0.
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
        // Registers rcInclude with this binding so its change notifications arrive through
        // onFieldChange.
        setContainedBinding(this.rcInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which has no variable mapped, so hasPendingBindings reports true
                // until executeBindings clears it.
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
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRcInclude((com.dalvanix.baselib.databinding.LayoutRecViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRcInclude(com.dalvanix.baselib.databinding.LayoutRecViewBinding RcInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true; any other field id on
        // the include is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(rcInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rcInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
