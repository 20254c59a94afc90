/*
 * Locates the code-login layout's views once and then has nothing further to bind. The public
 * constructor has mapBindings walk the root and fill a nine-slot array using the id table. The
 * private constructor casts each slot into the field the base class expects, then marks the
 * binding dirty and requests a rebind. The layout has no variables or observed fields, so the
 * dirty flag is the only state, and each binding pass just clears it.
 */
package com.solrorel.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVerifyLoginBindingImpl extends ActivityVerifyLoginBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 8 are the id-mapped views below, so mapBindings gets 9.
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads each view back by these numbers; for example, slot 3 is
        // cast to CardView for cardLogin. A slot changed here must therefore change there too.
        sViewsWithIds.put(com.solrorel.headache.R.id.ivClose, 1);
        sViewsWithIds.put(com.solrorel.headache.R.id.edUser, 2);
        sViewsWithIds.put(com.solrorel.headache.R.id.cardLogin, 3);
        sViewsWithIds.put(com.solrorel.headache.R.id.tvRegister, 4);
        sViewsWithIds.put(com.solrorel.headache.R.id.tvLoginPwd, 5);
        sViewsWithIds.put(com.solrorel.headache.R.id.ivCheck, 6);
        sViewsWithIds.put(com.solrorel.headache.R.id.tvProtocol, 7);
        sViewsWithIds.put(com.solrorel.headache.R.id.tvPrivate, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVerifyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The work is split across two constructors because Java requires this(...) to be the
        // first statement, so the mapped array can only be passed on as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag (0x1) mapped to no variable. It forces one binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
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
