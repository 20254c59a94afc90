/*
 * Binds a RegisterViewModel to the replace-phone screen. It maps the inflated view tree into
 * fields, watches five LiveData values of the view model, and on each pass rewrites only the views
 * whose inputs changed. Changes arrive through onFieldChange or setViewModel, which set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits
 * and uses bit masks to decide which values to read and which views to update. Text typed into the
 * four EditTexts flows back into the LiveData through the inverse listeners, and taps on the two
 * verify-code labels reach the view model through _internalCallbackOnClick.
 */
package com.solrorel.headache.databinding;

import com.solrorel.headache.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.solrorel.headache.R;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityReplacePhoneBindingImpl extends ActivityReplacePhoneBinding implements com.solrorel.headache.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include tags of the root layout in slot 0: the title bar goes into slot 11 and
     * the step layout into slot 12 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 13 to 19, so mapBindings can
     * place those views in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // The size 20 must equal the slot count passed to mapBindings: slots 0 to 10 hold the
        // tagged views, 11 and 12 the includes, and 13 to 19 the ids mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout", "set_step_replace_phone_layout"},
            new int[] {11, 12},
            new int[] {R.layout.title_bar_layout, R.layout.set_step_replace_phone_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_phone, 13);
        sViewsWithIds.put(R.id.iv_password, 14);
        sViewsWithIds.put(R.id.vertical_line, 15);
        sViewsWithIds.put(R.id.iv_phone2, 16);
        sViewsWithIds.put(R.id.iv_password2, 17);
        sViewsWithIds.put(R.id.vertical_line2, 18);
        sViewsWithIds.put(R.id.tv_next_step, 19);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 has no id, so this field is the only handle on it; it shows the same countdown text
     * as the two verify-code labels.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 1; executeBindings attaches it to tvVerifyCode.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Walks the root once with mapBindings to fill all 20 slots, then hands the array to the
     * private constructor.
     */
    public ActivityReplacePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReplacePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching ids 0 to 6 in onFieldChange;
        // each cast must match the slot layout set up in the static block.
        super(bindingComponent, root, 7
            , (com.solrorel.headache.databinding.TitleBarLayoutBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.solrorel.headache.databinding.SetStepReplacePhoneLayoutBinding) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        // Makes this binding the container of appBar; stepView is linked the same way further
        // down.
        setContainedBinding(this.appBar);
        // mapBindings has already used these tags to place the views in the array, so they are
        // cleared here.
        this.ctlStep1.setTag(null);
        this.ctlStep2.setTag(null);
        this.ctlStep3.setTag(null);
        this.etPhone.setTag(null);
        this.etPhone2.setTag(null);
        this.etVerifyCode.setTag(null);
        this.etVerifyCode2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setContainedBinding(this.stepView);
        this.tvVerifyCode.setTag(null);
        this.tvVerifyCode2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.solrorel.headache.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.solrorel.headache.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which reads every view-model value and attaches the text
        // watchers and click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning flag 8 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x1de, 0x182, 0x184, 0x188, 0x190, 0x1c0, 0x180, 0x100)
                // contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // Each included binding keeps its own dirty state, so it has to be invalidated separately.
        appBar.invalidateAll();
        stepView.invalidateAll();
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
        if (stepView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, so the caller can tell that the variable was not set.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.solrorel.headache.viewmodel.RegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrorel.headache.viewmodel.RegisterViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new view model. Null is allowed and makes every read in executeBindings fall back to
        // null or zero.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 is part of all five value masks (0x182, 0x184, 0x188, 0x190, 0x1c0), so a new
            // view model re-reads every LiveData and re-registers its observer.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings, because LiveData-driven updates in each binding
        // need a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        stepView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateLiveDataRegistration in
        // executeBindings (1, 2, 3, 4 and 6), plus 0 and 5 for the two included bindings. An
        // unknown id returns false, and then no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.solrorel.headache.databinding.TitleBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUsernameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerCodeTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStepView((com.solrorel.headache.databinding.SetStepReplacePhoneLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelNewPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole object. The handler sets its bit and returns true
     * so that a rebind is scheduled, and any other field id returns false. The six handlers below
     * follow the same pattern, each with its own bit from the flag map.
     */
    private boolean onChangeAppBar(com.solrorel.headache.databinding.TitleBarLayoutBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsernameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives the text of three views at once: tvVerifyCode, tvVerifyCode2 and mboundView10.
     */
    private boolean onChangeViewModelVerCodeTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVerCodeTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives only the visibility of the three step containers.
     */
    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepView(com.solrorel.headache.databinding.SetStepReplacePhoneLayoutBinding StepView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold whenever the view model or a LiveData is null: numbers stay 0,
        // booleans false and strings null.
        int safeUnboxViewModelVerCodeTimeValue2 = 0;
        int safeUnboxViewModelStepValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStepValue21 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStepValue2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStepValue1 = false;
        java.lang.Integer viewModelVerCodeTimeValue2 = null;
        java.lang.String viewModelUsernameValueGetValue1 = null;
        java.lang.String viewModelNewPhoneGetValue = null;
        com.solrorel.headache.viewmodel.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelVerCodeTimePlusViewModelCodeValue12 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPhone = null;
        java.lang.String viewModelCodeValueGetValue1 = null;
        java.lang.String viewModelVerCodeTimePlusViewModelCodeValue11 = null;
        java.lang.String viewModelVerCodeTimePlusViewModelCodeValue4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStep = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVerCodeTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVerCodeTimeValueViewBooleanCast1 = false;
        java.lang.Integer viewModelStepValue = null;

        // 0x1de is the union of the five value masks below; if none of their bits is set, no
        // view-model value is read in this pass.
        if ((dirtyFlags & 0x1deL) != 0) {


            // Entered on a full pass, a new view model, or a change to usernameValue.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.usernameValue
                        viewModelUsernameValue = viewModel.getUsernameValue();
                    }
                    // Called even when the LiveData is null, so the observer on slot 1 is dropped
                    // or moved when the view model or its LiveData changes.
                    updateLiveDataRegistration(1, viewModelUsernameValue);


                    if (viewModelUsernameValue != null) {
                        // read ViewModel.usernameValue.getValue()
                        viewModelUsernameValueGetValue1 = viewModelUsernameValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.verCodeTime
                        viewModelVerCodeTime = viewModel.getVerCodeTime();
                    }
                    updateLiveDataRegistration(2, viewModelVerCodeTime);


                    if (viewModelVerCodeTime != null) {
                        // read ViewModel.verCodeTime.getValue()
                        viewModelVerCodeTimeValue2 = viewModelVerCodeTime.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.verCodeTime.getValue())
                    safeUnboxViewModelVerCodeTimeValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerCodeTimeValue2);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.verCodeTime.getValue()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVerCodeTimeValueViewBooleanCast1 = (safeUnboxViewModelVerCodeTimeValue2) > (0);
                // The branch bits go only into the local copy of the flags. A countdown of 30 sets
                // 0x400, 0x1000 and 0x4000, so the three formatted strings are built below. A
                // countdown of 0, or null unboxed to 0, sets 0x200, 0x800 and 0x2000 instead, so
                // nothing is formatted and the ternary later picks the get_code text.
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVerCodeTimeValueViewBooleanCast1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // codeValue feeds both verify-code fields, so one change updates two views.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.codeValue
                        viewModelCodeValue = viewModel.getCodeValue();
                    }
                    updateLiveDataRegistration(3, viewModelCodeValue);


                    if (viewModelCodeValue != null) {
                        // read ViewModel.codeValue.getValue()
                        viewModelCodeValueGetValue1 = viewModelCodeValue.getValue();
                    }
            }
            // For example, a null step unboxes to 0, all three comparisons are false, and every
            // container receives false. A step of 2 makes only the second comparison true.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.step
                        viewModelStep = viewModel.getStep();
                    }
                    updateLiveDataRegistration(4, viewModelStep);


                    if (viewModelStep != null) {
                        // read ViewModel.step.getValue()
                        viewModelStepValue = viewModelStep.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.step.getValue())
                    safeUnboxViewModelStepValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.step.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStepValue1 = (safeUnboxViewModelStepValue) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.step.getValue()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStepValue2 = (safeUnboxViewModelStepValue) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.step.getValue()) == 3
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStepValue21 = (safeUnboxViewModelStepValue) == (3);
            }
            // 0x1c0 covers a full pass, a new view model, or a change to newPhone.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newPhone
                        viewModelNewPhone = viewModel.getNewPhone();
                    }
                    updateLiveDataRegistration(6, viewModelNewPhone);


                    if (viewModelNewPhone != null) {
                        // read ViewModel.newPhone.getValue()
                        viewModelNewPhoneGetValue = viewModelNewPhone.getValue();
                    }
            }
        }

        // countdown text, formatted with the remaining time while it is above zero
        if ((dirtyFlags & 0x400L) != 0) {
            // The boxed countdown Integer is passed straight to String.format, with the sou string
            // resource as the pattern.
            viewModelVerCodeTimePlusViewModelCodeValue11 = java.lang.String.format(this.tvVerifyCode.getResources().getString(R.string.sou), viewModelVerCodeTimeValue2);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            viewModelVerCodeTimePlusViewModelCodeValue4 = java.lang.String.format(this.tvVerifyCode2.getResources().getString(R.string.sou), viewModelVerCodeTimeValue2);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            viewModelVerCodeTimePlusViewModelCodeValue12 = java.lang.String.format(this.mboundView10.getResources().getString(R.string.sou), viewModelVerCodeTimeValue2);
        }
        // For a countdown of 30, each label keeps its formatted string; for 0 or null, each gets
        // the get_code resource instead. Each text is looked up through the resources of the view
        // it will be set on.
        if ((dirtyFlags & 0x184L) != 0) {
            viewModelVerCodeTimePlusViewModelCodeValue11 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVerCodeTimeValueViewBooleanCast1) ? (viewModelVerCodeTimePlusViewModelCodeValue11) : (this.tvVerifyCode.getResources().getString(R.string.get_code)));
            viewModelVerCodeTimePlusViewModelCodeValue4 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVerCodeTimeValueViewBooleanCast1) ? (viewModelVerCodeTimePlusViewModelCodeValue4) : (this.tvVerifyCode2.getResources().getString(R.string.get_code)));
            viewModelVerCodeTimePlusViewModelCodeValue12 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVerCodeTimeValueViewBooleanCast1) ? (viewModelVerCodeTimePlusViewModelCodeValue12) : (this.mboundView10.getResources().getString(R.string.get_code)));
        }

        // Hands the same view model to the included step layout whenever it is replaced, and on a
        // full pass.
        if ((dirtyFlags & 0x180L) != 0) {
            this.stepView.setViewModel(viewModel);
        }
        // Entered whenever the countdown changes, the view model is replaced, or a full pass runs.
        // All three labels are always set together.
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, (viewModelVerCodeTimePlusViewModelCodeValue12));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyCode, (viewModelVerCodeTimePlusViewModelCodeValue11));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyCode2, (viewModelVerCodeTimePlusViewModelCodeValue4));
        }
        // setViewShow gets true for at most one container, the one whose number equals step. Any
        // other value, including null read as 0, gives false to all three.
        if ((dirtyFlags & 0x190L) != 0) {
            com.solrorel.headache.adapter.BindingAdaptersKt.setViewShow(this.ctlStep1, androidxDatabindingViewDataBindingSafeUnboxViewModelStepValue1);
            com.solrorel.headache.adapter.BindingAdaptersKt.setViewShow(this.ctlStep2, androidxDatabindingViewDataBindingSafeUnboxViewModelStepValue2);
            com.solrorel.headache.adapter.BindingAdaptersKt.setViewShow(this.ctlStep3, androidxDatabindingViewDataBindingSafeUnboxViewModelStepValue21);
        }
        // TextViewBindingAdapter.setText skips text that already matches. That breaks the loop of
        // an edit going through etPhoneTextListener into usernameValue and back to this line.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUsernameValueGetValue1);
        }
        // Flag 8 comes from invalidateAll, so the watchers and click handlers are attached on a
        // full pass, not on every value change. The three plain hooks are null, and only the
        // inverse listener is passed to each watcher.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhone2TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCode2TextListener);
            // Each label gets its own listener object, but ids 1 and 2 both lead to the same
            // loadCode call.
            com.solrorel.headache.adapter.BindingAdaptersKt.setSingClick(this.tvVerifyCode, mCallback1);
            com.solrorel.headache.adapter.BindingAdaptersKt.setSingClick(this.tvVerifyCode2, mCallback2);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone2, viewModelNewPhoneGetValue);
        }
        // Both verify-code fields show the single codeValue, so text typed into either one appears
        // in the other on the next pass.
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelCodeValueGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode2, viewModelCodeValueGetValue1);
        }
        // The included bindings run in the same pass, after this binding's own view updates.
        executeBindingsOn(appBar);
        executeBindingsOn(stepView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id tells which label was tapped. Both cases read mViewModel at the moment of
        // the click and do nothing when it is null.
        switch(sourceId) {
            case 1: {
                // ViewModel
                com.solrorel.headache.viewmodel.RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.loadCode();
                }
                break;
            }
            case 2: {
                // ViewModel
                com.solrorel.headache.viewmodel.RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.loadCode();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneTextListener = new InverseBindingListener() {
        // Runs when the text of etPhone changes and stores that text in usernameValue. If the view
        // model or its LiveData is null, the edit stays only in the view. setValue requires the
        // main thread, which is where text change callbacks run.
        @Override
        public void onChange() {
            // Inverse of ViewModel.usernameValue.getValue()
            //         is ViewModel.usernameValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.usernameValue != null
            boolean viewModelUsernameValueJavaLangObjectNull = false;
            // ViewModel.usernameValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameValue = null;
            // ViewModel
            com.solrorel.headache.viewmodel.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsernameValue = viewModel.getUsernameValue();

                viewModelUsernameValueJavaLangObjectNull = (viewModelUsernameValue) != (null);
                if (viewModelUsernameValueJavaLangObjectNull) {




                    viewModelUsernameValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for etPhone2, writing into newPhone, which executeBindings shows back in etPhone2.
     */
    private InverseBindingListener etPhone2TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.newPhone.getValue()
            //         is ViewModel.newPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone2);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.newPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPhone = null;
            // ViewModel
            com.solrorel.headache.viewmodel.RegisterViewModel viewModel = mViewModel;
            // ViewModel.newPhone != null
            boolean viewModelNewPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPhone = viewModel.getNewPhone();

                viewModelNewPhoneJavaLangObjectNull = (viewModelNewPhone) != (null);
                if (viewModelNewPhoneJavaLangObjectNull) {




                    viewModelNewPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etVerifyCode text into codeValue. The next pass then copies that value into
     * etVerifyCode2 as well.
     */
    private InverseBindingListener etVerifyCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.codeValue.getValue()
            //         is ViewModel.codeValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // ViewModel.codeValue != null
            boolean viewModelCodeValueJavaLangObjectNull = false;
            // ViewModel
            com.solrorel.headache.viewmodel.RegisterViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.codeValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeValue = viewModel.getCodeValue();

                viewModelCodeValueJavaLangObjectNull = (viewModelCodeValue) != (null);
                if (viewModelCodeValueJavaLangObjectNull) {




                    viewModelCodeValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Targets the same codeValue as etVerifyCode, so the last field edited decides what both
     * fields show.
     */
    private InverseBindingListener etVerifyCode2TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.codeValue.getValue()
            //         is ViewModel.codeValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode2);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.solrorel.headache.viewmodel.RegisterViewModel viewModel = mViewModel;
            // ViewModel.codeValue != null
            boolean viewModelCodeValueJavaLangObjectNull = false;
            // ViewModel.codeValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeValue = viewModel.getCodeValue();

                viewModelCodeValueJavaLangObjectNull = (viewModelCodeValue) != (null);
                if (viewModelCodeValueJavaLangObjectNull) {




                    viewModelCodeValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): ViewModel.usernameValue
        flag 2 (0x4L): ViewModel.verCodeTime
        flag 3 (0x8L): ViewModel.codeValue
        flag 4 (0x10L): ViewModel.step
        flag 5 (0x20L): stepView
        flag 6 (0x40L): ViewModel.newPhone
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): tvVerifyCode text, ViewModel.verCodeTime.getValue() <= 0
        flag 10 (0x400L): tvVerifyCode text, ViewModel.verCodeTime.getValue() > 0
        flag 11 (0x800L): tvVerifyCode2 text, ViewModel.verCodeTime.getValue() <= 0
        flag 12 (0x1000L): tvVerifyCode2 text, ViewModel.verCodeTime.getValue() > 0
        flag 13 (0x2000L): mboundView10 text, ViewModel.verCodeTime.getValue() <= 0
        flag 14 (0x4000L): mboundView10 text, ViewModel.verCodeTime.getValue() > 0
    flag mapping end*/
}
