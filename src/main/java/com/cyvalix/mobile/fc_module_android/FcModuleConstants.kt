/*
 * Shared keys and values for the module: a cache key, the action-type tokens used to build patch
 * URLs, and button positions.
 */
package com.cyvalix.mobile.fc_module_android

object FcModuleConstants {
    enum class SystemButtonPosition { DEFAULT, PRIMARY, SECONDARY }

    object FcCache {
        const val FC_MODULE_LIST_DATA = "FcModuleListData"
    }

    object ActionType {
        /**
         * getPatchUrl compares against DEFAULT to pick the plain modules path; any other value
         * takes the action path.
         */
        const val DEFAULT = "default"
        const val APPROVAL = "approval"
        const val STATEFLOW = "transition"
        const val CUSTOM_BUTTON = "customButton"
    }

}
