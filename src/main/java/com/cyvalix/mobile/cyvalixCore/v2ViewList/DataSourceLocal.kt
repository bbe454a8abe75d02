/*
 * Reads and writes a module's view-list data in local storage, finding each DAO by a name made of
 * an entity prefix (ViewType, ViewGroup or View) and the module mapper's id. The save methods skip
 * null items and upsert the rest one by one, while the read and update methods require a non-null
 * mapper. getData serves IDataSource by wrapping getViews in Success, and getSites reads sites
 * through DBInteraction instead.
 */
package com.cyvalix.mobile.cyvalixCore.v2ViewList

import android.content.Context
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper.Success
import com.cyvalix.mobile.cyvalixCore.auth.dataBase.DBInteraction
import com.cyvalix.mobile.cyvalixCore.auth.model.Site
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewType
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.db.util.DaoHelper
import com.cyvalix.mobile.cyvalixCore.model.Error

object DataSourceLocal : IDataSource {

    /**
     * With mapper id 7 the DAO name is "ViewType7", and a null mapper yields "ViewTypenull", since
     * string concatenation renders null as text.
     */
    suspend fun saveData(item: List<ViewType?>, moduleMapper: ModuleMapper?) {
        item.forEach {
            if (it != null) {
               DaoHelper.getDaoByName("ViewType" + moduleMapper?.id).upsert(it)
            }
        }
    }

    suspend fun getViewType(name: String, moduleMapper: ModuleMapper): ViewType {
        // Fails if the name lookup returns null or if the result is not a ViewType.
        return (DaoHelper.getDaoByName("ViewType" + moduleMapper.id))!!.getViewByName(name) as ViewType
    }


    suspend fun saveGroupViewData(item: List<ViewGroup?>, moduleMapper: ModuleMapper?) {
        item.forEach {
            if (it != null) {
               DaoHelper.getDaoByName("ViewGroup" + moduleMapper?.id).upsert(it)
            }
        }
    }

    suspend fun saveViewData(item: List<View?>, moduleMapper: ModuleMapper?) {
        item.forEach {
            if (it != null) {
                DaoHelper.getDaoByName("View" + moduleMapper?.id).upsert(it)
            }
        }
    }

    /**
     * Views are read through the ViewGroup DAO, with the mapper id passed again as the query
     * argument.
     */
    suspend fun getViews(moduleMapper: ModuleMapper): List<ViewWithViewGroup> {
        return DaoHelper.getDaoByName("ViewGroup" + moduleMapper.id)!!
            .getViews(moduleMapper.id)
    }

    /**
     * Passes 1 as the selection value for viewName within this module's View DAO.
     */
    suspend fun updateView(moduleMapper: ModuleMapper, viewName: String) {
        (DaoHelper.getDaoByName("View" + moduleMapper.id)!!).updateSelectedView(
            moduleMapper.id,
            viewName,
            1
        )
    }


    /**
     * Returns the locally stored views of the module
     */
    override suspend fun getData(
        module: String,
        moduleMapper: ModuleMapper?
    ): ResponseWrapper<List<ViewWithViewGroup>, Error?> {
        return Success(getViews(moduleMapper!!))
    }

    fun getSites(context: Context?, selectedSiteId: Long? = -1) : ResponseWrapper<List<Site>, Error?> {
        return Success(DBInteraction<Site>(context).getUnselectedSites(selectedSiteId))
    }
}
