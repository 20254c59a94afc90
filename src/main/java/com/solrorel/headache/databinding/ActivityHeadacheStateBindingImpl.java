/*
 * Fills the fields declared for activity_headache_state from the inflated view tree and passes
 * binding work on to the included rec-view binding. Static tables give the include and each view
 * id a slot in a 7-slot bindings array. The private constructor casts each slot into the parent's
 * fields. A long of dirty flags, guarded by synchronizing on this, records owed work:
 * invalidateAll and change notices from the included binding set bits, hasPendingBindings reads
 * them, and executeBindings clears them and then runs the included binding.
 */
package com.solrorel.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.BR;
import com.solrorel.headache.R;

public class ActivityHeadacheStateBindingImpl extends ActivityHeadacheStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout. The layout_rec_view include sits directly under it
        // and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_rec_view"},
            new int[] {1},
            new int[] {R.layout.layout_rec_view});
        // Ids map to slots 2 through 6; these must match the bindings indexes cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_v1, 3);
        sViewsWithIds.put(R.id.ll_button, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHeadacheStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHeadacheStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalvanix.baselib.databinding.LayoutRecViewBinding) bindings[1]
            , (com.dalvanix.baselib.weight.ToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings relied on; setRootTag then tags root with this
        // binding.
        this.mboundView0.setTag(null);
        // Registers the included binding so that its change notices reach onFieldChange as local
        // field 0.
        setContainedBinding(this.rcInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 1 alone. Flag 0 is raised only by
                // onChangeRcInclude.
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
        // Also reports pending work when only the included binding has something queued and this
        // binding's own flags are zero.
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
        // Only BR._all marks this binding dirty; any other field id is ignored and returns false.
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
            // Flags are cleared before the included binding runs, so a change that arrives during
            // executeBindingsOn keeps its bit for the next pass.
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
