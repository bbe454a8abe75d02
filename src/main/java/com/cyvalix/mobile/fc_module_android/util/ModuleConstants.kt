/*
 * Holds module name strings used as keys: resource modules, attachment note modules, system button
 * positions and the module database name. It also checks whether a name is a resource module.
 */
package com.cyvalix.mobile.fc_module_android.util

object ModuleConstants {

    object ResourceModule {
        const val SITE = "site"
        const val BUILDING = "building"
        const val FLOOR = "floor"
        const val SPACE = "space"
        const val ASSET = "asset"
        const val BASE_SPACE = "basespace"
        const val RESOURCE = "resource"
    }

    object AttachmentModuleNames {
        const val DEFAULT_NOTES = "cmdnotes"
        const val FLAGGED_ALARM_NOTES = "flaggedAlarmnotes"
        const val TIME_OFF_NOTES = "timeOffNotes"
        const val METER_NOTES = "meternotes"
        const val SERVICE_APPOINTMENT_NOTES = "serviceAppointmentnotes"
        const val SERVICE_ORDER_NOTES = "serviceOrdernotes"
        const val TRIP_NOTES = "tripnotes"
        const val TIME_SHEET_NOTES = "timeSheetnotes"
    }

    /**
     * Each position maps to a string code: SUMMARY to "1" and LIST to "2".
     */
    enum class SystemButtonPosition(val value: String) {
        SUMMARY("1"),
        LIST("2")
    }

    /**
     * Matches exactly and case-sensitively against the seven ResourceModule names, so "asset"
     * gives true while "Asset" gives false.
     */
    fun isResourceModule(moduleName: String): Boolean {
        return arrayListOf(
            ResourceModule.SITE,
            ResourceModule.BUILDING,
            ResourceModule.FLOOR,
            ResourceModule.SPACE,
            ResourceModule.ASSET,
            ResourceModule.BASE_SPACE,
            ResourceModule.RESOURCE
        ).contains(moduleName)
    }

    const val MODULE_DATABASE = "module-database"
}
