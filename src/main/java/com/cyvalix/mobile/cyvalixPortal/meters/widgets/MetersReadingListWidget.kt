/*
 * A readings list bound to one item id whose click handler does nothing, so tapping a row opens
 * nothing on meter screens.
 */
package com.cyvalix.mobile.cyvalixPortal.meters.widgets

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.readings.widget.ReadingsListWidget
import com.cyvalix.mobile.facilioframework.list.model.BaseItem

class MetersReadingListWidget(context: FragmentActivity, itemId: Long) :
    ReadingsListWidget(context, itemId = itemId) {
    override fun onClick(item: BaseItem, position: Int) {
        // Item clicks are ignored for meter readings.
    }
}
