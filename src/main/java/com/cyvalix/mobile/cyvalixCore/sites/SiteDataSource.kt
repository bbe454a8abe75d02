/*
 * Loads sites from the local database or the remote source and turns the result wrappers into
 * plain lists or flows. Any failed lookup gives an empty list, so callers cannot tell an error
 * apart from no sites.
 */
package com.cyvalix.mobile.cyvalixCore.sites

import android.content.Context
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.dataBase.DBInteraction
import com.cyvalix.mobile.cyvalixCore.auth.model.Site
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceLocal
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object SiteDataSource {
    suspend fun getSites(
        context: Context?,
        fromApi: Boolean,
        selectedSiteId: Long? = -1
    ): List<Site> {
        // The API is used when the caller asks for it or when the local database holds no Site
        // rows, so the first call on an empty database always goes remote.
        return if (fromApi || DBInteraction<Site>(context).getData(Site::class.java).isEmpty()) {
            val wrapper = DataSourceRemote.getSites(context, selectedSiteId)
            if (wrapper is ResponseWrapper.Success) {
                // A successful body is cast to a list of sites, and the failure branches below
                // return an empty list.
                wrapper.body as MutableList<Site>
            } else {
                ArrayList<Site>()
            }
        } else {
            val wrapper = DataSourceLocal.getSites(context, selectedSiteId)
            if (wrapper is ResponseWrapper.Success) {
                wrapper.body as MutableList<Site>
            } else {
                ArrayList<Site>()
            }
        }
    }

    /**
     * The annotation declares IOException so that Java callers can catch what the remote search
     * throws.
     */
    @Throws(IOException::class)
    suspend fun searchSites(text: String) = DataSourceRemote.searchSiteResults(text)

    suspend fun siteSwitchSearch(text: String) = DataSourceRemote.siteSwitchSearch(text)

    /**
     * The filter defaults to an empty string, and any result other than Success gives an empty
     * mutable list.
     */
    suspend fun selectedSite(id: Long,filter:String = ""): List<Site> {
        val wrapper = DataSourceRemote.selectedSiteResult(id,filter)

        return when (wrapper) {
            is ResponseWrapper.Success -> {
                wrapper.body as MutableList<Site>
            }
            else -> {
                mutableListOf()
            }
        }
    }

    /**
     * Emits the site from the database if it is there; otherwise it fetches the site remotely,
     * caches it and emits it.
     */
    suspend fun getSite(siteId: Long): Flow<ResponseWrapper<Site, Error>> = flow {
        val site = DBInteraction<Site>(CyvalixUtil.getInstance().appContext).getSelectedSite(siteId)
        if (site == null){
            val wrapper = DataSourceRemote.selectedSiteResult(siteId)
            when (wrapper) {
                is ResponseWrapper.Success -> {
                    // The fetched body is saved first and then read back, so what is emitted
                    // matches what the database holds.
                    DBInteraction<Site>(CyvalixUtil.getInstance().appContext).insertSiteData(wrapper.body)
                    val site =
                        DBInteraction<Site>(CyvalixUtil.getInstance().appContext).getSelectedSite(siteId)
                    emit(
                        ResponseWrapper.Success(
                            site ?: Site(-1, "---", "")
                        )
                    )
                }
                is ResponseWrapper.Error -> {
                    // Remote errors and loading states are passed on without writing anything to
                    // the database.
                    emit(ResponseWrapper.Error(wrapper.error))
                }
                is ResponseWrapper.Loading -> {
                    emit(ResponseWrapper.Loading())
                }
            }
        }else{
            emit(ResponseWrapper.Success(site))
        }
    }.flowOn(Dispatchers.IO)
}
