/*
 * Supplies comment-mention suggestions. A slash mention searches the module given at construction
 * and marks results as record items. Any other character searches a contact module chosen by
 * portal app type. Query text is debounced, deduplicated and resolved through the view model, and
 * each newer query cancels the lookup still running for an older one. The filters come from
 * getFilterFields, and getModifiers gives span data for the two mention characters.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.data

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.comments.model.PickListItem
import com.cyvalix.mobile.cyvalixPortal.comments.model.SpanData
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.PickListViewModel
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class CommentSuggestionListSource(var context: FragmentActivity, private val moduleName : String, var viewModel: PickListViewModel) : AutoCompleteSuggestionSource() {

        override suspend fun getSuggestionList(query: Flow<String>,mentionChar: String): Flow<List<PickListItem>> {

                val tempModuleName: String
                val isRecordItem: Boolean

                // The module and the record flag are fixed once per call, so every query in the
                // returned stream uses the same target.
                if (mentionChar == MentionChars.SLASH.char) {
                    tempModuleName = moduleName
                    isRecordItem = true
                } else {
                    // A "client" portal searches clientContact; every other app type searches
                    // people.
                    tempModuleName = if (CyvalixUtil.getInstance().portalAppType == "client") "clientContact" else "people"
                    isRecordItem = false
                }

                // Typing "a" then "ab" within 100 ms emits only "ab". A repeat of the same text is
                // skipped, and transformLatest cancels an unfinished lookup when newer text
                // arrives.
                return query.debounce(100L)
                        .distinctUntilChanged()
                        .transformLatest {
                            emitAll(dataFromVm(it,tempModuleName,isRecordItem,viewModel,getFilterFields(tempModuleName)))
                        }
                        .flowOn(Dispatchers.Default)
                        .map {
                it.toMutableList()
        }
    }

        /**
         * A new map is built on each call, keyed by the at and slash mention characters.
         */
        override fun getModifiers(): HashMap<String,SpanData> {
                val mentionModifiers: HashMap<String, SpanData> = HashMap()
                mentionModifiers[MentionChars.AT.char] = SpanData("people","comment-mentions-people","atMention",false)
                mentionModifiers[MentionChars.SLASH.char] = SpanData("record","comment-mentions-record","slashMention",true)
                return  mentionModifiers
        }

        /**
         * Returns an empty list unless the build flag is set and the module is clientContact or
         * people. In a client portal, the list holds a Client filter on the preference clientId,
         * followed by the PeopleType filter.
         */
        internal fun getFilterFields(tempModuleName: String): List<MetaFields> {
                val arrayList = arrayListOf<MetaFields>()

                if(BuildConfigUtil.isPeopleTypeFilterRequired && (tempModuleName == "clientContact" || tempModuleName == "people")){
                        val peopleType = arrayListOf(peopleType())

                        if (CyvalixUtil.getInstance().portalAppType == "client") {//USE PORTAL PREFERENCE CLIENT ID
                                val clientIds = arrayListOf(CyvalixUtil.getInstance().preference.clientId)
                                arrayList.add(FilterFieldUtil.constructFilter(
                                        "Client",
                                        "client",
                                        36,
                                        "is",
                                        clientIds,clientIds)
                                )

                        }
                        arrayList.add(FilterFieldUtil.constructFilter(
                                "PeopleType",
                                "peopleType",
                                36,
                                "is",
                                peopleType,peopleType))
                }
                return arrayList
        }

        /**
         * Maps the portal app type to a code string. Types not listed here give an empty string.
         */
        private fun peopleType() : String{
                return when (CyvalixUtil.getInstance().portalAppType) {
                        "tenant" -> "1"
                        "vendor" -> "2"
                        "client" -> "4"
                        "service" -> "5"
                        else -> ""
                }
        }

        /**
         * The flow is cold, so getResult runs only when transformLatest collects it, once per
         * query. A null result is emitted as an empty list.
         */
        internal fun dataFromVm(query: String,moduleName: String, isSlash: Boolean, viewModel: PickListViewModel,filterFields: List<MetaFields> = ArrayList()): Flow<List<PickListItem>> = flow {
                emit(viewModel.getResult(query, moduleName,isSlash,filterFields).orEmpty())
        }
}
