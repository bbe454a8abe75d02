/*
 * Builds one bound list-row View for a single record of a named module, so a related record can be
 * shown as a standalone view. getItemView inflates the row layout for the module and converts the
 * raw records with the FragmentType's parser. It binds the item at the requested position through
 * a type-specific view holder, attaches a click listener and stores a subject string in the view's
 * tag. Types without their own case fall through to getFcView, which chooses by module name and,
 * for the alarm, flagged alarm and invoice modules, reads each record's JSON response directly.
 * Every click ends in invokeDrillDownSummary, which opens DrillDownActivity on that record's
 * summary through the context given to the constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.AlarmEventData
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.FilteredAlarmData
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.FlaggedAlarmItem
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.viewholder.AlarmEventListVH
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.viewholder.FlaggedAlarmFilteredListVH
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.viewholder.FlaggedAlarmItemVH
import com.cyvalix.mobile.cyvalixPortal.list.FragmentType
import com.cyvalix.mobile.cyvalixPortal.list.ModuleFragmentFactory
import com.cyvalix.mobile.cyvalixPortal.list.announcementList.AnnouncementsItem
import com.cyvalix.mobile.cyvalixPortal.list.announcementList.AnnouncementsViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.assetList.AssetItem
import com.cyvalix.mobile.cyvalixPortal.list.assetList.AssetListViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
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
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.InventoryRequestListItem
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.InventoryRequestListViewHolder
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.list.InvoiceModuleListItem
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.viewholder.InvoiceModuleListVH
import com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter.QuoteListViewHolder
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteListItem
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

/**
 * newContext is used only to start DrillDownActivity when a row is tapped. Every layout is
 * inflated from the application context held by the CyvalixUtil instance instead, so inflation
 * does not depend on the constructor context.
 */
class ModuleSource(private val newContext: Context) {

