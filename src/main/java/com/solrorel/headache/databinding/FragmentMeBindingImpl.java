/*
 * Keeps the profile header in step with the user held by a MineViewModel. Setting the model, a
 * change of its user LiveData, or a call to invalidateAll each sets a dirty bit and schedules a
 * rebind. executeBindings then takes and clears the bits under the lock and moves the LiveData
 * observer to the current model's user. When a user is present, it writes the avatar, nickname,
 * phone and logout text into the views. Any bit leads to the same full refresh, so the bits only
 * record that a refresh is due.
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
 * Shows the logged-in user from userData.user: avatar (imageUrl/placeHolder/error adapter), nickname,
 * masked phone (ciphertext adapter) and the logout label. Nothing is written while user is null,
 * so the logged-out defaults MeFragment sets in onResume stay in place.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-4 are the root and the tagged views (imageAvatar, tvName, tvPhone, tvLogin);
        // slots 5-16 are the id-only views. 17 is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must match the casts in the private constructor; for example, slot 16
        // becomes cardLogin. Slots 1 to 4 are not in this table.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
        sViewsWithIds.put(R.id.rlMyDoctor, 7);
        sViewsWithIds.put(R.id.rlResetPwd, 8);
        sViewsWithIds.put(R.id.rlFeedback, 9);
        sViewsWithIds.put(R.id.rlUserProtocol, 10);
        sViewsWithIds.put(R.id.rlPrivacyProtocol, 11);
        sViewsWithIds.put(R.id.rlUpdate, 12);
        sViewsWithIds.put(R.id.tvUpdateTag, 13);
        sViewsWithIds.put(R.id.rlCache, 14);
        sViewsWithIds.put(R.id.tvCache, 15);
        sViewsWithIds.put(R.id.cardLogin, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData field, local id 0: userData.user.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // bindings[1] to bindings[4] are the four views written in executeBindings. Their tags and
        // the root's tag are cleared after mapping, before setRootTag stores this binding on the
        // root.
        this.imageAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Queues the first pass; with no model set yet, that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which is enough because executeBindings tests the mask 0x7.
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
        // userData is the only variable this layout declares; any other id returns false and its
        // value is ignored.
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
        // Bit 0x2 makes the next pass read this model's user LiveData and register the observer on
        // it instead of the old one.
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding's properties, then schedules the pass.
        notifyPropertyChanged(BR.userData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by executeBindings, so every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserDataUser((androidx.lifecycle.MutableLiveData<com.solrorel.headache.data.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDataUser(androidx.lifecycle.MutableLiveData<com.solrorel.headache.data.User> UserDataUser, int fieldId) {
        // A value change of an observed LiveData arrives as fieldId 0. Returning true after
        // setting bit 0x1 lets the base class schedule a rebind.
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
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets a fresh bit. That change then gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrorel.headache.viewmodel.MineViewModel userData = mUserData;
        androidx.lifecycle.MutableLiveData<com.solrorel.headache.data.User> userDataUser = null;
        com.solrorel.headache.data.User userDataUserGetValue = null;
        boolean userDataUserJavaLangObjectNull = false;
        java.lang.String userDataUserHeadImgUrl = null;
        java.lang.String userDataUserNickName = null;
        java.lang.String userDataUserPhone = null;

        // setUserData leaves 0x2, and 0x2 & 0x7 = 0x2, so this block runs. After a clean pass the
        // flags are 0 and nothing is read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (userData != null) {
                    // read userData.user
                    userDataUser = userData.getUser();
                }
                // Runs with null too, so a new or cleared model drops the old LiveData.
                updateLiveDataRegistration(0, userDataUser);


                // getValue is null until a user is posted. In that case the three strings stay
                // null and the writes below are skipped.
                if (userDataUser != null) {
                    // read userData.user.getValue()
                    userDataUserGetValue = userDataUser.getValue();
                }
                // read userData.user.getValue() != null
                userDataUserJavaLangObjectNull = (userDataUserGetValue) != (null);
                if (userDataUserJavaLangObjectNull) {
                    // read userData.user.getValue().headImgUrl, .nickName, .phone
                    userDataUserHeadImgUrl = userDataUserGetValue.getHeadImgUrl();
                    userDataUserNickName = userDataUserGetValue.getNickName();
                    userDataUserPhone = userDataUserGetValue.getPhone();
                }
        }
        // Only a loaded user is shown; a null user leaves the views as MeFragment set them.
        if ((dirtyFlags & 0x7L) != 0 && userDataUserJavaLangObjectNull) {

            // An empty headImgUrl keeps the current image (loadImage returns early).
            BindingAdaptersKt.loadImage(this.imageAvatar, userDataUserHeadImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageAvatar.getContext(), R.mipmap.icon_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(imageAvatar.getContext(), R.mipmap.icon_default_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, tvLogin.getResources().getString(R.string.logout_str));
            // A null nickName empties tvName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userDataUserNickName);
            // "13812345678" shows as "138****5678"; shorter or null numbers leave the text as is.
            BindingAdaptersKt.ciphertext(this.tvPhone, userDataUserPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData.user
        flag 1 (0x2L): userData
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
