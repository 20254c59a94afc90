/*
 * Maps the inflated activity_protocol tree into view slots, then drives rebinding by forwarding to
 * the included title bar. The constructor runs mapBindings over four slots, passes the views it
 * finds to the base constructor, registers appBar as observed field 0 and calls invalidateAll to
 * schedule the first pass. Title bar notifications set bit 0x1 through onFieldChange and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock and runs the title bar's
 * pending bindings.
 */
package com.solrorel.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrorel.headache.R;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 4 slots: 0 is the root, 1 is the included title bar, and 2 to 3 are the
    // id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0
        , new String[] {"title_bar_layout"}
        , new int[] {1}
        , new int[] {R.layout.title_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // tvTitle and tvContent are found by id only; slots 2 and 3 must match the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an Object[4] indexed by slot: the root in 0, the title bar binding in 1,
    // tvTitle in 2 and tvContent in 3.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityProtocolBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives appBar id 0 in onFieldChange; bindings[3] is tvContent and
    // bindings[2] is tvTitle, which matches the order of the base parameters.
    super(bindingComponent, root, 1
        , (com.solrorel.headache.databinding.TitleBarLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Registers the included binding so its changes reach onFieldChange. This must run before
    // invalidateAll, which calls appBar.
    setContainedBinding(this.appBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full pass. 0x1 is set only by title bar changes.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so that executeBindingsOn reapplies its bindings and not only
    // this binding's.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
      return true;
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((com.solrorel.headache.databinding.TitleBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(com.solrorel.headache.databinding.TitleBarLayoutBinding AppBar, int fieldId) {
    // Only field id 0 from the title bar sets the flag; any other id returns false and causes no
    // rebind.
    if (fieldId == 0) {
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
      // No expressions of its own, so the pass only flushes the included title bar.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
