/*
 * Holds one process-wide Room database for the session notification table, built on the first
 * request and shared afterwards.
 */
package com.cyvalix.mobile.cyvalixPortal.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyvalix.mobile.cyvalixPortal.database.dao.SessionNotificationDao
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification

@Database(
    entities = [SessionNotification::class],
    version = 1, exportSchema = false
)
abstract class ApplicationDatabase : RoomDatabase() {

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to unlocked readers, and the
         * second null check stops two racing callers from building two databases.
         */
        @Volatile
        private var INSTANCE: ApplicationDatabase? = null

        fun getInstance(context: Context): ApplicationDatabase =
            INSTANCE ?: synchronized(this) {
                // A version change without a migration drops the table and its stored rows.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ApplicationDatabase::class.java, "application-database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }

            }
    }

    abstract fun sessionNotificationDao(): SessionNotificationDao
}
