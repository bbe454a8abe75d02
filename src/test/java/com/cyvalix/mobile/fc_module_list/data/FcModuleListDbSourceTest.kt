/*
 * Checks that FcModuleListDbSource pages records out of two in-memory Room databases. The module
 * database holds the cached JSON of meter 7, and the view database holds a reference linking it to
 * the query's module and view. The source turns the cached JSON into a MetersListItem. The test
 * then asserts that the first page holds exactly that one record, by name.
 */
package com.cyvalix.mobile.fc_module_list.data

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.cyvalixPortal.meters.list.MetersModuleList
import com.cyvalix.mobile.cyvalixPortal.meters.list.model.MetersListItem
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.fc_module_android.db.entities.ModuleResponse
import com.cyvalix.mobile.fc_module_list.db.FcViewFolderDb
import com.cyvalix.mobile.fc_module_list.db.converters.CalendarContextConverter
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewReference
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FcModuleListDbSourceTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In memory, so nothing outlasts the test. Main-thread queries are allowed because runBlocking
     * runs the DAO and paging calls on the Robolectric test thread.
     */
    private val moduleDb = Room.inMemoryDatabaseBuilder(context, ModuleDataBase::class.java).allowMainThreadQueries().build()
    /**
     * The view database's converter is handed in as an instance here; the database is built with
     * it or not at all.
     */
    private val viewDb = Room.inMemoryDatabaseBuilder(context, FcViewFolderDb::class.java)
        .addTypeConverter(CalendarContextConverter())
        .allowMainThreadQueries()
        .build()

    /**
     * Both databases are closed after each test, because each test instance builds its own pair.
     */
    @After
    fun close() {
        moduleDb.close()
        viewDb.close()
    }

    @Test
    fun aPageLoadedFromTheCacheHoldsTheCachedRecords() = runBlocking {
        // The name "Main" is the value the page must show; id 7 must match both the cached
        // response and the reference row.
        val json = "{\"id\":7,\"name\":\"Main\",\"meterTypeEnum\":\"ELECTRIC\",\"utilityType\":{\"displayName\":\"Power\"},\"meterLocation\":{\"name\":\"HQ\"}}"
        moduleDb.moduleResponseDao().insert(ModuleResponse(id = 7, moduleName = "meter", response = json))
        // The reference carries the same "meter" and "all" strings as the query params below and
        // record 7's id.
        viewDb.viewReferenceDao().insertAll(listOf(FcViewReference("meter", "all", 7, null, null)))
        val listType = MetersModuleList()
        val listData = FcModuleListData(params = ModuleListQueryParams("meter", "all"), id = 1, moduleName = "meter")
        val source = FcModuleListDbSource(listData, FcList(listType, 1, "meter"), listType, viewDb, moduleDb)

        // Refresh with no key asks for the first page of up to 20 items, with placeholders off.
        // The cast fails the test if load returns an error instead of a page.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<Int, MetersListItem>
        assertEquals(listOf("Main"), page.data.map { it.name })
    }
}
