/*
 * Ties each kind of module list to four things: a row layout, a factory for the item that parses
 * records, a factory for the holder that binds a row, and the activity a tap opens. A list uses
 * its type three ways: parser turns fetched records into items, getViewHolder builds rows, and
 * onItemClick handles a tap. getInstance builds the list fragment itself and records the
 * constant's name in its arguments. Several entries share an item, holder or layout and differ
 * only in the screen they open.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.OnItemLongClickListener
import com.cyvalix.mobile.cyvalixPortal.fault.view.activity.FaultSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.list.announcementList.AnnouncementsItem
import com.cyvalix.mobile.cyvalixPortal.list.announcementList.AnnouncementsViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.assetList.AssetItem
import com.cyvalix.mobile.cyvalixPortal.list.assetList.AssetListViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseListFragment
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.cyvalixPortal.list.contactList.ContactItem
import com.cyvalix.mobile.cyvalixPortal.list.contactList.ContactViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.customDefaultList.CustomDefaultItem
import com.cyvalix.mobile.cyvalixPortal.list.customDefaultList.CustomDefaultViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.dealsList.DealsListItem
import com.cyvalix.mobile.cyvalixPortal.list.dealsList.DealsViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.defaultList.DefaultListItem
import com.cyvalix.mobile.cyvalixPortal.list.defaultList.DefaultViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.deliveryList.DeliveryItem
import com.cyvalix.mobile.cyvalixPortal.list.deliveryList.DeliveryViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.documentList.DocumentItem
import com.cyvalix.mobile.cyvalixPortal.list.documentList.DocumentViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.facilitybookinglist.FacilityBookingItem
import com.cyvalix.mobile.cyvalixPortal.list.facilitybookinglist.FacilityBookingViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.facilitybookinglist.FacilityViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.facilitylist.FacilityItem
import com.cyvalix.mobile.cyvalixPortal.list.inspectionList.InspectionItem
import com.cyvalix.mobile.cyvalixPortal.list.inspectionList.InspectionViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.inspectionTpList.InspectionTpItem
import com.cyvalix.mobile.cyvalixPortal.list.inspectionTpList.InspectionTpViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.neighbourList.NeighboursItem
import com.cyvalix.mobile.cyvalixPortal.list.neighbourList.NeighboursViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.newsandinformationList.NewsAndInformationListItem
import com.cyvalix.mobile.cyvalixPortal.list.newsandinformationList.NewsAndInformationViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.servicerequestlist.ServiceRequestViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.workRequestList.WorkRequestItem
import com.cyvalix.mobile.cyvalixPortal.list.workRequestList.WorkRequestViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.workorderList.WorkOrderItem
import com.cyvalix.mobile.cyvalixPortal.list.workorderList.WorkOrderViewHolder
import com.cyvalix.mobile.cyvalixPortal.serviceRequest.ServiceRequestSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.activities.BookingSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.activities.DealsSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.activities.FacilitySummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.activities.NeighbourSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.announcement.AnnouncementSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.asset.AssetSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.SummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.induction.activities.InductionActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inductionTemplate.activities.InductionTemplateActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inspection.activities.InspectionActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.activities.InspectionTemplateActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.InventoryRequestListItem
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.InventoryRequestListViewHolder
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.activity.InventoryRequestSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter.QuoteListViewHolder
import com.cyvalix.mobile.cyvalixPortal.summary.quote.activity.QuoteSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteListItem
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workrequest.activities.WorkRequestSummaryActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * A module's kind of list: the item its records parse into, the row layout and holder that show an
 * item, and the summary screen a tap opens (ModuleFragmentFactory picks the type by module name).
 */
