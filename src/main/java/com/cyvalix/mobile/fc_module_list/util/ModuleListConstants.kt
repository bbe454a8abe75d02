/*
 * Shared module-list constants: list API kinds and a database name string.
 */
package com.cyvalix.mobile.fc_module_list.util

object ModuleListConstants {
    enum class ListApiType {
        DEFAULT_LIST, RELATED_LIST, UNRELATED_LIST
    }

    const val FC_VIEW_FOLDER_DATABASE = "view-folder-database"
}
