package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list

import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.model.ServiceAppointmentItem
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.ui.ServiceAppointmentItemVH
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineSummaryActivity
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

/**
 * List Type for Cyvalix Mobile List and List Adapter to populate Service Appointment items in the list
 */
class ServiceAppointmentList : FcModuleListType<ServiceAppointmentItem>() {

    /**
     * To get the Item Click Event of Cyvalix List
     *
     * @param context of the android where it is invoked
     * @param item of the list
     * @param position of the item
     *
     * @return Intent
     */
    override fun getOnClickIntent(
        context: Context,
        item: ServiceAppointmentItem,
        position: Int
    ): Intent {
        return Intent(context, ServiceAppointmentActivity::class.java).also {
            // The online screen gets a Navigator built with an explicit false as its third
            // argument.
            it.putExtra("NAVIGATOR", Navigator(item.moduleName, item.id, false))
        }
    }

    /**
     * To Get the Item Click Event of Cyvalix List (to open in the offline mode)
     *
     * @param context of the android where it is invoked
     * @param item of the list
     * @param position of the item
     *
     * @return Intent
     */
    override fun getClickIntentOnOffline(
        context: Context,
        item: ServiceAppointmentItem,
        position: Int
    ): Intent {
        return Intent(
            context, OfflineSummaryActivity::class.java
        ).also {
            // The offline screen uses the same module name and id but leaves the Navigator's third
            // argument at its default.
            it.putExtra("NAVIGATOR", Navigator(item.moduleName, item.id))
        }
    }

    /**
     * To copy the displayed fields of the updated item into the existing item
     *
     * @param previous item already in the list
     * @param updated item with the new values
     */
    override fun updateItem(
        previous: ServiceAppointmentItem,
        updated: ServiceAppointmentItem
    ) {
        // The existing instance is changed in place, so the list keeps its object and only these
        // displayed fields are refreshed. The id and moduleName of previous stay as they are.
        previous.priority = updated.priority
        previous.priorityColor = updated.priorityColor
        previous.slaBreached = updated.slaBreached
        previous.statusType = updated.statusType
        previous.displayStatus = updated.displayStatus
        previous.subject = updated.subject
        previous.site = updated.site
        previous.scheduledTime = updated.scheduledTime
        previous.estimatedDuration = updated.estimatedDuration
    }

    /**
     * To get the Layout of the Service Appointment List Item
     *
     * @return Layout Id
     */
    override fun getItemLayout(): Int {
        return R.layout.layout_service_appointment_list
    }

    /**
     * To get the Layout of the Shimmering Item (to display mimics of the items on Loading State)
     *
     * @return Layout Id
     */
    override fun getShimmerLayout(): Int {
        return R.layout.service_appointment_list_shimmer
    }

    /**
     * To parse the json objects of the items of the list to the particular data class
     *
     * @return List of Items
     */
    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<ServiceAppointmentItem> {
        // Output order follows the insertion order of the LinkedHashMap body. Each entry's buttons
        // are looked up under the same key as its body, and a key with no buttons passes null to
        // parseItem.
        return body.map {
            parseItem(
                body = it.value,
                bundle = bundle,
                meta = meta,
                systemButtons = systemButtons[it.key]
            ) as ServiceAppointmentItem
        }
    }

    /**
     * To get the data class model from the json object
     *
     * @return Parsed Item
     */
    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ServiceAppointmentItem {
        // A new ServiceAppointmentItem is made for every body, so parsed items never share state.
        return ServiceAppointmentItem().parse(body, bundle, meta, systemButtons)
    }

    /**
     * To get the Required meta fields for the list type
     *
     * @param params of the list
     *
     * @return List of meta fields
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        // resolutionDueStatus is asked for as meta alongside the list. The meta fetched for it is
        // what parser and parseItem receive.
        return mutableListOf<String>().also {
            it.add("resolutionDueStatus")
        }
    }

    /**
     * To get the data that required for the list model (it includes values of required field for model class)
     *
     * @param params of the list
     *
     * @return Bundle
     */
    override fun getBundle(params: ModuleListQueryParams): Bundle {
        return Bundle().also {
            // The item parser reads the module name from this bundle. Leaving it out leaves parsed
            // items without the value that navigation passes on.
            it.putString("moduleName", params.moduleName)
        }
    }

