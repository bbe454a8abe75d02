/*
 * Resolves the values of lookup fields on a form by querying LookupRepository and publishing the
 * results through four MediatorLiveData streams, each result tagged with the widgetId of the
 * widget that asked. Each fetch method builds a list of MetaFields filters from the ids and the
 * site it is given. It then turns the repository flow into LiveData and adds that LiveData as a
 * source of its stream inside viewModelScope. The source callback maps each response to the value
 * observers receive. Results for different widgets share one stream, so observers must compare
 * widgetId to tell which widget a value belongs to.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel

import kotlinx.coroutines.launch

class LookupViewModel : BaseViewModel() {

    /**
     * Carries one resolved lookup for getLookupValue; every response, including a failure, sets a
     * value here, so an observer always gets something to show.
     */
    var selectedLookup: MediatorLiveData<SelectedLookup> = MediatorLiveData()
    var selectedTeamStaff: MediatorLiveData<SelectedTeamStaff> = MediatorLiveData()
    var selectedLookups: MediatorLiveData<LookupList> = MediatorLiveData()
    var pickList: MediatorLiveData<LookupList> = MediatorLiveData()


    fun getLookupValue(
        widgetId: Int,
        moduleName: String,
        id: Long,
        siteId: Long,
        params: String
    ) {

        // Inside launch, coroutineContext is this coroutine's context, and asLiveData below
        // collects the repository flow in it.
        viewModelScope.launch {

            val searchParams = ArrayList<MetaFields>()

            // Only a positive id adds an id filter; with an id of 0 or below, the search relies on
            // the site filter and params alone.
            if (id > 0L) {

                searchParams.add(
                    FilterFieldUtil.getFilter(
                        id.toString(),
                        "id",
                        "ID",
                        5
                    )
                )
            }

            // The site filter is added the same way, only for a positive siteId.
            if (siteId > 0) {
                searchParams.add(
                    FilterFieldUtil.getFilter(
                        siteId.toString(),
                        "siteId",
                        "Site",
                        36
                    )
                )
            }

            // Every call adds a further source to the same selectedLookup, so its callback writes
            // into the stream shared by all widgets.
            selectedLookup.addSource(
                LookupRepository.getSelectedLookup(
                    moduleName,
                    searchParams,
                    params
                ).asLiveData(coroutineContext)
            ) {

                when (it) {

                    is ResponseWrapper.Success -> {

                        val list = it.body

                        // A single result is taken as the selection without comparing its value to
                        // id: asking for id 42 and getting back one entry whose value is 7 selects
                        // the entry 7.
                        if (list.isNotEmpty() && list.size == 1) {

                            selectedLookup.value = SelectedLookup(list[0], widgetId = widgetId)

                        } else {

                            if (list.isNotEmpty()) {

                                var hasData = false

                                // With several results, the first entry whose value equals id
                                // wins: values [3, 42, 42] with id 42 select the entry at index 1.
                                for (lookup in list) {

                                    if (lookup.value != null && lookup.value == id) {

                                        selectedLookup.value =
                                            SelectedLookup(lookup, widgetId = widgetId)

                                        hasData = true

                                        break
                                    }
                                }

                                // No entry matched the id, so fall back to one built from the id itself
                                if (!hasData) {

                                    // The placeholder uses the id both as value and as label, so
                                    // id 42 is shown as "42".
                                    selectedLookup.value =
                                        SelectedLookup(
                                            PickList(
                                                id,
                                                id.toString()
                                            ), widgetId = widgetId
                                        )
                                }

                            } else selectedLookup.value =
                                SelectedLookup(
                                    PickList(
                                        id,
                                        id.toString()
                                    ), widgetId = widgetId
                                )
                        }
                    }

                    else -> {

                        // Any response other than Success also publishes the id-based placeholder,
                        // so a failed request still yields a value for the widget.
                        selectedLookup.value =
                            SelectedLookup(PickList(id, id.toString()), widgetId = widgetId)
                    }
                }
            }
        }
    }

    /**
     * Works like getLookupValue, except that it filters by team through groupId, matches on
     * groupId and passes staffName through unchanged into each SelectedTeamStaff.
     */
    fun getSelectedTeamStaff(
        widgetId: Int,
        moduleName: String,
        groupId: Long,
        staffName: String,
        siteId: Long,
        params: String
    ) {

        viewModelScope.launch {

            val searchParams = ArrayList<MetaFields>()

            // A groupId above 0 becomes a filter on the teamId field; otherwise the search is not
            // narrowed by team.
            if (groupId > 0L) {

                searchParams.add(
                    FilterFieldUtil.getFilter(
                        groupId.toString(),
                        "teamId",
                        "Team",
                        36
                    )
                )
            }

            if (siteId > 0) {

                searchParams.add(
                    FilterFieldUtil.getFilter(
                        siteId.toString(),
                        "siteId",
                        "Site",
                        36
                    )
                )
            }

            selectedTeamStaff.addSource(
                LookupRepository.getSelectedLookup(
                    moduleName,
                    searchParams,
                    params
                ).asLiveData(coroutineContext)
            ) {

                when (it) {

                    is ResponseWrapper.Success -> {

                        val list = it.body

                        // As in getLookupValue, a lone result is accepted whatever its value.
                        if (list.isNotEmpty() && list.size == 1) {

                            selectedTeamStaff.value =
                                SelectedTeamStaff(
                                    list[0],
                                    staffName,
                                    widgetId
                                )

                        } else {

                            if (list.isNotEmpty()) {

                                var hasData = false

                                for (lookup in list) {

                                    // Entries with a null value are skipped; the first entry whose
                                    // value equals groupId is chosen.
                                    if (lookup.value != null && lookup.value == groupId) {

                                        selectedTeamStaff.value =
                                            SelectedTeamStaff(
                                                lookup,
                                                staffName,
                                                widgetId
                                            )

                                        hasData = true

                                        break
                                    }
                                }

                                // No team matched the group id, so fall back to one built from the id itself
                                if (!hasData) {

                                    // When no team matches, a placeholder built from groupId is
                                    // used, labelled with the number itself.
                                    selectedTeamStaff.value =
                                        SelectedTeamStaff(
                                            PickList(
                                                groupId,
                                                groupId.toString()
                                            ),
                                            staffName,
                                            widgetId
                                        )
                                }

                            } else {

                                selectedTeamStaff.value =
                                    SelectedTeamStaff(
                                        PickList(
                                            groupId,
                                            groupId.toString()
                                        ),
                                        staffName,
                                        widgetId
                                    )
                            }
                        }
                    }

                    else -> {

                        // A failed or non-Success response still produces a SelectedTeamStaff from
                        // groupId and staffName.
                        selectedTeamStaff.value =
                            SelectedTeamStaff(
                                PickList(groupId, groupId.toString()),
                                staffName,
                                widgetId
                            )
                    }
                }
            }
        }
    }

    /**
     * Resolves several ids at once for multi-select widgets; unlike the single-value methods it
     * has no placeholder fallback and publishes an empty list when nothing resolves.
     */
    fun getLookups(
        widgetId: Int,
        moduleName: String,
        id: List<Long>,
        siteId: Long,
        params: String
    ) {

        // The ids are turned into strings because constructFilter takes string values; [5, 9]
        // becomes ["5", "9"].
        val ids = ArrayList<String>().apply {

            id.forEach { value -> add(value.toString()) }
        }

        val searchParams = ArrayList<MetaFields>()

        // All ids go into one "is" filter rather than one filter per id; an empty id list adds no
        // id filter at all.
        if (ids.isNotEmpty()) searchParams.add(
            FilterFieldUtil.constructFilter(
                "ID",
                "id",
                5,
                "is",
                ids,
                ids
            )
        )

        if (siteId > 0) {

            searchParams.add(
                FilterFieldUtil.getFilter(
                    siteId.toString(),
                    "siteId",
                    "Site",
                    36
                )
            )
        }

        // The filters are built before launch, so the coroutine only attaches the source.
        viewModelScope.launch {

            selectedLookups.addSource(
                LookupRepository.getSelectedLookup(
                    moduleName,
                    searchParams,
                    params
                ).asLiveData(coroutineContext)
            ) {

                when (it) {

                    is ResponseWrapper.Success -> {

                        val body = it.body

                        if (body.isNotEmpty()) {

                            // Only entries whose value appears in id are kept, in the order the
                            // response lists them; for id [1, 2] and response values [2, 3, 1] the
                            // result holds 2 then 1, and entries with a null value are dropped.
                            val selectedList = body.filter { similar -> id.contains(similar.value) }

                            selectedLookups.value =
                                LookupList(
                                    selectedList, widgetId = widgetId
                                )

                        } else {

                            selectedLookups.value =
                                LookupList(emptyList(), widgetId = widgetId)
                        }
                    }

                    else -> {

                        // A failed response clears the selection to an empty list for this widget
                        // rather than keeping the previous one.
                        selectedLookups.value = LookupList(emptyList(), widgetId = widgetId)
                    }
                }
            }
        }
    }

    /**
     * Loads every option for a widget's picker; siteId is passed straight to the repository
     * instead of being turned into a filter here.
     */
    fun getPickList(
        widgetId: Int,
        moduleName: String,
        siteId: Long,
        params: String
    ) {

        viewModelScope.launch {

            // The source emits raw JSON elements rather than a ResponseWrapper, so there is no
            // failure branch and each emission replaces pickList directly.
            pickList.addSource(
                LookupRepository.getPickList(
                    moduleName,
                    siteId,
                    params
                ).asLiveData(coroutineContext)
            ) { list ->

                pickList.value =
                    LookupList(
                        list.filter { element -> element.isJsonObject }.map { jsonObject ->

                            PickList(
                                jsonObject.getLong("value"),
                                jsonObject.getString("label", "")
                            )
                        },
                        widgetId
                    )
            }
        }
    }

    /**
     * The factory ignores modelClass and always builds a LookupViewModel, so it must only be used
     * to request this view model type; the unchecked cast would otherwise fail at the caller.
     */
    class LookupVMFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            LookupViewModel() as T
    }
}
