/*
 * Keeps the form's views and a PerfectViewModel in step in both directions. Each change is
 * recorded as a bit in mDirtyFlags: by onFieldChange when a LiveData emits, by setPerViewModelId
 * when the model is replaced, or by invalidateAll. The pass scheduled through requestRebind runs
 * executeBindings, which takes and clears the bits, rereads only the affected LiveData, moves
 * their observers and writes the values to the views. The other direction runs through three
 * InverseBindingListeners and a click callback, attached on a full pass, which write user input
 * back into the model. Every access to mDirtyFlags holds this object's lock.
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
 * Wires the form to PerfectViewModel: edUser follows nickName both ways, the two radios follow sex
 * (1 男, 2 女; 0 means not chosen), the birthday and address labels show dataTime and address, and
 * cardRegister calls commit(), which checks the fields and submits them.
 */
public class ActivityPerfectInformationBindingImpl extends ActivityPerfectInformationBinding implements com.solrorel.headache.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-6 are the root and the views carrying expressions; slots 7-28 are id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index that the private constructor casts. For example,
        // tvTitle lands in slot 7, which becomes the TextView at bindings[7].
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.imageHead, 8);
        sViewsWithIds.put(R.id.ctlName, 9);
        sViewsWithIds.put(R.id.tvV2, 10);
        sViewsWithIds.put(R.id.ctlGender, 11);
        sViewsWithIds.put(R.id.tvV4, 12);
        sViewsWithIds.put(R.id.llaa, 13);
        sViewsWithIds.put(R.id.ctlBorthday, 14);
        sViewsWithIds.put(R.id.tvV5, 15);
        sViewsWithIds.put(R.id.ivV2, 16);
        sViewsWithIds.put(R.id.ctlAddress, 17);
        sViewsWithIds.put(R.id.tvV6, 18);
        sViewsWithIds.put(R.id.ivV3, 19);
        sViewsWithIds.put(R.id.tvTitle1, 20);
        sViewsWithIds.put(R.id.llBindDoctor, 21);
        sViewsWithIds.put(R.id.ivScan, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.rlDoctor, 24);
        sViewsWithIds.put(R.id.ivHead, 25);
        sViewsWithIds.put(R.id.tvDoctorName, 26);
        sViewsWithIds.put(R.id.tvHospital, 27);
        sViewsWithIds.put(R.id.ivUnbind, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Birthday label without an id, found through slot 4; shows dataTime.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Address label without an id, found through slot 5; shows address.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityPerfectInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 29-entry array. That is 7 slots for the root
        // and the views with expressions (0 to 6) plus 22 id-only slots (7 to 28), so the size
        // must grow whenever either list grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * When the layout changes, these casts, the slot numbers above and the array size must stay in
     * agreement; a mismatch shows up here as a ClassCastException or a null view.
     */
    private ActivityPerfectInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData fields: 0 nickName, 1 sex, 2 dataTime, 3 address.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Views with expressions carry a tag that mapBindings used to find them, and clearing it
        // returns the tag to normal use.
        this.cardRegister.setTag(null);
        this.edUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.radioMan.setTag(null);
        this.radioWoman.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // this object instead of mapping again.
        setRootTag(root);
        // listeners
        // Source id 1 (cardRegister) leads to commit().
        mCallback1 = new com.solrorel.headache.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all flag and schedules the first pass, which both fills the views
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 falls inside every mask that executeBindings
                // tests, so anything else that was pending is covered anyway.
                mDirtyFlags = 0x20L;
        }
        // This only schedules executeBindings; the views stay unchanged until that pass runs or
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any bit is set until executeBindings takes the flags,
            // for example between a nickName emission and the scheduled pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the perViewModelId variable belongs to this layout. Any other id returns false, so
        // the caller knows it was not applied; a value of another type fails the cast below.
        if (BR.perViewModelId == variableId) {
            setPerViewModelId((com.solrorel.headache.viewmodel.PerfectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True means the variable was stored and a rebind was requested.
            return variableSet;
    }

    @Override
    public void setPerViewModelId(@Nullable com.solrorel.headache.viewmodel.PerfectViewModel PerViewModelId) {
        // The reference is stored before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.mPerViewModelId = PerViewModelId;
        synchronized(this) {
            // 0x10 is part of all four value masks, so a new model rereads every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.perViewModelId);
        // Rebinding is requested even when the same model is set again, and that pass rereads all
        // four LiveData and re-registers their observers.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base request a rebind; unknown slots return false and change
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePerViewModelIdNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePerViewModelIdSex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePerViewModelIdDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePerViewModelIdAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePerViewModelIdNickName(androidx.lifecycle.MutableLiveData<java.lang.String> PerViewModelIdNickName, int fieldId) {
        // LiveData observers report field id 0, so only that id sets this field's bit. Each of the
        // four handlers works the same way with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerViewModelIdSex(androidx.lifecycle.MutableLiveData<java.lang.Integer> PerViewModelIdSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerViewModelIdDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> PerViewModelIdDataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerViewModelIdAddress(androidx.lifecycle.MutableLiveData<java.lang.String> PerViewModelIdAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch below and every value read uses the same model.
        com.solrorel.headache.viewmodel.PerfectViewModel perViewModelId = mPerViewModelId;
        androidx.lifecycle.MutableLiveData<java.lang.String> perViewModelIdNickName = null;
        java.lang.String perViewModelIdNickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> perViewModelIdSex = null;
        java.lang.Integer perViewModelIdSexGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxPerViewModelIdSexGetValue = 0;
        boolean perViewModelIdSexInt1 = false;
        boolean perViewModelIdSexInt2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> perViewModelIdDataTime = null;
        java.lang.String perViewModelIdDataTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> perViewModelIdAddress = null;
        java.lang.String perViewModelIdAddressGetValue = null;

        // 0x3f covers all six bits. Each block below tests a subset, so a single field change
        // rereads only that field.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is nickName (0x1), model (0x10) and invalidate all (0x20); the other masks pair
            // 0x30 with their own field bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    // With a null model the LiveData stays null, the value stays null, and setText
                    // then clears edUser.
                    if (perViewModelId != null) {
                        // read perViewModelId.nickName
                        perViewModelIdNickName = perViewModelId.getNickName();
                    }
                    // This is called even when the LiveData is null, so the observer on a previous
                    // model's LiveData is removed. Otherwise it registers slot 0 on the new
                    // LiveData, replacing any old registration.
                    updateLiveDataRegistration(0, perViewModelIdNickName);


                    if (perViewModelIdNickName != null) {
                        // read perViewModelId.nickName.getValue()
                        perViewModelIdNickNameGetValue = perViewModelIdNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (perViewModelId != null) {
                        // read perViewModelId.sex
                        perViewModelIdSex = perViewModelId.getSex();
                    }
                    // Slot 1 follows the same registration rule for sex, so a new model's sex
                    // LiveData replaces the old observer.
                    updateLiveDataRegistration(1, perViewModelIdSex);


                    if (perViewModelIdSex != null) {
                        // read perViewModelId.sex.getValue()
                        perViewModelIdSexGetValue = perViewModelIdSex.getValue();
                    }


                    // A null model, LiveData or value unboxes to 0, so neither radio is checked.
                    androidxDatabindingViewDataBindingSafeUnboxPerViewModelIdSexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(perViewModelIdSexGetValue);
                    // read safeUnbox(perViewModelId.sex.getValue()) == 1
                    perViewModelIdSexInt1 = (androidxDatabindingViewDataBindingSafeUnboxPerViewModelIdSexGetValue) == (1);
                    // read safeUnbox(perViewModelId.sex.getValue()) == 2
                    perViewModelIdSexInt2 = (androidxDatabindingViewDataBindingSafeUnboxPerViewModelIdSexGetValue) == (2);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (perViewModelId != null) {
                        // read perViewModelId.dataTime
                        perViewModelIdDataTime = perViewModelId.getDataTime();
                    }
                    updateLiveDataRegistration(2, perViewModelIdDataTime);


                    if (perViewModelIdDataTime != null) {
                        // read perViewModelId.dataTime.getValue()
                        perViewModelIdDataTimeGetValue = perViewModelIdDataTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (perViewModelId != null) {
                        // read perViewModelId.address
                        perViewModelIdAddress = perViewModelId.getAddress();
                    }
                    // Slot 3 is for address and is re-registered whenever the address bit, the
                    // model bit or the full-invalidation bit is set.
                    updateLiveDataRegistration(3, perViewModelIdAddress);


                    if (perViewModelIdAddress != null) {
                        // read perViewModelId.address.getValue()
                        perViewModelIdAddressGetValue = perViewModelIdAddress.getValue();
                    }
            }
        }
        // Listeners and watchers are attached only on full invalidation; they read
        // mPerViewModelId when fired.
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback1 was built with this binding and source id 1, so a click ends in
            // _internalCallbackOnClick.
            BindingAdaptersKt.setSingClick(this.cardRegister, mCallback1);
            // edUserandroidTextAttrChanged fires on each text change and writes the text to
            // nickName. That LiveData then sets bit 0x1, and the next pass calls setText with the
            // same text, which ends the loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edUserandroidTextAttrChanged);
            // Passing null as the first listener means that only the inverse listener runs on a
            // check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioMan, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioManandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioWoman, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioWomanandroidCheckedAttrChanged);
        }
        // Example: nickName emits and bit 0x1 is set, so dirtyFlags is 0x1. Only the 0x31 tests
        // match, and dataTime, address and sex are neither reread nor rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

            // setText skips text equal to the current one, so typed text echoed back keeps the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edUser, perViewModelIdNickNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // This is one-way: no listener writes the label back. A null model, LiveData or value
            // leaves dataTime null, and the label shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, perViewModelIdDataTimeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, perViewModelIdAddressGetValue);
        }
        // Example: sex holds 2, so safeUnbox gives 2, Int1 is false and Int2 is true, which
        // unchecks radioMan and checks radioWoman. With 0 or null, both radios end up unchecked.
        if ((dirtyFlags & 0x32L) != 0) {

            // setChecked only acts on a change, so echoing the value back does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMan, perViewModelIdSexInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioWoman, perViewModelIdSexInt2);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edUser's text into nickName; with no model or no LiveData the text is dropped.
        @Override
        public void onChange() {
            // Inverse of perViewModelId.nickName.getValue()
            //         is perViewModelId.nickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edUser);
            // The model is read when the text changes, not when the listener was attached, so a
            // model set later receives the text without reattaching anything.
            com.solrorel.headache.viewmodel.PerfectViewModel perViewModelId = mPerViewModelId;
            androidx.lifecycle.MutableLiveData<java.lang.String> perViewModelIdNickName = null;

            if ((perViewModelId) != (null)) {

                perViewModelIdNickName = perViewModelId.getNickName();
                if ((perViewModelIdNickName) != (null)) {

                    perViewModelIdNickName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener radioManandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Checking radioMan sets sex to 1. Unchecking sets nothing: the other radio reports its own
        // value when the group moves the check to it.
        @Override
        public void onChange() {
            com.solrorel.headache.viewmodel.PerfectViewModel perViewModelId = mPerViewModelId;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> perViewModelIdSex = null;

            if ((perViewModelId) != (null) && radioMan.isChecked()) {

                perViewModelIdSex = perViewModelId.getSex();
                if ((perViewModelIdSex) != (null)) {

                    // setValue makes the sex LiveData emit, which sets bit 0x2 and leads back to
                    // setChecked with the same state.
                    perViewModelIdSex.setValue(1);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener radioWomanandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Checking radioWoman sets sex to 2.
        @Override
        public void onChange() {
            com.solrorel.headache.viewmodel.PerfectViewModel perViewModelId = mPerViewModelId;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> perViewModelIdSex = null;

            if ((perViewModelId) != (null) && radioWoman.isChecked()) {

                perViewModelIdSex = perViewModelId.getSex();
                if ((perViewModelIdSex) != (null)) {

                    perViewModelIdSex.setValue(2);
                }
            }
        }
    };
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // perViewModelId
        com.solrorel.headache.viewmodel.PerfectViewModel perViewModelId = mPerViewModelId;
        // The model is read at click time; without one the click does nothing.
        if ((perViewModelId) != (null)) {


            // perViewModelId.commit()
            perViewModelId.commit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): perViewModelId.nickName
        flag 1 (0x2L): perViewModelId.sex
        flag 2 (0x4L): perViewModelId.dataTime
        flag 3 (0x8L): perViewModelId.address
        flag 4 (0x10L): perViewModelId
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
