/*
 * Holds a list of view types, an optional web tab item and a metadata filter list that defaults to
 * empty; the class body adds no behaviour.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewType
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem

class SubViewPagerAdapter(
    fragmentManager: Fragment,
    private val list: List<ViewType>,
    val item: WebTabItem?,
    val filter : List<MetaFields> = arrayListOf(),
) {
}
