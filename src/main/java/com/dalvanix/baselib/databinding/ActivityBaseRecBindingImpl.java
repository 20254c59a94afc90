/*
 * Concrete binding for activity_base_rec, a LinearLayout root holding the toolbar and an included
 * layout_rec_view. The static tables describe a three-slot view array: slot 0 is the root, slot 1
 * is the included binding and slot 2 is the toolbar. mapBindings fills these slots, and the
 * constructor wires them up. The dirty flag, invalidation, pending checks and execution are then
 * forwarded to the nested binding, so the parent and child refresh together.
 */
package com.dalvanix.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvanix.baselib.R;
import com.dalvanix.baselib.weight.ToolbarLayout;

public class ActivityBaseRecBindingImpl extends ActivityBaseRecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three slots match the count passed to mapBindings. The include sits inside slot 0
        // and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_rec_view"},
            new int[] {1},
            new int[] {R.layout.layout_rec_view});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression and is found by its id, then stored in slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LayoutRecViewBinding layoutRecView;

    public ActivityBaseRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBaseRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (ToolbarLayout) bindings[2]
            );
        this.layoutRecView = (LayoutRecViewBinding) bindings[1];
        // Linking the child makes this binding its container, so the two bindings refresh
        // together.
        setContainedBinding(this.layoutRecView);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has matched the view.
        this.rootLayout.setTag(null);
        // Keeps this binding on the root view, so a later bind call on that view can return it.
        setRootTag(root);
        // Replaces the all-ones initial flag with the single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has no variables, so one bit marks the whole binding as stale.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, or its own views would keep stale values.
        layoutRecView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included layout also counts as pending for this one.
        if (layoutRecView.hasPendingBindings()) {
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
        // The include gets the same owner, so both bindings follow one lifecycle.
        layoutRecView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs, so a change made during that run raises
            // it again.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(layoutRecView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
