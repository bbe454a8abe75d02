/*
 * Loads sites through FormSiteRepository on viewModelScope and publishes the results on two shared
 * flows. Each result carries the widgetId it was requested for, so collectors can route it to the
 * right widget. getSelectedSite resolves one site for an id and falls back to a placeholder built
 * from that id when the request fails, returns nothing or has no match. getSites publishes a
 * search result list, which is empty on failure. Each call launches its own coroutine, so results
 * from overlapping calls can arrive in any order.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FormSiteViewModel() : BaseViewModel() {

    /**
     * No replay is set, so anything emitted while no collector is subscribed is lost.
     */
    private val _sites = MutableSharedFlow<SiteList>()
    val sites = _sites.asSharedFlow()
    private val _selectedSite = MutableSharedFlow<SelectedSite>()
    val selectedSite = _selectedSite.asSharedFlow()

    fun getSelectedSite(widgetId: Int, siteId: Long, params: String = "", filters: ArrayList<MetaFields> = ArrayList()) {
        viewModelScope.launch {
            // Only a positive id adds the ID filter, and it is appended to the passed list itself,
            // so a caller that reuses that list keeps the filter on later calls.
            if (siteId > 0) {
                val siteIds = arrayListOf(siteId.toString())
                filters.add(FilterFieldUtil.constructFilter("ID", "id", 5, "is", siteIds, siteIds))
            }
            val siteResult = FormSiteRepository.getSites(filters = filters, params = params)
            if (siteResult is ResponseWrapper.Success) {
                if (siteResult.body.isNotEmpty()) {
                    // A single result is taken as the selection without comparing its value to
                    // siteId, so with siteId 0 and one returned site, that site is emitted.
                    if (siteResult.body.size == 1) {
                        _selectedSite.emit(SelectedSite(siteResult.body[0], widgetId))
                    } else {
                        var selectedSite: PickList? = null
                        for (site in siteResult.body) {
                            if (site.value == siteId) {
                                selectedSite = site
                                break
                            }
                        }
                        if (selectedSite != null) {
                            _selectedSite.emit(SelectedSite(selectedSite!!, widgetId))
                        } else {
                            // With no match, emit a PickList built from siteId and its text, for
                            // example 42 and "42", so collectors still get a selection.
                            _selectedSite.emit(SelectedSite(PickList(siteId, siteId.toString()), widgetId))
                        }
                    }
                } else {
                    _selectedSite.emit(SelectedSite(PickList(siteId, siteId.toString()), widgetId))
                }
            } else {
                _selectedSite.emit(SelectedSite(PickList(siteId, siteId.toString()), widgetId))
            }
        }
    }
    fun getSites(widgetId: Int, searchQuery: String, filters: List<MetaFields>, params: String) {
        viewModelScope.launch {
            val siteResult = FormSiteRepository.getSites(searchQuery, filters, params)
            // A failure yields an empty list instead of no emission, so every call produces
            // exactly one reply.
            if (siteResult is ResponseWrapper.Success) {
                _sites.emit(SiteList(siteResult.body, widgetId))
            } else {
                _sites.emit(SiteList(listOf(), widgetId))
            }
        }
    }
}
