/*
 * Orders dashboard folders by ascending displayOrder wherever a Comparator of DashboardFolder is
 * needed.
 */
package com.cyvalix.mobile.cyvalixCore.v2ViewList

import com.cyvalix.mobile.cyvalixCore.model.DashboardFolder
import java.util.Comparator
import kotlin.comparisons.compareValues

class DashboardFolderComparator<T> : Comparator<DashboardFolder> {
    override fun compare(o1: DashboardFolder, o2: DashboardFolder) = compareValues(o1.displayOrder, o2.displayOrder)
}
