/*
 * Holds quote constants, a builder for a work-order list filter, and a mapping from customer type
 * codes to display labels.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote

import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil

object QuoteUtil{

    const val ITEM_TYPE = "ITEM_TYPE"
    const val SERVICE = "SERVICE"
    const val OTHERS = "OTHERS"

    private const val TENANT = "TENANT"
    private const val CLIENT = "CLIENT"
    private const val VENDOR = "VENDOR"

    fun getListFilters(id : String) : List<MetaFields> {
        val metaList : MutableList<MetaFields> = mutableListOf()
        val recordIdList : MutableList<String> = mutableListOf()
        recordIdList.add(id)
        // Builds a single filter that matches the workorder field against id, passing the same
        // one-element list as both value arguments.
        metaList.add(FilterFieldUtil.constructFilter(
            "Work order",
            "workorder",
            36,
            "is",
            recordIdList,
            recordIdList
        ))
        return metaList
    }

    /**
     * A null input returns "". TENANT, CLIENT and VENDOR map to their labels, and any other code,
     * for example "OWNER", returns "Other Quote".
     */
    fun getCustomerType(customerTypeEnum: String?): String {
        return customerTypeEnum?.run {
            when (customerTypeEnum) {
                TENANT -> "Tenant Quote"
                CLIENT -> "Client Quote"
                VENDOR -> "Vendor Quote"
                else -> "Other Quote"
            }
        }?:""
    }
}
