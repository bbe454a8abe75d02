package com.cyvalix.mobile.cyvalixPortal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineSummaryTaskFragmentLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineSupportListLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.OrgSwitchDialogBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.RelatedTabFragBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ServiceRequestSummaryFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.ServiceTaskRemarkSheetBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryActivitytabFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryCostFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryCostListFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryOverviewFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryTaskFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.TaskSectionLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.TaskStatusLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestActivitySummaryBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBindingImpl;
import com.cyvalix.mobile.cyvalixPortal.databinding.WorkorderActivitySummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps layout ids and view tags to generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to 1-based localized ids. A value of 0 is never a valid entry,
   * because getDataBinder reads 0 as "not found". The capacity of 219 equals the highest localized
   * id handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(219);

  private static class InnerBrLookup {
    /**
     * Keyed by local variable id; holds one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Handles localized ids 201 to 219. Any other id returns null, which lets the caller tell "not
   * in this group" apart from "wrong tag", which throws.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 201: {
        // The tag must equal the exact string for this layout. Calling equals on the literal keeps
        // a non-string tag from throwing here; it fails the match and reaches the exception below.
        if ("layout/offline_summary_task_fragment_layout_0".equals(tag)) {
          return new OfflineSummaryTaskFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_summary_task_fragment_layout is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/offline_support_list_layout_0".equals(tag)) {
          return new OfflineSupportListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_support_list_layout is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/org_switch_dialog_0".equals(tag)) {
          return new OrgSwitchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for org_switch_dialog is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/related_tab_frag_0".equals(tag)) {
          return new RelatedTabFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_tab_frag is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/service_request_summary_fragment_0".equals(tag)) {
          return new ServiceRequestSummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_request_summary_fragment is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/service_task_remark_sheet_0".equals(tag)) {
          return new ServiceTaskRemarkSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_task_remark_sheet is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/summary_activitytab_fragment_0".equals(tag)) {
          return new SummaryActivitytabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_activitytab_fragment is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/summary_cost_fragment_0".equals(tag)) {
          return new SummaryCostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_cost_fragment is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/summary_cost_list_fragment_0".equals(tag)) {
          return new SummaryCostListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_cost_list_fragment is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/summary_overview_fragment_0".equals(tag)) {
          return new SummaryOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_overview_fragment is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/summary_task_fragment_0".equals(tag)) {
          return new SummaryTaskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_task_fragment is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/task_section_layout_0".equals(tag)) {
          return new TaskSectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_section_layout is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/task_status_layout_0".equals(tag)) {
          return new TaskStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_status_layout is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/task_widget_layout_0".equals(tag)) {
          return new TaskWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_widget_layout is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/text_task_item_layout_0".equals(tag)) {
          return new TextTaskItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_task_item_layout is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/v2_dashboard_fragment_0".equals(tag)) {
          return new V2DashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_dashboard_fragment is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/work_request_activity_summary_0".equals(tag)) {
          return new WorkRequestActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_request_activity_summary is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/work_request_add_task_0".equals(tag)) {
          return new WorkRequestAddTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_request_add_task is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/workorder_activity_summary_0".equals(tag)) {
          return new WorkorderActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workorder_activity_summary is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout id is not known to
    // this module. Localized ids therefore start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before dispatch, so an untagged view throws even when the layout is
      // known. A layout id this module does not know returns null without looking at the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layout ids each
      int offset = (localizedLayoutId - 1) / 50;
      // Each group covers 50 localized ids, numbered from 1. For example, id 201 gives (201 - 1) /
      // 50 = 4 and is handled by the fifth group, while id 200 gives 3. Ids above 250 match no
      // case and fall through to null.
      switch(offset) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout id, the first view
    // must still carry a tag, or this throws. Every path that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // A null tag or a tag with no entry both give 0. The null check on tmpVal avoids unboxing a
    // missing value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all". Any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the number of mappers added below. Adding another mapper grows the
    // list past that size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.cyvalix_ui.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.facilioframework.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.fc_base.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.fc_dashboard.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.fc_module_list.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a view tag string to its layout id. Lookups that miss return null, and getLayoutId
     * turns that into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);
  }
}
