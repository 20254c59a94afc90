/*
 * Connects the login screen's views to a LoginViewModel through dirty bits in mDirtyFlags.
 * setLoginViewModelId and the two onChange handlers set bits under the lock and ask for a rebind.
 * executeBindings then takes a snapshot of the bits and clears them, rereads only the LiveData
 * whose masks match, and re-registers them as local fields 0 and 1. It then pushes the values into
 * the EditTexts. In the other direction, the two InverseBindingListeners copy typed text back into
 * the LiveData, and the click callback reaches login(). Every path reads mLoginViewModelId at the
 * moment of use, so a replaced model takes effect without reattaching listeners.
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
 * Binds the password login screen to a LoginViewModel: edUser and edPassWord follow userName and
 * passWord both ways, and cardLogin calls login() through callback source id 1.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.solrorel.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given null here.
        sIncludes = null;
        // Slots 0–3 are the root and the tagged views (edUser, edPassWord, cardLogin); slots 4–9
        // are these id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvRegister, 5);
        sViewsWithIds.put(R.id.tvForgetPassword, 6);
        sViewsWithIds.put(R.id.ivCheck, 7);
        sViewsWithIds.put(R.id.tvProtocol, 8);
        sViewsWithIds.put(R.id.tvPrivate, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length and must exceed the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields, local ids 0 (userName) and 1 (passWord).
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views.
        this.cardLogin.setTag(null);
        this.edPassWord.setTag(null);
        this.edUser.setTag(null);
        // Slot 0 is the root, which the layout declares as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solrorel.headache.generated.callback.OnClickListener(this, 1);
        // mCallback1 carries source id 1 into _internalCallbackOnClick. invalidateAll then sets
        // 0x8, so the first pass attaches it along with both TextWatchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this alone reruns every read
                // and write.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it contains no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.loginViewModelId is accepted; any other id returns false and the value is
        // dropped.
        if (BR.loginViewModelId == variableId) {
            // A value that isn't a LoginViewModel fails this cast with a ClassCastException.
            setLoginViewModelId((com.solrorel.headache.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModelId(@Nullable com.solrorel.headache.viewmodel.LoginViewModel LoginViewModelId) {
        // The model is stored before the flag is set, so the pass that follows reads the new
        // model.
        this.mLoginViewModelId = LoginViewModelId;
        synchronized(this) {
            // 0x4 is part of both value masks, so a new model, or null, rereads both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginViewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 is userName
        // and 1 is passWord.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelIdUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelIdPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelIdUserName(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelIdUserName, int fieldId) {
        // 0 is the whole-object field id, the one a LiveData value change reports. Any other id
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in the masks 0xf and 0xd, so this bit alone rereads
                    // userName and resets edUser's text, and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIdPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelIdPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in 0xf and 0xe, so only passWord and edPassWord are redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a change that lands mid-pass sets
        // new bits and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything starts as null. With no model, the reads are skipped and both EditTexts get
        // null text.
        java.lang.String loginViewModelIdUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelIdUserName = null;
        java.lang.String loginViewModelIdPassWordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelIdPassWord = null;
        com.solrorel.headache.viewmodel.LoginViewModel loginViewModelId = mLoginViewModelId;

        // 0xf covers every bit, so this block is skipped only when no flag was set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. For example, right after setLoginViewModelId the flags are
            // 0x4. Both 0x4 & 0xd and 0x4 & 0xe equal 0x4, so both LiveData are reread, while 0x4
            // & 0x8 is 0, so the listeners are left as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginViewModelId != null) {
                        // read loginViewModelId.userName
                        loginViewModelIdUserName = loginViewModelId.getUserName();
                    }
                    // Registering even a null LiveData drops the observer held for slot 0 on a
                    // previous model, then observes the new one.
                    updateLiveDataRegistration(0, loginViewModelIdUserName);


                    // A missing LiveData leaves the text null.
                    if (loginViewModelIdUserName != null) {
                        // read loginViewModelId.userName.getValue()
                        loginViewModelIdUserNameGetValue = loginViewModelIdUserName.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to passWord.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginViewModelId != null) {
                        // read loginViewModelId.passWord
                        loginViewModelIdPassWord = loginViewModelId.getPassWord();
                    }
                    // Slot 1 is replaced the same way for passWord.
                    updateLiveDataRegistration(1, loginViewModelIdPassWord);


                    if (loginViewModelIdPassWord != null) {
                        // read loginViewModelId.passWord.getValue()
                        loginViewModelIdPassWordGetValue = loginViewModelIdPassWord.getValue();
                    }
            }
        }
        // Listeners and watchers are attached only on full invalidation. They read
        // mLoginViewModelId when fired, so a model change needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            // The click goes through mCallback1, whose source id is 1.
            BindingAdaptersKt.setSingClick(this.cardLogin, mCallback1);
            // The three callback slots are null; only the inverse listener is attached, and it
            // copies edits back into passWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPassWordandroidTextAttrChanged);
            // Same wiring for edUser and userName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edUserandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // On the first pass the watchers are already attached, so this write can call the
            // inverse listener, which stores the same text back into passWord.
            // TextViewBindingAdapter.setText leaves the view alone when the text is equal, which
            // ends that round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassWord, loginViewModelIdPassWordGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Same for edUser, driven by the userName bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edUser, loginViewModelIdUserNameGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edPassWordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edPassWord's text into passWord; null model or LiveData drops it.
        @Override
        public void onChange() {
            // Inverse of loginViewModelId.passWord.getValue()
            //         is loginViewModelId.passWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassWord);
            // loginViewModelId
            com.solrorel.headache.viewmodel.LoginViewModel loginViewModelId = mLoginViewModelId;
            // loginViewModelId != null
            boolean loginViewModelIdJavaLangObjectNull = false;
            // loginViewModelId.passWord
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelIdPassWord = null;
            // loginViewModelId.passWord != null
            boolean loginViewModelIdPassWordJavaLangObjectNull = false;



            loginViewModelIdJavaLangObjectNull = (loginViewModelId) != (null);
            // Each hop is null-checked. Text typed while there is no model or no passWord LiveData
            // is not stored.
            if (loginViewModelIdJavaLangObjectNull) {


                loginViewModelIdPassWord = loginViewModelId.getPassWord();

                loginViewModelIdPassWordJavaLangObjectNull = (loginViewModelIdPassWord) != (null);
                if (loginViewModelIdPassWordJavaLangObjectNull) {




                    // setValue notifies passWord's observers, including this binding as local
                    // field 1, so a rebind follows. LiveData.setValue must run on the main thread,
                    // which is where TextWatcher callbacks arrive.
                    loginViewModelIdPassWord.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * executeBindings attaches this to edUser when 0x8 is set. Its setValue sets bit 0x1 through
     * the userName observer.
     */
    private androidx.databinding.InverseBindingListener edUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edUser's text into userName; null model or LiveData drops it.
        @Override
        public void onChange() {
            // Inverse of loginViewModelId.userName.getValue()
            //         is loginViewModelId.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edUser);
            // loginViewModelId
            com.solrorel.headache.viewmodel.LoginViewModel loginViewModelId = mLoginViewModelId;
            // loginViewModelId != null
            boolean loginViewModelIdJavaLangObjectNull = false;
            // loginViewModelId.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelIdUserName = null;
            // loginViewModelId.userName != null
            boolean loginViewModelIdUserNameJavaLangObjectNull = false;



            loginViewModelIdJavaLangObjectNull = (loginViewModelId) != (null);
            if (loginViewModelIdJavaLangObjectNull) {


                loginViewModelIdUserName = loginViewModelId.getUserName();

                loginViewModelIdUserNameJavaLangObjectNull = (loginViewModelIdUserName) != (null);
                if (loginViewModelIdUserNameJavaLangObjectNull) {




                    loginViewModelIdUserName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // listeners
    /**
     * Final and assigned in the constructor, which runs after the super call.
     */
    private final android.view.View.OnClickListener mCallback1;

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginViewModelId
        com.solrorel.headache.viewmodel.LoginViewModel loginViewModelId = mLoginViewModelId;
        // loginViewModelId != null
        boolean loginViewModelIdJavaLangObjectNull = false;



        // The model is read at click time. Without one the click does nothing.
        loginViewModelIdJavaLangObjectNull = (loginViewModelId) != (null);
        if (loginViewModelIdJavaLangObjectNull) {


            // loginViewModelId.login()
            loginViewModelId.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModelId.userName
        flag 1 (0x2L): loginViewModelId.passWord
        flag 2 (0x4L): loginViewModelId
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
