/*
 * Receives arrow taps from a row so the host can load that classification's children.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list

import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list.model.ClassificationItem

interface ClassificationListener {
    fun fetchChildClassifications(item: ClassificationItem)
}
