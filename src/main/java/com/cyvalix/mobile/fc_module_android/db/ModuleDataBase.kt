package com.cyvalix.mobile.fc_module_android.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyvalix.mobile.fc_module_android.db.dao.ModuleResponseDao
import com.cyvalix.mobile.fc_module_android.db.entities.ModuleResponse

/**
 * ModuleDataBase
 *
 *  Room database class to make configure and get the instance of room database, if not exists
 */
@Database(
    entities = [ModuleResponse::class],
    version = 2,
    exportSchema = false
)
abstract class ModuleDataBase : RoomDatabase() {
    abstract fun moduleResponseDao(): ModuleResponseDao

    companion object {
        /**
         * Makes the assignment of INSTANCE visible to threads that read it outside the lock.
         */
        @Volatile
        private var INSTANCE: ModuleDataBase? = null

        /**
         * get instance method to get and make room database instance
         *
         * @param context domain specific context
         * @return database instance
         */
        fun getInstance(context: Context): ModuleDataBase =
            INSTANCE ?: synchronized(this) {
                // Uses the application context so the cached singleton never holds an Activity.
                // Without a migration, a version bump drops and recreates the tables, so every
                // cached row is lost.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ModuleDataBase::class.java,
                    "module-database"
                )
                    .fallbackToDestructiveMigration().build()
                    .also { INSTANCE = it }
            }
    }
}
