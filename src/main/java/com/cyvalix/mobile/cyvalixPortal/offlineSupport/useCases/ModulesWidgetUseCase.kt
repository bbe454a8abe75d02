/*
 * Keeps one module item per module name, holding a count of that module's locally stored records.
 * saveLocal raises the count by one, deleteLocal lowers it, and updateLocal creates the item only
 * when none exists yet. No sync work is produced for this widget.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases

import android.content.Context
import androidx.work.OneTimeWorkRequest
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.mobile.cyvalix.cyvalix_offline.base.BaseWidgetUseCase
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModulesWidgetUseCase : BaseWidgetUseCase() {
    private val offlineUtil = OfflineUtil.getInstance()
    private var offlineSupportDb = offlineUtil.offlineSupportDb
    private var offlineHelper = offlineUtil.offlineHelper
    override fun getWidgetName(): String = AppConstants.OfflineWidgetTypes.MODULES_WIDGET.value
    override suspend fun saveLocal(context: Context, value: ModuleRecord) {
        // The new count is the stored count plus one, or 1 when the module has no item yet. For
        // example, a stored count of 3 gives an inserted item with a count of 4.
        withContext(Dispatchers.IO) {
            val moduleItemRecordCount =
                offlineSupportDb.moduleItemDao().getModuleItem(value.moduleName)?.recordCount ?: 0
            offlineSupportDb.moduleItemDao().insert(
                offlineUtil.createModuleItem(
                    value.moduleName,
                    Constants.ModuleDisplayNames.getDisplayNames(value.moduleName),
                    (moduleItemRecordCount + 1)
                )
            )
        }
    }

    override suspend fun updateLocal(context: Context, value: ModuleRecord) {
        // An already stored record is counted once; saveLocal runs only when the module has no item yet.
        val existingModuleItem = withContext(Dispatchers.IO) {
            offlineSupportDb.moduleItemDao().getModuleItem(value.moduleName)
        }
        if (existingModuleItem == null) {
            saveLocal(context, value)
        }
    }

    /**
     * Returning null means this widget yields no work request for an action log.
     */
    override suspend fun syncAction(context: Context, actionLog: OfflineActionLog): OneTimeWorkRequest? {
        return null
    }

    override suspend fun reverseAction() {
    }

    override suspend fun deleteLocal(context: Context, value: ModuleRecord) {
        // The count is decremented by module name only, so the record's id plays no part in the
        // change.
        withContext(Dispatchers.IO) {
            offlineSupportDb.moduleItemDao().decrementCount(moduleName = value.moduleName)
        }
    }

}
