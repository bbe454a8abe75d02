/*
 * Reads and writes locally stored module data for one module, picked by the ModuleMapper id. Each
 * method builds a DAO name from a prefix ("Module", "ViewType" or "CrossRef") plus that id, gets
 * the DAO from DaoHelper, casts it and runs one query or write. getTable turns a module name into
 * its ModuleMapper, and deleteCrossRefData calls it before deleting. Reads come back wrapped in
 * ResponseWrapper.Success, with no error branch. Approval records skip this scheme and use the
 * core database's approval DAO.
 */
package com.cyvalix.mobile.cyvalixCore.v3List

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.dao.ModuleMapperDao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.approval.ApprovalData
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.db.util.DaoHelper
import com.cyvalix.mobile.cyvalixCore.model.Error
import kotlinx.coroutines.flow.Flow

object DataSourceLocal {

	fun getDataFlow(
		moduleMapper: ModuleMapper?,
		viewName: String
	): ResponseWrapper<Flow<List<BaseModule>>, Error> {
		// A mapper with id 4 reads from "Module4"; a null mapper cannot produce a result, because
		// its id is dereferenced with !!.
		val baseModule = (DaoHelper.getDaoByName("Module${moduleMapper?.id}") as ModuleBaseDao<BaseModule>).getModuleDataFlow(viewName, moduleMapper!!.id)
		return ResponseWrapper.Success(baseModule)
	}

	fun getData(
		moduleMapper: ModuleMapper?,
		viewName: String
	): ResponseWrapper<List<BaseModule>, Error> {
		val baseModule = (DaoHelper.getDaoByName("Module${moduleMapper?.id}") as ModuleBaseDao<BaseModule>).getModuleData(viewName, moduleMapper!!.id)
		return ResponseWrapper.Success(baseModule)
	}

	suspend fun saveData(
		item: List<BaseModule>,
		moduleMapper: ModuleMapper?
	) {
		// Items are upserted one at a time through this mapper's "ViewType" DAO, not the "Module"
		// DAO that the read methods use.
		item.forEach { module ->
			val baseModules = item
			(DaoHelper.getDaoByName("ViewType${moduleMapper?.id}")
				as ModuleBaseDao<BaseModule>).upsert(module)
		}
	}

	/**
	 * Turns the record's raw response into the entity type of this mapper's "Module" table through
	 * BaseModuleUtil, then upserts that entity.
	 */
	suspend fun upsertSummary(moduleMapper: ModuleMapper?, module: BaseModule) {
		(DaoHelper.getDaoByName("Module${moduleMapper?.id}") as ModuleBaseDao<BaseModule>)
			.upsert(
				BaseModuleUtil.getModuleData(module.response, module.moduleName, "Module${moduleMapper?.id}") as BaseModule
			)
	}

	suspend fun getTable(moduleName: String): ModuleMapper? {
		// Returns null when the DAO registered under the ModuleMapper class name is not a
		// ModuleMapperDao.
		val dao = ((DaoHelper.getDaoByName(ModuleMapper::class.simpleName!!) as ModuleBaseDao<ModuleMapper>) as? ModuleMapperDao)
		return dao?.getTable(moduleName)
	}

	fun getIndex(moduleMapper: ModuleMapper?, viewName: String): Int {
		val crossRefData = (DaoHelper.getDaoByName("CrossRef${moduleMapper?.id}") as ModuleBaseDao<CrossRef>)
		// Keeps the highest rowid among this view's cross references, or 0 if there are none;
		// rowids 3, 7 and 5 give 7.
		var ind = 0
		crossRefData.getByViewName(viewName).forEach {
			ind = maxOf(ind, it.rowid)
		}
		return ind
	}

	fun <T> saveModuleData(moduleMapper: ModuleMapper?, list: List<T>) {
		val data = (DaoHelper.getDaoByName("Module${moduleMapper?.id}") as ModuleBaseDao<T>)
		data.insertAllList(list)
	}

	fun getSummaryById(moduleMapper: ModuleMapper?, id: Long): ResponseWrapper.Success<Any> {
		val data = DaoHelper.getDaoByName("Module${moduleMapper?.id}").findByModuleId(id)
		// Success is returned even when no record matches, and the payload is then the string
		// "null".
		return ResponseWrapper.Success(data ?: "null")
	}

	suspend fun saveCrossRefData(
		moduleMapper: ModuleMapper?,
		viewName: String,
		list: List<Pair<Int, Int>>
	) {
		// Each pair becomes one CrossRef row for viewName, with its two ints passed in order to
		// getCrossRefData.
		list.forEach {
			val crossRefData = (DaoHelper.getDaoByName("CrossRef${moduleMapper?.id}") as ModuleBaseDao<CrossRef>)
			crossRefData.upsert(
				BaseModuleUtil.getCrossRefData(
					viewName,
					it.first,
					it.second,
					"CrossRef${moduleMapper?.id}"
				) as CrossRef
			)
		}
	}

	suspend fun deleteCrossRefData(moduleName: String, viewName: String): Int {
		// The mapper is looked up by module name first; the delete then covers only this viewName
		// and mapper id, and returns the DAO's count.
		val moduleMapper = getTable(moduleName)
		val crossRefData = (DaoHelper.getDaoByName("CrossRef${moduleMapper?.id}") as ModuleBaseDao<CrossRef>)
		return crossRefData.deleteCrossRef(viewName, moduleMapper!!.id)
	}

	fun saveApprovalModuleData(body: List<ApprovalData>) {
		(CyvalixUtil.getInstance().getCoreDb().approvalDataDao().insertAllData(body))
	}

	fun getAllApprovalData(moduleName: String): ResponseWrapper<List<BaseModule>, Error> {
		val data = ArrayList<BaseModule>()
		// Each approval row is copied into a BaseModule with its data id, org id, module id, name
		// and raw response.
		CyvalixUtil.getInstance().getCoreDb().approvalDataDao().getAllApprovalData(moduleName)
			.forEach { approvalData ->
				data.add(
					BaseModule(
						approvalData.moduleDataID,
						approvalData.orgId,
						approvalData.moduleID,
						approvalData.moduleName,
						approvalData.response
					)
				)
			}
		return ResponseWrapper.Success(data)
	}

	fun deleteApprovalData(moduleName: String): Int {
		// Returns the DAO's result for removing all approval rows stored under this module name.
		return CyvalixUtil.getInstance().getCoreDb().approvalDataDao().deleteApprovalData(moduleName)
	}
}
