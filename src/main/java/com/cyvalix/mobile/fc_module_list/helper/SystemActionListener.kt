/*
 * Callback that receives a list item and the system button acted on; because it is a fun
 * interface, a lambda can be passed.
 */
package com.cyvalix.mobile.fc_module_list.helper

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton

fun interface SystemActionListener<T : FcBaseListItem> {
    fun onSystemAction(item: T, systemButton: SystemButton)
}
