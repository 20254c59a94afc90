/*
 * Concrete binding for the registration screen. It keeps four EditTexts in two-way sync with
 * LiveData on the RegisterViewModel, shows a code-button label driven by a countdown, and routes
 * two clicks to the model. Changes arrive through setRegisterViewModelId or LiveData observers,
 * and each one sets a bit in mDirtyFlags. executeBindings then swaps the flags to zero under the
 * lock and only re-reads and re-applies the values whose bits are set. Text the user types flows
 * back through the InverseBindingListener fields into the matching LiveData. Both click listeners
 * share one dispatcher keyed by a source id.
 */
package com.solrorel.headache.databinding;

import com.solrorel.headache.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;
import com.solrorel.headache.adapter.BindingAdaptersKt;

/**
 * Implements the callback listener interface so both click listeners can call back into
 * _internalCallbackOnClick with the source id they were built with.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.solrorel.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views without binding expressions to their slot in the bindings
     * array. For example, R.id.toolbar maps to slot 7, which the private constructor casts to
     * ToolbarLayout. Views with expressions take slots 0 to 6 and are located through the layout
     * tags that the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvWelcome, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.imageLog, 10);
        sViewsWithIds.put(R.id.imageCodeLog, 11);
        sViewsWithIds.put(R.id.ll_code, 12);
        sViewsWithIds.put(R.id.imagePassLog, 13);
        sViewsWithIds.put(R.id.imagePassLog2, 14);
        sViewsWithIds.put(R.id.tvLogInNw, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field; it shows the code-button label and receives the loadCode click.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array: slots 0 to 6 hold bound views and
        // slots 7 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData this binding observes, matching local field ids 0 to 4
        // in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dalvanix.baselib.weight.ToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that were used to find the bound views; cardRegister through
        // mboundView3 all get the same treatment.
        this.cardRegister.setTag(null);
        this.edCodeWord.setTag(null);
        this.edPassWord.setTag(null);
        this.edPassWord2.setTag(null);
        this.edUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so a later lookup by root view returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.solrorel.headache.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 calls loadCode and 2
        // calls registerVerification. Both listeners exist before invalidateAll, so the first bind
        // can attach them.
        mCallback5 = new com.solrorel.headache.generated.callback.OnClickListener(this, 1);
        // Marks the whole binding stale so the first executeBindings attaches listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The bit 0x40 alone is enough because every section mask
                // in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes it, so all values get
                // re-read.
                mDirtyFlags = 0x40L;
        }
        // Hands the actual view work to executeBindings instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and is then set to 0x40 by invalidateAll, so this
            // reports true from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only registerViewModelId is known. Any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable was not accepted.
        if (BR.registerViewModelId == variableId) {
            setRegisterViewModelId((com.solrorel.headache.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterViewModelId(@Nullable com.solrorel.headache.viewmodel.RegisterViewModel RegisterViewModelId) {
        this.mRegisterViewModelId = RegisterViewModelId;
        synchronized(this) {
            // Bit 0x20 marks the model itself as replaced. Every section mask includes it, so all
            // five LiveData are fetched again from the new model and their observers are
            // re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the @Bindable model property before the rebind is requested.
        notifyPropertyChanged(BR.registerViewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot
        // n here must match that call's first argument. Each handler sets its own dirty bit: slot
        // 0 sets 0x1, slot 3 sets 0x8 and slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterViewModelIdPassWordAgainValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegisterViewModelIdUsernameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterViewModelIdCodeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegisterViewModelIdVerCodeTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeRegisterViewModelIdPassWordValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Returning false tells the base class there is nothing to rebind for an unknown slot.
        return false;
    }
    private boolean onChangeRegisterViewModelIdPassWordAgainValue(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelIdPassWordAgainValue, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Only then is the bit set and true
        // returned, which leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelIdUsernameValue(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelIdUsernameValue, int fieldId) {
        // Same pattern for usernameValue on slot 1, bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelIdCodeValue(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelIdCodeValue, int fieldId) {
        // Same pattern for codeValue on slot 2, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelIdVerCodeTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> RegisterViewModelIdVerCodeTime, int fieldId) {
        // Same pattern for the countdown on slot 3, bit 0x8. It drives only the label on
        // mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelIdPassWordValue(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelIdPassWordValue, int fieldId) {
        // Same pattern for passWordValue on slot 4, bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while this method runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stay unused when a section's bits are clear. Each view update below is
        // gated by the same mask as the read that feeds it, so a default is never written over a
        // live value.
        int androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelIdVerCodeTime = 0;
        java.lang.String registerViewModelIdPassWordAgainValueGetValue = null;
        java.lang.String registerViewModelIdUsernameValueGetValue = null;
        java.lang.String registerViewModelIdCodeValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelIdPassWordAgainValue = null;
        com.solrorel.headache.viewmodel.RegisterViewModel registerViewModelId = mRegisterViewModelId;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> registerViewModelIdVerCodeTime = null;
        boolean registerViewModelIdVerCodeTimeGetValueInt0 = false;
        java.lang.String javaLangStringFormatMboundView3AndroidStringSou = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelIdUsernameValue = null;
        java.lang.String registerViewModelIdPassWordValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelIdCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelIdPassWordValue = null;
        java.lang.Integer registerViewModelIdVerCodeTimeGetValue = null;

        // 0x7f covers flags 0 to 6. If none of them is set, no model value is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidate all (0x40), model (0x20) and passWordAgainValue (0x1). For
            // example, a call to setRegisterViewModelId sets 0x20 and therefore enters every
            // section.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (registerViewModelId != null) {
                        // read registerViewModel.passWordAgainValue
                        registerViewModelIdPassWordAgainValue = registerViewModelId.getPassWordAgainValue();
                    }
                    // Runs even when the LiveData is null, so a model swap or a missing LiveData
                    // drops the old observer on slot 0. A non-null LiveData is observed, and its
                    // changes come back through onFieldChange.
                    updateLiveDataRegistration(0, registerViewModelIdPassWordAgainValue);


                    // With no model or no LiveData the text stays null and is passed as null to
                    // setText.
                    if (registerViewModelIdPassWordAgainValue != null) {
                        // read registerViewModel.passWordAgainValue.getValue()
                        registerViewModelIdPassWordAgainValueGetValue = registerViewModelIdPassWordAgainValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (registerViewModelId != null) {
                        // read registerViewModel.usernameValue
                        registerViewModelIdUsernameValue = registerViewModelId.getUsernameValue();
                    }
                    // Slot 1 must stay paired with onChangeRegisterViewModelIdUsernameValue in
                    // onFieldChange.
                    updateLiveDataRegistration(1, registerViewModelIdUsernameValue);


                    if (registerViewModelIdUsernameValue != null) {
                        // read registerViewModel.usernameValue.getValue()
                        registerViewModelIdUsernameValueGetValue = registerViewModelIdUsernameValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (registerViewModelId != null) {
                        // read registerViewModel.codeValue
                        registerViewModelIdCodeValue = registerViewModelId.getCodeValue();
                    }
                    // Slot 2 must stay paired with onChangeRegisterViewModelIdCodeValue.
                    updateLiveDataRegistration(2, registerViewModelIdCodeValue);


                    if (registerViewModelIdCodeValue != null) {
                        // read registerViewModel.codeValue.getValue()
                        registerViewModelIdCodeValueGetValue = registerViewModelIdCodeValue.getValue();
                    }
            }
            // Countdown section: it reads verCodeTime, observes it on slot 3 and picks the label
            // text.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (registerViewModelId != null) {
                        // read registerViewModel.verCodeTime
                        registerViewModelIdVerCodeTime = registerViewModelId.getVerCodeTime();
                    }
                    updateLiveDataRegistration(3, registerViewModelIdVerCodeTime);


                    if (registerViewModelIdVerCodeTime != null) {
                        // read registerViewModel.verCodeTime.getValue()
                        registerViewModelIdVerCodeTimeGetValue = registerViewModelIdVerCodeTime.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.verCodeTime.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelIdVerCodeTime = androidx.databinding.ViewDataBinding.safeUnbox(registerViewModelIdVerCodeTimeGetValue);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.verCodeTime.getValue())) > (0)
                    registerViewModelIdVerCodeTimeGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelIdVerCodeTime) > (0);
                // safeUnbox turns a null count into 0, so a missing or unset verCodeTime counts as
                // not running. For example, a value of 30 gives true and sets 0x100, while 0 or
                // null sets 0x80.
                if((dirtyFlags & 0x68L) != 0) {
                    if(registerViewModelIdVerCodeTimeGetValueInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // countdown running: @string/sou formatted with the remaining time, otherwise @string/get_code
                    javaLangStringFormatMboundView3AndroidStringSou = ((registerViewModelIdVerCodeTimeGetValueInt0) ? (java.lang.String.format(mboundView3.getResources().getString(R.string.sou), registerViewModelIdVerCodeTimeGetValue)) : (mboundView3.getResources().getString(R.string.get_code)));
            }
            // 0x70 is invalidate all, model and passWordValue (0x10).
            if ((dirtyFlags & 0x70L) != 0) {
                    if (registerViewModelId != null) {
                        // read registerViewModel.passWordValue
                        registerViewModelIdPassWordValue = registerViewModelId.getPassWordValue();
                    }
                    updateLiveDataRegistration(4, registerViewModelIdPassWordValue);


                    if (registerViewModelIdPassWordValue != null) {
                        // read registerViewModel.passWordValue.getValue()
                        registerViewModelIdPassWordValueGetValue = registerViewModelIdPassWordValue.getValue();
                    }
            }
        }
        // Click listeners and text watchers are attached only on a full invalidation, because the
        // callbacks and inverse listeners never change for this instance. A model swap (0x20)
        // alone does not re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdaptersKt.setSingClick(this.cardRegister, mCallback6);
            // The last argument is the InverseBindingListener that pushes edited text back into
            // the model, which closes the two-way loop for this field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCodeWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeWordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPassWordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassWord2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPassWord2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edUserandroidTextAttrChanged);
            BindingAdaptersKt.setSingClick(this.mboundView3, mCallback5);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
            // which stops the two-way loop. Typing sets codeValue, the observer marks 0x4, and the
            // rebind finds the same text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCodeWord, registerViewModelIdCodeValueGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassWord, registerViewModelIdPassWordValueGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassWord2, registerViewModelIdPassWordAgainValueGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edUser, registerViewModelIdUsernameValueGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Shows either the formatted countdown or the get_code text chosen above. For example,
            // a verCodeTime of 30 shows format(@string/sou, 30).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatMboundView3AndroidStringSou);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edPassWord2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits edPassWord2. It reads the field's current text and stores it in
        // passWordAgainValue.
        @Override
        public void onChange() {
            // Inverse of registerViewModel.passWordAgainValue.getValue()
            //         is registerViewModel.passWordAgainValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassWord2);
            // registerViewModel
            com.solrorel.headache.viewmodel.RegisterViewModel registerViewModel = mRegisterViewModelId;
            // registerViewModel != null
            boolean registerViewModelJavaLangObjectNull = false;
            // registerViewModel.passWordAgainValue
            androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelPassWordAgainValue = null;
            // registerViewModel.passWordAgainValue != null
            boolean registerViewModelPassWordAgainValueJavaLangObjectNull = false;



            registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
            // With no model, or with a null LiveData below, the edit is dropped and nothing is
            // stored.
            if (registerViewModelJavaLangObjectNull) {


                registerViewModelPassWordAgainValue = registerViewModel.getPassWordAgainValue();

                registerViewModelPassWordAgainValueJavaLangObjectNull = (registerViewModelPassWordAgainValue) != (null);
                if (registerViewModelPassWordAgainValueJavaLangObjectNull) {




                    // LiveData.setValue has to be called on the main thread. The change then marks
                    // flag 0x1 and rebinds, and setText sees the same text.
                    registerViewModelPassWordAgainValue.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edCodeWordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for edCodeWord, writing into codeValue, which is observed on slot 2.
        @Override
        public void onChange() {
            // Inverse of registerViewModel.codeValue.getValue()
            //         is registerViewModel.codeValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCodeWord);
            // registerViewModel
            com.solrorel.headache.viewmodel.RegisterViewModel registerViewModel = mRegisterViewModelId;
            // registerViewModel != null
            boolean registerViewModelJavaLangObjectNull = false;
            // registerViewModel.codeValue
            androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelCodeValue = null;
            // registerViewModel.codeValue != null
            boolean registerViewModelCodeValueJavaLangObjectNull = false;



            registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
            if (registerViewModelJavaLangObjectNull) {


                registerViewModelCodeValue = registerViewModel.getCodeValue();

                registerViewModelCodeValueJavaLangObjectNull = (registerViewModelCodeValue) != (null);
                if (registerViewModelCodeValueJavaLangObjectNull) {




                    registerViewModelCodeValue.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPassWordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the edPassWord text into passWordValue, which is observed on slot 4 with dirty
        // bit 0x10.
        @Override
        public void onChange() {
            // Inverse of registerViewModel.passWordValue.getValue()
            //         is registerViewModel.passWordValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassWord);
            // registerViewModel.passWordValue
            androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelPassWordValue = null;
            // registerViewModel.passWordValue != null
            boolean registerViewModelPassWordValueJavaLangObjectNull = false;
            // registerViewModel
            com.solrorel.headache.viewmodel.RegisterViewModel registerViewModel = mRegisterViewModelId;
            // registerViewModel != null
            boolean registerViewModelJavaLangObjectNull = false;



            registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
            if (registerViewModelJavaLangObjectNull) {


                registerViewModelPassWordValue = registerViewModel.getPassWordValue();

                registerViewModelPassWordValueJavaLangObjectNull = (registerViewModelPassWordValue) != (null);
                if (registerViewModelPassWordValueJavaLangObjectNull) {




                    registerViewModelPassWordValue.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the edUser text into usernameValue, which is observed on slot 1 with dirty bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of registerViewModel.usernameValue.getValue()
            //         is registerViewModel.usernameValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edUser);
            // registerViewModel
            com.solrorel.headache.viewmodel.RegisterViewModel registerViewModel = mRegisterViewModelId;
            // registerViewModel.usernameValue != null
            boolean registerViewModelUsernameValueJavaLangObjectNull = false;
            // registerViewModel.usernameValue
            androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelUsernameValue = null;
            // registerViewModel != null
            boolean registerViewModelJavaLangObjectNull = false;



            registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
            if (registerViewModelJavaLangObjectNull) {


                registerViewModelUsernameValue = registerViewModel.getUsernameValue();

                registerViewModelUsernameValueJavaLangObjectNull = (registerViewModelUsernameValue) != (null);
                if (registerViewModelUsernameValueJavaLangObjectNull) {




                    registerViewModelUsernameValue.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Both click listeners are final and built in the constructor. setSingClick attaches
     * mCallback6 to cardRegister and mCallback5 to mboundView3.
     */
    private final android.view.View.OnClickListener mCallback5;

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // registerViewModel
        com.solrorel.headache.viewmodel.RegisterViewModel registerViewModel = mRegisterViewModelId;
        // registerViewModel != null
        boolean registerViewModelJavaLangObjectNull = false;




        // sourceId is the number each listener was built with: 2 comes from cardRegister and 1
        // from mboundView3. The model is read at click time, so the current one is used, and a
        // click while no model is set does nothing.
        switch(sourceId) {
            case 2: {
                // registerViewModel
                registerViewModel = mRegisterViewModelId;
                // registerViewModel != null
                registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
                if (registerViewModelJavaLangObjectNull) {


                    // registerViewModel.registerVerification()
                    registerViewModel.registerVerification();
                }
                break;
            }
            case 1: {
                // registerViewModel
                registerViewModel = mRegisterViewModelId;
                // registerViewModel != null
                registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
                if (registerViewModelJavaLangObjectNull) {


                    // registerViewModel.loadCode()
                    registerViewModel.loadCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel.passWordAgainValue
        flag 1 (0x2L): registerViewModel.usernameValue
        flag 2 (0x4L): registerViewModel.codeValue
        flag 3 (0x8L): registerViewModel.verCodeTime
        flag 4 (0x10L): registerViewModel.passWordValue
        flag 5 (0x20L): registerViewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): safeUnbox(registerViewModel.verCodeTime.getValue()) <= 0, @string/get_code
        flag 8 (0x100L): safeUnbox(registerViewModel.verCodeTime.getValue()) > 0, @string/sou
    flag mapping end*/
}
