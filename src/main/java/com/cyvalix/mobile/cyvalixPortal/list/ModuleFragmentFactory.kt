/*
 * Turns module names into FragmentType values and reads a subject-like field from list items. It
 * also has small helpers for downloading documents and opening news summaries. getFragmentType
 * compares the name case-insensitively against fixed module keys, checks WO_SUMMARY_BRIEF.APPLIST
 * for workorder, and sends anything unmatched to CUSTOM_DEFAULT. getSubjectName runs the same
 * mapping and then casts the item to the class expected for that type, so the item and the module
 * name must agree. The object keeps no state of its own; the workorder result follows whatever
 * appList holds at call time.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.list.announcementList.AnnouncementsItem
import com.cyvalix.mobile.cyvalixPortal.list.assetList.AssetItem
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.list.contactList.ContactItem
import com.cyvalix.mobile.cyvalixPortal.list.customDefaultList.CustomDefaultItem
import com.cyvalix.mobile.cyvalixPortal.list.dealsList.DealsListItem
import com.cyvalix.mobile.cyvalixPortal.list.defaultList.DefaultListItem
import com.cyvalix.mobile.cyvalixPortal.list.deliveryList.DeliveryItem
import com.cyvalix.mobile.cyvalixPortal.list.documentList.DocumentItem
import com.cyvalix.mobile.cyvalixPortal.list.facilitybookinglist.FacilityBookingItem
import com.cyvalix.mobile.cyvalixPortal.list.facilitylist.FacilityItem
import com.cyvalix.mobile.cyvalixPortal.list.inspectionList.InspectionItem
import com.cyvalix.mobile.cyvalixPortal.list.inspectionTpList.InspectionTpItem
import com.cyvalix.mobile.cyvalixPortal.list.neighbourList.NeighboursItem
import com.cyvalix.mobile.cyvalixPortal.list.newsandinformationList.NewsAndInformationListItem
import com.cyvalix.mobile.cyvalixPortal.list.workRequestList.WorkRequestItem
import com.cyvalix.mobile.cyvalixPortal.list.workorderList.WorkOrderItem
import com.cyvalix.mobile.cyvalixPortal.summary.activities.NewsandinformationSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.InventoryRequestListItem
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteListItem
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

object ModuleFragmentFactory {


    /**
     * Null or empty names give DEFAULT. Any other name goes to Enum.valueOf, which is
     * case-sensitive and throws IllegalArgumentException when no constant matches the string
     * exactly.
     */
    fun get(name: String?) = when {
        name.isNullOrEmpty() -> FragmentType.valueOf("DEFAULT")
        else -> FragmentType.valueOf(name)
    }

    /**
     * Every branch uses equals with ignoreCase true, so "WorkOrder" and "workorder" match alike,
     * and the first branch whose whole-string comparison succeeds decides the result.
     */
    fun getFragmentType(type: String): FragmentType {
        Log.i("ModuleFragmentFactory", "getFragmentType: $type")
        val fragmentType = when {
            type.equals("workpermit", true) -> {
                FragmentType.CUSTOM_DEFAULT
            }
            type.equals("dealsandoffers", true) -> {
                FragmentType.DEALS
            }
            type.equals("neighbourhood", true) -> {
                FragmentType.NEIGHBOURS
            }
            type.equals("peopleannouncement", true) -> {
                FragmentType.ANNOUNCEMENTS
            }
            // workorder splits on whether appList holds "service". With the default list
            // ["tenant","service"] the check is true and the result is WORK_REQUEST. The next
            // branch is its negation, so exactly one of the two matches, and each check logs
            // through contains.
            type.equals("workorder", true) && WO_SUMMARY_BRIEF.APPLIST.contains("service")-> {
                FragmentType.WORK_REQUEST
            }
            type.equals("workorder", true) && !WO_SUMMARY_BRIEF.APPLIST.contains("service")-> {
                FragmentType.WORK_ORDER
            }
            type.equals("facilitybooking", true) -> {
                FragmentType.FACILITY_BOOKING
            }
            type.equals("facility", true) -> {
                FragmentType.FACILITY
            }
            type.equals("newsandinformation", true) -> {
                FragmentType.NEWS_AND_INFORMATION
            }
            type.equals("admindocuments", true) -> {
                FragmentType.DOCUMENTS
            }
            type.equals("contactdirectory", true) -> {
                FragmentType.CONTACTS
            }
            type.equals("inspectionTemplate", true) -> {
                FragmentType.INSPECTION_TP
            }
            type.equals("inspectionResponse", true) -> {
                FragmentType.INSPECTION
            }
            type.equals("inductionTemplate", true) -> {
                FragmentType.INDUCTION_TP
            }
            type.equals("inductionResponse", true) -> {
                FragmentType.INDUCTION
            }
            type.equals("asset", true) -> {
                FragmentType.ASSET
            }
            type.equals("serviceRequest", true) -> {
                FragmentType.SERVICE_REQUEST
            }
            type.equals("deliveries", true) -> {
                FragmentType.DELIVERIES
            }
            type.equals("quote", true) -> {
                FragmentType.QUOTE
            }
            type.equals("inventoryRequest", true) -> {
                FragmentType.INVENTORY_REQUEST
            }
            // Both alarm module keys, newreadingalarm and bmsalarm, map to the same FAULT type.
            type.equals("newreadingalarm", true) -> {
                FragmentType.FAULT
            }
            type.equals("bmsalarm", true) -> {
                FragmentType.FAULT
            }
            else -> {
                // Unknown or empty types, such as "" or "survey", fall back to CUSTOM_DEFAULT, the
                // same result that workpermit gets explicitly.
                FragmentType.CUSTOM_DEFAULT
            }
        }
        return fragmentType
    }

    /** Fetches the document at url into the app's downloads. */
    fun onDocumentClickDownload(activity: Activity, url: String) = FileDownloadUtil.performFileAction(
        activity, Attachment(originalUrl = url), true, Constants.FileDownloadType.DOWNLOAD
    )

    /**
     * Starts NewsandinformationSummaryActivity only when fromItemClick is false, passing data
     * under the extra key NAVIGATOR; a call with true does nothing.
     */
    fun onItemClickNews(activity: Activity, data: Navigator, fromItemClick: Boolean) {
        if (!fromItemClick) {
            val intent = Intent(
                activity, NewsandinformationSummaryActivity::class.java
            )
            intent.putExtra("NAVIGATOR", data)
            activity.startActivity(intent)
        }
    }

    /**
     * Resolves moduleName with getFragmentType, then reads the subject-like field of the matching
     * item class. For example, "dealsandoffers" gives DEALS and returns deal_subject of a
     * DealsListItem. Each as cast throws ClassCastException when baseItem is a different subclass.
     * FAULT and CUSTOM_DEFAULT land in the final branch, which reads field3 of a
     * CustomDefaultItem, as the SERVICE_REQUEST branch does.
     */
    fun getSubjectName(baseItem: BaseItem,moduleName: String): String? {
        val fragmentType = getFragmentType(moduleName)
        return when (fragmentType) {
            FragmentType.DEFAULT -> {
                (baseItem as DefaultListItem).field3
            }
            FragmentType.DOCUMENTS-> {
                (baseItem as DocumentItem).field1
            }
            FragmentType.CONTACTS -> {
                (baseItem as ContactItem).name
            }
            FragmentType.DEALS -> {
                (baseItem as DealsListItem).deal_subject
            }
            // Which work branch runs follows the same appList check as in getFragmentType, so an
            // item built for the other work screen fails its cast.
            FragmentType.WORK_REQUEST -> {
                (baseItem as WorkRequestItem).work_request_subject
            }
            FragmentType.WORK_ORDER -> {
                (baseItem as WorkOrderItem).wo_subject
            }
            FragmentType.NEIGHBOURS -> {
                (baseItem as NeighboursItem).neighbour_subject
            }

            FragmentType.ANNOUNCEMENTS -> {
                (baseItem as AnnouncementsItem).announcement_subject
            }

            FragmentType.NEWS_AND_INFORMATION -> {
                (baseItem as NewsAndInformationListItem).news_subject
            }


            FragmentType.FACILITY -> {
                (baseItem as FacilityItem).facility_name
            }

            FragmentType.FACILITY_BOOKING-> {
                (baseItem as FacilityBookingItem).facility_name
            }

            FragmentType.ASSET-> {
                (baseItem as AssetItem).asset_name
            }

            FragmentType.SERVICE_REQUEST-> {
                (baseItem as CustomDefaultItem).field3
            }

            FragmentType.INSPECTION_TP-> {
                (baseItem as InspectionTpItem).field3
            }

            FragmentType.INSPECTION-> {
                (baseItem as InspectionItem).field3
            }

            FragmentType.DELIVERIES-> {
                (baseItem as DeliveryItem).subject
            }

            // Induction types reuse the inspection item classes: INDUCTION reads InspectionItem
            // and INDUCTION_TP reads InspectionTpItem, both through field3.
            FragmentType.INDUCTION-> {
                (baseItem as InspectionItem).field3
            }
            FragmentType.INDUCTION_TP-> {
                (baseItem as InspectionTpItem).field3
            }
            FragmentType.QUOTE-> {
                (baseItem as QuoteListItem).subject
            }
            FragmentType.INVENTORY_REQUEST-> {
                (baseItem as InventoryRequestListItem).subject
            }

            else-> {
                (baseItem as CustomDefaultItem).field3
            }
        }

    }
}
