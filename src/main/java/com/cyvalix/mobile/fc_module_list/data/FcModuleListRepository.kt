/*
 * Holds a module list's data and list type as private constructor values, and defines a fixed
 * network page size; it has no methods.
 */
package com.cyvalix.mobile.fc_module_list.data

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData

class FcModuleListRepository<T : FcBaseListItem>(private val fcList: FcModuleListData, private val listType: FcBaseListType<T>){

    companion object {
        const val NETWORK_PAGE_SIZE = 25
    }
}
