/*
 * Resolves data binding lookups for this package by turning a layout resource id plus an inflated
 * root view into the matching binding object, turning a root view's tag string back into a layout
 * resource id, and turning a numeric binding property id into its property name. The first path
 * runs through two steps: a static table maps each layout resource id to one of the private ids 1
 * to 32, and a switch on that id checks the root tag before constructing the binding. The reverse
 * tag table and the property-name table sit in nested holder classes that are filled on first use.
 * collectDependencies returns one further mapper from the androidx base adapters library.
 */
package com.valdetix.nsy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.databinding.ActivityChooseCheapWay2BindingImpl;
import com.valdetix.nsy.databinding.ActivityChoosePostWayBindingImpl;
import com.valdetix.nsy.databinding.ActivityCompanyCenterBindingImpl;
import com.valdetix.nsy.databinding.ActivityConfirmOrder3BindingImpl;
import com.valdetix.nsy.databinding.ActivityDiningHallChooseCancelDateBindingImpl;
import com.valdetix.nsy.databinding.ActivityDiningHallHomeBindingImpl;
import com.valdetix.nsy.databinding.ActivityDiningHallMoreFunctionsBindingImpl;
import com.valdetix.nsy.databinding.ActivityEmployeeBindingImpl;
import com.valdetix.nsy.databinding.ActivityForgetKeyBindingImpl;
import com.valdetix.nsy.databinding.ActivityOrderAndRefundBindingImpl;
import com.valdetix.nsy.databinding.ActivityPlatformHomeSearchThinkWordListBindingImpl;
import com.valdetix.nsy.databinding.ActivityRegister2BindingImpl;
import com.valdetix.nsy.databinding.FragmentCheapWayListBindingImpl;
import com.valdetix.nsy.databinding.FragmentPlatformHome3BindingImpl;
import com.valdetix.nsy.databinding.FragmentPlatformWode2BindingImpl;
import com.valdetix.nsy.databinding.FragmentPlatformWode3BindingImpl;
import com.valdetix.nsy.databinding.FragmentPlatformWode4BindingImpl;
import com.valdetix.nsy.databinding.ItemAccountAndSafeBindingImpl;
import com.valdetix.nsy.databinding.ItemCheapWayBindingImpl;
import com.valdetix.nsy.databinding.ItemConfirmOrder3ShowSingleGoodsBindingImpl;
import com.valdetix.nsy.databinding.ItemConfirmOrderShopListBindingImpl;
import com.valdetix.nsy.databinding.ItemConfirmOrderShopListFeeListBindingImpl;
import com.valdetix.nsy.databinding.ItemConfirmOrderShopListNotPostBindingImpl;
import com.valdetix.nsy.databinding.ItemIsNothingBindingImpl;
import com.valdetix.nsy.databinding.ItemPlatformHomeMenuBindingImpl;
import com.valdetix.nsy.databinding.ItemPlatformSearchGoodsResultBindingImpl;
import com.valdetix.nsy.databinding.ItemPlatformSearchMenuResultBindingImpl;
import com.valdetix.nsy.databinding.ItemPlatformWodeOrderDataBindingImpl;
import com.valdetix.nsy.databinding.ItemPlatformWodeSystemSettingBindingImpl;
import com.valdetix.nsy.databinding.ItemPlatformWodeUserinfoBindingImpl;
import com.valdetix.nsy.databinding.ItemQualityNiceHouseBuildingDetailDataBindingImpl;
import com.valdetix.nsy.databinding.ItemSearchGoodsThinkWordIsNothingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method is marked as an override of the androidx DataBinderMapper contract. The class
 * keeps only static tables and no per-instance state, so separate instances answer every lookup
 * the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ids 1 to 32, one per bound layout, numbered in character order of the layout names.
   * They start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0 free to
   * mean an unknown layout in getDataBinder. Each value must stay unique and must match exactly
   * one case label in the switch below.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECHEAPWAY2 = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEPOSTWAY = 2;

  private static final int LAYOUT_ACTIVITYCOMPANYCENTER = 3;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER3 = 4;

  private static final int LAYOUT_ACTIVITYDININGHALLCHOOSECANCELDATE = 5;

  private static final int LAYOUT_ACTIVITYDININGHALLHOME = 6;

  private static final int LAYOUT_ACTIVITYDININGHALLMOREFUNCTIONS = 7;

  private static final int LAYOUT_ACTIVITYEMPLOYEE = 8;

  private static final int LAYOUT_ACTIVITYFORGETKEY = 9;

  private static final int LAYOUT_ACTIVITYORDERANDREFUND = 10;

  private static final int LAYOUT_ACTIVITYPLATFORMHOMESEARCHTHINKWORDLIST = 11;

  private static final int LAYOUT_ACTIVITYREGISTER2 = 12;

  private static final int LAYOUT_FRAGMENTCHEAPWAYLIST = 13;

  private static final int LAYOUT_FRAGMENTPLATFORMHOME3 = 14;

  private static final int LAYOUT_FRAGMENTPLATFORMWODE2 = 15;

  private static final int LAYOUT_FRAGMENTPLATFORMWODE3 = 16;

  private static final int LAYOUT_FRAGMENTPLATFORMWODE4 = 17;

  private static final int LAYOUT_ITEMACCOUNTANDSAFE = 18;

  private static final int LAYOUT_ITEMCHEAPWAY = 19;

  private static final int LAYOUT_ITEMCONFIRMORDER3SHOWSINGLEGOODS = 20;

  private static final int LAYOUT_ITEMCONFIRMORDERSHOPLIST = 21;

  private static final int LAYOUT_ITEMCONFIRMORDERSHOPLISTFEELIST = 22;

  private static final int LAYOUT_ITEMCONFIRMORDERSHOPLISTNOTPOST = 23;

  private static final int LAYOUT_ITEMISNOTHING = 24;

  private static final int LAYOUT_ITEMPLATFORMHOMEMENU = 25;

  private static final int LAYOUT_ITEMPLATFORMSEARCHGOODSRESULT = 26;

  private static final int LAYOUT_ITEMPLATFORMSEARCHMENURESULT = 27;

  private static final int LAYOUT_ITEMPLATFORMWODEORDERDATA = 28;

  private static final int LAYOUT_ITEMPLATFORMWODESYSTEMSETTING = 29;

  private static final int LAYOUT_ITEMPLATFORMWODEUSERINFO = 30;

  private static final int LAYOUT_ITEMQUALITYNICEHOUSEBUILDINGDETAILDATA = 31;

  private static final int LAYOUT_ITEMSEARCHGOODSTHINKWORDISNOTHING = 32;

  /**
   * Maps app layout resource ids to the private ids above. The capacity of 32 equals the number of
   * entries put in the static block, so all of them fit without the array growing. A layout id
   * that was never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call reads it. A bound layout needs four things kept in step: an entry here, its private
    // constant, a switch case, and a tag entry in InnerLayoutIdLookup. Without the entry here, the
    // layout falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_cheap_way2, LAYOUT_ACTIVITYCHOOSECHEAPWAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_post_way, LAYOUT_ACTIVITYCHOOSEPOSTWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_center, LAYOUT_ACTIVITYCOMPANYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order3, LAYOUT_ACTIVITYCONFIRMORDER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dining_hall_choose_cancel_date, LAYOUT_ACTIVITYDININGHALLCHOOSECANCELDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dining_hall_home, LAYOUT_ACTIVITYDININGHALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dining_hall_more_functions, LAYOUT_ACTIVITYDININGHALLMOREFUNCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee, LAYOUT_ACTIVITYEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_key, LAYOUT_ACTIVITYFORGETKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_and_refund, LAYOUT_ACTIVITYORDERANDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_home_search_think_word_list, LAYOUT_ACTIVITYPLATFORMHOMESEARCHTHINKWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register2, LAYOUT_ACTIVITYREGISTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheap_way_list, LAYOUT_FRAGMENTCHEAPWAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_home3, LAYOUT_FRAGMENTPLATFORMHOME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_wode2, LAYOUT_FRAGMENTPLATFORMWODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_wode3, LAYOUT_FRAGMENTPLATFORMWODE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_wode4, LAYOUT_FRAGMENTPLATFORMWODE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_and_safe, LAYOUT_ITEMACCOUNTANDSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cheap_way, LAYOUT_ITEMCHEAPWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order3_show_single_goods, LAYOUT_ITEMCONFIRMORDER3SHOWSINGLEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_shop_list, LAYOUT_ITEMCONFIRMORDERSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_shop_list_fee_list, LAYOUT_ITEMCONFIRMORDERSHOPLISTFEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_shop_list_not_post, LAYOUT_ITEMCONFIRMORDERSHOPLISTNOTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_is_nothing, LAYOUT_ITEMISNOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_home_menu, LAYOUT_ITEMPLATFORMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_search_goods_result, LAYOUT_ITEMPLATFORMSEARCHGOODSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_search_menu_result, LAYOUT_ITEMPLATFORMSEARCHMENURESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_wode_order_data, LAYOUT_ITEMPLATFORMWODEORDERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_wode_system_setting, LAYOUT_ITEMPLATFORMWODESYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_wode_userinfo, LAYOUT_ITEMPLATFORMWODEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quality_nice_house_building_detail_data, LAYOUT_ITEMQUALITYNICEHOUSEBUILDINGDETAILDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_goods_think_word_is_nothing, LAYOUT_ITEMSEARCHGOODSTHINKWORDISNOTHING);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: R.layout.item_cheap_way
   * reads back 19 from the lookup, the tag must equal "layout/item_cheap_way_0", and an
   * ItemCheapWayBindingImpl is returned over the given view. A layout id missing from the table
   * gives null, and a known id with a missing or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0 rather than throwing, and the check below relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the 32 known layouts reach the tag checks; every other layout id skips straight to the
    // final return null.
    if(localizedLayoutId > 0) {
      // view is used without a null check, so a null view fails here with a NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected with a plain RuntimeException before the
      // switch. As a result, the per-case messages below only ever report a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. The tag must equal "layout/<layout name>_0" exactly, and
      // because equals is called on the string literal, a tag that is not a String simply fails
      // the match. On a match the binding is constructed from the component and the view;
      // otherwise an IllegalArgumentException names the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSECHEAPWAY2: {
          if ("layout/activity_choose_cheap_way2_0".equals(tag)) {
            return new ActivityChooseCheapWay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_cheap_way2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPOSTWAY: {
          if ("layout/activity_choose_post_way_0".equals(tag)) {
            return new ActivityChoosePostWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_post_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYCENTER: {
          if ("layout/activity_company_center_0".equals(tag)) {
            return new ActivityCompanyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER3: {
          if ("layout/activity_confirm_order3_0".equals(tag)) {
            return new ActivityConfirmOrder3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDININGHALLCHOOSECANCELDATE: {
          if ("layout/activity_dining_hall_choose_cancel_date_0".equals(tag)) {
            return new ActivityDiningHallChooseCancelDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dining_hall_choose_cancel_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDININGHALLHOME: {
          if ("layout/activity_dining_hall_home_0".equals(tag)) {
            return new ActivityDiningHallHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dining_hall_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDININGHALLMOREFUNCTIONS: {
          if ("layout/activity_dining_hall_more_functions_0".equals(tag)) {
            return new ActivityDiningHallMoreFunctionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dining_hall_more_functions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEE: {
          if ("layout/activity_employee_0".equals(tag)) {
            return new ActivityEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETKEY: {
          if ("layout/activity_forget_key_0".equals(tag)) {
            return new ActivityForgetKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERANDREFUND: {
          if ("layout/activity_order_and_refund_0".equals(tag)) {
            return new ActivityOrderAndRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_and_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLATFORMHOMESEARCHTHINKWORDLIST: {
          if ("layout/activity_platform_home_search_think_word_list_0".equals(tag)) {
            return new ActivityPlatformHomeSearchThinkWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_platform_home_search_think_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER2: {
          if ("layout/activity_register2_0".equals(tag)) {
            return new ActivityRegister2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register2 is invalid. Received: " + tag);
        }
        // The fragment layouts follow the same tag rule as the activity layouts; only the private
        // id and the expected string differ.
        case  LAYOUT_FRAGMENTCHEAPWAYLIST: {
          if ("layout/fragment_cheap_way_list_0".equals(tag)) {
            return new FragmentCheapWayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cheap_way_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFORMHOME3: {
          if ("layout/fragment_platform_home3_0".equals(tag)) {
            return new FragmentPlatformHome3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform_home3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFORMWODE2: {
          if ("layout/fragment_platform_wode2_0".equals(tag)) {
            return new FragmentPlatformWode2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform_wode2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFORMWODE3: {
          if ("layout/fragment_platform_wode3_0".equals(tag)) {
            return new FragmentPlatformWode3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform_wode3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFORMWODE4: {
          if ("layout/fragment_platform_wode4_0".equals(tag)) {
            return new FragmentPlatformWode4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform_wode4 is invalid. Received: " + tag);
        }
        // The item layouts use the identical check, so a view inflated outside the data binding
        // path, which carries no matching tag, throws here.
        case  LAYOUT_ITEMACCOUNTANDSAFE: {
          if ("layout/item_account_and_safe_0".equals(tag)) {
            return new ItemAccountAndSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_and_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHEAPWAY: {
          if ("layout/item_cheap_way_0".equals(tag)) {
            return new ItemCheapWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cheap_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMORDER3SHOWSINGLEGOODS: {
          if ("layout/item_confirm_order3_show_single_goods_0".equals(tag)) {
            return new ItemConfirmOrder3ShowSingleGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order3_show_single_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMORDERSHOPLIST: {
          if ("layout/item_confirm_order_shop_list_0".equals(tag)) {
            return new ItemConfirmOrderShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMORDERSHOPLISTFEELIST: {
          if ("layout/item_confirm_order_shop_list_fee_list_0".equals(tag)) {
            return new ItemConfirmOrderShopListFeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_shop_list_fee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMORDERSHOPLISTNOTPOST: {
          if ("layout/item_confirm_order_shop_list_not_post_0".equals(tag)) {
            return new ItemConfirmOrderShopListNotPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_shop_list_not_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMISNOTHING: {
          if ("layout/item_is_nothing_0".equals(tag)) {
            return new ItemIsNothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_is_nothing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMHOMEMENU: {
          if ("layout/item_platform_home_menu_0".equals(tag)) {
            return new ItemPlatformHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMSEARCHGOODSRESULT: {
          if ("layout/item_platform_search_goods_result_0".equals(tag)) {
            return new ItemPlatformSearchGoodsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_search_goods_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMSEARCHMENURESULT: {
          if ("layout/item_platform_search_menu_result_0".equals(tag)) {
            return new ItemPlatformSearchMenuResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_search_menu_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMWODEORDERDATA: {
          if ("layout/item_platform_wode_order_data_0".equals(tag)) {
            return new ItemPlatformWodeOrderDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_wode_order_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMWODESYSTEMSETTING: {
          if ("layout/item_platform_wode_system_setting_0".equals(tag)) {
            return new ItemPlatformWodeSystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_wode_system_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMWODEUSERINFO: {
          if ("layout/item_platform_wode_userinfo_0".equals(tag)) {
            return new ItemPlatformWodeUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_wode_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUALITYNICEHOUSEBUILDINGDETAILDATA: {
          if ("layout/item_quality_nice_house_building_detail_data_0".equals(tag)) {
            return new ItemQualityNiceHouseBuildingDetailDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quality_nice_house_building_detail_data is invalid. Received: " + tag);
        }
        // This is the last of 32 cases, one for each private id. Every case either returns or
        // throws, and the lookup only yields 1 to 32, so a known layout can never fall out of the
        // switch.
        case  LAYOUT_ITEMSEARCHGOODSTHINKWORDISNOTHING: {
          if ("layout/item_search_goods_think_word_is_nothing_0".equals(tag)) {
            return new ItemSearchGoodsThinkWordIsNothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_goods_think_word_is_nothing is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload that takes several root views for one layout. Every path here ends in return null or
   * an exception, so for these 32 layouts a binding object comes only from the single-view
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. A missing tag on a known layout throws the same
      // RuntimeException as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first root carries a tag.
    return null;
  }

  /**
   * Does the reverse of the tag checks in getDataBinder: a root tag such as
   * "layout/activity_employee_0" maps to R.layout.activity_employee. A null tag or an unrecognised
   * tag gives 0, which the switch in getDataBinder never matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because HashMap.get accepts a null key and would only return null, so the
    // early return gives the same 0 without touching the holder class.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup.sKeys, which is what triggers the holder to
    // load its 32 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes HashMap.get return null. The ternary turns that into 0, avoiding the
    // NullPointerException that auto-unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by its numeric binding id, so 5 gives "data" and 0 gives "_all". Ids
   * outside 0 to 29 give null, because SparseArray.get returns null for a missing key and the
   * value is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list always holds exactly one mapper, which the initial capacity of 1 fits.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, and this mapper keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table, read only by convertBrIdToString. Because it is a nested
   * class, its table is built on the first call to that method rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The ids run contiguously from 0 to 29, which is 30 entries and matches the capacity given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 holds "_all". The remaining names are sorted by character code, with ids counting up
      // from 1; for example "weChatUrl" sorts before "webAppUlr" because an upper-case C has a
      // lower code than b.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionType");
      sKeys.put(2, "bannerImageList");
      sKeys.put(3, "btn");
      sKeys.put(4, "confirmOrderData");
      sKeys.put(5, "data");
      sKeys.put(6, "feature");
      sKeys.put(7, "iconUrl");
      sKeys.put(8, "id");
      sKeys.put(9, "keyword");
      sKeys.put(10, "label");
      sKeys.put(11, "linkUrl");
      sKeys.put(12, "listdata");
      sKeys.put(13, "manner");
      sKeys.put(14, "menuId");
      sKeys.put(15, "menuName");
      sKeys.put(16, "produclist");
      sKeys.put(17, "productId");
      sKeys.put(18, "productName");
      sKeys.put(19, "requestArgumentBean");
      sKeys.put(20, "result");
      sKeys.put(21, "shopId");
      sKeys.put(22, "status");
      sKeys.put(23, "stock");
      sKeys.put(24, "tag");
      sKeys.put(25, "targetId");
      sKeys.put(26, "title");
      sKeys.put(27, "weChatUrl");
      sKeys.put(28, "webAppUlr");
      sKeys.put(29, "webAppUrl");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Its keys are the same literal tags that
   * getDataBinder compares against, so a tag has to be changed in both places to keep the two
   * directions in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 32 entries. The constructor argument is only an initial capacity, and with HashMap's
     * default load factor of 0.75 the table resizes once after the 24th entry while the block
     * below runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // The values are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. This lets
      // a result from getLayoutId be passed straight back to getDataBinder, which for a known tag
      // reaches the matching case.
      sKeys.put("layout/activity_choose_cheap_way2_0", com.valdetix.nsy.R.layout.activity_choose_cheap_way2);
      sKeys.put("layout/activity_choose_post_way_0", com.valdetix.nsy.R.layout.activity_choose_post_way);
      sKeys.put("layout/activity_company_center_0", com.valdetix.nsy.R.layout.activity_company_center);
      sKeys.put("layout/activity_confirm_order3_0", com.valdetix.nsy.R.layout.activity_confirm_order3);
      sKeys.put("layout/activity_dining_hall_choose_cancel_date_0", com.valdetix.nsy.R.layout.activity_dining_hall_choose_cancel_date);
      sKeys.put("layout/activity_dining_hall_home_0", com.valdetix.nsy.R.layout.activity_dining_hall_home);
      sKeys.put("layout/activity_dining_hall_more_functions_0", com.valdetix.nsy.R.layout.activity_dining_hall_more_functions);
      sKeys.put("layout/activity_employee_0", com.valdetix.nsy.R.layout.activity_employee);
      sKeys.put("layout/activity_forget_key_0", com.valdetix.nsy.R.layout.activity_forget_key);
      sKeys.put("layout/activity_order_and_refund_0", com.valdetix.nsy.R.layout.activity_order_and_refund);
      sKeys.put("layout/activity_platform_home_search_think_word_list_0", com.valdetix.nsy.R.layout.activity_platform_home_search_think_word_list);
      sKeys.put("layout/activity_register2_0", com.valdetix.nsy.R.layout.activity_register2);
      sKeys.put("layout/fragment_cheap_way_list_0", com.valdetix.nsy.R.layout.fragment_cheap_way_list);
      sKeys.put("layout/fragment_platform_home3_0", com.valdetix.nsy.R.layout.fragment_platform_home3);
      sKeys.put("layout/fragment_platform_wode2_0", com.valdetix.nsy.R.layout.fragment_platform_wode2);
      sKeys.put("layout/fragment_platform_wode3_0", com.valdetix.nsy.R.layout.fragment_platform_wode3);
      sKeys.put("layout/fragment_platform_wode4_0", com.valdetix.nsy.R.layout.fragment_platform_wode4);
      sKeys.put("layout/item_account_and_safe_0", com.valdetix.nsy.R.layout.item_account_and_safe);
      sKeys.put("layout/item_cheap_way_0", com.valdetix.nsy.R.layout.item_cheap_way);
      sKeys.put("layout/item_confirm_order3_show_single_goods_0", com.valdetix.nsy.R.layout.item_confirm_order3_show_single_goods);
      sKeys.put("layout/item_confirm_order_shop_list_0", com.valdetix.nsy.R.layout.item_confirm_order_shop_list);
      sKeys.put("layout/item_confirm_order_shop_list_fee_list_0", com.valdetix.nsy.R.layout.item_confirm_order_shop_list_fee_list);
      sKeys.put("layout/item_confirm_order_shop_list_not_post_0", com.valdetix.nsy.R.layout.item_confirm_order_shop_list_not_post);
      sKeys.put("layout/item_is_nothing_0", com.valdetix.nsy.R.layout.item_is_nothing);
      sKeys.put("layout/item_platform_home_menu_0", com.valdetix.nsy.R.layout.item_platform_home_menu);
      sKeys.put("layout/item_platform_search_goods_result_0", com.valdetix.nsy.R.layout.item_platform_search_goods_result);
      sKeys.put("layout/item_platform_search_menu_result_0", com.valdetix.nsy.R.layout.item_platform_search_menu_result);
      sKeys.put("layout/item_platform_wode_order_data_0", com.valdetix.nsy.R.layout.item_platform_wode_order_data);
      sKeys.put("layout/item_platform_wode_system_setting_0", com.valdetix.nsy.R.layout.item_platform_wode_system_setting);
      sKeys.put("layout/item_platform_wode_userinfo_0", com.valdetix.nsy.R.layout.item_platform_wode_userinfo);
      sKeys.put("layout/item_quality_nice_house_building_detail_data_0", com.valdetix.nsy.R.layout.item_quality_nice_house_building_detail_data);
      sKeys.put("layout/item_search_goods_think_word_is_nothing_0", com.valdetix.nsy.R.layout.item_search_goods_think_word_is_nothing);
    }
  }
}
