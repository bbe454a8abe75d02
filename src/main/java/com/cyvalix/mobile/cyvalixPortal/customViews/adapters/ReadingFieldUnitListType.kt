/*
 * Captures the generic type List<ReadingFieldUnit> so Gson can deserialize JSON arrays into that
 * list.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import com.cyvalix.mobile.cyvalixCore.model.ReadingFieldUnit
import com.google.gson.reflect.TypeToken

internal class ReadingFieldUnitListType : TypeToken<List<ReadingFieldUnit>>()
