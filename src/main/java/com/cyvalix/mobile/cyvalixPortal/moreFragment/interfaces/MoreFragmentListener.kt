/*
 * Callback contract for an expandable list: child and group clicks report positions with nullable
 * views, plus a no-argument refresh.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment.interfaces

import android.view.View
import android.widget.ExpandableListView

interface MoreFragmentListener {

    fun onChildClick(view: View?, groupPosition: Int, childPosition: Int)
    fun onGroupClick(parent: ExpandableListView?, view: View?, groupPosition: Int)
    fun refresh()
}
