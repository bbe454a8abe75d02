/*
 * Resolves a route string to a tab icon drawable by rewriting it to an IconMapper constant name,
 * with fallbacks for strings that match no constant.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import com.cyvalix.mobile.cyvalixPortal.R

fun getIconDrawable (string: String): Int {
  return try {
    // The first matching branch wins, so "inspection-tp" must be tested before the general
    // "inspection" check. "asset-inspection" becomes inspectionResponse, not asset. Only the
    // "floor" test ignores case.
    val updatedString = when {
      string == "floor-map" || string.contains("floor", true) -> "floormap"
      string == "work-order" || string == "workorders" || string == "workOrder" -> "workorder"
      string == "inspection-tp" -> "inspectionTp"
      string == "inspections" || string.contains("inspection") -> "inspectionResponse"
      string == "asset" || string.contains("asset") -> "asset"
      string == "attendance" || string.contains("attendance") -> "attendance"
      else -> string
    }
    // valueOf matches names exactly and throws when none fits, which sends control to the catch
    // below.
    IconMapper.valueOf(updatedString).drawable
  } catch (e: Exception) {
    // "service-request" has no constant of its own and reuses the work order icon; anything else
    // gets the default.
    when {
      string == "service-catalog" -> {
        IconMapper.catalog.drawable
      }
      string == "service-request" -> {
        IconMapper.workorder.drawable
      }
      else -> {
        IconMapper.default.drawable
      }
    }
  }

  }

/** The bottom navigation and More icons of the tabs, by route. */
enum class IconMapper(val drawable: Int) {
  floormap(R.drawable.ic_tab_floormap),
  workorder(R.drawable.ic_tab_workorder),
  inspectionTp(R.drawable.ic_tab_inspection_tp),
  inspectionResponse(R.drawable.ic_tab_inspection),
  asset(R.drawable.ic_tab_asset),
  attendance(R.drawable.ic_tab_attendance),
  catalog(R.drawable.ic_tab_catalog),
  default(R.drawable.ic_tab_default)
}
