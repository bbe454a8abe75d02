/*
 * Fetches calendar data for one module view and turns the JSON reply into UI models.
 * getCalendarList builds a URL from the query params, module and view, and returns one start/end
 * Duration for each record in every group under the module's data. getCalendarDayList fetches one
 * page of a day's records. It first saves the reply's supplements to the local sub-module table
 * and merges them into a lookup map, then resolves each record against that map to build
 * DayEvents. Both methods return a no-network error before any request when offline, and pass API
 * errors and loading states through unchanged.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.util.ModuleListUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalix_ui.calendar.model.CalendarDayEvents
import com.cyvalix.mobile.cyvalix_ui.calendar.model.DayEvents
import com.cyvalix.mobile.cyvalix_ui.calendar.model.Duration
import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder
import java.util.LinkedHashMap

class CalendarDataSource {

    /**
     * Groups whose count is zero or less add nothing, so a reply with no records gives a
     * successful empty list.
     */
    suspend fun getCalendarList(moduleName : String ,viewName:String, queryPs : JsonObject,filter : List<MetaFields>,viewDetail : ViewDetail) : ResponseWrapper<List<Duration>,Error>{

        var calendarListURL = UrlBuilder.getCalendarList(queryPs,moduleName,viewName)

        val filters = FilterFieldUtil.constructFilterParams(filter)

        // The filter string is built in every case but is only added for a non-empty filter list;
        // it is URL-encoded so the filter text fits in one query parameter.
        if (filter.isNotEmpty()){
            calendarListURL = "$calendarListURL${"&filters="}${URLEncoder.encode(filters)}"
        }

        // Because this check comes after URL building but before the request, no call is made
        // while offline.
        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(Error(type = Type.NO_NETWORK, message = CyvalixUtil.getInstance().appContext.resources.getString(R.string.no_network)))
        }

        return when (val response = API.newApiSource().get(calendarListURL)) {

            is ResponseWrapper.Success -> {

                val calendarDurationList  = arrayListOf<Duration>()

                val responseBody = JsonParser.parseString(response.body.string()).asJsonObject

                /**
                 * each key under the module's data holds a count and a list of records
                 */
                val supplements = JSONObject(responseBody.get("data")[moduleName].toString()).keys()

                // Each key is a group with its own count and list; the list is read only when that
                // group's count is positive.
                supplements.forEach {
                    if (responseBody.get("data")[moduleName][it]["count"].asInt > 0 ){
                        responseBody.get("data")[moduleName][it]["list"].asJsonArray.forEach {
                            // Which record fields hold the start and end is set by viewDetail, so
                            // one parser serves views with different date fields.
                            val startDate = it["data"].getLong(viewDetail.startDateKey)
                            // An end value of -1 is replaced by
                            // DateFilterUtil.getDateWithEndTime(startDate), so a record with no
                            // end still gets a Duration with an end derived from its start.
                            val endDate = it["data"].getLong(viewDetail.endDateKey).let { it1 ->
                                if (it1 == -1L){
                                    DateFilterUtil.getDateWithEndTime(startDate) }else{
                                    it1
                                }
                            }
                            calendarDurationList.add(Duration(startDate, endDate))
                        }
                    }
                }
                // The list follows group key order and then each group's list order, with no
                // sorting or merging of overlapping durations.
                ResponseWrapper.Success(calendarDurationList)
            }

            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)

            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    /**
     * pageNo goes into the URL and is echoed in the result, so callers can tell which page a reply
     * belongs to.
     */
    suspend fun getCalendarDayList(queryPs: JsonObject, moduleName: String, viewName: String, filter : List<MetaFields>, pageNo: Int,primaryMeta: MetaModel?) : ResponseWrapper<CalendarDayEvents,Error>{
        var viewProfileUrl = UrlBuilder.getCalendarDayListUrl(queryPs,moduleName,viewName, pageNo)
        val calendarDayEvents = mutableListOf<DayEvents>()

        val filters = FilterFieldUtil.constructFilterParams(filter)

        // The holder lets the withContext block fill the map that the parsing loop below reads.
        val refinedDataMaps = Ref.ObjectRef<LinkedHashMap<String, LinkedHashMap<String, SubModuleData>>>()
        // The map starts empty, so a reply with no supplements still gives a usable, empty lookup
        // map to the parsing loop.
        refinedDataMaps.element = LinkedHashMap()

        if (filter.isNotEmpty()){
            viewProfileUrl = "$viewProfileUrl${"&filters="}${URLEncoder.encode(filters)}"
        }

        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(Error(type = Type.NO_NETWORK, message = CyvalixUtil.getInstance().appContext.resources.getString(R.string.no_network)))
        }

        return when (val response = API.newApiSource().get(viewProfileUrl)) {

            is ResponseWrapper.Success -> {

                val responseBody = JsonParser.parseString(response.body.string()).asJsonObject

                // store the supplements and keep their map for resolving lookup fields
                withContext(Dispatchers.IO) {
                    // Each supplement entry is saved under moduleName and also merged into the
                    // map. With putAll, a later entry replaces an earlier one that has the same
                    // key. withContext returns only after this finishes, so the map is complete
                    // before any record is resolved.
                    val supplementList = responseBody.get("meta")["supplements"]
                    supplementList.asJsonObject.keySet().forEach {
                        val supplements = supplementList[it]
                        CyvalixUtil.getInstance().coreDb.subModuleDao()
                            .insertAllData(SubModuleData.toSubModuleList(supplements.toString(), moduleName))
                        refinedDataMaps.element.putAll(SubModuleData.toSubModuleMap(supplements.toString()))
                    }
                }

                // Only array-shaped data is parsed. Any other shape leaves the list empty, and the
                // call still returns Success for this page.
                when (val data = responseBody.get("data")[moduleName]){

                    is JsonArray -> {

                        calendarDayEvents.clear()

                        // Each record's data is rewritten so lookup ids carry their sub-module
                        // values, then parsed again so the getters below can read nested fields.
                        data.forEach { jsonObject ->

                            val parseData = JsonParser.parseString(ModuleListUtil.updateResponseWithSubModules(jsonObject["data"],moduleName,refinedDataMaps.element))

                            // The title is empty when primaryMeta is null. For a simple lookup it
                            // is the referenced record's primaryValue; otherwise it is the field's
                            // plain string. The status always comes from moduleState's
                            // primaryValue.
                            calendarDayEvents.add(
                                DayEvents(
                                    title = when (primaryMeta) {
                                        null -> ""
                                        else -> {
                                            when {
                                                primaryMeta.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> parseData.getSubModuleValue(primaryMeta.name, "primaryValue")
                                                else -> parseData.getString(primaryMeta.name)
                                            }
                                        }
                                    },
                                    id = parseData.getLong("id"),
                                    localId = parseData.getLong("localId"),
                                    status = parseData.getSubModuleValue("moduleState", "primaryValue")
                                ))
                        }
                    }
                }

                ResponseWrapper.Success(
                    CalendarDayEvents(
                        pageNo = pageNo,
                        dayEventsList = calendarDayEvents
                    )
                )
            }

            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)

            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }
}
