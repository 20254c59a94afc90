/*
 * Binds the headache summary screen to a HeadacheSummaryViewModel, copying the values of thirteen
 * MutableLiveData<String> properties into thirteen TextViews. Three things mark work as pending: a
 * new model, a change reported by an observed LiveData through onFieldChange, and invalidateAll.
 * Each one sets bits in mDirtyFlags while holding this object's lock and then requests a rebind.
 * executeBindings later takes and clears all pending bits in one step. For each property whose own
 * bit, the model bit 0x2000 or the full-refresh bit 0x4000 is set, it fetches the LiveData, moves
 * its observer registration to it and writes the current value into the paired TextView.
 */
package com.solrorel.headache.databinding;

import com.solrorel.headache.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.R;

/**
 * Extends ActivityHeadacheSummaryBinding, which holds mSummaryViewModelId, tva, tvtt and the other
 * view fields filled by the parent constructor call below.
 */
public class ActivityHeadacheSummaryBindingImpl extends ActivityHeadacheSummaryBinding  {

    /**
     * Stays null, so mapBindings finds no included layouts to bind into this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id listed here a fixed slot from 14 to 42 in the 43-slot array that
        // mapBindings fills. mapBindings places slots 0 to 13 from binding tags on the views
        // themselves. Changing a slot number here also needs the matching bindings[n] cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.llEditTime, 15);
        sViewsWithIds.put(R.id.tvXTitle, 16);
        sViewsWithIds.put(R.id.rl1, 17);
        sViewsWithIds.put(R.id.tvVisualTitle, 18);
        sViewsWithIds.put(R.id.rlqt, 19);
        sViewsWithIds.put(R.id.tvVisualTitle2, 20);
        sViewsWithIds.put(R.id.tvXTitle2, 21);
        sViewsWithIds.put(R.id.rl2, 22);
        sViewsWithIds.put(R.id.constraintS, 23);
        sViewsWithIds.put(R.id.tvXTitle3, 24);
        sViewsWithIds.put(R.id.llBW, 25);
        sViewsWithIds.put(R.id.comprehensive, 26);
        sViewsWithIds.put(R.id.rl4, 27);
        sViewsWithIds.put(R.id.tvqdTitle, 28);
        sViewsWithIds.put(R.id.lls, 29);
        sViewsWithIds.put(R.id.rlXZ, 30);
        sViewsWithIds.put(R.id.tvQDlTitle2, 31);
        sViewsWithIds.put(R.id.tvYYTitle, 32);
        sViewsWithIds.put(R.id.rl5, 33);
        sViewsWithIds.put(R.id.tvBSTitle, 34);
        sViewsWithIds.put(R.id.rl6, 35);
        sViewsWithIds.put(R.id.tvztTitle2, 36);
        sViewsWithIds.put(R.id.rlYY, 37);
        sViewsWithIds.put(R.id.tvYYTitle2, 38);
        sViewsWithIds.put(R.id.ctlDrug, 39);
        sViewsWithIds.put(R.id.tvXTitle4, 40);
        sViewsWithIds.put(R.id.llTakeMedicine, 41);
        sViewsWithIds.put(R.id.card_lupdate, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is the view mapBindings placed in slot N, and executeBindings writes its
     * text. Slots 8 and 9 get no field here because they are handed to the parent constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Finds all 43 views under root in a single pass, then lets the private constructor cast each
     * slot to its expected type. If the layout has a different view type at a slot, that cast
     * throws ClassCastException.
     */
    public ActivityHeadacheSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityHeadacheSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the count of observed fields, matching local ids 0 to 12 used in onFieldChange
        // and updateLiveDataRegistration. The views that follow are assigned by position to the
        // parent constructor's parameters, so reordering them puts views into the wrong fields.
        super(bindingComponent, root, 13
            , (androidx.cardview.widget.CardView) bindings[42]
            , (com.solrorel.headache.weight.ComprehensiveView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.dalvanix.baselib.weight.ToolbarLayout) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            );
        // Each setTag(null) clears the binding tag that mapBindings read to place the view in its
        // slot, so the tag does not stay on the view after binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // tva and tvtt are parent fields whose text executeBindings also writes, so their tags are
        // cleared just like the local bound views.
        this.tva.setTag(null);
        this.tvtt.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then schedules the first full bind;
        // without it, no TextView would show a value until some property changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4000, the full-refresh bit. Every mask in executeBindings
     * includes 0x4000, so the next pass re-reads all thirteen LiveData objects and rewrites every
     * bound TextView.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and executeBindings use, so a bit set on
     * another thread is seen. The result is true from a setter call until the next executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cast throws ClassCastException for a non-null object that is not a
     * HeadacheSummaryViewModel. A null passes the cast and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.summaryViewModelId == variableId) {
            setSummaryViewModelId((com.solrorel.headache.viewmodel.HeadacheSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2000, so the pass that sees the bit reads the new
     * model. Every per-property mask contains 0x2000, so a new model, even null, makes
     * executeBindings fetch all thirteen LiveData objects again and move each observer
     * registration to them.
     */
    @Override
    public void setSummaryViewModelId(@Nullable com.solrorel.headache.viewmodel.HeadacheSummaryViewModel SummaryViewModelId) {
        this.mSummaryViewModelId = SummaryViewModelId;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged informs listeners on this binding that the variable changed, and
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.summaryViewModelId);
        super.requestRebind();
    }

    /**
     * Receives a change from the LiveData registered under localFieldId. Each case number matches
     * the id passed to updateLiveDataRegistration for the same property. A true result from the
     * helper means a dirty bit was set and a rebind is needed. Ids outside 0 to 12 return false
     * and set no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryViewModelIdBeforeAttack((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSummaryViewModelIdDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSummaryViewModelIdWeather((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSummaryViewModelIdSwitch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSummaryViewModelIdVisualAura((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSummaryViewModelIdIncentivesShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSummaryViewModelIdHeadachStatru((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSummaryViewModelIdAccompanying((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSummaryViewModelIdHeadacheNature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSummaryViewModelIdStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSummaryViewModelIdHeadacheIntensity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeSummaryViewModelIdTemperature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeSummaryViewModelIdOtherAura((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, flag 0 in the mapping at the end of the class, and only when fieldId is 0. Any
     * other fieldId returns false and leaves the flags alone. The helpers that follow use the same
     * pattern, each with the next bit from 0x2 to 0x1000.
     */
    private boolean onChangeSummaryViewModelIdBeforeAttack(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdBeforeAttack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdDuration(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdWeather(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdWeather, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdSwitch(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdVisualAura(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdVisualAura, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdIncentivesShow(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdIncentivesShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdHeadachStatru(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdHeadachStatru, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdAccompanying(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdAccompanying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdHeadacheNature(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdHeadacheNature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdHeadacheIntensity(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdHeadacheIntensity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModelIdTemperature(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 is the highest per-property bit. The bits above it, 0x2000 and 0x4000, belong to the
     * model and to a full refresh.
     */
    private boolean onChangeSummaryViewModelIdOtherAura(androidx.lifecycle.MutableLiveData<java.lang.String> SummaryViewModelIdOtherAura, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes only the TextViews whose property, model or full-refresh bit is set. A TextView whose
     * property is clean keeps its current text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, then uses only the
        // snapshot. A change that arrives during the pass therefore sets a fresh bit and triggers
        // another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every block in this pass uses the same instance even if the
        // field is reassigned meanwhile.
        com.solrorel.headache.viewmodel.HeadacheSummaryViewModel summaryViewModelId = mSummaryViewModelId;
        // Every local starts as null. When the model, one of its LiveData objects or a LiveData
        // value is null, the paired TextView is given null text instead of keeping its old value.
        java.lang.String sValue = null;
        java.lang.String summaryViewModelIdWeatherGetValue = null;
        java.lang.String summaryViewModelIdDurationGetValue = null;
        java.lang.String summaryViewModelIdIncentivesShowGetValue = null;
        java.lang.String summaryViewModelIdBeforeAttackGetValue = null;
        java.lang.String summaryViewModelIdAccompanyingGetValue = null;
        java.lang.String summaryViewModelIdHeadacheNatureGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdVisualAura = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdBeforeAttack = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdDuration = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdWeather = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdSwitch = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdIncentivesShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdHeadachStatru = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdAccompanying = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdHeadacheNature = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdStartTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdHeadacheIntensity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdTemperature = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> summaryViewModelIdOtherAura = null;
        java.lang.String summaryViewModelIdStartTimeGetValue = null;
        java.lang.String summaryViewModelIdOtherAuraGetValue = null;
        java.lang.String summaryViewModelIdHeadachStatruGetValue = null;
        java.lang.String summaryViewModelIdHeadacheIntensityGetValue = null;
        java.lang.String summaryViewModelIdTemperatureGetValue = null;
        java.lang.String summaryViewModelIdVisualAuraGetValue = null;

        // 0x7fff covers all fifteen flags, so when nothing is pending every read is skipped. Every
        // write mask below is a subset of 0x7fff, so the writes are skipped as well.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is this property's bit 0x1 plus the model bit 0x2000 and the full-refresh bit
            // 0x4000. For example, after only setSummaryViewModelId the snapshot is 0x2000, and
            // 0x2000 & 0x6001 = 0x2000, so this block runs. After only a duration change the
            // snapshot is 0x2, 0x2 & 0x6001 = 0, and the block is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.beforeAttack
                    summaryViewModelIdBeforeAttack = summaryViewModelId.getBeforeAttack();
                }
                // Runs even when the LiveData is null. This drops any observer still attached
                // under id 0 to a previous model's LiveData and attaches one to the new LiveData
                // when it exists. The id 0 must stay equal to case 0 in onFieldChange.
                updateLiveDataRegistration(0, summaryViewModelIdBeforeAttack);


                // getValue may return null as well, and that null is then written as the text.
                if (summaryViewModelIdBeforeAttack != null) {
                    // read summaryViewModelId.beforeAttack.getValue()
                    summaryViewModelIdBeforeAttackGetValue = summaryViewModelIdBeforeAttack.getValue();
                }
            }
            // Repeats the fetch, register and read steps for duration, using bit 0x2 and
            // registration id 1. The blocks below each use their own bit and id from the flag
            // mapping.
            if ((dirtyFlags & 0x6002L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.duration
                    summaryViewModelIdDuration = summaryViewModelId.getDuration();
                }
                updateLiveDataRegistration(1, summaryViewModelIdDuration);


                if (summaryViewModelIdDuration != null) {
                    // read summaryViewModelId.duration.getValue()
                    summaryViewModelIdDurationGetValue = summaryViewModelIdDuration.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.weather
                    summaryViewModelIdWeather = summaryViewModelId.getWeather();
                }
                updateLiveDataRegistration(2, summaryViewModelIdWeather);


                if (summaryViewModelIdWeather != null) {
                    // read summaryViewModelId.weather.getValue()
                    summaryViewModelIdWeatherGetValue = summaryViewModelIdWeather.getValue();
                }
            }
            // The switch property's value goes into sValue, and only the tvtt write at the end
            // uses it.
            if ((dirtyFlags & 0x6008L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.switch
                    summaryViewModelIdSwitch = summaryViewModelId.getSwitch();
                }
                updateLiveDataRegistration(3, summaryViewModelIdSwitch);


                if (summaryViewModelIdSwitch != null) {
                    // read summaryViewModelId.switch.getValue()
                    sValue = summaryViewModelIdSwitch.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.visualAura
                    summaryViewModelIdVisualAura = summaryViewModelId.getVisualAura();
                }
                updateLiveDataRegistration(4, summaryViewModelIdVisualAura);


                if (summaryViewModelIdVisualAura != null) {
                    // read summaryViewModelId.visualAura.getValue()
                    summaryViewModelIdVisualAuraGetValue = summaryViewModelIdVisualAura.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.incentivesShow
                    summaryViewModelIdIncentivesShow = summaryViewModelId.getIncentivesShow();
                }
                updateLiveDataRegistration(5, summaryViewModelIdIncentivesShow);


                if (summaryViewModelIdIncentivesShow != null) {
                    // read summaryViewModelId.incentivesShow.getValue()
                    summaryViewModelIdIncentivesShowGetValue = summaryViewModelIdIncentivesShow.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.headachStatru
                    summaryViewModelIdHeadachStatru = summaryViewModelId.getHeadachStatru();
                }
                updateLiveDataRegistration(6, summaryViewModelIdHeadachStatru);


                if (summaryViewModelIdHeadachStatru != null) {
                    // read summaryViewModelId.headachStatru.getValue()
                    summaryViewModelIdHeadachStatruGetValue = summaryViewModelIdHeadachStatru.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.accompanying
                    summaryViewModelIdAccompanying = summaryViewModelId.getAccompanying();
                }
                updateLiveDataRegistration(7, summaryViewModelIdAccompanying);


                if (summaryViewModelIdAccompanying != null) {
                    // read summaryViewModelId.accompanying.getValue()
                    summaryViewModelIdAccompanyingGetValue = summaryViewModelIdAccompanying.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.headacheNature
                    summaryViewModelIdHeadacheNature = summaryViewModelId.getHeadacheNature();
                }
                updateLiveDataRegistration(8, summaryViewModelIdHeadacheNature);


                if (summaryViewModelIdHeadacheNature != null) {
                    // read summaryViewModelId.headacheNature.getValue()
                    summaryViewModelIdHeadacheNatureGetValue = summaryViewModelIdHeadacheNature.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.startTime
                    summaryViewModelIdStartTime = summaryViewModelId.getStartTime();
                }
                updateLiveDataRegistration(9, summaryViewModelIdStartTime);


                if (summaryViewModelIdStartTime != null) {
                    // read summaryViewModelId.startTime.getValue()
                    summaryViewModelIdStartTimeGetValue = summaryViewModelIdStartTime.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.headacheIntensity
                    summaryViewModelIdHeadacheIntensity = summaryViewModelId.getHeadacheIntensity();
                }
                updateLiveDataRegistration(10, summaryViewModelIdHeadacheIntensity);


                if (summaryViewModelIdHeadacheIntensity != null) {
                    // read summaryViewModelId.headacheIntensity.getValue()
                    summaryViewModelIdHeadacheIntensityGetValue = summaryViewModelIdHeadacheIntensity.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.temperature
                    summaryViewModelIdTemperature = summaryViewModelId.getTemperature();
                }
                updateLiveDataRegistration(11, summaryViewModelIdTemperature);


                if (summaryViewModelIdTemperature != null) {
                    // read summaryViewModelId.temperature.getValue()
                    summaryViewModelIdTemperatureGetValue = summaryViewModelIdTemperature.getValue();
                }
            }
            // otherAura's bit 0x1000 plus 0x6000 gives 0x7000. It is the same
            // own-bit-plus-model-plus-refresh pattern as the other masks.
            if ((dirtyFlags & 0x7000L) != 0) {

                if (summaryViewModelId != null) {
                    // read summaryViewModelId.otherAura
                    summaryViewModelIdOtherAura = summaryViewModelId.getOtherAura();
                }
                updateLiveDataRegistration(12, summaryViewModelIdOtherAura);


                if (summaryViewModelIdOtherAura != null) {
                    // read summaryViewModelId.otherAura.getValue()
                    summaryViewModelIdOtherAuraGetValue = summaryViewModelIdOtherAura.getValue();
                }
            }
        }
        // All writes come after all reads. Each write uses the same mask as its read, so a
        // TextView is set only in a pass where its value was just read.
        if ((dirtyFlags & 0x6200L) != 0) {

            // startTime (flag 9) goes to mboundView1. View slots do not follow flag order, so when
            // editing either side, check the mask-to-view pairs here against the reads above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, summaryViewModelIdStartTimeGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, summaryViewModelIdHeadacheNatureGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, summaryViewModelIdAccompanyingGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, summaryViewModelIdHeadachStatruGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, summaryViewModelIdIncentivesShowGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, summaryViewModelIdWeatherGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, summaryViewModelIdTemperatureGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, summaryViewModelIdDurationGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, summaryViewModelIdVisualAuraGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, summaryViewModelIdOtherAuraGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, summaryViewModelIdBeforeAttackGetValue);
        }
        // headacheIntensity goes to the parent's tva field and switch goes to tvtt, rather than to
        // any mboundView.
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tva, summaryViewModelIdHeadacheIntensityGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvtt, sValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryViewModelId.beforeAttack
        flag 1 (0x2L): summaryViewModelId.duration
        flag 2 (0x4L): summaryViewModelId.weather
        flag 3 (0x8L): summaryViewModelId.switch
        flag 4 (0x10L): summaryViewModelId.visualAura
        flag 5 (0x20L): summaryViewModelId.incentivesShow
        flag 6 (0x40L): summaryViewModelId.headachStatru
        flag 7 (0x80L): summaryViewModelId.accompanying
        flag 8 (0x100L): summaryViewModelId.headacheNature
        flag 9 (0x200L): summaryViewModelId.startTime
        flag 10 (0x400L): summaryViewModelId.headacheIntensity
        flag 11 (0x800L): summaryViewModelId.temperature
        flag 12 (0x1000L): summaryViewModelId.otherAura
        flag 13 (0x2000L): summaryViewModelId
        flag 14 (0x4000L): null
    flag mapping end*/
}
