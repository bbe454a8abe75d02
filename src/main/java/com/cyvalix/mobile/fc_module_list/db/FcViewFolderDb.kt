/*
 * Declares the Room database for the folder, view and view-reference tables and hands out one
 * shared instance of it. Callers reach the three DAOs through getInstance, which builds the
 * database from the application context on first use. The converter is marked as provided, so it
 * must be registered on the builder with addTypeConverter.
 */
package com.cyvalix.mobile.fc_module_list.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cyvalix.mobile.fc_module_list.db.converters.CalendarContextConverter
import com.cyvalix.mobile.fc_module_list.db.dao.FcViewDao
import com.cyvalix.mobile.fc_module_list.db.dao.FcViewFolderDao
import com.cyvalix.mobile.fc_module_list.db.dao.FcViewReferenceDao
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewFolder
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewReference

@Database(
	entities = [FcViewFolder::class, FcView::class, FcViewReference::class],
	version = 1,
	exportSchema = false
)
@TypeConverters(CalendarContextConverter::class)
abstract class FcViewFolderDb : RoomDatabase() {

	abstract fun viewDao(): FcViewDao

	abstract fun viewFolderDao(): FcViewFolderDao

	abstract fun viewReferenceDao(): FcViewReferenceDao

	companion object {
		@Volatile
		private var INSTANCE: FcViewFolderDb? = null

		fun getInstance(context: Context): FcViewFolderDb {
			// The volatile read skips the lock once the database exists, and the second check
			// inside synchronized stops two threads from each building one.
			return INSTANCE ?: synchronized(this) {
				// With destructive fallback, raising the version without a migration drops and
				// recreates all tables.
				val instance = INSTANCE ?: Room.databaseBuilder(
					context.applicationContext,
					FcViewFolderDb::class.java,
					"view-folder-database"
				)
					.addTypeConverter(CalendarContextConverter())
					.fallbackToDestructiveMigration()
					.build()

				INSTANCE = instance
				instance
			}
		}
	}

}
