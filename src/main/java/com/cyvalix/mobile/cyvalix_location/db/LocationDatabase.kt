/*
 * Lazily builds one shared Room database for location records and sessions, which callers reach
 * through its two DAO accessors.
 */
package com.cyvalix.mobile.cyvalix_location.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyvalix.mobile.cyvalix_location.db.dao.LocationRecordDao
import com.cyvalix.mobile.cyvalix_location.db.dao.SessionDao
import com.cyvalix.mobile.cyvalix_location.db.entities.LocationRecord
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails

@Database(entities = [LocationRecord::class, SessionDetails::class], version = 4, exportSchema = false)
abstract class LocationDatabase : RoomDatabase() {

    abstract fun locationRecordDao(): LocationRecordDao

    abstract fun sessionDao(): SessionDao

    companion object {

        /**
         * Volatile so threads reading without the lock see an instance another thread published.
         */
        @Volatile
        private var INSTANCE: LocationDatabase? = null

        fun getInstance(context: Context): LocationDatabase =
            INSTANCE ?: synchronized(this) {
                // Rechecked under the lock so racing callers build only one database; a version
                // change without a migration drops stored data.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    LocationDatabase::class.java,
                    "location-database"
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
    }

}
