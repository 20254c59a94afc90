/*
 * Binds a RegisterViewModel, held in mResetDto, to a three-step password reset screen that has two
 * included layouts. LiveData changes and setter calls set bits in mDirtyFlags through
 * onFieldChange and setResetDto, and requestRebind later runs executeBindings. That pass takes and
 * clears the bits, reads only the LiveData whose bits are set, and pushes text and per-step show
 * flags to the views. Edits in the four EditText fields flow back the other way through the
 * InverseBindingListener fields into the same LiveData. A click on tvVerifyCode reaches
 * _internalCallbackOnClick, which calls loadCode on the view model.
 */
package com.solrorel.headache.databinding;

import com.solrorel.headache.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.solrorel.headache.R;

/**
 * Implementing OnClickListener.Listener lets mCallback1 send clicks back into this object's
 * _internalCallbackOnClick, together with the callback id it was created with.
 */
public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding implements com.solrorel.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 18 slots. Indices 0 to 11 are views tagged in the layout, 12 and
        // 13 receive the included title_bar_layout and set_step_layout bindings, and 14 to 17 are
        // views found only by id through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The includes sit under slot 0, the root ConstraintLayout. The names, the target slots
        // (12, 13) and the layout resources are paired by position in the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout", "set_step_layout"},
            new int[] {12, 13},
            new int[] {R.layout.title_bar_layout,
                R.layout.set_step_layout});
        // These views carry an id but no bound expression, so each is mapped straight to a fixed
        // slot that the constructor later casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_phone, 14);
        sViewsWithIds.put(R.id.iv_password, 15);
        sViewsWithIds.put(R.id.vertical_line, 16);
        sViewsWithIds.put(R.id.tv_next_step, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCountDown;
    /**
     * Assigned once in the constructor with callback id 1, and handed to tvVerifyCode during the
     * first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher on etPassword fires and copies the current text into
        // resetDto.passWordValue. Setting that LiveData sets bit 0x8 through onFieldChange, so the
        // next pass writes the same text back to etPassword. The adapter leaves the field alone
        // when the contents already match, which ends the round trip.
        @Override
        public void onChange() {
            // Inverse of resetDto.passWordValue.getValue()
            //         is resetDto.passWordValue.setValue((java.lang.String) callbackArg_0)
            // resetDto
            com.solrorel.headache.viewmodel.RegisterViewModel resetDto = mResetDto;
            // text of etPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // resetDto != null
            boolean resetDtoJavaLangObjectNull = (resetDto) != (null);
            // With no view model bound, or a null LiveData behind it, the typed text is dropped
            // and the view model keeps its old value.
            if (resetDtoJavaLangObjectNull) {
                // resetDto.passWordValue
                androidx.lifecycle.MutableLiveData<java.lang.String> resetDtoPassWordValue = resetDto.getPassWordValue();

                // resetDto.passWordValue != null
                boolean resetDtoPassWordValueJavaLangObjectNull = (resetDtoPassWordValue) != (null);
                if (resetDtoPassWordValueJavaLangObjectNull) {
                    resetDtoPassWordValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etPasswordAgain and passWordAgainValue, which executeBindings reads back
     * under bit 0x10.
     */
    private InverseBindingListener passwordAgainAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetDto.passWordAgainValue.getValue()
            //         is resetDto.passWordAgainValue.setValue((java.lang.String) callbackArg_0)
            // resetDto
            com.solrorel.headache.viewmodel.RegisterViewModel resetDto = mResetDto;
            // text of etPasswordAgain
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordAgain);
            // resetDto != null
            boolean resetDtoJavaLangObjectNull = (resetDto) != (null);
            if (resetDtoJavaLangObjectNull) {
                // resetDto.passWordAgainValue
                androidx.lifecycle.MutableLiveData<java.lang.String> resetDtoPassWordAgainValue = resetDto.getPassWordAgainValue();

                // resetDto.passWordAgainValue != null
                boolean resetDtoPassWordAgainValueJavaLangObjectNull = (resetDtoPassWordAgainValue) != (null);
                if (resetDtoPassWordAgainValueJavaLangObjectNull) {
                    resetDtoPassWordAgainValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * phoneAttrChanged writes etPhone's text into usernameValue, and executeBindings reads
     * usernameValue back into etPhone under bit 0x2.
     */
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetDto.usernameValue.getValue()
            //         is resetDto.usernameValue.setValue((java.lang.String) callbackArg_0)
            // resetDto
            com.solrorel.headache.viewmodel.RegisterViewModel resetDto = mResetDto;
            // text of etPhone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // resetDto != null
            boolean resetDtoJavaLangObjectNull = (resetDto) != (null);
            if (resetDtoJavaLangObjectNull) {
                // resetDto.usernameValue
                androidx.lifecycle.MutableLiveData<java.lang.String> resetDtoUsernameValue = resetDto.getUsernameValue();

                // resetDto.usernameValue != null
                boolean resetDtoUsernameValueJavaLangObjectNull = (resetDtoUsernameValue) != (null);
                if (resetDtoUsernameValueJavaLangObjectNull) {
                    resetDtoUsernameValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etVerifyCode and codeValue, which executeBindings reads back under bit
     * 0x4.
     */
    private InverseBindingListener verifyCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetDto.codeValue.getValue()
            //         is resetDto.codeValue.setValue((java.lang.String) callbackArg_0)
            // resetDto
            com.solrorel.headache.viewmodel.RegisterViewModel resetDto = mResetDto;
            // text of etVerifyCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // resetDto != null
            boolean resetDtoJavaLangObjectNull = (resetDto) != (null);
            if (resetDtoJavaLangObjectNull) {
                // resetDto.codeValue
                androidx.lifecycle.MutableLiveData<java.lang.String> resetDtoCodeValue = resetDto.getCodeValue();

                // resetDto.codeValue != null
                boolean resetDtoCodeValueJavaLangObjectNull = (resetDtoCodeValue) != (null);
                if (resetDtoCodeValueJavaLangObjectNull) {
                    resetDtoCodeValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills the 18-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its typed field.
     */
    public ActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching ids 0 to 8 in onFieldChange. The
        // argument order follows the ActivityResetPwdBinding constructor, not slot order: for
        // example, slot 15 is passed before slot 14.
        super(bindingComponent, root, 9
            , (com.solrorel.headache.databinding.TitleBarLayoutBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.solrorel.headache.databinding.SetStepLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            );
        // appBar and stepView are included bindings. They are attached to this binding here,
        // invalidated along with it, and bound through executeBindingsOn at the end of every pass.
        setContainedBinding(this.appBar);
        // mapBindings found these views by their tags. Each tag is cleared once the field holds
        // the view.
        this.ctlStep1.setTag(null);
        this.ctlStep2.setTag(null);
        this.ctlStep3.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordAgain.setTag(null);
        this.etPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        // rootLayout (slot 0) and tvCountDown (slot 9) are kept only in this class, not passed to
        // the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountDown = (android.widget.TextView) bindings[9];
        this.tvCountDown.setTag(null);
        setContainedBinding(this.stepView);
        this.tvDesc.setTag(null);
        this.tvReplacePhone.setTag(null);
        this.tvVerifyCode.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.solrorel.headache.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x400, so the first
        // executeBindings pass binds every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in, which discards other pending bits. Every view-model
     * mask tested in executeBindings (0x602 through 0x700, and 0x77e) contains 0x400, so that one
     * bit forces a complete pass. Both included bindings are invalidated too, then a single rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        appBar.invalidateAll();
        stepView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty bits. Only
     * the flag read is done under the lock; the child checks run outside it.
     */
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
        if (stepView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and returns false.
        if (BR.resetDto == variableId) {
            setResetDto((com.solrorel.headache.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200. Every mask that reads the view model contains 0x200, so a new or null view
     * model makes the next pass re-read all seven LiveData and move every observer slot to the new
     * instances. The field is written before the lock is taken.
     */
    @Override
    public void setResetDto(@Nullable com.solrorel.headache.viewmodel.RegisterViewModel ResetDto) {
        this.mResetDto = ResetDto;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.resetDto);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so their LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        stepView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observed object to its dirty bit: 0 appBar 0x1, 1 usernameValue 0x2, 2 codeValue
     * 0x4, 3 passWordValue 0x8, 4 passWordAgainValue 0x10, 5 countDownTime 0x20, 6 step 0x40, 7
     * stepView 0x80, 8 verCodeTime 0x100. Bit 0x200 is the resetDto variable and 0x400 is full
     * invalidation. A true return tells the caller to schedule a rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.solrorel.headache.databinding.TitleBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeResetDtoUsernameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResetDtoCodeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResetDtoPassWordValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResetDtoPassWordAgainValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeResetDtoCountDownTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeResetDtoStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStepView((com.solrorel.headache.databinding.SetStepLayoutBinding) object, fieldId);
            case 8 :
                return onChangeResetDtoVerCodeTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own bit under the lock and only reacts to fieldId 0, the
     * whole-object change. Any other fieldId leaves mDirtyFlags untouched and returns false.
     */
    private boolean onChangeAppBar(com.solrorel.headache.databinding.TitleBarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResetDtoUsernameValue(androidx.lifecycle.MutableLiveData<java.lang.String> ResetDtoUsernameValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResetDtoCodeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ResetDtoCodeValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResetDtoPassWordValue(androidx.lifecycle.MutableLiveData<java.lang.String> ResetDtoPassWordValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResetDtoPassWordAgainValue(androidx.lifecycle.MutableLiveData<java.lang.String> ResetDtoPassWordAgainValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResetDtoCountDownTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ResetDtoCountDownTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResetDtoStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ResetDtoStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStepView(com.solrorel.headache.databinding.SetStepLayoutBinding StepView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 is later split in executeBindings into 0x1000 (time above zero) or 0x800 (zero or
     * null), which selects the tvVerifyCode text.
     */
    private boolean onChangeResetDtoVerCodeTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ResetDtoVerCodeTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots mDirtyFlags under the lock and clears it, so changes that arrive while binding set
     * fresh bits for a later pass instead of being lost. It then computes values only for the
     * dirty inputs and writes only the views that depend on them.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer resetDtoCountDownTimeValue = null;
        java.lang.String resetDtoUsernameValueValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> resetDtoStep = null;
        java.lang.Integer resetDtoStepValue = null;
        boolean resetDtoStepValue3 = false;
        boolean resetDtoStepValue2 = false;
        boolean resetDtoStepValue1 = false;
        java.lang.String resetDtoCodeValueValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> resetDtoVerCodeTime = null;
        java.lang.String resetDtoPassWordAgainValueValue = null;
        java.lang.Integer resetDtoVerCodeTimeValue = null;
        java.lang.String verifyCodeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetDtoPassWordAgainValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetDtoUsernameValue = null;
        java.lang.String countDownText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetDtoCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> resetDtoCountDownTime = null;
        java.lang.String resetDtoPassWordValueValue = null;
        boolean resetDtoVerCodeTimeValueGreaterThan0 = false;
        boolean resetDtoCountDownTimeValueGreaterThan0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetDtoPassWordValue = null;
        com.solrorel.headache.viewmodel.RegisterViewModel resetDto = mResetDto;
        int resetDtoStepValue0 = 0;

        // 0x77e is every bit from 0x2 to 0x400 except 0x80. When only appBar (0x1) or stepView
        // (0x80) changed, nothing is read from the view model and the pass just runs
        // executeBindingsOn.
        if ((dirtyFlags & 0x77eL) != 0) {


            // 0x602 means full invalidation (0x400), a new view model (0x200) or a usernameValue
            // change (0x2). The same pattern gives 0x604, 0x608, 0x610, 0x620, 0x640 and 0x700 for
            // the other LiveData.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (resetDto != null) {
                        // read resetDto.usernameValue
                        resetDtoUsernameValue = resetDto.getUsernameValue();
                    }
                    // Moves observer slot 1 to the current LiveData even when it is null. A
                    // replaced or removed view model therefore stops driving etPhone.
                    updateLiveDataRegistration(1, resetDtoUsernameValue);


                    if (resetDtoUsernameValue != null) {
                        // read resetDto.usernameValue.getValue()
                        resetDtoUsernameValueValue = resetDtoUsernameValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (resetDto != null) {
                        // read resetDto.codeValue
                        resetDtoCodeValue = resetDto.getCodeValue();
                    }
                    updateLiveDataRegistration(2, resetDtoCodeValue);


                    if (resetDtoCodeValue != null) {
                        // read resetDto.codeValue.getValue()
                        resetDtoCodeValueValue = resetDtoCodeValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (resetDto != null) {
                        // read resetDto.passWordValue
                        resetDtoPassWordValue = resetDto.getPassWordValue();
                    }
                    updateLiveDataRegistration(3, resetDtoPassWordValue);


                    if (resetDtoPassWordValue != null) {
                        // read resetDto.passWordValue.getValue()
                        resetDtoPassWordValueValue = resetDtoPassWordValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (resetDto != null) {
                        // read resetDto.passWordAgainValue
                        resetDtoPassWordAgainValue = resetDto.getPassWordAgainValue();
                    }
                    updateLiveDataRegistration(4, resetDtoPassWordAgainValue);


                    if (resetDtoPassWordAgainValue != null) {
                        // read resetDto.passWordAgainValue.getValue()
                        resetDtoPassWordAgainValueValue = resetDtoPassWordAgainValue.getValue();
                    }
            }
            // Reads countDownTime for tvCountDown. safeUnbox turns a null value into 0, so a
            // missing count counts as not positive.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (resetDto != null) {
                        // read resetDto.countDownTime
                        resetDtoCountDownTime = resetDto.getCountDownTime();
                    }
                    updateLiveDataRegistration(5, resetDtoCountDownTime);


                    if (resetDtoCountDownTime != null) {
                        // read resetDto.countDownTime.getValue()
                        resetDtoCountDownTimeValue = resetDtoCountDownTime.getValue();
                    }


                    // read resetDto.countDownTime.getValue() > 0
                    resetDtoCountDownTimeValueGreaterThan0 = androidx.databinding.ViewDataBinding.safeUnbox(resetDtoCountDownTimeValue) > 0;
                // The choice is recorded in the local flags only: 0x4000 for a positive value,
                // 0x2000 otherwise. For example, a value of 5 sets 0x4000, while null or 0 sets
                // 0x2000.
                if((dirtyFlags & 0x620L) != 0) {
                    if(resetDtoCountDownTimeValueGreaterThan0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (resetDto != null) {
                        // read resetDto.step
                        resetDtoStep = resetDto.getStep();
                    }
                    updateLiveDataRegistration(6, resetDtoStep);


                    if (resetDtoStep != null) {
                        // read resetDto.step.getValue()
                        resetDtoStepValue = resetDtoStep.getValue();
                    }
                    // safeUnbox turns a null step into 0, so with no value every step flag is
                    // false. Step 2, for example, makes only resetDtoStepValue2 true.
                    resetDtoStepValue0 = androidx.databinding.ViewDataBinding.safeUnbox(resetDtoStepValue);


                    // read resetDto.step.getValue() == 3
                    resetDtoStepValue3 = (resetDtoStepValue0) == (3);
                    // read resetDto.step.getValue() == 2
                    resetDtoStepValue2 = (resetDtoStepValue0) == (2);
                    // read resetDto.step.getValue() == 1
                    resetDtoStepValue1 = (resetDtoStepValue0) == (1);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (resetDto != null) {
                        // read resetDto.verCodeTime
                        resetDtoVerCodeTime = resetDto.getVerCodeTime();
                    }
                    updateLiveDataRegistration(8, resetDtoVerCodeTime);


                    if (resetDtoVerCodeTime != null) {
                        // read resetDto.verCodeTime.getValue()
                        resetDtoVerCodeTimeValue = resetDtoVerCodeTime.getValue();
                    }


                    // read resetDto.verCodeTime.getValue() > 0
                    resetDtoVerCodeTimeValueGreaterThan0 = androidx.databinding.ViewDataBinding.safeUnbox(resetDtoVerCodeTimeValue) > 0;
                // verCodeTime follows the same scheme with its own bits: 0x1000 for a positive
                // value and 0x800 for zero or null.
                if((dirtyFlags & 0x700L) != 0) {
                    if(resetDtoVerCodeTimeValueGreaterThan0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // With a count of 5, the R.string.sou format string is filled with the boxed
                // Integer 5 as its argument.
                countDownText = java.lang.String.format(tvCountDown.getResources().getString(com.solrorel.headache.R.string.sou), resetDtoCountDownTimeValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                verifyCodeText = java.lang.String.format(tvVerifyCode.getResources().getString(com.solrorel.headache.R.string.sou), resetDtoVerCodeTimeValue);
        }
        // A dirty but non-positive verCodeTime makes tvVerifyCode show R.string.get_code. When
        // 0x700 is clear, the text stays null and is never applied, because the setText below
        // checks the same mask.
        if ((dirtyFlags & 0x700L) != 0) {
            if (!resetDtoVerCodeTimeValueGreaterThan0) {
                verifyCodeText = tvVerifyCode.getResources().getString(com.solrorel.headache.R.string.get_code);
            }
        }
        else {
            verifyCodeText = null;
        }
        // A dirty but non-positive countDownTime makes tvCountDown show R.string.jump_to_main_str.
        // Outside the 0x620 mask the value is unused.
        if ((dirtyFlags & 0x620L) != 0) {
            if (!resetDtoCountDownTimeValueGreaterThan0) {
                countDownText = tvCountDown.getResources().getString(com.solrorel.headache.R.string.jump_to_main_str);
            }
        }
        else {
            countDownText = null;
        }

        // Each of ctlStep1 to ctlStep3 gets true only for its own step number, while tvDesc and
        // tvReplacePhone follow step 1.
        if ((dirtyFlags & 0x640L) != 0) {

            com.solrorel.headache.adapter.BindingAdaptersKt.setViewShow(this.ctlStep1, resetDtoStepValue1);
            com.solrorel.headache.adapter.BindingAdaptersKt.setViewShow(this.ctlStep2, resetDtoStepValue2);
            com.solrorel.headache.adapter.BindingAdaptersKt.setViewShow(this.ctlStep3, resetDtoStepValue3);
            com.solrorel.headache.adapter.BindingAdaptersKt.setViewShow(this.tvDesc, resetDtoStepValue1);
            com.solrorel.headache.adapter.BindingAdaptersKt.setViewShow(this.tvReplacePhone, resetDtoStepValue1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, resetDtoPassWordValueValue);
        }
        // These listeners do not depend on the view model, so they are attached only on a full
        // invalidation (0x400), which the constructor triggers. A new view model alone leaves them
        // as they are.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAgainAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeAttrChanged);
            // setSingClick receives mCallback1, which routes a tap on tvVerifyCode to
            // _internalCallbackOnClick.
            com.solrorel.headache.adapter.BindingAdaptersKt.setSingClick(this.tvVerifyCode, mCallback1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordAgain, resetDtoPassWordAgainValueValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, resetDtoUsernameValueValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, resetDtoCodeValueValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, countDownText);
        }
        // stepView receives the view model only on 0x600, that is, a new variable or a full
        // invalidation. LiveData changes in this binding do not push anything into it.
        if ((dirtyFlags & 0x600L) != 0) {

            this.stepView.setViewModel(resetDto);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyCode, verifyCodeText);
        }
        // The included bindings are bound last, after stepView has received any new view model in
        // this pass.
        executeBindingsOn(appBar);
        executeBindingsOn(stepView);
    }

    /**
     * sourceId is not checked, because mCallback1, created with id 1, is the only callback. A tap
     * with no view model bound does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // resetDto
        com.solrorel.headache.viewmodel.RegisterViewModel resetDto = mResetDto;
        // resetDto != null
        boolean resetDtoJavaLangObjectNull = (resetDto) != (null);
        if (resetDtoJavaLangObjectNull) {


            resetDto.loadCode();
        }
    }
}
