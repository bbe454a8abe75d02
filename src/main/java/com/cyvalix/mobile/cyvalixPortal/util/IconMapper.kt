package com.cyvalix.mobile.cyvalixPortal.util

fun getIconDrawable (string: String): Int {
  return try {
    // Order matters: "floor" is matched first and ignores case, and "inspection-tp" must precede
    // the broader inspection match.
    val updatedString = when {
      string == "floor-map" || string.contains("floor", true) -> "floormap"
      string == "work-order" || string == "workorders" || string == "workOrder" -> "workorder"
      string == "inspection-tp" -> "inspectionTp"
      string == "inspections" || string.contains("inspection") -> "inspectionResponse"
      string == "asset" || string.contains("asset") -> "asset"
      string == "attendance" || string.contains("attendance") -> "attendance"
      else -> string
    }
    // valueOf throws for names not in IconMapper, which sends the lookup to the fallbacks below.
    IconMapper.valueOf(updatedString).drawable
  } catch (e: Exception) {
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
