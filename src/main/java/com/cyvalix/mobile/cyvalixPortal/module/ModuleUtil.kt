/*
 * Empties locally stored tables: clearModuleCache wipes only the module database, while clearData
 * also wipes the view-folder database. getInstance builds one shared object on first call and
 * returns that same object afterwards.
 */
package com.cyvalix.mobile.cyvalixPortal.module

import com.cyvalix.mobile.cyvalixPortal.AppDelegate
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.fc_module_list.db.FcViewFolderDb

class ModuleUtil {
    private var viewFolderDataBase: FcViewFolderDb? = FcViewFolderDb.getInstance(AppDelegate.getInstance())
    private var moduleDataBase = ModuleDataBase.getInstance(AppDelegate.getInstance())

    fun clearModuleCache() {
        moduleDataBase.clearAllTables()
    }

    fun clearData() {
        // When the view-folder handle is null, this step is skipped and only the module tables are
        // cleared.
        viewFolderDataBase?.clearAllTables()
        moduleDataBase.clearAllTables()
    }

    companion object {
        private var moduleUtil: ModuleUtil? = null

        @JvmStatic
        fun getInstance(): ModuleUtil {
            if (moduleUtil == null) {
                moduleUtil = ModuleUtil()
            }
            return moduleUtil!!
        }
    }
}