    /**
     * Returns a row bound to the record at index, which defaults to the first one. Every explicit
     * case needs fragmentType.parser to return a non-null list with at least index + 1 items, and
     * the item at index must be of the class that case casts to; otherwise the non-null assertion,
     * the list access or the cast throws. Example: with five records and index 2, the parser's
     * third item is bound, its id is what a tap sends to the summary screen, and its subject name
     * becomes the tag.
     */
    fun getItemView(
        moduleName: String,
        baseModuleList: List<BaseModule>?,
        primaryKey: MetaModel?,
        listMetaModule: List<MetaModel>?,
        fragmentType: FragmentType,
        index: Int = 0
    ): View {
        // The layout comes from the FragmentType that ModuleFragmentFactory maps moduleName to,
        // while the holder below is chosen from the fragmentType argument. Callers therefore pass
        // a type that agrees with moduleName, so the holder binds into the layout it was written
        // for. This view is inflated before the when, and the alarm and invoice paths in getFcView
        // inflate their own view and leave this one unused.
        val rowView: View = getInflatedView(moduleName)
        // Each listed case runs the same four steps in the same order: parse, bind, attach the
        // click listener, set the tag. Only the holder and the item class change. A type with no
        // case here is handled by getFcView.
        when (fragmentType) {
            FragmentType.DEFAULT -> {
                // The whole record list and both metadata arguments go to the parser, and only the
                // entry at index is used afterward.
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                DefaultViewHolder(rowView).apply {
                    // This guard covers only binding and the listener. The tag assignment after
                    // the block asserts the list is non-null, so the method still requires a
                    // parsed list.
                    if (itemList != null) {
                        map(itemList[index] as DefaultListItem)
                        // The listener keeps itemList and index and reads the item again when
                        // tapped, taking the id it passes to invokeDrillDownSummary from that same
                        // entry.
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as DefaultListItem).id
                            )
                        }
                    }
                }
                // The tag holds the text ModuleFragmentFactory.getSubjectName derives from this
                // item and module, so code holding only the View can read a label for the record.
                // The cast to BaseItem requires the parsed item class to extend it.
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                // Every case returns from inside its own block, so nothing falls through and
                // getFcView is reached only through the else branch.
                return rowView
            }


            // Documents: DocumentViewHolder binds a DocumentItem, and a tap opens that document's
            // summary under the same moduleName.
            FragmentType.DOCUMENTS -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                DocumentViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as DocumentItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as DocumentItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Contacts: the parser must produce ContactItem entries for ContactViewHolder, and the
            // contact's id is the recordId sent on tap.
            FragmentType.CONTACTS -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                ContactViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as ContactItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as ContactItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Deals: bound through DealsViewHolder with DealsListItem entries.
            FragmentType.DEALS -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                DealsViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as DealsListItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as DealsListItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Work requests: WorkRequestViewHolder with WorkRequestItem entries. The click and tag
            // steps are the same as in every other case.
            FragmentType.WORK_REQUEST -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                WorkRequestViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as WorkRequestItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as WorkRequestItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Work orders: WorkOrderViewHolder with WorkOrderItem entries.
            FragmentType.WORK_ORDER -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                WorkOrderViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as WorkOrderItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as WorkOrderItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Neighbours: NeighboursViewHolder with NeighboursItem entries.
            FragmentType.NEIGHBOURS -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                NeighboursViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as NeighboursItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as NeighboursItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Announcements: AnnouncementsViewHolder with AnnouncementsItem entries.
            FragmentType.ANNOUNCEMENTS -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                AnnouncementsViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as AnnouncementsItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as AnnouncementsItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // News and information: NewsAndInformationViewHolder with NewsAndInformationListItem
            // entries.
            FragmentType.NEWS_AND_INFORMATION -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                NewsAndInformationViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as NewsAndInformationListItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as NewsAndInformationListItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // FACILITY pairs FacilityViewHolder, imported from the facility-booking package, with
            // FacilityItem from the facility list package. The layout for this module must
            // therefore have the views that holder binds.
            FragmentType.FACILITY -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                FacilityViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as FacilityItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as FacilityItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Facility bookings: FacilityBookingViewHolder with FacilityBookingItem entries, from
            // the same package as the facility holder above.
            FragmentType.FACILITY_BOOKING -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                FacilityBookingViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as FacilityBookingItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as FacilityBookingItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Assets: AssetListViewHolder with AssetItem entries.
            FragmentType.ASSET -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                AssetListViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as AssetItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as AssetItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // SERVICE_REQUEST has no item class of its own. ServiceRequestViewHolder is given
            // CustomDefaultItem, so the parser for this type must produce that class or the cast
            // throws.
            FragmentType.SERVICE_REQUEST -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                ServiceRequestViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as CustomDefaultItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as CustomDefaultItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Inspection templates: InspectionTpViewHolder with InspectionTpItem entries. The same
            // pair is reused for INDUCTION_TP below.
            FragmentType.INSPECTION_TP -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                InspectionTpViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as InspectionTpItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as InspectionTpItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Inspections: InspectionViewHolder with InspectionItem entries. INDUCTION below
            // reuses this pair.
            FragmentType.INSPECTION -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                InspectionViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as InspectionItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as InspectionItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Deliveries: DeliveryViewHolder with DeliveryItem entries.
            FragmentType.DELIVERIES -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)
                DeliveryViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as DeliveryItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as DeliveryItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // INDUCTION reuses the inspection holder and item class. Its parser output has to be
            // InspectionItem, and its layout must carry the views InspectionViewHolder expects.
            FragmentType.INDUCTION -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                InspectionViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as InspectionItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as InspectionItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // INDUCTION_TP reuses the inspection-template holder and InspectionTpItem, with the
            // same layout requirement as INDUCTION.
            FragmentType.INDUCTION_TP -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                InspectionTpViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as InspectionTpItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as InspectionTpItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Quotes: QuoteListViewHolder, imported from the quote summary adapter package, with
            // QuoteListItem entries.
            FragmentType.QUOTE -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)
                QuoteListViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as QuoteListItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as QuoteListItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }

            // Inventory requests: InventoryRequestListViewHolder with InventoryRequestListItem
            // entries.
            FragmentType.INVENTORY_REQUEST -> {
                val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

                InventoryRequestListViewHolder(rowView).apply {
                    if (itemList != null) {
                        map(itemList[index] as InventoryRequestListItem)
                        rowView.setOnClickListener {
                            invokeDrillDownSummary(
                                moduleName,
                                (itemList[index] as InventoryRequestListItem).id
                            )
                        }
                    }
                }
                rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(index) as BaseItem,
                    moduleName
                )
                return rowView
            }
            else ->{
                // Every other FragmentType is passed on with the row already inflated above. index
                // becomes getFcView's position, and moduleName, not fragmentType, picks the branch
                // there.
                return getFcView(fragmentType,baseModuleList, primaryKey, listMetaModule, rowView, index,moduleName)
            }
        }
    }

    /**
     * Chooses by exact moduleName. For alarmEvent, filteredAlarm, flaggedAlarm and invoice it
     * inflates a fixed layout, parses the record's response string with Gson's JsonParser and
     * builds the item from named fields. Any other name goes back to the parser route, with
     * CustomDefaultViewHolder on the rowView passed in. Example: moduleName "invoice" with
     * position 3 parses baseModuleList[3].response, binds it and tags the row with its subject.
     */
    private fun getFcView(
        fragmentType: FragmentType,
        baseModuleList: List<BaseModule>?,
        primaryKey: MetaModel?,
        listMetaModule: List<MetaModel>?,
        rowView: View,
        position: Int,
        moduleName: String
    ): View {

      // A string when matches by exact, case-sensitive equality, so a module name spelled
      // differently lands in the else branch.
      when(moduleName){
          "alarmEvent"  ->{
              // This local rowView shadows the parameter, so the view inflated in getItemView is
              // dropped on this path. alarmEvent shares the filtered_alarm_list_item layout with
              // filteredAlarm.
              val rowView = getAlarmEventInflatedView()
              AlarmEventListVH(rowView).apply {
                  // With a null list, the freshly inflated row is returned unbound, with no
                  // listener and no tag. With a list, position must be inside it or the access
                  // throws.
                  if(baseModuleList != null){
                      // JsonParser.parseString throws a JsonSyntaxException on malformed text.
                      // Nothing here catches it, so it reaches the caller of getItemView.
                      val modelData = JsonParser.parseString(baseModuleList[position].response)
                      AlarmEventData.CREATOR.apply {
                          // Arguments are positional and follow AlarmEventData's constructor
                          // order. They are the literal "filteredAlarm", message, id as a string,
                          // client name, alarm message, client name, controller name, then id,
                          // sysCreatedTime and occurredTime read as longs.
                          map(
                              AlarmEventData(
                                  "filteredAlarm",
                                  modelData.getString("message"),
                                  modelData.getString("id"),
                                  modelData.getStringSubData("client",
                                      "name"),
                                  modelData.getStringSubData("alarm",
                                      "message"),
                                  modelData.getStringSubData("client",
                                      "name"),
                                  modelData.getStringSubData("controller",
                                      "name"),
                                  modelData.getLong("id"),
                                  modelData.getLong("sysCreatedTime"),
                                  modelData.getLong("occurredTime"),
                                  )
                          )
                          // The id is read again from the parsed JSON on each tap, and moduleName
                          // is passed unchanged, so the summary opens under "alarmEvent".
                          rowView.setOnClickListener {
                              invokeDrillDownSummary(moduleName, modelData.getLong("id"))
                          }
                          // The tag is the record's message, the same field given to the data
                          // object as its second argument.
                          rowView.tag = modelData.getString("message")
                      }
                      // Both outcomes return inside apply, so no code after the holder block runs
                      // for this module.
                      return rowView
                  }
                  else{
                      return rowView
                  }
              }

          }
          "filteredAlarm"  ->{
              // Same flow as alarmEvent, but FilteredAlarmListVH binds FilteredAlarmData. Its
              // constructor takes one string fewer: a single client name before the alarm message
              // and controller name.
              val rowView = getFilteredAlarmInflatedView()
              FlaggedAlarmFilteredListVH(rowView).apply {
                  if(baseModuleList != null){
                      // Each call parses the response again; nothing is cached between rows.
                      val modelData = JsonParser.parseString(baseModuleList[position].response)
                      FilteredAlarmData.CREATOR.apply {
                          map(
                              FilteredAlarmData(
                                  "filteredAlarm",
                                  modelData.getString("message"),
                                  modelData.getString("id"),
                                  modelData.getStringSubData("client",
                                      "name"),
                                  modelData.getStringSubData("alarm",
                                      "message"),
                                  modelData.getStringSubData("controller",
                                      "name"),
                                  modelData.getLong("id"),
                                  modelData.getLong("sysCreatedTime"),
                                  modelData.getLong("occurredTime"),
                              )
                          )
                          // A tap opens the summary under "filteredAlarm" with the record's
                          // numeric id.
                          rowView.setOnClickListener {
                              invokeDrillDownSummary(moduleName, modelData.getLong("id"))
                          }
                          // Tagged with the message, as in the alarmEvent branch.
                          rowView.tag = modelData.getString("message")
                      }
                      return rowView
                  }
                  else{
                      return rowView
                  }
              }
          }
          "flaggedAlarm"  ->{
              // flaggedAlarm uses layout_flagged_event_list and FlaggedAlarmItemVH.
              val rowView = getFlaggedAlarmInflatedView()
              FlaggedAlarmItemVH(rowView).apply {
                  if(baseModuleList != null){
                      val modelData = JsonParser.parseString(baseModuleList[position].response)
                      FlaggedAlarmItem.CREATOR.apply {
                          // Argument order is status, name, controller name, sysCreatedTime, the
                          // literal "flaggedAlarm", statusDisplayName and id.
                          map(
                              FlaggedAlarmItem(
                                  modelData.getString("status"),
                                  modelData.getString("name"),
                                  modelData.getStringSubData("controller",
                                      "name"),
                                  modelData.getLong("sysCreatedTime"),
                                  "flaggedAlarm",
                                  modelData.getString("statusDisplayName"),
                                  modelData.getLong("id"),
                              )
                          )
                          // The click still uses the long id, the last constructor argument above.
                          rowView.setOnClickListener {
                              invokeDrillDownSummary(moduleName, modelData.getLong("id"))
                          }
                          // Unlike the two alarm branches, the tag here is the record's name
                          // rather than a message.
                          rowView.tag = modelData.getString("name")
                      }
                      return rowView
                  }
                  else{
                      return rowView
                  }
              }
          }
          "invoice"  ->{
              // Invoices bind through InvoiceModuleListVH, whose second constructor argument is
              // passed as null here.
              val rowView = getInvoiceInflatedView()
              InvoiceModuleListVH(rowView, null).apply {
                  if(baseModuleList != null){
                      // The response is parsed the same way, and a parse failure again propagates
                      // out of getItemView.
                      val modelData = JsonParser.parseString(baseModuleList[position].response)
                      InvoiceModuleListItem.CREATOR.apply {
                          // Arguments in order: the literal "invoice", description, subject, id,
                          // moduleState displayName read through getSubModuleValue, id again,
                          // invoiceType as a long, invoiceStatusEnum, sysCreatedTime and totalCost
                          // read as a double.
                          map(
                              InvoiceModuleListItem(
                                  "invoice",
                                  modelData.getString("description"),
                                  modelData.getString("subject"),
                                  modelData.getLong("id"),
                                  modelData.getSubModuleValue("moduleState", "displayName"),
                                  modelData.getLong("id"),
                                  modelData.getLong("invoiceType"),
                                  modelData.getString("invoiceStatusEnum"),
                                  modelData.getLong("sysCreatedTime"),
                                  modelData.getDouble("totalCost")

                              )
                          )
                          // Tapping opens the invoice summary with the same id given to the item.
                          rowView.setOnClickListener {
                              invokeDrillDownSummary(moduleName, modelData.getLong("id"))
                          }
                          // The subject is the tag, matching the subject passed as the third
                          // constructor argument.
                          rowView.tag = modelData.getString("subject")
                      }
                      return rowView}
                  else{
                      return rowView
                  }
              }
          }
          else -> {
              // Fallback for names not matched above. This is the only branch in getFcView that
              // uses the row inflated by getItemView, and its parser must produce
              // CustomDefaultItem entries.
              val itemList = fragmentType.parser(baseModuleList, primaryKey, listMetaModule)

              CustomDefaultViewHolder(rowView).apply {
                  if (itemList != null) {
                      // position plays the role index plays in getItemView, so it must be inside
                      // the parsed list.
                      map(itemList[position] as CustomDefaultItem)
                      rowView.setOnClickListener {
                          invokeDrillDownSummary(
                              moduleName,
                              (itemList[position] as CustomDefaultItem).id
                          )
                      }
                  }
              }
              // The tag step asserts a non-null list, which holds the same requirement as the
              // explicit cases in getItemView.
              rowView.tag = ModuleFragmentFactory.getSubjectName(itemList!!.get(position) as BaseItem,
                  moduleName)
              return rowView
          }
      }
    }

    /**
     * Looks up the FragmentType for moduleName and inflates its itemLayout. A null parent with
     * attachToRoot false returns a detached view, so the root's layout_ attributes in that XML are
     * not applied until a parent adds the view with its own parameters.
     */
    private fun getInflatedView(moduleName: String): View {
        val fragmentType = ModuleFragmentFactory.getFragmentType(moduleName)
        return LayoutInflater.from(CyvalixUtil.getInstance().appContext)
            .inflate(fragmentType.itemLayout, null, false)
    }

    /**
     * Inflates filtered_alarm_list_item, the same resource getAlarmEventInflatedView uses, so a
     * change to that layout affects both branches.
     */
    private fun getFilteredAlarmInflatedView(): View {
        return LayoutInflater.from(CyvalixUtil.getInstance().appContext)
            .inflate(R.layout.filtered_alarm_list_item, null, false)
    }

    /**
     * Inflates the flagged alarm row layout, detached like the other helpers.
     */
    private fun getFlaggedAlarmInflatedView(): View {
        return LayoutInflater.from(CyvalixUtil.getInstance().appContext)
            .inflate(R.layout.layout_flagged_event_list, null, false)
    }

    /**
     * Inflates the invoice row layout for InvoiceModuleListVH.
     */
    private fun getInvoiceInflatedView(): View {
        return LayoutInflater.from(CyvalixUtil.getInstance().appContext)
            .inflate(R.layout.layout_invoice_module_list_item, null, false)
    }

    /**
     * Same resource as getFilteredAlarmInflatedView, here bound by AlarmEventListVH instead of
     * FlaggedAlarmFilteredListVH.
     */
    private fun getAlarmEventInflatedView(): View {
        return LayoutInflater.from(CyvalixUtil.getInstance().appContext)
            .inflate(R.layout.filtered_alarm_list_item, null, false)
    }

    /**
     * Runs only when a row is tapped, never while getItemView builds the row. It builds an
     * explicit intent for DrillDownActivity and carries every value in one Bundle.
     */
    private fun invokeDrillDownSummary(moduleName: String?, recordId: Long) {
        val intent = Intent(newContext, DrillDownActivity::class.java)
        val bundle = Bundle()
        // Keys inside the bundle are moduleName, navigate set to "summary", viewName and recordId.
        bundle.putString("moduleName", moduleName)
        bundle.putString("navigate", "summary")
        bundle.putString("viewName", "")
        bundle.putLong("recordId", recordId)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when newContext is not an Activity,
        // such as an application context. A context that is not an Activity throws without this
        // flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The values are nested under the single extra "Bundle", so the receiving side reads that
        // bundle rather than top-level extras.
        intent.putExtra("Bundle", bundle)
        newContext.startActivity(intent)
    }
}
