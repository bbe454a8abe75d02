/*
 * Maps this module's layout resources to their data binding classes and back. A layout resource id
 * is first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then checks the root view's tag string and builds the matching binding class, while an id
 * not in the table yields null. getLayoutId runs the other way, from tag string to resource id,
 * and convertBrIdToString names binding-variable ids. collectDependencies returns new mapper
 * instances for the three libraries listed there.
 */
package com.cyvalix.mobile.cyvalix_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalix_ui.databinding.ActionBottomSheetBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.BaseFormFragmentBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.DialogFrag2BindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutAttributesViewBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutCurrencyBottomSheetBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutFormViewBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutPropertiesListBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutTeamListBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutTeamStaffBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutYearlyCalendarViewBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.LineItemBottomLayoutBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.SiteLookupFormBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.SummaryWidgetActivityBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.SummaryWidgetFragmentBindingImpl;
import com.cyvalix.mobile.cyvalix_ui.databinding.SummaryWidgetLookupActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIONBOTTOMSHEET = 1;

  private static final int LAYOUT_BASEFORMFRAGMENT = 2;

  private static final int LAYOUT_DIALOGFRAG2 = 3;

  private static final int LAYOUT_LAYOUTATTRIBUTESVIEW = 4;

  private static final int LAYOUT_LAYOUTCURRENCYBOTTOMSHEET = 5;

  private static final int LAYOUT_LAYOUTFORMVIEW = 6;

  private static final int LAYOUT_LAYOUTPROPERTIESLIST = 7;

  private static final int LAYOUT_LAYOUTTEAMLIST = 8;

  private static final int LAYOUT_LAYOUTTEAMSTAFF = 9;

  private static final int LAYOUT_LAYOUTYEARLYCALENDARVIEW = 10;

  private static final int LAYOUT_LINEITEMBOTTOMLAYOUT = 11;

  private static final int LAYOUT_SITELOOKUPFORM = 12;

  private static final int LAYOUT_SUMMARYWIDGETACTIVITY = 13;

  private static final int LAYOUT_SUMMARYWIDGETFRAGMENT = 14;

  private static final int LAYOUT_SUMMARYWIDGETLOOKUPACTIVITY = 15;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_* numbers; the initial capacity of 15
   * matches the fifteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each entry here needs a matching case in the switch of getDataBinder and a matching tag key
    // in InnerLayoutIdLookup. A layout added here alone would reach the switch with no case and
    // fall through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bottom_sheet, LAYOUT_ACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_form_fragment, LAYOUT_BASEFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_frag_2, LAYOUT_DIALOGFRAG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attributes_view, LAYOUT_LAYOUTATTRIBUTESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_currency_bottom_sheet, LAYOUT_LAYOUTCURRENCYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_view, LAYOUT_LAYOUTFORMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_properties_list, LAYOUT_LAYOUTPROPERTIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_list, LAYOUT_LAYOUTTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_staff, LAYOUT_LAYOUTTEAMSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yearly_calendar_view, LAYOUT_LAYOUTYEARLYCALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_item_bottom_layout, LAYOUT_LINEITEMBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.site_lookup_form, LAYOUT_SITELOOKUPFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_widget_activity, LAYOUT_SUMMARYWIDGETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_widget_fragment, LAYOUT_SUMMARYWIDGETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_widget_lookup_activity, LAYOUT_SUMMARYWIDGETLOOKUPACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_frag_2 yields 3 (LAYOUT_DIALOGFRAG2), while a layout from
    // another module yields the default 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other modules are never required to
      // carry one; a known layout with no tag throws before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the exact string "layout/<name>_0",
      // build that layout's binding on a match, and throw IllegalArgumentException otherwise,
      // reporting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBOTTOMSHEET: {
          // Calling equals on the literal works for any tag object, including non-String tags,
          // which simply fail the match and reach the throw below.
          if ("layout/action_bottom_sheet_0".equals(tag)) {
            return new ActionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFORMFRAGMENT: {
          if ("layout/base_form_fragment_0".equals(tag)) {
            return new BaseFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAG2: {
          // A view inflated from a different layout carries a different tag string, so passing the
          // wrong layout id for a view throws here rather than returning null.
          if ("layout/dialog_frag_2_0".equals(tag)) {
            return new DialogFrag2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frag_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTATTRIBUTESVIEW: {
          if ("layout/layout_attributes_view_0".equals(tag)) {
            return new LayoutAttributesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_attributes_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURRENCYBOTTOMSHEET: {
          if ("layout/layout_currency_bottom_sheet_0".equals(tag)) {
            return new LayoutCurrencyBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_currency_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMVIEW: {
          if ("layout/layout_form_view_0".equals(tag)) {
            return new LayoutFormViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROPERTIESLIST: {
          if ("layout/layout_properties_list_0".equals(tag)) {
            return new LayoutPropertiesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_properties_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMLIST: {
          if ("layout/layout_team_list_0".equals(tag)) {
            return new LayoutTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMSTAFF: {
          if ("layout/layout_team_staff_0".equals(tag)) {
            return new LayoutTeamStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYEARLYCALENDARVIEW: {
          if ("layout/layout_yearly_calendar_view_0".equals(tag)) {
            return new LayoutYearlyCalendarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_yearly_calendar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LINEITEMBOTTOMLAYOUT: {
          if ("layout/line_item_bottom_layout_0".equals(tag)) {
            return new LineItemBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for line_item_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SITELOOKUPFORM: {
          if ("layout/site_lookup_form_0".equals(tag)) {
            return new SiteLookupFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for site_lookup_form is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYWIDGETACTIVITY: {
          if ("layout/summary_widget_activity_0".equals(tag)) {
            return new SummaryWidgetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_widget_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYWIDGETFRAGMENT: {
          if ("layout/summary_widget_fragment_0".equals(tag)) {
            return new SummaryWidgetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_widget_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYWIDGETLOOKUPACTIVITY: {
          if ("layout/summary_widget_lookup_activity_0".equals(tag)) {
            return new SummaryWidgetLookupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_widget_lookup_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; each of the
    // fifteen known ids either returns a binding above or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; for a known layout a null tag throws, the same
      // rule as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys carry the "_0" suffix, so a tag ending in another suffix, such as "_1", is not found
    // and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps the unboxing of a missing entry from throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 yields "_all"; any other id yields null, since SparseArray.get returns null for an
    // absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; each call builds new mapper
    // instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.fc_base.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: under Java's lazy class initialization its map is filled on the first
   * convertBrIdToString call, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds the one binding-variable id defined in BR, keyed by its int value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string, and filled on the first
   * getLayoutId call with a non-null tag. Its keys must stay identical to the literals compared in
   * getDataBinder, or getLayoutId and getDataBinder will disagree about which tag belongs to which
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 15 matches the number of layouts in INTERNAL_LAYOUT_ID_LOOKUP; putting the
     * same key twice would replace the earlier resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/action_bottom_sheet_0", R.layout.action_bottom_sheet);
      sKeys.put("layout/base_form_fragment_0", R.layout.base_form_fragment);
      sKeys.put("layout/dialog_frag_2_0", R.layout.dialog_frag_2);
      sKeys.put("layout/layout_attributes_view_0", R.layout.layout_attributes_view);
      sKeys.put("layout/layout_currency_bottom_sheet_0", R.layout.layout_currency_bottom_sheet);
      sKeys.put("layout/layout_form_view_0", R.layout.layout_form_view);
      sKeys.put("layout/layout_properties_list_0", R.layout.layout_properties_list);
      sKeys.put("layout/layout_team_list_0", R.layout.layout_team_list);
      sKeys.put("layout/layout_team_staff_0", R.layout.layout_team_staff);
      sKeys.put("layout/layout_yearly_calendar_view_0", R.layout.layout_yearly_calendar_view);
      sKeys.put("layout/line_item_bottom_layout_0", R.layout.line_item_bottom_layout);
      sKeys.put("layout/site_lookup_form_0", R.layout.site_lookup_form);
      sKeys.put("layout/summary_widget_activity_0", R.layout.summary_widget_activity);
      sKeys.put("layout/summary_widget_fragment_0", R.layout.summary_widget_fragment);
      sKeys.put("layout/summary_widget_lookup_activity_0", R.layout.summary_widget_lookup_activity);
    }
  }
}
