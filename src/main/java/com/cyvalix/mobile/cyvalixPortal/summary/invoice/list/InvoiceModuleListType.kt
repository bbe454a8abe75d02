/*
 * Configures how the invoice module list loads, shows and opens rows. parser maps each raw JSON
 * record through parseItem to an InvoiceModuleListItem, the DiffUtil comparator decides which rows
 * changed, and a tap opens InvoiceActivity with a Navigator for the item. Every view holder kind
 * uses the same invoice row layout and holder class, and no metadata models are requested.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.InvoiceActivity
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.viewholder.InvoiceModuleListVH
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class InvoiceModuleListType : FcModuleListType<InvoiceModuleListItem>() {
    /**
     * Returns null for every item, so no click intent is provided while offline.
     */
    override fun getClickIntentOnOffline(
        context: Context,
        item: InvoiceModuleListItem,
        position: Int
    ) = null

    override fun getOnClickIntent(
        context: Context,
        item: InvoiceModuleListItem,
        position: Int
    ): Intent {
        return Intent(context, InvoiceActivity::class.java).apply {
            // The Navigator is built from the item's moduleName, which parse always sets to
            // invoice, and its record id.
            putExtra("NAVIGATOR", Navigator(item.moduleName, item.id, false))
        }
    }

    /**
     * Copies only description, invoiceId and subject onto the existing item. moduleState and
     * moduleName are left as they are, and the val fields cannot change here.
     */
    override fun updateItem(previous: InvoiceModuleListItem, updated: InvoiceModuleListItem) {
        previous.description = updated.description
        previous.invoiceId = updated.invoiceId
        previous.subject = updated.subject
    }

    /**
     * Keeps the body map's insertion order and looks up systemButtons under the same key, passing
     * null when that key is missing. The !! throws if a record string is null.
     */
    override suspend fun parser(
        body: LinkedHashMap<Long, String>,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: LinkedHashMap<Long, List<SystemButton>>
    ): List<InvoiceModuleListItem> = body.map {
        parseItem(it.value!!,
            bundle, meta,
            systemButtons[it.key])
    }

    /**
     * Parses through a throwaway default item, because parse returns a new instance instead of
     * changing the receiver.
     */
    override suspend fun parseItem(
        body: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): InvoiceModuleListItem = InvoiceModuleListItem().parse(body,
        bundle, meta,
        systemButtons)

    override fun getRequiredMetaModels(params: ModuleListQueryParams) = listOf<String>()

    /**
     * Only the module name from the query params goes into the bundle, and parse does not read it.
     */
    override fun getBundle(params: ModuleListQueryParams) = Bundle().apply {
        putString("moduleName", params.moduleName)
    }

    override fun getItemLayout() = R.layout.layout_invoice_module_list_item

    override val comparator get() = object : DiffUtil.ItemCallback<InvoiceModuleListItem>() {

        override fun areItemsTheSame(
            oldItem: InvoiceModuleListItem,
            newItem: InvoiceModuleListItem
        ): Boolean {
            // Identity is the record id alone, so two items with equal ids count as the same row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: InvoiceModuleListItem,
            newItem: InvoiceModuleListItem
        ): Boolean {
            // Checks every constructor field in turn and stops at the first mismatch. For example,
            // items that differ only in cost, 10.0 against 12.5, reach the cost check and return
            // false, so the row is rebound.
            return when {
                oldItem.id != newItem.id -> false
                oldItem.moduleName != newItem.moduleName -> false
                oldItem.invoiceId != newItem.invoiceId -> false
                oldItem.subject != newItem.subject -> false
                oldItem.description != newItem.description -> false
                oldItem.moduleState != newItem.moduleState -> false
                oldItem.invoiceType != newItem.invoiceType -> false
                oldItem.invoiceStatusType != newItem.invoiceStatusType -> false
                oldItem.createdTime != newItem.createdTime -> false
                oldItem.cost != newItem.cost -> false
                else -> true
            }
        }

    }

    /**
     * All five holder factories build the same InvoiceModuleListVH from getItemLayout(). The cast
     * to U is unchecked.
     */
    override fun <U : FcBaseListVH<InvoiceModuleListItem>> getShimmerVH(parent: ViewGroup): U =
        InvoiceModuleListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    override fun <U : FcBaseListVH<InvoiceModuleListItem>> getPlaceHolder(parent: ViewGroup): U =
        InvoiceModuleListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    override fun <U : FcBaseListVH<InvoiceModuleListItem>> getFooterVH(parent: ViewGroup): U =
        InvoiceModuleListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    override fun <U : FcBaseListVH<InvoiceModuleListItem>> getHeaderVH(parent: ViewGroup): U =
        InvoiceModuleListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    override fun <U : FcBaseListVH<InvoiceModuleListItem>> getViewHolder(parent: ViewGroup): U =
        InvoiceModuleListVH(parent.inflate(getItemLayout()), systemActionListener) as U

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams) = false

}
