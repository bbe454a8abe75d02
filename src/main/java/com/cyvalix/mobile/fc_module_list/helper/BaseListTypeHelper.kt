/*
 * Declares the contract for turning module list query params into a concrete list type for
 * whatever item type the caller picks.
 */
package com.cyvalix.mobile.fc_module_list.helper

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

abstract class BaseListTypeHelper {
    abstract fun <T : FcBaseListItem> getListType(data: ModuleListQueryParams): FcBaseListType<T>
}
