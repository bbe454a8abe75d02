/*
 * Widget model naming an offline record by module, optional display id and id, which defaults to
 * -1.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport

import com.cyvalix.mobile.cyvalixCore.model.Widget

data class OfflineRecordNavigator(
    var moduleName: String = "",
    var displayId: Long? = null,
    override var id: Long = -1
) : Widget()
