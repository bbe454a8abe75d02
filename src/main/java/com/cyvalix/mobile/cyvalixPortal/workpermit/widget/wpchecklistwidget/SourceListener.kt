/*
 * Callback through which a caller receives an updated total item count.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

interface SourceListener {

    fun updateTotalCount(size: Int)

}
