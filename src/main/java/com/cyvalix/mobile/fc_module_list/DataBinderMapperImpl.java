/*
 * Maps layout resource ids and view tags to binding objects for this module's one bound layout,
 * layout_view_folder_sheet. getDataBinder converts the resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds
 * LayoutViewFolderSheetBindingImpl. getLayoutId runs the reverse path, from tag to resource id.
 * collectDependencies lists the mappers of other modules that this one relies on.
 */
package com.cyvalix.mobile.fc_module_list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.fc_module_list.databinding.LayoutViewFolderSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean the layout is not this module's.
   */
  private static final int LAYOUT_LAYOUTVIEWFOLDERSHEET = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalix.mobile.fc_module_list.R.layout.layout_view_folder_sheet, LAYOUT_LAYOUTVIEWFOLDERSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module looks up as 0, skips the tag check and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTVIEWFOLDERSHEET: {
          // The tag must equal this string exactly, including the _0 suffix; any other tag value
          // throws IllegalArgumentException instead of returning null.
          if ("layout/layout_view_folder_sheet_0".equals(tag)) {
            return new LayoutViewFolderSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_folder_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag gets 0, the same answer as an unknown tag, so callers treat 0 as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/layout_view_folder_sheet_0" yields R.layout.layout_view_folder_sheet,
    // while any other string gives null, which is returned as 0 instead of being unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyvalix.mobile.fc_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initialises a nested holder class only when it is first used, so these maps are filled
   * on the first lookup that needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_view_folder_sheet_0", com.cyvalix.mobile.fc_module_list.R.layout.layout_view_folder_sheet);
    }
  }
}
