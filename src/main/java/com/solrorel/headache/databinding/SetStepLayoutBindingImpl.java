/*
 * Shows progress through three steps from the integer in the view model's step LiveData. It
 * switches three point images between selected and unselected drawables and colors two connector
 * lines. setViewModel or a step change sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock, re-registers the LiveData observer, reads the
 * step and applies the images and colors. Bit 0x1 marks a changed step value, 0x2 a replaced view
 * model and 0x4 a full invalidation; all three lead to the same full recompute.
 */
package com.solrorel.headache.databinding;

import com.solrorel.headache.BR;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solrorel.headache.R;
import com.solrorel.headache.viewmodel.RegisterViewModel;

public class SetStepLayoutBindingImpl extends SetStepLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three labels are found by id, in slots 6 to 8. The root, images and lines fill
     * slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_step1, 6);
        sViewsWithIds.put(R.id.tv_step2, 7);
        sViewsWithIds.put(R.id.tv_step3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SetStepLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, three images, two lines and three labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SetStepLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the step LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.ivV1.setTag(null);
        this.ivV2.setTag(null);
        this.ivV3.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full recompute on the next pass even when no view model is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones start value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused and returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if variable is not a RegisterViewModel.
            setViewModel((com.solrorel.headache.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrorel.headache.viewmodel.RegisterViewModel ViewModel) {
        // The new model's step LiveData is not observed yet. The next pass registers it and drops
        // the old observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding's viewModel property first, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the step LiveData registered in executeBindings; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStep, int fieldId) {
        // fieldId 0 means the whole value changed. Only then is the step marked dirty and true
        // returned, so the base class schedules a rebind.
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
            // Taking and clearing under the lock lets changes that arrive during this pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are the result for a missing model: step 0 and every flag false.
        int viewModelStepValue = 0;
        boolean viewModelStepAtLeastTwo = false;
        boolean viewModelStepIsThree = false;
        boolean viewModelStepAtLeastOne = false;
        boolean viewModelStepIsTwo = false;
        MutableLiveData<Integer> viewModelStep = null;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        RegisterViewModel viewModel = mViewModel;
        Drawable ivV1Drawable = null;
        Drawable ivV2Drawable = null;
        Drawable ivV3Drawable = null;
        int line1Color = 0;
        int line2Color = 0;

        // Any of the three bits triggers the full recompute; with no bit set, nothing is touched.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.getStep();
                }
                // Also called with null, so the observer on a previous model's step is removed.
                updateLiveDataRegistration(0, viewModelStep);

                // read viewModel.step.getValue(), a missing value counts as 0
                viewModelStepValue = ViewDataBinding.safeUnbox(viewModelStep != null ? viewModelStep.getValue() : null);

                // read 2 <= viewModel.step.getValue()
                viewModelStepAtLeastTwo = viewModelStepValue >= 2;
                // read 3 == viewModel.step.getValue()
                viewModelStepIsThree = viewModelStepValue == 3;
                // read 1 <= viewModel.step.getValue()
                viewModelStepAtLeastOne = viewModelStepValue >= 1;
                // read 2 == viewModel.step.getValue()
                viewModelStepIsTwo = viewModelStepValue == 2;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStepAtLeastTwo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStepIsThree) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStepAtLeastOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStepIsTwo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
             // read (2 <= viewModel.step.getValue()) ? @mipmap/select_point : @mipmap/unselect_point
            ivV2Drawable = ((viewModelStepAtLeastTwo) ? (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.select_point)) : (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.unselect_point)));
             // read (3 == viewModel.step.getValue()) ? @color/main_select : @color/black_99
            line2Color = ((viewModelStepIsThree) ? (getColorFromResource(line2, R.color.main_select)) : (getColorFromResource(line2, R.color.black_99)));
             // read (3 == viewModel.step.getValue()) ? @mipmap/select_point : @mipmap/unselect_point
            ivV3Drawable = ((viewModelStepIsThree) ? (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.select_point)) : (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.unselect_point)));
             // read (1 <= viewModel.step.getValue()) ? @mipmap/select_point : @mipmap/unselect_point
            ivV1Drawable = ((viewModelStepAtLeastOne) ? (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.select_point)) : (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.unselect_point)));
             // read (2 == viewModel.step.getValue()) ? @color/main_select : @color/black_99
            line1Color = ((viewModelStepIsTwo) ? (getColorFromResource(line1, R.color.main_select)) : (getColorFromResource(line1, R.color.black_99)));
        }
        // For example, step 2 gives v1 and v2 selected, v3 unselected, line1 main_select and line2
        // black_99. Step 3 selects all three points but colors only line2. A null model or value
        // counts as 0, which leaves every point unselected and both lines black_99.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivV1, ivV1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivV2, ivV2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivV3, ivV3Drawable);
            // Each color int is wrapped in a drawable before it is set as the line's background.
            ViewBindingAdapter.setBackground(this.line1, Converters.convertColorToDrawable(line1Color));
            ViewBindingAdapter.setBackground(this.line2, Converters.convertColorToDrawable(line2Color));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
