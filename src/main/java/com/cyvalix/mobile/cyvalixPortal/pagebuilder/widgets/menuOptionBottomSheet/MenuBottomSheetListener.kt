/*
 * Callbacks a menu bottom sheet uses to close or report missing data.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet

import com.cyvalix.mobile.cyvalixCore.Constants

interface MenuBottomSheetListener {
    fun dismiss()
    fun showNoData(widgetType: Constants.MenuWidgetType)
}
