/*
 * Connects this module's data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and builds the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string to a resource id, and convertBrIdToString maps variable ids to names. collectDependencies
 * returns the base-adapter and fc_base mappers alongside this one.
 */
package com.cyvalix.mobile.fc_dashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.fc_dashboard.databinding.LayoutDashboardFilterSheetBindingImpl;
import com.cyvalix.mobile.fc_dashboard.databinding.LayoutDashboardFolderSheetBindingImpl;
import com.cyvalix.mobile.fc_dashboard.databinding.LayoutDashboardTabSheetBindingImpl;
import com.cyvalix.mobile.fc_dashboard.databinding.LayoutQuickActionSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means
   * a layout this module does not handle.
   */
  private static final int LAYOUT_LAYOUTDASHBOARDFILTERSHEET = 1;

  private static final int LAYOUT_LAYOUTDASHBOARDFOLDERSHEET = 2;

  private static final int LAYOUT_LAYOUTDASHBOARDTABSHEET = 3;

  private static final int LAYOUT_LAYOUTQUICKACTIONSHEET = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_filter_sheet, LAYOUT_LAYOUTDASHBOARDFILTERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_folder_sheet, LAYOUT_LAYOUTDASHBOARDFOLDERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_tab_sheet, LAYOUT_LAYOUTDASHBOARDTABSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_action_sheet, LAYOUT_LAYOUTQUICKACTIONSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_dashboard_tab_sheet maps to 3, while a layout id from another
    // module maps to 0 and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must have a tag on its root view, or a RuntimeException is thrown before
      // any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTDASHBOARDFILTERSHEET: {
          // Only the exact tag ending in _0 is accepted. Any other tag value throws
          // IllegalArgumentException instead of returning null.
          if ("layout/layout_dashboard_filter_sheet_0".equals(tag)) {
            return new LayoutDashboardFilterSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_filter_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDFOLDERSHEET: {
          if ("layout/layout_dashboard_folder_sheet_0".equals(tag)) {
            return new LayoutDashboardFolderSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_folder_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDTABSHEET: {
          if ("layout/layout_dashboard_tab_sheet_0".equals(tag)) {
            return new LayoutDashboardTabSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_tab_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUICKACTIONSHEET: {
          if ("layout/layout_quick_action_sheet_0".equals(tag)) {
            return new LayoutQuickActionSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quick_action_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of the four layouts, the first view still must carry a tag, or a RuntimeException is
    // thrown.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here, known layout or not, returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives null, which is turned into 0 instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to a name, "_all". Any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has two mappers: the base-adapter mapper first, then fc_base.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.fc_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Nested holder classes fill their maps only when the class is first used, not when the outer
     * mapper loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // The keys are the same tag strings getDataBinder checks. The values are the full resource
      // ids, not the local constants.
      sKeys.put("layout/layout_dashboard_filter_sheet_0", com.cyvalix.mobile.fc_dashboard.R.layout.layout_dashboard_filter_sheet);
      sKeys.put("layout/layout_dashboard_folder_sheet_0", com.cyvalix.mobile.fc_dashboard.R.layout.layout_dashboard_folder_sheet);
      sKeys.put("layout/layout_dashboard_tab_sheet_0", com.cyvalix.mobile.fc_dashboard.R.layout.layout_dashboard_tab_sheet);
      sKeys.put("layout/layout_quick_action_sheet_0", com.cyvalix.mobile.fc_dashboard.R.layout.layout_quick_action_sheet);
    }
  }
}
