/*
 * Caches the shared database in a field so later calls skip the companion lookup; concurrent first
 * calls still end with one instance because getInstance is synchronized.
 */
package com.cyvalix.mobile.cyvalixPortal.database.helper

import android.content.Context
import com.cyvalix.mobile.cyvalixPortal.database.ApplicationDatabase

object ApplicationDbHelper {


    private var applicationDatabase: ApplicationDatabase? = null


    fun getAppDb(context: Context): ApplicationDatabase {
        if (applicationDatabase == null) {
            applicationDatabase = ApplicationDatabase.getInstance(context)
        }
        return applicationDatabase!!
    }
}
