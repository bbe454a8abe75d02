/*
 * Resolves a module name string into the list type and item class used to show that module, and
 * loads the meta models the list needs. getListType and getKClass each switch on the name, and any
 * unrecognised name falls back to the custom-module types. getPrerequisites asks the resolved list
 * type whether primary meta is needed and which named meta fields it requires. It then fetches
 * them through MetaUseCase on the IO dispatcher and stores the result on the passed
 * FcModuleListData.
 */
package com.cyvalix.mobile.cyvalixPortal.module.util

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.listType.AlarmEventListType
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.listType.FilteredAlarmListType
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.listType.FlaggedAlarmList
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.ServiceAppointmentList
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.model.ServiceAppointmentItem
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.list.type.ServiceOrderList
import com.cyvalix.mobile.cyvalixPortal.fsm.timeOff.list.TimeOffList
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.list.TSItem
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.list.TSListType
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.TripList
import com.cyvalix.mobile.cyvalixPortal.meters.list.MetersModuleList
import com.cyvalix.mobile.cyvalixPortal.module.model.CustomModuleItem
import com.cyvalix.mobile.cyvalixPortal.module.ui.types.CustomModuleList
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.list.InvoiceModuleListType
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_module_list.helper.BaseListTypeHelper
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FcModuleListHelper : BaseListTypeHelper() {

    companion object {
        const val MODULE_NAME_PARAM = "moduleName"
        const val ARG_IS_STATEFLOW_ENABLED = "isStateflowEnabled"
    }


    /**
     * The cast is unchecked because T is erased, so a wrong T does not fail here. It only fails
     * later, where items are used. Callers must pick T to match the branch, for example TSItem for
     * "timeSheet".
     */
    override fun <T : FcBaseListItem> getListType(data: ModuleListQueryParams): FcModuleListType<T> {
        @Suppress("UNCHECKED_CAST")
        return with(data.moduleName) {

            when (this) {
                "invoice" -> InvoiceModuleListType() as FcModuleListType<T>

                //Meters Module
                "meter" -> MetersModuleList() as FcModuleListType<T>

                //FlaggedEvent Module
                "alarmEvent" -> AlarmEventListType() as FcModuleListType<T>
                "flaggedAlarm" -> FlaggedAlarmList() as FcModuleListType<T>
                "filteredAlarm" -> FilteredAlarmListType() as FcModuleListType<T>

                // Field FW Module
                "serviceAppointment" -> ServiceAppointmentList() as FcModuleListType<T>
                "serviceOrder" -> ServiceOrderList() as FcModuleListType<T>
                "timeOff" -> TimeOffList() as FcModuleListType<T>
                "timeSheet" -> TSListType(null) as FcModuleListType<T>
                "trip" -> TripList(null) as FcModuleListType<T>

                else -> CustomModuleList() as FcModuleListType<T>
            }
        }
    }


    /**
     * Keep this in step with getListType. Only "serviceAppointment" and "timeSheet" have their own
     * item classes. Every other name, including "invoice" and "meter", maps to CustomModuleItem.
     */
    fun getKClass(moduleName: String): Class<out FcBaseListItem> {
        return when (moduleName) {
            "serviceAppointment" -> ServiceAppointmentItem::class.java
            "timeSheet" -> TSItem::class.java
            else -> CustomModuleItem::class.java
        }
    }

    private fun isPrimaryMetaRequired(data: ModuleListQueryParams): Boolean {
        // A new list type instance is built on each call, and the answer depends only on the
        // params passed in.
        return getListType<FcBaseListItem>(data).isPrimaryMetaRequired(data)
    }

    private fun getRequiredMetaModels(data: ModuleListQueryParams): List<String> {
        val requiredTypes: MutableList<String> = mutableListOf()
        // The result is copied into a fresh mutable list, so later changes never touch the list
        // type's own list.
        requiredTypes.addAll(getListType<FcBaseListItem>(data).getRequiredMetaModels(data))
        return requiredTypes
    }

    suspend fun getPrerequisites(moduleName: String, moduleData: FcModuleListData): FcModuleListData {
        val requiredMetaModels: MutableList<MetaModel> = mutableListOf()
        // Both meta lookups run on the IO dispatcher. The list they fill is assigned to moduleData
        // only after that block returns.
        withContext(Dispatchers.IO) {

            // The list type is chosen from moduleData.params.moduleName, while both lookups use
            // the moduleName argument.
            if (isPrimaryMetaRequired(moduleData.params))
                // A null primary meta is skipped, so the result then holds only the named meta
                // fields.
                MetaUseCase.getPrimaryMeta(moduleName)?.let {
                    requiredMetaModels.add(it)
                }

            requiredMetaModels.addAll(
                MetaUseCase.getMetaFieldsByName(
                    moduleName, getRequiredMetaModels(moduleData.params)
                )
            )
        }
        // The passed moduleData is changed in place and returned, not copied.
        moduleData.metaModels = requiredMetaModels
        return moduleData
    }
}
