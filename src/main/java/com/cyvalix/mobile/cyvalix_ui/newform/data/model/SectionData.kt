/*
 * Groups widgets into five id-keyed LinkedHashMaps, which iterate in insertion order; only the
 * multi-currency map is typed to MultiCurrencyWidget, and the other four hold BaseFieldWidget.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.model

import com.cyvalix.mobile.cyvalix_ui.newform.domain.MultiCurrencyWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget

data class SectionData(
    val fieldMap: LinkedHashMap<Long, BaseFieldWidget>,
    val lookupMap: LinkedHashMap<Long, BaseFieldWidget>,
    val timeSlotMap: LinkedHashMap<Long, BaseFieldWidget>,
    val multiCurrencyWidgetMap: LinkedHashMap<Long, MultiCurrencyWidget>,
    val lineItemMap: LinkedHashMap<Long, BaseFieldWidget>,
)
