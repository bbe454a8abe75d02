/*
 * One touch on a module's list; the navigator, item and position each default to null and may be
 * omitted.
 */
package com.cyvalix.mobile.facilioframework.list.viewmodel

import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

data class OnTouch(
    val moduleName: String,
    val data: Navigator? = null,
    val item: BaseItem? = null,
    val position: Int? = null
)
