package com.cyvalix.mobile.cyvalixCore.util

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil

/**
 * Whether the user may perform an action (READ, CREATE, UPDATE, ...), from the permissions each
 * web tab carries (stored with the application details). A module's permissions are those of the
 * tab that shows it.
 */
object PermissionCheckUtil {

    private val coreDb get() = CyvalixUtil.getInstance().coreDb

    /**
     * False when the tab has no such permission stored (a tab opened outside home's, as a drill-down's): Room then
     * answers null, whatever the DAO's declared type.
     */
    suspend fun checkPermission(tabId: Long, action: String): Boolean =
        (coreDb.webTabPermissionDao().getPermissionEnabledValue(action, tabId) as Boolean?) == true

    /**
     * Null when no tab shows the module.
     */
    suspend fun checkPermissionByModuleName(moduleName: String, action: String): Boolean? {
        val tabId = coreDb.webTabModuleDao().getWebTabId(moduleName) ?: return null
        return if (tabId > 0) checkPermission(tabId, action) else null
    }

    suspend fun checkModulePermission(action: String, moduleId: Long): Boolean {
        val tabId = coreDb.webTabModuleDao().getWebTabId(moduleId) ?: return false
        return tabId > 0 && checkPermission(tabId, action)
    }
}
