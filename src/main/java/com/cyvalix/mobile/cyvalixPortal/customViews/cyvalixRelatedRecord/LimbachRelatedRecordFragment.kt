/*
 * Replaces the inherited related-list setup for work order summaries with a fixed set of lookups
 * chosen by the work order type in the summary response. parseData observes the activity-scoped
 * SummaryViewModel. When a successful response carries work_order_type_workorder, setupRelatedList
 * filters the inherited relatedRecordList down to the lookup names for that type, appends a parent
 * work order entry and then calls getListOfModule. For any other module, a failed response or a
 * missing type field, the base class parseData runs instead.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord

import androidx.fragment.app.activityViewModels
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordModule
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.google.gson.JsonParser

class LimbachRelatedRecordFragment : RelatedRecordFragment() {

    /**
     * Scoped to the hosting activity, so this fragment gets the same SummaryViewModel instance as
     * the other fragments of that activity.
     */
    private val summaryViewModel: SummaryViewModel by activityViewModels()

    override fun parseData() {
        if (parentModuleName == "workorder") {
            // viewLifecycleOwner ties the observer to the fragment's view, so it stops delivering
            // once that view is destroyed. It can fire again for each new summary value, and each
            // Success rebuilds the list.
            summaryViewModel.summaryData.observe(viewLifecycleOwner) { data ->
                if (data is ResponseWrapper.Success) {
                    val gJsonObject = JsonParser.parseString(data.body.response)

                    if (gJsonObject.contains("work_order_type_workorder")) {
                        val woType = gJsonObject.getInt("work_order_type_workorder")
                        setupRelatedList(woType)
                    } else {
                        super.parseData()
                    }
                } else {
                    super.parseData()
                }
            }
        } else {
            super.parseData()
        }
    }

    /**
     * Matching is by exact field name, so a record whose lookup name is not in the chosen set is
     * left out. A woType other than 1, 2 or 3 selects no names, and listToShow then holds only the
     * parent work order entry added at the end.
     */
    private fun setupRelatedList(woType: Int) {
        val relatedLookupList = arrayListOf<String>()

        when (woType) {
            MAIN_WORK_ORDER -> {
                relatedLookupList.add("work_order_workorder_1")
                relatedLookupList.add("main_work_order_workorder")
                relatedLookupList.add("main_work_order_custom_safetyform")
                relatedLookupList.add("main_work_order_custom_purchaseorder")
                relatedLookupList.add("main_work_order_custom_laborcost")
                relatedLookupList.add("main_work_order_custom_refrigeranttracking")
                relatedLookupList.add("main_work_order_custom_misccost")
            }
            SCOPE_WORK_ORDER -> {
                relatedLookupList.add("scope_work_order_workorder_1")
                relatedLookupList.add("scope_work_order_custom_safetyform")
                relatedLookupList.add("scope_work_order_custom_purchaseorder")
                relatedLookupList.add("scope_work_order_custom_laborcost")
                relatedLookupList.add("scope_work_order_custom_refrigeranttracking")
                relatedLookupList.add("scope_work_order_custom_misccost")
            }
            TRIP_WORK_ORDER -> {
                relatedLookupList.add("trip_work_order_custom_safetyform")
                relatedLookupList.add("workorder___trip_custom_laborcost")
                relatedLookupList.add("trip___work_order_custom_misccost")
                relatedLookupList.add("trip___work_order_custom_purchaseorder")
                relatedLookupList.add("work_order_custom_refrigeranttracking")
            }
        }

        // Cleared before filling so that repeated observer calls do not pile up duplicate entries.
        listToShow.clear()
        // If relatedRecordList is null, no filtered entries are added, but the parent entry below
        // still is.
        relatedRecordList?.filter {
            relatedLookupList.contains(it.field.name)
        }?.forEach { related ->
            listToShow.add(
                RelatedRecordModule(
                    id = related.field.id,
                    lookup = related.field.name,
                    lookupDisplayName = related.field.displayName,
                    moduleName = related.module.name,
                    moduleDisplayName = related.field.relatedListDisplayName ?: related.module.displayName,
                    null,
                    false,
                )
            )
        }

        // Appended last for every type, keyed by summaryId with the parentWO lookup and the parent
        // module's name.
        listToShow.add(
            RelatedRecordModule(
                id = summaryId,
                lookup = LOOKUP,
                lookupDisplayName = LOOKUP_DISPLAY_NAME,
                moduleName = parentModuleName,
                moduleDisplayName = MODULE_DISPLAY_NAME,
                null,
                false,
            )
        )

        // Called only after listToShow is complete, so it works from the inherited state filled
        // above.
        getListOfModule()
    }

    companion object {
        @JvmStatic
        fun newInstance() = LimbachRelatedRecordFragment()

        /**
         * Values of work_order_type_workorder that setupRelatedList recognises.
         */
        const val MAIN_WORK_ORDER = 1
        const val SCOPE_WORK_ORDER = 2
        const val TRIP_WORK_ORDER = 3

        const val LOOKUP = "parentWO"
        const val LOOKUP_DISPLAY_NAME = "parentWO"
        const val MODULE_DISPLAY_NAME = "Dependent Work Orders"
    }
}
