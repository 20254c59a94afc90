/*
 * Builds a uk_picker_item binding from an inflated view. mapBindings fills a two-slot array, the
 * TextView in slot 1 goes to the base type and the root LinearLayout in slot 0 stays here. With no
 * variables or observables, the binding's whole life is mDirtyFlags being raised by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings under the instance lock.
 */
package com.solrorel.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;

/**
 * Declares no variables or expressions. CheckOptionAdapter sets the text, colour and background
 * itself, so a binding pass only clears the dirty flag.
 */
public class UkPickerItemBindingImpl extends UkPickerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array: 0 is the root, 1 rbRadio.
        // mapBindings is asked for 2 slots to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_radio, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public UkPickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UkPickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The cast throws ClassCastException if rb_radio is not a TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // invalidateAll below replaces this with 0x1, so exactly one pass is pending after
        // construction.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root. setRootTag then stores this binding on root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
