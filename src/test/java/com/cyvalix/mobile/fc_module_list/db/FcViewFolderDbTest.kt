/*
 * Writes two view folders in different modules and three views to an in-memory FcViewFolderDb. It
 * then checks two things per module: the folders come back with their views nested, and a view's
 * calendar context survives the converter. It also checks that switching the selected view in one
 * module leaves the other module's selection as it was.
 */
package com.cyvalix.mobile.fc_module_list.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.fc_module_list.db.converters.CalendarContextConverter
import com.cyvalix.mobile.fc_module_list.db.entities.CalendarViewContext
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewFolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FcViewFolderDbTest {

    /**
     * The calendar context converter is added as an instance; main-thread queries are allowed
     * because the DAO calls run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FcViewFolderDb::class.java)
        .addTypeConverter(CalendarContextConverter())
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun foldersAreReadBackWithTheirViewsAndTheSelectedViewSwitchesWithinTheModule() {
        db.viewFolderDao().insert(FcViewFolder(displayName = "All", id = 1, moduleName = "workorder", name = "all", sequenceNumber = 1, isOffline = false))
        // The asset folder sits in another module: getViewFolders("workorder") must leave it out,
        // and its selected view must not change later.
        db.viewFolderDao().insert(FcViewFolder(displayName = "Asset", id = 2, moduleName = "asset", name = "asset", sequenceNumber = 1, isOffline = false))
        db.viewDao().insert(FcView(id = 11, groupId = 1, name = "open", moduleName = "workorder", selected = true))
        // Only this view carries a calendar context; its start date field 5 is read back below as
        // 5L.
        db.viewDao().insert(FcView(id = 12, groupId = 1, name = "calendar", moduleName = "workorder", calendarViewContext = CalendarViewContext(startDateFieldId = 5)))
        db.viewDao().insert(FcView(id = 21, groupId = 2, name = "assets", moduleName = "asset", selected = true))

        val folders = db.viewFolderDao().getViewFolders("workorder")
        // One folder comes back, with its two views in the order "open", "calendar".
        assertEquals(listOf(listOf("open", "calendar")), folders.map { folder -> folder.views.map { it.name } })
        assertEquals(5L, folders[0].views[1].calendarViewContext?.startDateFieldId)

        // Selection moves from view 11 to view 12 within "workorder" only.
        db.viewDao().updateSelectedView(12, "workorder")
        assertEquals("calendar", db.viewDao().getSelectedView("workorder")?.name)
        // The asset module still reports "assets", so the update did not reach beyond its module.
        assertEquals("assets", db.viewDao().getSelectedView("asset")?.name)
    }
}
