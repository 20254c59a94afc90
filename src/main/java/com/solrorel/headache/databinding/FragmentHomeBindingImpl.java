/*
 * Keeps the home screen's views in step with a HomeMainFgViewModel whose fields are each a
 * MutableLiveData of String. A long dirty mask records what changed: setHomeViewModelId sets 0x40,
 * invalidateAll sets 0x80, and onFieldChange sets one of 0x1 to 0x20 when the LiveData in the
 * matching slot changes. executeBindings takes and clears the mask under the object's lock, then
 * re-reads only the affected LiveData and re-registers them in their slots. It then writes the
 * values into six views. Slot numbers 0 to 5 must agree across onFieldChange, the
 * updateLiveDataRegistration calls and the flag mapping at the bottom.
 */
package com.solrorel.headache.databinding;

import com.solrorel.headache.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrorel.headache.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 35 of the bindings array. Slots 0 to 6 hold the root and the
        // views written by expressions, which are located by their tag instead, so this map starts
        // at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintTitle, 7);
        sViewsWithIds.put(R.id.ctl_location, 8);
        sViewsWithIds.put(R.id.imageAddress, 9);
        sViewsWithIds.put(R.id.imageGrouping, 10);
        sViewsWithIds.put(R.id.rl_jump_wechat_mini_program, 11);
        sViewsWithIds.put(R.id.iv_wechat_icon, 12);
        sViewsWithIds.put(R.id.tv_wechat_title, 13);
        sViewsWithIds.put(R.id.tv_wechat_desc, 14);
        sViewsWithIds.put(R.id.iv_close_ai_assistant, 15);
        sViewsWithIds.put(R.id.btn_experience, 16);
        sViewsWithIds.put(R.id.constraintStart, 17);
        sViewsWithIds.put(R.id.frameLayout, 18);
        sViewsWithIds.put(R.id.tvHomeTitle, 19);
        sViewsWithIds.put(R.id.tv_today_desc, 20);
        sViewsWithIds.put(R.id.constraintSubmit, 21);
        sViewsWithIds.put(R.id.llCleaner, 22);
        sViewsWithIds.put(R.id.llSummary, 23);
        sViewsWithIds.put(R.id.ll_red, 24);
        sViewsWithIds.put(R.id.rl_drug, 25);
        sViewsWithIds.put(R.id.imageDrug, 26);
        sViewsWithIds.put(R.id.tvrecord, 27);
        sViewsWithIds.put(R.id.constraint, 28);
        sViewsWithIds.put(R.id.image_strength, 29);
        sViewsWithIds.put(R.id.tvTitle, 30);
        sViewsWithIds.put(R.id.tvDegreeTitle, 31);
        sViewsWithIds.put(R.id.imageReset, 32);
        sViewsWithIds.put(R.id.myDrawView, 33);
        sViewsWithIds.put(R.id.ctl_login_tips, 34);
        sViewsWithIds.put(R.id.tv_login_new, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and three expression-bound views are kept private. mboundView3 to mboundView5 are
     * written only by executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the bindings array: one slot for each index used below, 0 through 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, matching cases 0 to 5 of
        // onFieldChange. Each bindings index is cast to the parameter type it fills, so an index
        // and its sViewsWithIds entry must refer to the same view.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (com.solrorel.headache.weight.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.solrorel.headache.weight.DrawView) bindings[33]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view found by its layout tag has that tag cleared. tvAddress, tvDegree and
        // tvTemperature get the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDegree.setTag(null);
        this.tvTemperature.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass of executeBindings to read all six LiveData and fill all six
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any earlier flags, including the all-ones initial
                // value. 0x80 alone matches every mask in executeBindings, 0xc1 through 0xe0, so a
                // full rebind follows.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a single LiveData change. Reading under the lock
            // keeps this consistent with executeBindings clearing the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and sets nothing.
        if (BR.homeViewModelId == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setHomeViewModelId((com.solrorel.headache.viewmodel.HomeMainFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModelId(@Nullable com.solrorel.headache.viewmodel.HomeMainFgViewModel HomeViewModelId) {
        // The field is written before the flag is raised, so the pass requested below reads the
        // new view model.
        this.mHomeViewModelId = HomeViewModelId;
        synchronized(this) {
            // 0x40 is part of all six masks in executeBindings, so a new view model, or null,
            // makes every LiveData be fetched and re-registered. Example: 0x40 & 0xc4 is nonzero,
            // so address is read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.homeViewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case n must handle the
        // LiveData registered in slot n. Unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelIdSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelIdTvDegree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelIdAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelIdWeatherImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelIdDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelIdTemperature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The six handlers differ only in the bit they set. Only fieldId 0 marks the flag and returns
     * true to ask for a rebind; any other id returns false and leaves the mask alone.
     */
    private boolean onChangeHomeViewModelIdSecond(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIdTvDegree(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdTvDegree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIdAddress(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIdWeatherImage(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdWeatherImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIdDay(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIdTemperature(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressJavaLangStringNullHomeViewModelIdAddressGetValue = null;
        java.lang.String tvDegreeJavaLangStringNullHomeViewModelIdTvDegreeGetValue = null;
        java.lang.String homeViewModelIdTemperatureGetValue = null;
        java.lang.String dayJavaLangStringNullHomeViewModelIdDayGetValue = null;
        java.lang.String weatherImageJavaLangStringNullHomeViewModelIdWeatherImageGetValue = null;
        java.lang.String secondJavaLangStringNullHomeViewModelIdSecondGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdTvDegree = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdAddress = null;
        // Read once into a local so the whole pass uses the same view model.
        com.solrorel.headache.viewmodel.HomeMainFgViewModel homeViewModelId = mHomeViewModelId;
        androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdSecond = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdWeatherImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelIdTemperature = null;

        // 0xff covers bits 0 to 7, every flag in the mapping below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 (invalidateAll), 0x40 (view model set) or 0x1 (second changed), and any
            // of them re-reads second. The following blocks use the same pattern with bits 0x2 to
            // 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (homeViewModelId != null) {
                        // read HomeViewModel.second
                        HomeViewModelIdSecond = homeViewModelId.getSecond();
                    }
                    // Re-registers slot 0 even when the LiveData is null, so the slot follows
                    // whichever LiveData the current view model holds.
                    updateLiveDataRegistration(0, HomeViewModelIdSecond);

                    // With no view model or no LiveData the value stays null, and the view below
                    // is given null.
                    if (HomeViewModelIdSecond != null) {
                        // read HomeViewModel.second.getValue()
                        secondJavaLangStringNullHomeViewModelIdSecondGetValue = HomeViewModelIdSecond.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (homeViewModelId != null) {
                        // read HomeViewModel.tvDegree
                        HomeViewModelIdTvDegree = homeViewModelId.getTvDegree();
                    }
                    updateLiveDataRegistration(1, HomeViewModelIdTvDegree);

                    if (HomeViewModelIdTvDegree != null) {
                        // read HomeViewModel.tvDegree.getValue()
                        tvDegreeJavaLangStringNullHomeViewModelIdTvDegreeGetValue = HomeViewModelIdTvDegree.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (homeViewModelId != null) {
                        // read HomeViewModel.address
                        HomeViewModelIdAddress = homeViewModelId.getAddress();
                    }
                    updateLiveDataRegistration(2, HomeViewModelIdAddress);

                    if (HomeViewModelIdAddress != null) {
                        // read HomeViewModel.address.getValue()
                        addressJavaLangStringNullHomeViewModelIdAddressGetValue = HomeViewModelIdAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (homeViewModelId != null) {
                        // read HomeViewModel.weatherImage
                        HomeViewModelIdWeatherImage = homeViewModelId.getWeatherImage();
                    }
                    updateLiveDataRegistration(3, HomeViewModelIdWeatherImage);

                    if (HomeViewModelIdWeatherImage != null) {
                        // read HomeViewModel.weatherImage.getValue()
                        weatherImageJavaLangStringNullHomeViewModelIdWeatherImageGetValue = HomeViewModelIdWeatherImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (homeViewModelId != null) {
                        // read HomeViewModel.day
                        HomeViewModelIdDay = homeViewModelId.getDay();
                    }
                    updateLiveDataRegistration(4, HomeViewModelIdDay);

                    if (HomeViewModelIdDay != null) {
                        // read HomeViewModel.day.getValue()
                        dayJavaLangStringNullHomeViewModelIdDayGetValue = HomeViewModelIdDay.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (homeViewModelId != null) {
                        // read HomeViewModel.temperature
                        HomeViewModelIdTemperature = homeViewModelId.getTemperature();
                    }
                    updateLiveDataRegistration(5, HomeViewModelIdTemperature);

                    if (HomeViewModelIdTemperature != null) {
                        // read HomeViewModel.temperature.getValue()
                        homeViewModelIdTemperatureGetValue = HomeViewModelIdTemperature.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Views are written only after all reads, using the same masks, so a view is touched
            // only when its value may have changed. Example: if only day changed the mask is 0x10,
            // which matches only 0xd0, so only mboundView4 is written.
            com.solrorel.headache.adapter.BindingAdaptersKt.setLoadImagePath(this.mboundView3, weatherImageJavaLangStringNullHomeViewModelIdWeatherImageGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, dayJavaLangStringNullHomeViewModelIdDayGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, secondJavaLangStringNullHomeViewModelIdSecondGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, addressJavaLangStringNullHomeViewModelIdAddressGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvDegree goes through the project's drawableStartText adapter rather than setText.
            com.solrorel.headache.adapter.BindingAdaptersKt.drawableStartText(this.tvDegree, tvDegreeJavaLangStringNullHomeViewModelIdTvDegreeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvTemperature, homeViewModelIdTemperatureGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.second
        flag 1 (0x2L): homeViewModel.tvDegree
        flag 2 (0x4L): homeViewModel.address
        flag 3 (0x8L): homeViewModel.weatherImage
        flag 4 (0x10L): homeViewModel.day
        flag 5 (0x20L): homeViewModel.temperature
        flag 6 (0x40L): homeViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
