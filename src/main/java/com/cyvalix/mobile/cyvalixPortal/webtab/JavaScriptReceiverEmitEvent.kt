/*
 * Turns an event raised from web content into native navigation. It fetches a record summary for a
 * module and record id, then loads that module's field metadata, because each item parser needs
 * both. It parses the record into the list-item type that matches the module name and passes it to
 * that module's click handler, which opens the screen a list tap would open. A response that is
 * not a success shows a no-permission alert instead.
 */
package com.cyvalix.mobile.cyvalixPortal.webtab

import android.app.Activity
import android.util.Log

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.Cyvalix
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewType
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.summary.SummarySourceRemote
import com.cyvalix.mobile.cyvalixPortal.list.FragmentType
import com.cyvalix.mobile.cyvalixPortal.list.ModuleFragmentFactory
import com.cyvalix.mobile.cyvalixPortal.list.announcementList.AnnouncementsItem
import com.cyvalix.mobile.cyvalixPortal.list.customDefaultList.CustomDefaultItem
import com.cyvalix.mobile.cyvalixPortal.list.dealsList.DealsListItem
import com.cyvalix.mobile.cyvalixPortal.list.documentList.DocumentItem
import com.cyvalix.mobile.cyvalixPortal.list.facilitybookinglist.FacilityBookingItem
import com.cyvalix.mobile.cyvalixPortal.list.facilitylist.FacilityItem
import com.cyvalix.mobile.cyvalixPortal.list.neighbourList.NeighboursItem
import com.cyvalix.mobile.cyvalixPortal.list.newsandinformationList.NewsAndInformationListItem
import com.cyvalix.mobile.cyvalixPortal.list.workRequestList.WorkRequestItem
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends, so it must run inside a coroutine. A null moduleName or viewName becomes an empty
 * string for the fetch and for the ViewType.
 */
suspend fun WebViewTabFragment.JavaScriptReceiver.emitEvent(
    coroutineScope: CoroutineScope,
    moduleName: String?,
    recordId: Long,
    viewName: String?
) {
    // Only Success continues. Every other ResponseWrapper case ends in showNoPermissionAlert, so
    // different failure kinds all get the same alert.
    when (val summaryResponse =
        SummarySourceRemote.getData(moduleName ?: "", recordId)) {
        is ResponseWrapper.Success -> {
            /** Launch fragment view */
            val viewType = ViewType(moduleName = moduleName ?: "", viewName = viewName ?: "")
            val baseModel: BaseModule = summaryResponse.body
            // Posts EmitEventRunnable, built from this receiver, to the UI thread. This function
            // does not wait for it and goes on to load fields.
            runOnUiThread(EmitEventRunnable(this@emitEvent))
            // Stays empty if the flow emits nothing, in which case the parser gets an empty field
            // list.
            var fields = listOf<MetaModel>()
            // collect suspends until the flow completes. Each emission overwrites fields, so the
            // parser sees only the last list emitted.
            MetaUseCase.getFields(moduleName ?: "")
                .collect { metaModels ->
                    fields = metaModels
                }

            Log.i(TAG, "emitEvent: $baseModel $fields")
            // The match is exact and case-sensitive. For example, moduleName "facility" with
            // recordId 42 fetches ("facility", 42), parses a FacilityItem and calls
            // FragmentType.FACILITY.onItemClick. A null, empty or unlisted name falls to the else
            // branch.
            when (moduleName) {
                "dealsandoffers" -> {
                    val item = DealsListItem()
                        .parser(baseModel, null, null, fields)
                    DealsListItem()
                        .parser(baseModel, null, null, fields)
                    // context must be an Activity, or the cast throws ClassCastException. Position
                    // 0 is passed because the record does not come from a list row.
                    FragmentType.DEALS.onItemClick(
                        context as Activity,
                        Navigator(viewType, item),
                        0
                    )
                }
                "newsandinformation" -> {
                    val item = NewsAndInformationListItem()
                        .parser(baseModel, null, null, fields)
                    // News opens through ModuleFragmentFactory with a false flag instead of
                    // through a FragmentType.
                    ModuleFragmentFactory.onItemClickNews(
                        context as Activity,
                        Navigator(viewType, item),
                        false
                    )
                }
                "facilitybooking" -> {
                    val item = FacilityBookingItem()
                        .parser(baseModel, null, null, fields)
                    FragmentType.FACILITY_BOOKING.onItemClick(
                        context as Activity,
                        Navigator(viewType, item),
                        0
                    )
                }
                "facility" -> {
                    val item = FacilityItem()
                        .parser(baseModel, null, null, fields)
                    FragmentType.FACILITY.onItemClick(
                        context as Activity,
                        Navigator(viewType, item),
                        0
                    )
                }
                "workorder" -> {
                    val item = WorkRequestItem()
                        .parser(baseModel, null, null, fields)
                    FragmentType.WORK_REQUEST.onItemClick(
                        context as Activity,
                        Navigator(viewType, item),
                        0
                    )
                }
                "admindocuments" -> {
                    // The cast exposes previewUrl. It throws if the parser returns something other
                    // than a DocumentItem.
                    val item = DocumentItem()
                        .parser(baseModel, null, null, fields) as DocumentItem

                    // Documents start a download instead of opening a detail screen. The URL is
                    // plain concatenation with no separator added, so base "A/" plus preview "b"
                    // gives "A/b".
                    ModuleFragmentFactory.onDocumentClickDownload(
                        context as Activity,
                        StringBuilder()
                            .append(Cyvalix.getPreferenceHelper()?.baseUrl!!)
                            .append(item.previewUrl).toString()
                    )
                }
                "peopleannouncements" -> {
                    val item = AnnouncementsItem()
                        .parser(baseModel, null, null, fields)
                    FragmentType.ANNOUNCEMENTS.onItemClick(
                        context as Activity,
                        Navigator(viewType, item),
                        0
                    )
                }
                "nieghbourhood" -> {
                    // The case label is matched as spelled, so only that exact module name reaches
                    // the neighbours screen.
                    val item = NeighboursItem()
                        .parser(baseModel, null, null, fields)
                    NeighboursItem()
                        .parser(baseModel, null, null, fields)
                    FragmentType.NEIGHBOURS.onItemClick(
                        context as Activity,
                        Navigator(viewType, item),
                        0
                    )
                }
                else -> {
                    val item = CustomDefaultItem()
                        .parser(baseModel, null, null, fields)
                    // Any module without its own branch opens the generic custom screen, using the
                    // same parsed fields.
                    FragmentType.CUSTOM_DEFAULT.onItemClick(
                        context as Activity,
                        Navigator(viewType, item),
                        0
                    )
                }
            }
        }
        else -> showNoPermissionAlert()
    }
}
