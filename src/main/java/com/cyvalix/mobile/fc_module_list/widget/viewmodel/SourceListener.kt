/*
 * Callback through which a source reports a total item count.
 */
package com.cyvalix.mobile.fc_module_list.widget.viewmodel

interface SourceListener {
    fun updateTotalCount(size: Int)
}
