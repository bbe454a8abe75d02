package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset

import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil

object MultiAssetUtil {

    /**
     * Builds two "=" filters that restrict results to the children of one parent record. For
     * example, (12, 345) gives Parent_Module_Id "12" and Parent_Record_Id "345".
     */
    fun getFilters(moduleId: Long, recordId: Long): List<MetaFields> {
        val filters = arrayListOf<MetaFields>()
        val parentModuleId = arrayListOf<String>()
        val parentRecordId = arrayListOf<String>()

        // Each id is sent as a single-element string list used for both value and label; -1 is not
        // filtered out.
        parentModuleId.add(moduleId.toString())
        filters.add(
                FilterFieldUtil.constructFilter(
                        actualColumnName = "Parent_Module_Id",
                        customColumnName = "parentModuleId",
                        type = 9,
                        operator = "=",
                        value = parentModuleId,
                        label = parentModuleId
                )
        )
        parentRecordId.add(recordId.toString())
        filters.add(
                FilterFieldUtil.constructFilter(
                        actualColumnName = "Parent_Record_Id",
                        customColumnName = "parentRecordId",
                        type = 9,
                        operator = "=",
                        value = parentRecordId,
                        label = parentRecordId
                )
        )
        return filters
    }
}
