/*
 * Writes the user held by userData into five TextViews and keeps the included title bar in step.
 * Construction maps 14 slots, registers appBar as local field 0, clears the tags of the root and
 * the five tagged TextViews, and calls invalidateAll. setUserData sets bit 0x4, and the LiveData
 * from userData.getUser() is registered as local field 1, so each new value sets bit 0x2 and
 * schedules another pass. executeBindings takes the flags under the lock, recomputes all five
 * texts when 0x2, 0x4 or 0x8 is set, and always flushes appBar.
 */
package com.solrorel.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.BR;

import com.solrorel.headache.R;
import com.solrorel.headache.adapter.BindingAdaptersKt;

/**
 * Fills the profile rows from userData.user: nickname, gender (1 男, 2 女, anything else blank),
 * birthday, address and the masked phone. The avatar is loaded by UserInfoActivity itself.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 the root LinearLayout, 1 the included title_bar_layout, 2-6 the tagged value
        // TextViews, 7-13 the id-only rows and the avatar.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {1},
            new int[] {R.layout.title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the row containers and the avatar are id-mapped; the five value TextViews carry
        // binding tags and use slots 2 to 6 instead.
        sViewsWithIds.put(R.id.ctlAvatar, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.ctlName, 9);
        sViewsWithIds.put(R.id.ctlGender, 10);
        sViewsWithIds.put(R.id.ctlBorthday, 11);
        sViewsWithIds.put(R.id.ctlAddress, 12);
        sViewsWithIds.put(R.id.ctlPhone, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 appBar, 1 userData.user.
        super(bindingComponent, root, 2
            , (com.solrorel.headache.databinding.TitleBarLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // appBar is assigned by super, so it can be registered before invalidateAll reaches it.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The five value TextViews are the tagged slots 2 to 6, and their tags are cleared once
        // mapBindings has used them.
        this.tvAddress.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvGender.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // The first pass has only 0x8 set and mUserData still null, so it finds no user until
        // setUserData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside the 0xe mask, so a full pass
                // recomputes every text.
                mDirtyFlags = 0x8L;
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
        // Any other variable id returns false, which tells the caller this layout does not declare
        // it.
        if (BR.userData == variableId) {
            setUserData((com.solrorel.headache.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.solrorel.headache.viewmodel.MineViewModel UserData) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mUserData = UserData;
        synchronized(this) {
            // Bit 0x4 alone is enough: 0x4 & 0xe is non-zero, so the next pass re-reads getUser()
            // and re-registers the LiveData of the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData in the included title bar is observed only once it also has the owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.solrorel.headache.databinding.TitleBarLayoutBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData registered in executeBindings; it is cast without
                // a check, so that slot must hold only that type.
                return onChangeUserDataUser((androidx.lifecycle.MutableLiveData<com.solrorel.headache.data.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.solrorel.headache.databinding.TitleBarLayoutBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataUser(androidx.lifecycle.MutableLiveData<com.solrorel.headache.data.User> UserDataUser, int fieldId) {
        // For LiveData the library reports field id 0, which is BR._all, on each new value, so
        // every user update reaches this method and sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUserData is read once into a local, so the whole pass works from one model even if
        // setUserData runs meanwhile.
        com.solrorel.headache.viewmodel.MineViewModel userData = mUserData;
        androidx.lifecycle.MutableLiveData<com.solrorel.headache.data.User> userDataUser = null;
        com.solrorel.headache.data.User userDataUserGetValue = null;
        java.lang.Integer userDataUserSex = null;
        int androidxDatabindingViewDataBindingSafeUnboxUserDataUserSex = 0;
        java.lang.String userDataUserSexText = null;
        java.lang.String userDataUserNickName = null;
        java.lang.String userDataUserBirthday = null;
        java.lang.String userDataUserAddress = null;
        java.lang.String userDataUserPhone = null;

        // 0xe: userData.user (0x2), userData (0x4) and invalidate all (0x8); appBar (0x1) only
        // needs executeBindingsOn below.
        if ((dirtyFlags & 0xeL) != 0) {

                if (userData != null) {
                    // read userData.user
                    userDataUser = userData.getUser();
                }
                // Repeating the registration on each full pass moves the observer to the LiveData
                // of a new model, and a null LiveData only drops the old registration. LiveData
                // updates are observed only while a lifecycle owner is set.
                updateLiveDataRegistration(1, userDataUser);


                if (userDataUser != null) {
                    // read userData.user.getValue()
                    userDataUserGetValue = userDataUser.getValue();
                }


                // With no user value, all five strings stay null and the sex unboxes to 0.
                if (userDataUserGetValue != null) {
                    // read userData.user.getValue().nickName, .sex, .birthday, .address, .phone
                    userDataUserNickName = userDataUserGetValue.getNickName();
                    userDataUserSex = userDataUserGetValue.getSex();
                    userDataUserBirthday = userDataUserGetValue.getBirthday();
                    userDataUserAddress = userDataUserGetValue.getAddress();
                    userDataUserPhone = userDataUserGetValue.getPhone();
                }
                // read safeUnbox(userData.user.getValue().sex): a null sex counts as 0, shown blank
                androidxDatabindingViewDataBindingSafeUnboxUserDataUserSex = androidx.databinding.ViewDataBinding.safeUnbox(userDataUserSex);
                // sex == 1 ? @string/profile_sex_man : (sex == 2 ? @string/profile_sex_woman : "")
                userDataUserSexText = ((androidxDatabindingViewDataBindingSafeUnboxUserDataUserSex) == (1)) ? (tvGender.getResources().getString(R.string.profile_sex_man)) : ((((androidxDatabindingViewDataBindingSafeUnboxUserDataUserSex) == (2)) ? (tvGender.getResources().getString(R.string.profile_sex_woman)) : ("")));
        }
        // The same mask guards the writes, so a change to the title bar alone (0x1) skips them,
        // because 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, userDataUserAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, userDataUserBirthday);
            // For example, sex 2 gives the profile_sex_woman string, while sex 3 or a null sex
            // gives an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, userDataUserSexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userDataUserNickName);
            // Masks the middle digits; null or short numbers leave the text unchanged.
            BindingAdaptersKt.ciphertext(this.tvPhone, userDataUserPhone);
        }
        // This runs outside the mask check, so the title bar's own pending changes are flushed on
        // every pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): userData.user
        flag 2 (0x4L): userData
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
