/*
 * Concrete binding for activity_headache_calendar. mapBindings places the root, the included title
 * bar and ten views found by id into a twelve-slot array, which the private constructor passes to
 * the parent in parameter order. Dirty bit 0x1 records a change reported by the title bar binding
 * and 0x4 records a full invalidation. executeBindings only clears the flags and runs the title
 * bar's pending bindings, so no view here reads the view model during a pass.
 */
package com.solrorel.headache.databinding;

import com.solrorel.headache.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.HeadacheCalendarViewModel;

public class ActivityHeadacheCalendarBindingImpl extends ActivityHeadacheCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are twelve slots: 0 is the root LinearLayout, 1 is the included title bar, and 2 to 11
    // are the views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0
        , new String[] {"title_bar_layout"}
        , new int[] {1}
        , new int[] {R.layout.title_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_previous_year, 2);
    sViewsWithIds.put(R.id.iv_previous_month, 3);
    sViewsWithIds.put(R.id.iv_next_month, 4);
    sViewsWithIds.put(R.id.iv_next_year, 5);
    sViewsWithIds.put(R.id.tv_yearmonth, 6);
    sViewsWithIds.put(R.id.calendarLayout, 7);
    sViewsWithIds.put(R.id.calendarView, 8);
    sViewsWithIds.put(R.id.recordRecyclerView, 9);
    sViewsWithIds.put(R.id.rl_empty, 10);
    sViewsWithIds.put(R.id.iv_empty, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityHeadacheCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityHeadacheCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example, ivEmpty comes
    // from slot 11 while tvYearmonth comes from slot 6.
    super(bindingComponent, root, 1
        , (com.solrorel.headache.databinding.TitleBarLayoutBinding) bindings[1]
        , (com.haibin.calendarview.CalendarLayout) bindings[7]
        , (com.haibin.calendarview.CalendarView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    // Registers appBar as a child binding so that its changes reach onFieldChange.
    setContainedBinding(this.appBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that data binding used to find the root while mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so that the first binding pass is queued only after every field has been
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any earlier bits with 0x4; nothing in this class sets bit 0x2.
        mDirtyFlags = 0x4L;
    }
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
    boolean variableSet = true;
    // Only BR.headacheViewModel is accepted. Any other id returns false so a caller can try
    // elsewhere.
    if (BR.headacheViewModel == variableId) {
      setHeadacheViewModel((HeadacheCalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setHeadacheViewModel(@Nullable HeadacheCalendarViewModel HeadacheViewModel) {
      // Only stores the reference, which getHeadacheViewModel returns; this method neither sets a
      // dirty bit nor requests a rebind.
      this.mHeadacheViewModel = HeadacheViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the title bar binding so that any LiveData bound there follows this
    // lifecycle too.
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
    // Only field id 0 from the title bar binding sets bit 0x1; any other id returns false.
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
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings within this pass; no view of this layout is updated
    // directly.
    executeBindingsOn(appBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
