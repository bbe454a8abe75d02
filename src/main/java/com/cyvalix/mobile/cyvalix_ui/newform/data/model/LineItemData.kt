/*
 * Holds a mutable map from Int keys to LineItemFieldWidget entries.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.model

import com.cyvalix.mobile.cyvalix_ui.newform.domain.LineItemFieldWidget

data class LineItemData(val lineItemMap: MutableMap<Int, LineItemFieldWidget>)
