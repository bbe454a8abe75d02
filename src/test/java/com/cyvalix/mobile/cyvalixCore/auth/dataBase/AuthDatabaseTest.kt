package com.cyvalix.mobile.cyvalixCore.auth.dataBase

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.cyvalixCore.auth.model.BaseModel
import com.cyvalix.mobile.cyvalixCore.auth.model.Site
import com.cyvalix.mobile.cyvalixCore.auth.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthDatabaseTest {

    @Test
    fun opensOnItsSchema() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        fun open() = Room.databaseBuilder(context, AuthDatabase::class.java, DatabaseConstants.OFFLINE_DATABASE).build()

        // Without an identity hash Room validates every table against the entities' table info.
        open().apply { openHelper.writableDatabase.execSQL("DROP TABLE room_master_table"); close() }
        open().apply { assertTrue(openHelper.writableDatabase.isOpen); close() }
    }

    @Test
    fun sitesAndUsersReadBackThroughDBInteraction() {
        val db = DBInteraction<BaseModel>(ApplicationProvider.getApplicationContext())

        db.insertSiteData(listOf(Site(1, "HQ", null), Site(2, "annex", "https://x/a.png"), Site(-1, "All sites", null)))
        db.updateSiteSelected(2)
        db.insertUserData(listOf(User(7, "Ana", listOf(1L, 2L))))

        assertEquals(2L, db.selectedSiteId)
        assertEquals(listOf("annex", "HQ"), db.siteData.map { it.siteName })
        assertEquals(listOf("All sites", "annex", "HQ"), db.getSiteData(true).map { it.siteName })
        assertEquals("https://x/a.png", db.getSelectedSite(2).avatarUrl)
        assertEquals(1, db.getSelectedSite(2).isSelected)
        assertEquals(listOf(-1L, 1L), db.getUnselectedSites(2).map { it.siteId }.sorted())
        assertEquals(listOf(1L, 2L), db.getSelectedUser(7).accessibleSpace)

        // The deletes run on the caller's thread, which Room keeps off the main thread.
        Executors.newSingleThreadExecutor().submit { db.deleteSite(1) }.get()
        assertEquals(listOf("annex"), db.siteData.map { it.siteName })
        Executors.newSingleThreadExecutor().submit { db.nukeDatabase() }.get()
        assertTrue(db.getData(Site::class.java).isEmpty())
        assertNull(db.getSelectedUser(7))
    }
}
