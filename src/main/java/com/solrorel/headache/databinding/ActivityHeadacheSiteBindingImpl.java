/*
 * Fills the fields declared for activity_headache_site from the inflated view tree and passes
 * binding work on to the included next-view binding. Static tables place the include and three
 * id-bearing views in slots of a 6-slot bindings array, and the private constructor casts each
 * slot into the parent's fields. A long of dirty flags, guarded by synchronizing on this, records
 * owed work: invalidateAll and change notices from the included binding set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the included
 * binding.
 */
package com.solrorel.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.BR;
import com.solrorel.headache.R;

public class ActivityHeadacheSiteBindingImpl extends ActivityHeadacheSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout_next_view include sits under the view in slot 1, which is llButton, and is
        // stored in slot 2. Slot 0 is the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_next_view"},
            new int[] {2},
            new int[] {R.layout.layout_next_view});
        // Ids map to slots 3 through 5; llButton has no entry here and is found through its slot-1
        // tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.frontalHead, 4);
        sViewsWithIds.put(R.id.reverseHead, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHeadacheSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHeadacheSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, watched as local field 0. The
        // bindings indexes cast here must match the static tables.
        super(bindingComponent, root, 1
            , (com.solrorel.headache.databinding.LayoutNextViewBinding) bindings[2]
            , (com.solrorel.headache.weight.FrontalHeadView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solrorel.headache.weight.ReverseHeadView) bindings[5]
            , (com.dalvanix.baselib.weight.ToolbarLayout) bindings[3]
            );
        setContainedBinding(this.IncludeButton);
        // llButton and the root were located by layout tags, which are removed here; setRootTag
        // then tags root with this binding.
        this.llButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 1 only. Flag 0 is raised by
                // onChangeIncludeButton.
                mDirtyFlags = 0x2L;
        }
        IncludeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has something queued.
        if (IncludeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        IncludeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeButton((com.solrorel.headache.databinding.LayoutNextViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeButton(com.solrorel.headache.databinding.LayoutNextViewBinding IncludeButton, int fieldId) {
        // Only BR._all marks this binding dirty; other field ids return false and change nothing.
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
            // Clearing before executeBindingsOn means a change reported during that call leaves
            // its bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(IncludeButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeButton
        flag 1 (0x2L): null
    flag mapping end*/
}
