/*
 * Inserts three action logs, two for "workorder" and one for "asset", into an in-memory
 * OfflineDataBase. It then expects getModuleName to give each module once.
 */
package com.mobile.cyvalix.cyvalix_offline

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants.ActionSyncPattern
import com.mobile.cyvalix.cyvalix_offline.db.converters.EnumConverters
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineDataBaseTest {

    /**
     * The enum converter is supplied as an instance; queries run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), OfflineDataBase::class.java)
        .addTypeConverter(EnumConverters())
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun moduleNamesAreReadOncePerModule() {
        val dao = db.actionLogDao()
        // Ids run 1, 2, 3 from the index; all three logs use the SERIES sync pattern.
        listOf("workorder", "workorder", "asset").forEachIndexed { i, module ->
            dao.insert(OfflineActionLog(id = i + 1L, moduleName = module, syncPattern = ActionSyncPattern.SERIES))
        }
        // Each name once, with "workorder" before "asset".
        assertEquals(listOf("workorder", "asset"), dao.getModuleName())
    }
}
