/*
 * Loads a module's locally stored views by looking up the module mapper DAO by class name, reading
 * the table entry for moduleName and passing it to the local data source.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.dao.ModuleMapperDao
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.db.util.DaoHelper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceLocal

suspend fun ModuleListFragment.fetchLocalData(): ResponseWrapper<List<ViewWithViewGroup>, Error?> {
    val moduleBasedDao = DaoHelper.getDaoByName(ModuleMapper::class.simpleName!!) as? ModuleMapperDao
    val obj = moduleBasedDao?.getTable(moduleName)
    // obj!! throws when the DAO lookup or cast gives null or no table entry exists for moduleName.
    return DataSourceLocal.getData(moduleName, obj!!)
}
