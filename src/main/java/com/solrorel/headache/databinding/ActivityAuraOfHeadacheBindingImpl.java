/*
 * Builds the aura binding from a root view. mapBindings fills fourteen slots: the root at 0, llAdd
 * at 1, an add layout's view at 2 and the eleven id'd views at 3 to 13. The constructor casts each
 * slot to its field type in the order the parent constructor expects, clears the tags of the root
 * and llAdd, and binds slot 2 as a LayoutAddBinding when it is present. With no variables or
 * observed fields, the dirty flags only record that a rebind was requested.
 */
package com.solrorel.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAuraOfHeadacheBindingImpl extends ActivityAuraOfHeadacheBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solrorel.headache.R.id.toolbar, 3);
        sViewsWithIds.put(com.solrorel.headache.R.id.tvTitle, 4);
        sViewsWithIds.put(com.solrorel.headache.R.id.ll_layout, 5);
        sViewsWithIds.put(com.solrorel.headache.R.id.tabLayout, 6);
        sViewsWithIds.put(com.solrorel.headache.R.id.radioGroup, 7);
        sViewsWithIds.put(com.solrorel.headache.R.id.rbMonocular, 8);
        sViewsWithIds.put(com.solrorel.headache.R.id.rbBothEyes, 9);
        sViewsWithIds.put(com.solrorel.headache.R.id.auraRecycler, 10);
        sViewsWithIds.put(com.solrorel.headache.R.id.ll_button, 11);
        sViewsWithIds.put(com.solrorel.headache.R.id.btnCancel, 12);
        sViewsWithIds.put(com.solrorel.headache.R.id.btnSubmit, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.solrorel.headache.databinding.LayoutAddBinding mboundView1;

    public ActivityAuraOfHeadacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads up to bindings[13], so this count must stay at least 14 or that
        // read fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAuraOfHeadacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; onFieldChange accordingly returns false for every id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (com.androidkun.xtablayout.XTabLayout) bindings[6]
            , (com.dalvanix.baselib.weight.ToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.llAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The null check means slot 2 can come back empty; mboundView1 is then null, which is why
        // that field is @Nullable.
        this.mboundView1 = (bindings[2] != null) ? com.solrorel.headache.databinding.LayoutAddBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions here, so this only resets the flags; for example, 0x1
        // after invalidateAll becomes 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
