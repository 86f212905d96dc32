/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for twenty-four
 * layouts, and maps binding variable ids to their names. getDataBinder converts a resource id into
 * a dense local number from 1 to 24 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag string before building the matching binding class. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup. All three tables are static, filled once by static initialisers and shared
 * by every instance, and collectDependencies supplies three further mappers for ids outside these
 * tables.
 */
package com.valrora.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.databinding.ExamFragmentPaperListBindingImpl;
import com.valrora.app.databinding.ExamFragmentRecyclerviewBindingImpl;
import com.valrora.app.databinding.ExamFragmentVideoPlayBindingImpl;
import com.valrora.app.databinding.FragmentAddAddressBindingImpl;
import com.valrora.app.databinding.FragmentChangeNicknameBindingImpl;
import com.valrora.app.databinding.FragmentChangeSignatureBindingImpl;
import com.valrora.app.databinding.FragmentCheckoutCounterBindingImpl;
import com.valrora.app.databinding.FragmentCommentBindingImpl;
import com.valrora.app.databinding.FragmentConfirmOrderBindingImpl;
import com.valrora.app.databinding.FragmentCourseCatalogsBindingImpl;
import com.valrora.app.databinding.FragmentCourseDetails2BindingImpl;
import com.valrora.app.databinding.FragmentCourseDetailsBindingImpl;
import com.valrora.app.databinding.FragmentCoursePlayBindingImpl;
import com.valrora.app.databinding.FragmentCoursePlayTryBindingImpl;
import com.valrora.app.databinding.FragmentCourseSearchBindingImpl;
import com.valrora.app.databinding.FragmentCustomerServiceBindingImpl;
import com.valrora.app.databinding.FragmentLoginBindingImpl;
import com.valrora.app.databinding.FragmentMainMyBindingImpl;
import com.valrora.app.databinding.FragmentMainRecommendBindingImpl;
import com.valrora.app.databinding.FragmentPasswordLoginBindingImpl;
import com.valrora.app.databinding.FragmentPersonalInformationBindingImpl;
import com.valrora.app.databinding.FragmentPintuanDetailsBindingImpl;
import com.valrora.app.databinding.FragmentRecoverPasswordBindingImpl;
import com.valrora.app.databinding.FragmentSetpasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four places together: a new constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag check in getDataBinder, and a put in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 24. 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that 0 as an unknown layout.
   */
  private static final int LAYOUT_EXAMFRAGMENTPAPERLIST = 1;

  private static final int LAYOUT_EXAMFRAGMENTRECYCLERVIEW = 2;

  private static final int LAYOUT_EXAMFRAGMENTVIDEOPLAY = 3;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 4;

  private static final int LAYOUT_FRAGMENTCHANGENICKNAME = 5;

  private static final int LAYOUT_FRAGMENTCHANGESIGNATURE = 6;

  private static final int LAYOUT_FRAGMENTCHECKOUTCOUNTER = 7;

  private static final int LAYOUT_FRAGMENTCOMMENT = 8;

  private static final int LAYOUT_FRAGMENTCONFIRMORDER = 9;

  private static final int LAYOUT_FRAGMENTCOURSECATALOGS = 10;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILS = 11;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILS2 = 12;

  private static final int LAYOUT_FRAGMENTCOURSEPLAY = 13;

  private static final int LAYOUT_FRAGMENTCOURSEPLAYTRY = 14;

  private static final int LAYOUT_FRAGMENTCOURSESEARCH = 15;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 16;

  private static final int LAYOUT_FRAGMENTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTMAINMY = 18;

  private static final int LAYOUT_FRAGMENTMAINRECOMMEND = 19;

  private static final int LAYOUT_FRAGMENTPASSWORDLOGIN = 20;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTPINTUANDETAILS = 22;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 24;

  /**
   * Maps large, sparse resource ids to the small local numbers above so the switch can dispatch on
   * constants. The capacity of 24 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs one R.layout id with its own local number. A missing put makes getDataBinder
    // return null for that layout, and a wrong number sends it to another layout's case, where its
    // tag check fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_fragment_paper_list, LAYOUT_EXAMFRAGMENTPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_fragment_recyclerview, LAYOUT_EXAMFRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_fragment_video_play, LAYOUT_EXAMFRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_nickname, LAYOUT_FRAGMENTCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_signature, LAYOUT_FRAGMENTCHANGESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_counter, LAYOUT_FRAGMENTCHECKOUTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_order, LAYOUT_FRAGMENTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_catalogs, LAYOUT_FRAGMENTCOURSECATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_details, LAYOUT_FRAGMENTCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_details2, LAYOUT_FRAGMENTCOURSEDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_play, LAYOUT_FRAGMENTCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_play_try, LAYOUT_FRAGMENTCOURSEPLAYTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_search, LAYOUT_FRAGMENTCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_service, LAYOUT_FRAGMENTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_my, LAYOUT_FRAGMENTMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_recommend, LAYOUT_FRAGMENTMAINRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_login, LAYOUT_FRAGMENTPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pintuan_details, LAYOUT_FRAGMENTPINTUANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_password, LAYOUT_FRAGMENTRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setpassword, LAYOUT_FRAGMENTSETPASSWORD);
  }

  /**
   * Builds the binding for a single-root layout. The layout id chooses the case, and the root
   * view's tag must equal that layout's tag string, so a root tagged for another layout is
   * rejected instead of being bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0 here rather than causing an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go further; any other id skips straight to the final return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root has no tag fails with
      // RuntimeException whichever case it would reach.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup can only yield the values 1 through 24, and each has a case here. For a known
      // id the switch therefore returns a new binding or throws, and never falls through to the
      // null return.
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal, so a tag that is not a String simply fails
        // to match and ends in the exception below.
        case  LAYOUT_EXAMFRAGMENTPAPERLIST: {
          if ("layout/exam_fragment_paper_list_0".equals(tag)) {
            return new ExamFragmentPaperListBindingImpl(component, view);
          }
          // A tag that is present but different, such as another layout's tag, ends here with
          // IllegalArgumentException naming the received tag.
          throw new IllegalArgumentException("The tag for exam_fragment_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMFRAGMENTRECYCLERVIEW: {
          if ("layout/exam_fragment_recyclerview_0".equals(tag)) {
            return new ExamFragmentRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_fragment_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMFRAGMENTVIDEOPLAY: {
          if ("layout/exam_fragment_video_play_0".equals(tag)) {
            return new ExamFragmentVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_fragment_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGENICKNAME: {
          if ("layout/fragment_change_nickname_0".equals(tag)) {
            return new FragmentChangeNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESIGNATURE: {
          if ("layout/fragment_change_signature_0".equals(tag)) {
            return new FragmentChangeSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTCOUNTER: {
          if ("layout/fragment_checkout_counter_0".equals(tag)) {
            return new FragmentCheckoutCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMORDER: {
          if ("layout/fragment_confirm_order_0".equals(tag)) {
            return new FragmentConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECATALOGS: {
          if ("layout/fragment_course_catalogs_0".equals(tag)) {
            return new FragmentCourseCatalogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_catalogs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAILS: {
          if ("layout/fragment_course_details_0".equals(tag)) {
            return new FragmentCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_details is invalid. Received: " + tag);
        }
        // fragment_course_details2 has its own local number and tag, separate from
        // fragment_course_details above. The 2 is part of the layout name, so its tag is
        // fragment_course_details2_0.
        case  LAYOUT_FRAGMENTCOURSEDETAILS2: {
          if ("layout/fragment_course_details2_0".equals(tag)) {
            return new FragmentCourseDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPLAY: {
          if ("layout/fragment_course_play_0".equals(tag)) {
            return new FragmentCoursePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPLAYTRY: {
          if ("layout/fragment_course_play_try_0".equals(tag)) {
            return new FragmentCoursePlayTryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_play_try is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSESEARCH: {
          if ("layout/fragment_course_search_0".equals(tag)) {
            return new FragmentCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
          if ("layout/fragment_customer_service_0".equals(tag)) {
            return new FragmentCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_service is invalid. Received: " + tag);
        }
        // Worked example: R.layout.fragment_login maps to 17 in the lookup and lands here. A root
        // tagged layout/fragment_login_0 yields a new FragmentLoginBindingImpl, while a root
        // tagged layout/fragment_main_my_0 in the same call throws instead.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMY: {
          if ("layout/fragment_main_my_0".equals(tag)) {
            return new FragmentMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINRECOMMEND: {
          if ("layout/fragment_main_recommend_0".equals(tag)) {
            return new FragmentMainRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDLOGIN: {
          if ("layout/fragment_password_login_0".equals(tag)) {
            return new FragmentPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
          if ("layout/fragment_personal_information_0".equals(tag)) {
            return new FragmentPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINTUANDETAILS: {
          if ("layout/fragment_pintuan_details_0".equals(tag)) {
            return new FragmentPintuanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pintuan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERPASSWORD: {
          if ("layout/fragment_recover_password_0".equals(tag)) {
            return new FragmentRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if ("layout/fragment_setpassword_0".equals(tag)) {
            return new FragmentSetpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setpassword is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for bindings that span several root views. It never builds a binding: for a known
   * layout it only checks that the first view has a tag, and then it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so a missing key again comes back as 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same exception type and message as the single-view overload, so an untagged
        // root fails the same way in both.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown ids and also for known ids whose first view carries a tag.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, the inverse of the tag check in getDataBinder.
   * For example, layout/fragment_comment_0 gives R.layout.fragment_comment.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 means not found, the same value returned for an unknown tag below, so the caller cannot
    // tell a null tag from an unrecognised one.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The ternary unboxes only a non-null value,
    // which avoids a NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. An id outside 0 to 18 gets null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers that cover layouts and variable ids outside this class's tables. A new
   * list with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The other two mappers are written with fully qualified names because each one's simple name,
    // DataBinderMapperImpl, is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorvinix.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys, because
   * Java initialises a nested class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Ids run without gaps from 0 to 18, 19 entries in all, which matches the capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 names _all; ids 1 to 18 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "area");
      sKeys.put(3, "comment");
      sKeys.put(4, "courseDetails");
      sKeys.put(5, "data");
      sKeys.put(6, "isDefault");
      sKeys.put(7, "isEdit");
      sKeys.put(8, "mobile");
      sKeys.put(9, "name");
      sKeys.put(10, "nickname");
      sKeys.put(11, "password");
      sKeys.put(12, "password1");
      sKeys.put(13, "password2");
      sKeys.put(14, "payStyle");
      sKeys.put(15, "recommendCourse");
      sKeys.put(16, "signature");
      sKeys.put(17, "user");
      sKeys.put(18, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId; like InnerBrLookup, it is filled on
   * first use rather than when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. A key spelled
     * differently here would make getLayoutId and getDataBinder disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // The fully qualified com.valrora.app.R names the same class as the plain R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, since this class is in that package.
      sKeys.put("layout/exam_fragment_paper_list_0", com.valrora.app.R.layout.exam_fragment_paper_list);
      sKeys.put("layout/exam_fragment_recyclerview_0", com.valrora.app.R.layout.exam_fragment_recyclerview);
      sKeys.put("layout/exam_fragment_video_play_0", com.valrora.app.R.layout.exam_fragment_video_play);
      sKeys.put("layout/fragment_add_address_0", com.valrora.app.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_change_nickname_0", com.valrora.app.R.layout.fragment_change_nickname);
      sKeys.put("layout/fragment_change_signature_0", com.valrora.app.R.layout.fragment_change_signature);
      sKeys.put("layout/fragment_checkout_counter_0", com.valrora.app.R.layout.fragment_checkout_counter);
      sKeys.put("layout/fragment_comment_0", com.valrora.app.R.layout.fragment_comment);
      sKeys.put("layout/fragment_confirm_order_0", com.valrora.app.R.layout.fragment_confirm_order);
      sKeys.put("layout/fragment_course_catalogs_0", com.valrora.app.R.layout.fragment_course_catalogs);
      sKeys.put("layout/fragment_course_details_0", com.valrora.app.R.layout.fragment_course_details);
      sKeys.put("layout/fragment_course_details2_0", com.valrora.app.R.layout.fragment_course_details2);
      sKeys.put("layout/fragment_course_play_0", com.valrora.app.R.layout.fragment_course_play);
      sKeys.put("layout/fragment_course_play_try_0", com.valrora.app.R.layout.fragment_course_play_try);
      sKeys.put("layout/fragment_course_search_0", com.valrora.app.R.layout.fragment_course_search);
      sKeys.put("layout/fragment_customer_service_0", com.valrora.app.R.layout.fragment_customer_service);
      sKeys.put("layout/fragment_login_0", com.valrora.app.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_my_0", com.valrora.app.R.layout.fragment_main_my);
      sKeys.put("layout/fragment_main_recommend_0", com.valrora.app.R.layout.fragment_main_recommend);
      sKeys.put("layout/fragment_password_login_0", com.valrora.app.R.layout.fragment_password_login);
      sKeys.put("layout/fragment_personal_information_0", com.valrora.app.R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_pintuan_details_0", com.valrora.app.R.layout.fragment_pintuan_details);
      sKeys.put("layout/fragment_recover_password_0", com.valrora.app.R.layout.fragment_recover_password);
      sKeys.put("layout/fragment_setpassword_0", com.valrora.app.R.layout.fragment_setpassword);
    }
  }
}
