/*
 * Locates the statistics layout's views once and leaves all later writes to outside code. The
 * public constructor has mapBindings fill a seventeen-slot array from the id table. The private
 * constructor casts each slot into the base class field, clears the root's tag, stores this
 * binding on the root and requests one pass. Nothing is declared or observed, so that pass and
 * every later one only clear the dirty flag.
 */
package com.solrorel.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This layout has no variables or expressions. StatisticsFragment writes every view in code.
 */
public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Slot 0 is the root LinearLayout and slots 1 to 16 map the view ids in document order.
        // That makes 17, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor casts by these numbers; for example, slot 11 holds
        // ll_web_container and becomes llWebContainer. A slot changed here must therefore change
        // there too.
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_title, 1);
        sViewsWithIds.put(com.solrorel.headache.R.id.scroll_view, 2);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_interval_day, 3);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_days, 4);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_replace_time, 5);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_headache_days, 6);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_duration, 7);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_headache_count, 8);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_level_count, 9);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_part, 10);
        sViewsWithIds.put(com.solrorel.headache.R.id.ll_web_container, 11);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_drug_name, 12);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_drug_count, 13);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_unit, 14);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_pre_onset_symptoms, 15);
        sViewsWithIds.put(com.solrorel.headache.R.id.tv_accompany, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * bindingComponent may be null, and root must be the inflated fragment_statistics root.
     */
    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two constructors are needed because Java requires this(...) to come first, so the mapped
        // array can only reach the casting code as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's (alphabetical) order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root itself, so the cast requires the layout's top element to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Queues one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag (0x1) mapped to no variable. It forces one binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings use to write it. This is
            // true only between a request and the pass that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
