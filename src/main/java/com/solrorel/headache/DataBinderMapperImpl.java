/*
 * Resolves Android data binding for this module's layouts: given a layout resource id and an
 * inflated root view, it picks the matching binding class and constructs it. A resource id is
 * first turned into a local number from 1 to 43 through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * selects one switch case, which also requires the root view's tag to equal the expected
 * "layout/<name>_0" string. getLayoutId runs the reverse path, turning such a tag string back into
 * a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding
 * variable id into its name. Unknown ids yield 0 or null, so the library can fall through to the
 * mappers returned by collectDependencies. All tables are static, filled once during class
 * initialization and only read afterwards.
 */
package com.solrorel.headache;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrorel.headache.databinding.ActivityAccompanyingSymptomsBindingImpl;
import com.solrorel.headache.databinding.ActivityAccountSecurityBindingImpl;
import com.solrorel.headache.databinding.ActivityAuraOfHeadacheBindingImpl;
import com.solrorel.headache.databinding.ActivityCancelAccountBindingImpl;
import com.solrorel.headache.databinding.ActivityCancelAccountTipsBindingImpl;
import com.solrorel.headache.databinding.ActivityCheckCodeBindingImpl;
import com.solrorel.headache.databinding.ActivityFeedbackBindingImpl;
import com.solrorel.headache.databinding.ActivityFinishBindingImpl;
import com.solrorel.headache.databinding.ActivityHeadacheCalendarBindingImpl;
import com.solrorel.headache.databinding.ActivityHeadacheGradeBindingImpl;
import com.solrorel.headache.databinding.ActivityHeadacheNatureBindingImpl;
import com.solrorel.headache.databinding.ActivityHeadacheSiteBindingImpl;
import com.solrorel.headache.databinding.ActivityHeadacheStateBindingImpl;
import com.solrorel.headache.databinding.ActivityHeadacheSummaryBindingImpl;
import com.solrorel.headache.databinding.ActivityIureReasonBindingImpl;
import com.solrorel.headache.databinding.ActivityLoginBindingImpl;
import com.solrorel.headache.databinding.ActivityMainBindingImpl;
import com.solrorel.headache.databinding.ActivityMedicationBindingImpl;
import com.solrorel.headache.databinding.ActivityNickNameBindingImpl;
import com.solrorel.headache.databinding.ActivityPerfectInformationBindingImpl;
import com.solrorel.headache.databinding.ActivityPreSeizureSymptomsBindingImpl;
import com.solrorel.headache.databinding.ActivityProtocolBindingImpl;
import com.solrorel.headache.databinding.ActivityRegisterBindingImpl;
import com.solrorel.headache.databinding.ActivityReplacePhoneBindingImpl;
import com.solrorel.headache.databinding.ActivityResetPwdBindingImpl;
import com.solrorel.headache.databinding.ActivitySplashBindingImpl;
import com.solrorel.headache.databinding.ActivitySubmitMedicationBindingImpl;
import com.solrorel.headache.databinding.ActivityUserInfoBindingImpl;
import com.solrorel.headache.databinding.ActivityVerifyLoginBindingImpl;
import com.solrorel.headache.databinding.FragmentHomeBindingImpl;
import com.solrorel.headache.databinding.FragmentMeBindingImpl;
import com.solrorel.headache.databinding.FragmentStatisticsBindingImpl;
import com.solrorel.headache.databinding.ItemRcAuraHeadacheLayoutBindingImpl;
import com.solrorel.headache.databinding.ItemRcDrugLayoutBindingImpl;
import com.solrorel.headache.databinding.ItemRcSubmitLayoutBindingImpl;
import com.solrorel.headache.databinding.IureReasonItemBindingImpl;
import com.solrorel.headache.databinding.LayoutNextViewBindingImpl;
import com.solrorel.headache.databinding.LayoutTipsClearViewBindingImpl;
import com.solrorel.headache.databinding.SetStepLayoutBindingImpl;
import com.solrorel.headache.databinding.SetStepReplacePhoneLayoutBindingImpl;
import com.solrorel.headache.databinding.StatePickerItemBindingImpl;
import com.solrorel.headache.databinding.TitleBarLayoutBindingImpl;
import com.solrorel.headache.databinding.UkPickerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overridden methods are the entry points the data binding library calls. No method keeps
 * per-instance state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. A lookup result of 0 therefore means "not one of this module's layouts". Each number must
   * stay unique and must match its case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACCOMPANYINGSYMPTOMS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYAURAOFHEADACHE = 3;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTTIPS = 5;

  private static final int LAYOUT_ACTIVITYCHECKCODE = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFINISH = 8;

  private static final int LAYOUT_ACTIVITYHEADACHECALENDAR = 9;

  private static final int LAYOUT_ACTIVITYHEADACHEGRADE = 10;

  private static final int LAYOUT_ACTIVITYHEADACHENATURE = 11;

  private static final int LAYOUT_ACTIVITYHEADACHESITE = 12;

  private static final int LAYOUT_ACTIVITYHEADACHESTATE = 13;

  private static final int LAYOUT_ACTIVITYHEADACHESUMMARY = 14;

  private static final int LAYOUT_ACTIVITYIUREREASON = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMEDICATION = 18;

  private static final int LAYOUT_ACTIVITYNICKNAME = 19;

  private static final int LAYOUT_ACTIVITYPERFECTINFORMATION = 20;

  private static final int LAYOUT_ACTIVITYPRESEIZURESYMPTOMS = 21;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 22;

  private static final int LAYOUT_ACTIVITYREGISTER = 23;

  private static final int LAYOUT_ACTIVITYREPLACEPHONE = 24;

  private static final int LAYOUT_ACTIVITYRESETPWD = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYSUBMITMEDICATION = 27;

  private static final int LAYOUT_ACTIVITYUSERINFO = 28;

  private static final int LAYOUT_ACTIVITYVERIFYLOGIN = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTME = 31;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 32;

  private static final int LAYOUT_ITEMRCAURAHEADACHELAYOUT = 33;

  private static final int LAYOUT_ITEMRCDRUGLAYOUT = 34;

  private static final int LAYOUT_ITEMRCSUBMITLAYOUT = 35;

  private static final int LAYOUT_IUREREASONITEM = 36;

  private static final int LAYOUT_LAYOUTNEXTVIEW = 37;

  private static final int LAYOUT_LAYOUTTIPSCLEARVIEW = 38;

  private static final int LAYOUT_SETSTEPLAYOUT = 39;

  private static final int LAYOUT_SETSTEPREPLACEPHONELAYOUT = 40;

  private static final int LAYOUT_STATEPICKERITEM = 41;

  private static final int LAYOUT_TITLEBARLAYOUT = 42;

  /**
   * Highest local number, equal to the number of layouts. The capacity hints of 43 on
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys match this count, though both tables
   * would still grow past it.
   */
  private static final int LAYOUT_UKPICKERITEM = 43;

  /**
   * Maps R.layout resource ids onto the local numbers above, so getDataBinder can switch on the
   * constants declared in this class rather than on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Filled in the static initializer, which runs once when the class is first initialized,
    // before any method here can read the table. Example: R.layout.activity_accompanying_symptoms
    // is stored against 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accompanying_symptoms, LAYOUT_ACTIVITYACCOMPANYINGSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aura_of_headache, LAYOUT_ACTIVITYAURAOFHEADACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account_tips, LAYOUT_ACTIVITYCANCELACCOUNTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_code, LAYOUT_ACTIVITYCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish, LAYOUT_ACTIVITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headache_calendar, LAYOUT_ACTIVITYHEADACHECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headache_grade, LAYOUT_ACTIVITYHEADACHEGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headache_nature, LAYOUT_ACTIVITYHEADACHENATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headache_site, LAYOUT_ACTIVITYHEADACHESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headache_state, LAYOUT_ACTIVITYHEADACHESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headache_summary, LAYOUT_ACTIVITYHEADACHESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iure_reason, LAYOUT_ACTIVITYIUREREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication, LAYOUT_ACTIVITYMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information, LAYOUT_ACTIVITYPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_seizure_symptoms, LAYOUT_ACTIVITYPRESEIZURESYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_phone, LAYOUT_ACTIVITYREPLACEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_medication, LAYOUT_ACTIVITYSUBMITMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_login, LAYOUT_ACTIVITYVERIFYLOGIN);
    // Fragment layouts share the same numbering scheme as activity layouts; the table does not
    // tell them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rc_aura_headache_layout, LAYOUT_ITEMRCAURAHEADACHELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rc_drug_layout, LAYOUT_ITEMRCDRUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rc_submit_layout, LAYOUT_ITEMRCSUBMITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iure_reason_item, LAYOUT_IUREREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_view, LAYOUT_LAYOUTNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tips_clear_view, LAYOUT_LAYOUTTIPSCLEARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_step_layout, LAYOUT_SETSTEPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_step_replace_phone_layout, LAYOUT_SETSTEPREPLACEPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_picker_item, LAYOUT_STATEPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_layout, LAYOUT_TITLEBARLAYOUT);
    // If two puts shared a resource id, the later one would overwrite the earlier. Each R.layout
    // entry appears exactly once here, so all 43 local numbers stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uk_picker_item, LAYOUT_UKPICKERITEM);
  }

  /**
   * Builds the binding for a single-root layout. layoutId is a resource id, view is the inflated
   * root, and the result is a new binding object, or null when the layout is not in this mapper's
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any id that was not put into INTERNAL_LAYOUT_ID_LOOKUP, such as a layout from
    // another module. No local number is 0, so a miss cannot collide with a real case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag checks. For a miss the view is never inspected, and control
    // falls to the final return null even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The layout id alone does not pick the class: each case also compares this tag against its
      // expected "layout/<name>_0" string.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so every case can assume a non-null tag. This
      // failure uses RuntimeException, while a mismatched tag below throws
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case for each local number from 1 to 43, and every case either returns
      // or throws. Once past the tag check, a known layout never reaches the final return null.
      switch(localizedLayoutId) {
        // Case labels are the private constants, not R.layout ids, so every label is a
        // compile-time constant of this class.
        case  LAYOUT_ACTIVITYACCOMPANYINGSYMPTOMS: {
          // The constant string sits on the left of equals, so a tag of any type can be passed in.
          // A non-String tag, such as an Integer, simply compares false and leads to the throw.
          if("layout/activity_accompanying_symptoms_0".equals(tag)) {
            return new ActivityAccompanyingSymptomsBindingImpl(component, view);
          }
          // A known layout whose root carries another tag, for example
          // "layout/activity_accompanying_symptoms_1", ends here. The message includes the
          // received tag so the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_accompanying_symptoms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAURAOFHEADACHE: {
          if("layout/activity_aura_of_headache_0".equals(tag)) {
            return new ActivityAuraOfHeadacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aura_of_headache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNTTIPS: {
          if("layout/activity_cancel_account_tips_0".equals(tag)) {
            return new ActivityCancelAccountTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKCODE: {
          if("layout/activity_check_code_0".equals(tag)) {
            return new ActivityCheckCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISH: {
          if("layout/activity_finish_0".equals(tag)) {
            return new ActivityFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADACHECALENDAR: {
          if("layout/activity_headache_calendar_0".equals(tag)) {
            return new ActivityHeadacheCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_headache_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADACHEGRADE: {
          if("layout/activity_headache_grade_0".equals(tag)) {
            return new ActivityHeadacheGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_headache_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADACHENATURE: {
          if("layout/activity_headache_nature_0".equals(tag)) {
            return new ActivityHeadacheNatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_headache_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADACHESITE: {
          if("layout/activity_headache_site_0".equals(tag)) {
            return new ActivityHeadacheSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_headache_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADACHESTATE: {
          if("layout/activity_headache_state_0".equals(tag)) {
            return new ActivityHeadacheStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_headache_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADACHESUMMARY: {
          if("layout/activity_headache_summary_0".equals(tag)) {
            return new ActivityHeadacheSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_headache_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIUREREASON: {
          if("layout/activity_iure_reason_0".equals(tag)) {
            return new ActivityIureReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iure_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked example: getLayoutId("layout/activity_main_0") gives R.layout.activity_main.
        // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 17. This case then matches the same tag string
        // and returns a new ActivityMainBindingImpl built from component and view.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATION: {
          if("layout/activity_medication_0".equals(tag)) {
            return new ActivityMedicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication is invalid. Received: " + tag);
        }
        // The tag string keeps the layout file name with underscores (activity_nick_name), while
        // the constant and the class name drop them. Only the tag string has to match what
        // InnerLayoutIdLookup stores.
        case  LAYOUT_ACTIVITYNICKNAME: {
          if("layout/activity_nick_name_0".equals(tag)) {
            return new ActivityNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFORMATION: {
          if("layout/activity_perfect_information_0".equals(tag)) {
            return new ActivityPerfectInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESEIZURESYMPTOMS: {
          if("layout/activity_pre_seizure_symptoms_0".equals(tag)) {
            return new ActivityPreSeizureSymptomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_seizure_symptoms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLACEPHONE: {
          if("layout/activity_replace_phone_0".equals(tag)) {
            return new ActivityReplacePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITMEDICATION: {
          if("layout/activity_submit_medication_0".equals(tag)) {
            return new ActivitySubmitMedicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYLOGIN: {
          if("layout/activity_verify_login_0".equals(tag)) {
            return new ActivityVerifyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_login is invalid. Received: " + tag);
        }
        // Fragment layouts are handled exactly like activity ones: the same tag check and the same
        // constructor taking component and view.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule. Each call constructs a new binding object, so every
        // inflated item root gets its own binding.
        case  LAYOUT_ITEMRCAURAHEADACHELAYOUT: {
          if("layout/item_rc_aura_headache_layout_0".equals(tag)) {
            return new ItemRcAuraHeadacheLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rc_aura_headache_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCDRUGLAYOUT: {
          if("layout/item_rc_drug_layout_0".equals(tag)) {
            return new ItemRcDrugLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rc_drug_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCSUBMITLAYOUT: {
          if("layout/item_rc_submit_layout_0".equals(tag)) {
            return new ItemRcSubmitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rc_submit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IUREREASONITEM: {
          if("layout/iure_reason_item_0".equals(tag)) {
            return new IureReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iure_reason_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEXTVIEW: {
          if("layout/layout_next_view_0".equals(tag)) {
            return new LayoutNextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_next_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIPSCLEARVIEW: {
          if("layout/layout_tips_clear_view_0".equals(tag)) {
            return new LayoutTipsClearViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tips_clear_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SETSTEPLAYOUT: {
          if("layout/set_step_layout_0".equals(tag)) {
            return new SetStepLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_step_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETSTEPREPLACEPHONELAYOUT: {
          if("layout/set_step_replace_phone_layout_0".equals(tag)) {
            return new SetStepReplacePhoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_step_replace_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEPICKERITEM: {
          if("layout/state_picker_item_0".equals(tag)) {
            return new StatePickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARLAYOUT: {
          if("layout/title_bar_layout_0".equals(tag)) {
            return new TitleBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
        }
        // Adding a layout takes four matching edits: a new constant, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case like this one and a put in InnerLayoutIdLookup.
        // Missing the case makes a known layout fall through to return null.
        case  LAYOUT_UKPICKERITEM: {
          if("layout/uk_picker_item_0".equals(tag)) {
            return new UkPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uk_picker_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this
    // mapper has no binding for that layout, so the library can try the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation, and the same rule that 0 means unknown, as the single-view
    // overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the first root stands for the whole group. A null tag on a known layout throws,
      // matching the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload has no switch, so a layout that passes the tag check returns null, just as an
    // unknown layout does.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root-view tag string into its R.layout
   * resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for an unknown tag, so callers need
    // only test for 0.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class. Its 43 puts
    // therefore run on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of tmpVal. Without it, an unknown tag such as
    // "layout/activity_main_1" would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id back to its name. For example, 2 gives "headacheViewModel"
   * and 10 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 10, and that null is passed straight to
    // the caller. The first call also initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts and variables this one does not hold. Every
   * call builds a fresh list with fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; they appear in the list in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Layouts from this second package resolve through its own mapper, not through
    // INTERNAL_LAYOUT_ID_LOOKUP here.
    result.add(new com.dalvanix.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * The variable-name table lives in its own nested class, so it is built only when
   * convertBrIdToString first reads it. Java initializes a nested class on the first use of its
   * static field.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 covers ids 0 to 10. SparseArray keeps its keys sorted and finds them by binary
     * search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all". The names at ids 1 to 10 are in alphabetical order, from
      // gradeViewModelId to viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "gradeViewModelId");
      sKeys.put(2, "headacheViewModel");
      sKeys.put(3, "homeViewModelId");
      sKeys.put(4, "loginViewModelId");
      sKeys.put(5, "perViewModelId");
      sKeys.put(6, "registerViewModelId");
      sKeys.put(7, "resetDto");
      sKeys.put(8, "summaryViewModelId");
      sKeys.put(9, "userData");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Table from tag string to resource id, used by getLayoutId. Like InnerBrLookup, it is filled on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 43 rounds up to 64 buckets with a resize threshold of 48, so all 43
     * entries fit without resizing. The keys are the same strings that getDataBinder compares tags
     * against, so the two must be edited together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each value is a resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. A tag
      // passed through getLayoutId and then getDataBinder therefore lands on the case whose
      // expected tag is this same key.
      sKeys.put("layout/activity_accompanying_symptoms_0", com.solrorel.headache.R.layout.activity_accompanying_symptoms);
      sKeys.put("layout/activity_account_security_0", com.solrorel.headache.R.layout.activity_account_security);
      sKeys.put("layout/activity_aura_of_headache_0", com.solrorel.headache.R.layout.activity_aura_of_headache);
      sKeys.put("layout/activity_cancel_account_0", com.solrorel.headache.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cancel_account_tips_0", com.solrorel.headache.R.layout.activity_cancel_account_tips);
      sKeys.put("layout/activity_check_code_0", com.solrorel.headache.R.layout.activity_check_code);
      sKeys.put("layout/activity_feedback_0", com.solrorel.headache.R.layout.activity_feedback);
      sKeys.put("layout/activity_finish_0", com.solrorel.headache.R.layout.activity_finish);
      sKeys.put("layout/activity_headache_calendar_0", com.solrorel.headache.R.layout.activity_headache_calendar);
      sKeys.put("layout/activity_headache_grade_0", com.solrorel.headache.R.layout.activity_headache_grade);
      sKeys.put("layout/activity_headache_nature_0", com.solrorel.headache.R.layout.activity_headache_nature);
      sKeys.put("layout/activity_headache_site_0", com.solrorel.headache.R.layout.activity_headache_site);
      sKeys.put("layout/activity_headache_state_0", com.solrorel.headache.R.layout.activity_headache_state);
      sKeys.put("layout/activity_headache_summary_0", com.solrorel.headache.R.layout.activity_headache_summary);
      sKeys.put("layout/activity_iure_reason_0", com.solrorel.headache.R.layout.activity_iure_reason);
      sKeys.put("layout/activity_login_0", com.solrorel.headache.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.solrorel.headache.R.layout.activity_main);
      sKeys.put("layout/activity_medication_0", com.solrorel.headache.R.layout.activity_medication);
      sKeys.put("layout/activity_nick_name_0", com.solrorel.headache.R.layout.activity_nick_name);
      sKeys.put("layout/activity_perfect_information_0", com.solrorel.headache.R.layout.activity_perfect_information);
      sKeys.put("layout/activity_pre_seizure_symptoms_0", com.solrorel.headache.R.layout.activity_pre_seizure_symptoms);
      sKeys.put("layout/activity_protocol_0", com.solrorel.headache.R.layout.activity_protocol);
      sKeys.put("layout/activity_register_0", com.solrorel.headache.R.layout.activity_register);
      sKeys.put("layout/activity_replace_phone_0", com.solrorel.headache.R.layout.activity_replace_phone);
      sKeys.put("layout/activity_reset_pwd_0", com.solrorel.headache.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_splash_0", com.solrorel.headache.R.layout.activity_splash);
      sKeys.put("layout/activity_submit_medication_0", com.solrorel.headache.R.layout.activity_submit_medication);
      sKeys.put("layout/activity_user_info_0", com.solrorel.headache.R.layout.activity_user_info);
      sKeys.put("layout/activity_verify_login_0", com.solrorel.headache.R.layout.activity_verify_login);
      sKeys.put("layout/fragment_home_0", com.solrorel.headache.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", com.solrorel.headache.R.layout.fragment_me);
      sKeys.put("layout/fragment_statistics_0", com.solrorel.headache.R.layout.fragment_statistics);
      sKeys.put("layout/item_rc_aura_headache_layout_0", com.solrorel.headache.R.layout.item_rc_aura_headache_layout);
      sKeys.put("layout/item_rc_drug_layout_0", com.solrorel.headache.R.layout.item_rc_drug_layout);
      sKeys.put("layout/item_rc_submit_layout_0", com.solrorel.headache.R.layout.item_rc_submit_layout);
      sKeys.put("layout/iure_reason_item_0", com.solrorel.headache.R.layout.iure_reason_item);
      sKeys.put("layout/layout_next_view_0", com.solrorel.headache.R.layout.layout_next_view);
      sKeys.put("layout/layout_tips_clear_view_0", com.solrorel.headache.R.layout.layout_tips_clear_view);
      sKeys.put("layout/set_step_layout_0", com.solrorel.headache.R.layout.set_step_layout);
      sKeys.put("layout/set_step_replace_phone_layout_0", com.solrorel.headache.R.layout.set_step_replace_phone_layout);
      sKeys.put("layout/state_picker_item_0", com.solrorel.headache.R.layout.state_picker_item);
      sKeys.put("layout/title_bar_layout_0", com.solrorel.headache.R.layout.title_bar_layout);
      // Every key ends in "_0"; a tag with any other suffix finds no entry here.
      sKeys.put("layout/uk_picker_item_0", com.solrorel.headache.R.layout.uk_picker_item);
    }
  }
}