enum class FragmentType(
    @LayoutRes val itemLayout: Int,
    private val item: () -> BaseItem,
    private val holder: (View) -> BaseViewHolder<*>,
    private val summary: Class<*>?,
) {
    /**
     * The generic summary screen is the tap target for every type with no screen of its own, here
     * and in each entry below that names SummaryActivity.
     */
    DEFAULT(R.layout.item_list_default, ::DefaultListItem, ::DefaultViewHolder, SummaryActivity::class.java),
    CUSTOM_DEFAULT(R.layout.item_list_custom_default, ::CustomDefaultItem, ::CustomDefaultViewHolder, SummaryActivity::class.java),
    DEALS(R.layout.item_list_deals, ::DealsListItem, ::DealsViewHolder, DealsSummaryActivity::class.java),
    NEIGHBOURS(R.layout.item_list_neighbours, ::NeighboursItem, ::NeighboursViewHolder, NeighbourSummaryActivity::class.java),
    ANNOUNCEMENTS(R.layout.item_list_announcements, ::AnnouncementsItem, ::AnnouncementsViewHolder, AnnouncementSummaryActivity::class.java),
    WORK_REQUEST(R.layout.item_list_work_request, ::WorkRequestItem, ::WorkRequestViewHolder, WorkRequestSummaryActivity::class.java),
    WORK_ORDER(R.layout.item_list_work_order, ::WorkOrderItem, ::WorkOrderViewHolder, WOSummaryActivity::class.java),
    FACILITY_BOOKING(R.layout.item_list_facility_booking, ::FacilityBookingItem, ::FacilityBookingViewHolder, BookingSummaryActivity::class.java),
    FACILITY(R.layout.item_list_facility, ::FacilityItem, ::FacilityViewHolder, FacilitySummaryActivity::class.java),
    /**
     * Ignores summary: a tap goes to ModuleFragmentFactory.onItemClickNews with false, and the
     * position is not used.
     */
    NEWS_AND_INFORMATION(R.layout.item_list_news_and_information, ::NewsAndInformationListItem, ::NewsAndInformationViewHolder, SummaryActivity::class.java) {
        override fun onItemClick(activity: Activity, navigator: Navigator, postion: Int) =
            ModuleFragmentFactory.onItemClickNews(activity, navigator, false)
    },
    DOCUMENTS(R.layout.item_list_documents, ::DocumentItem, ::DocumentViewHolder, SummaryActivity::class.java),
    CONTACTS(R.layout.item_list_contacts, ::ContactItem, ::ContactViewHolder, SummaryActivity::class.java),
    /**
     * INSPECTION_TP and INDUCTION_TP share layout, item and holder, and only the template screen a
     * tap opens differs. The same holds for INSPECTION and INDUCTION.
     */
    INSPECTION_TP(R.layout.item_list_inspection_tp, ::InspectionTpItem, ::InspectionTpViewHolder, InspectionTemplateActivity::class.java),
    INSPECTION(R.layout.item_list_inspection, ::InspectionItem, ::InspectionViewHolder, InspectionActivity::class.java),
    INDUCTION_TP(R.layout.item_list_inspection_tp, ::InspectionTpItem, ::InspectionTpViewHolder, InductionTemplateActivity::class.java),
    INDUCTION(R.layout.item_list_inspection, ::InspectionItem, ::InspectionViewHolder, InductionActivity::class.java),
    ASSET(R.layout.item_list_asset, ::AssetItem, ::AssetListViewHolder, AssetSummaryActivity::class.java),
    /**
     * Parses with the custom default item but binds rows with a holder of its own.
     */
    SERVICE_REQUEST(R.layout.item_list_service_request, ::CustomDefaultItem, ::ServiceRequestViewHolder, ServiceRequestSummaryActivity::class.java),
    DELIVERIES(R.layout.item_list_deliveries, ::DeliveryItem, ::DeliveryViewHolder, SummaryActivity::class.java),
    QUOTE(R.layout.item_list_quote, ::QuoteListItem, ::QuoteListViewHolder, QuoteSummaryActivity::class.java),
    INVENTORY_REQUEST(R.layout.item_list_inventory_request, ::InventoryRequestListItem, ::InventoryRequestListViewHolder, InventoryRequestSummaryActivity::class.java),
    /**
     * Same layout, item and holder as CUSTOM_DEFAULT; only the tap target differs.
     */
    FAULT(R.layout.item_list_custom_default, ::CustomDefaultItem, ::CustomDefaultViewHolder, FaultSummaryActivity::class.java);

    /**
     * Parses each record with this type's item; a record the item can't read is left out.
     */
    fun parser(
        list: List<BaseModule>?,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>? = null,
        isStateFlowEnabled: Boolean = true,
    ): MutableList<BaseItem> {
        // One item instance is made per call and asked to parse every record. Any state a parser
        // keeps on that instance therefore carries over from one record to the next.
        val prototype = item()
        // A null list gives an empty list. A record whose parse returns null is dropped, so 10
        // records with 2 unreadable give 8 items, returned as a new mutable list.
        return list.orEmpty().mapNotNull {
            prototype.parser(it, primaryMeta, optional, meta, isStateFlowEnabled)
        }.toMutableList()
    }

    /**
     * The cast is unchecked, and generics are erased. Asking for a holder type other than the one
     * this entry's factory builds is not caught here; it fails only where the caller uses the
     * holder as that type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseItem, U : BaseViewHolder<T>> getViewHolder(parent: ViewGroup): U =
        holder(parent.inflate(itemLayout)) as U

    /** Opens the record's summary. */
    open fun onItemClick(activity: Activity, navigator: Navigator, postion: Int) {
        // When summary is null, nothing opens. Otherwise the record's navigator goes to the screen
        // under the NAVIGATOR extra. The position is not used here.
        summary?.let { activity.startActivity(Intent(activity, it).putExtra("NAVIGATOR", navigator)) }
    }

    /**
     * The list of one view of a tab, under the arguments BaseListFragment reads.
     */
    fun getInstance(
        webTabItem: WebTabItem,
        view: ViewWithViewGroup,
        viewName: String,
        tabType: String,
        preFilter: List<MetaFields>,
        listener: OnItemLongClickListener,
    ): Fragment = BaseListFragment.newInstance<BaseItem, BaseViewHolder<BaseItem>>(listener).apply {
        // Assigning arguments after newInstance replaces any Bundle the fragment got there.
        arguments = Bundle().apply {
            putParcelable(BaseListFragment.ARG_WEB_TAB, webTabItem)
            putParcelable(BaseListFragment.ARG_VIEW_GROUP, view)
            putString(BaseListFragment.ARG_VIEW, viewName)
            // name is the constant's own name, for example WORK_ORDER, so the type travels as a
            // plain string.
            putString(BaseListFragment.ARG_TYPE, name)
            putString(BaseListFragment.ARG_TAB_TYPE, tabType)
            // An empty pre-filter leaves the FILTER key out instead of storing an empty list, so a
            // reader finds no value under it at all.
            if (preFilter.isNotEmpty())
                putParcelableArrayList(BaseListFragment.FILTER, ArrayList(preFilter))
        }
    }
}
