/*
 * Builds two filters that require parentModuleId and parentRecordId to equal the given ids, using
 * operator id 9 with "=". Each id is turned into a string and passed as both the value and the
 * display value.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset

import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil

object MultiAssetUtil {

    /**
     * For example, getFilters(12, 345) returns parentModuleId = "12" first, then parentRecordId =
     * "345".
     */
    fun getFilters(moduleId: Long, recordId: Long): List<MetaFields> {
        val filters = arrayListOf<MetaFields>()
        val parentModuleId = arrayListOf<String>()
        val parentRecordId = arrayListOf<String>()

        parentModuleId.add(moduleId.toString())
        filters.add(
                FilterFieldUtil.constructFilter(
                        fieldDisplayName = "Parent_Module_Id",
                        fieldName = "parentModuleId",
                        operatorId = 9,
                        operatorName = "=",
                        values = parentModuleId,
                        displayValues = parentModuleId
                )
        )
        parentRecordId.add(recordId.toString())
        filters.add(
                FilterFieldUtil.constructFilter(
                        fieldDisplayName = "Parent_Record_Id",
                        fieldName = "parentRecordId",
                        operatorId = 9,
                        operatorName = "=",
                        values = parentRecordId,
                        displayValues = parentRecordId
                )
        )
        return filters
    }
}