    /**
     * To get the comparator for the recyclerview adapter
     *
     * @return DiffUtil
     */
    override val comparator: DiffUtil.ItemCallback<ServiceAppointmentItem> get() {
        return object : DiffUtil.ItemCallback<ServiceAppointmentItem>() {
            override fun areItemsTheSame(
                oldItem: ServiceAppointmentItem,
                newItem: ServiceAppointmentItem,
            ): Boolean {
                // A row keeps its identity by id alone, so an edited appointment moves or rebinds
                // instead of being treated as removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ServiceAppointmentItem,
                newItem: ServiceAppointmentItem,
            ): Boolean {
                // The fields checked here are the same ones updateItem copies, so a change to any
                // copied field makes the row redraw. Keep both lists in step when a displayed
                // field is added.
                return when {
                    // Equal items skip the field checks. A differing id returns false before any
                    // field is compared.
                    oldItem == newItem -> true
                    oldItem.id != newItem.id -> false
                    oldItem.priority != newItem.priority -> false
                    oldItem.priorityColor != newItem.priorityColor -> false
                    oldItem.slaBreached != newItem.slaBreached -> false
                    oldItem.displayStatus != newItem.displayStatus -> false
                    oldItem.statusType != newItem.statusType -> false
                    oldItem.subject != newItem.subject -> false
                    oldItem.site != newItem.site -> false
                    oldItem.scheduledTime != newItem.scheduledTime -> false
                    oldItem.estimatedDuration != newItem.estimatedDuration -> false
                    else -> oldItem == newItem
                }
            }
        }
    }

    /**
     * To get the viewholder of the ServiceAppointmentList shimmer item
     *
     * @param parent of the VH
     *
     * @return ViewHolder
     */
    override fun <U : FcBaseListVH<ServiceAppointmentItem>> getShimmerVH(parent: ViewGroup): U {
        return ServiceAppointmentItemVH(parent.inflate(getItemLayout())) as U
    }

    /**
     * To get the viewholder of the ServiceAppointmentList placeholder item
     *
     * @param parent of the VH
     *
     * @return ViewHolder
     */
    override fun <U : FcBaseListVH<ServiceAppointmentItem>> getPlaceHolder(parent: ViewGroup): U {
        return ServiceAppointmentItemVH(parent.inflate(getItemLayout())) as U
    }

    /**
     * To get the viewholder of the ServiceAppointmentList footer item
     *
     * @param parent of the VH
     *
     * @return ViewHolder
     */
    override fun <U : FcBaseListVH<ServiceAppointmentItem>> getFooterVH(parent: ViewGroup): U {
        return ServiceAppointmentItemVH(parent.inflate(getItemLayout())) as U
    }

    /**
     * To get the viewholder of the ServiceAppointmentList header item
     *
     * @param parent of the VH
     *
     * @return ViewHolder
     */
    override fun <U : FcBaseListVH<ServiceAppointmentItem>> getHeaderVH(parent: ViewGroup): U {
        return ServiceAppointmentItemVH(parent.inflate(getItemLayout())) as U
    }

    /**
     * To get the viewholder of the ServiceAppointmentList actual item
     *
     * @param parent of the VH
     *
     * @return ViewHolder
     */
    override fun <U : FcBaseListVH<ServiceAppointmentItem>> getViewHolder(parent: ViewGroup): U {
        return ServiceAppointmentItemVH(parent.inflate(getItemLayout())) as U
    }

    /**
     * Whether the primary meta is required for the list
     *
     * @param params of the list
     *
     * @return Always true
     */
    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean = true
}
