/*
 * Concrete binding for activity_headache_grade, and the only binding in this group that evaluates
 * an expression: it shows the view model's grade text on tvDegree. setGradeViewModelId stores the
 * model and requests a rebind. executeBindings then reads getGrade(), registers that LiveData as
 * observed field 0, and passes its current value to drawableStartText. When that LiveData later
 * changes, onFieldChange sets a dirty bit so that the next pass reads the new value. The dirty
 * bits are 0x1 for a grade change, 0x2 for a replaced view model and 0x4 for a full invalidation.
 */
package com.solrorel.headache.databinding;

import com.solrorel.headache.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.HeadacheGradeViewModel;

public class ActivityHeadacheGradeBindingImpl extends ActivityHeadacheGradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so no child binding receives forwarded invalidation or
    // lifecycle calls.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is missing from this table because tvDegree carries a binding expression and
    // mapBindings finds it by its binding tag, not by its id.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.constraint, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvReset, 5);
    sViewsWithIds.put(R.id.tvDegreeTitle, 6);
    sViewsWithIds.put(R.id.myDrawView, 7);
    sViewsWithIds.put(R.id.tvTitle3, 8);
    sViewsWithIds.put(R.id.tvTitle4, 9);
    sViewsWithIds.put(R.id.radioGroup, 10);
    sViewsWithIds.put(R.id.rbMonocular, 11);
    sViewsWithIds.put(R.id.rbBothEyes, 12);
    sViewsWithIds.put(R.id.ll_button, 13);
    sViewsWithIds.put(R.id.btnCancel, 14);
    sViewsWithIds.put(R.id.btnSubmit, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityHeadacheGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityHeadacheGradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (com.solrorel.headache.weight.DrawView) bindings[7]
        , (android.widget.RadioGroup) bindings[10]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[11]
        , (com.dalvanix.baselib.weight.ToolbarLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag on tvDegree, as is done for the root.
    this.tvDegree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 makes the first executeBindings pass the 0x7 mask test, so tvDegree is bound
        // even before a model is set.
        mDirtyFlags = 0x4L;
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
    if (BR.gradeViewModelId == variableId) {
      setGradeViewModelId((HeadacheGradeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setGradeViewModelId(@Nullable HeadacheGradeViewModel GradeViewModelId) {
      // The field is written before the dirty bit is set, so the pass triggered by requestRebind
      // reads the new model.
      this.mGradeViewModelId = GradeViewModelId;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // Lets callbacks registered on this binding learn that BR.gradeViewModelId changed.
      notifyPropertyChanged(BR.gradeViewModelId);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the grade LiveData registered in executeBindings, so this cast matches
        // that registration.
        return onChangeGradeViewModelIdGrade((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGradeViewModelIdGrade(androidx.lifecycle.MutableLiveData<java.lang.String> GradeViewModelIdGrade, int fieldId) {
    // A LiveData change arrives with field id 0 and sets bit 0x1; any other id returns false.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made during this pass sets
      // new bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String gradeViewModelIdGradeGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> gradeViewModelIdGrade = null;
    com.solrorel.headache.viewmodel.HeadacheGradeViewModel gradeViewModelId = mGradeViewModelId;

    // The mask 0x7 covers all three bits, so any cause re-reads the grade; for example, a grade
    // change alone gives 0x1 & 0x7 = 1, which is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



            if (gradeViewModelId != null) {
                // read gradeViewModelId.grade
                gradeViewModelIdGrade = gradeViewModelId.getGrade();
            }
            // This runs even when the model is null: registering null drops any LiveData observed
            // before, so the old model's grade stops causing rebinds.
            updateLiveDataRegistration(0, gradeViewModelIdGrade);


            // If the model or its LiveData is null, the value stays null and null is passed to the
            // adapter.
            if (gradeViewModelIdGrade != null) {
                // read gradeViewModelId.grade.getValue()
                gradeViewModelIdGradeGetValue = gradeViewModelIdGrade.getValue();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The same mask as above, so the text that was read is always applied in the same pass.
        com.solrorel.headache.adapter.BindingAdaptersKt.drawableStartText(this.tvDegree, gradeViewModelIdGradeGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
