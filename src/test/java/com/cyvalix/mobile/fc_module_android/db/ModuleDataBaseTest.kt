/*
 * Builds an in-memory Room ModuleDataBase for each test instance and checks ModuleResponseDao.
 * Responses are read by module name and id, listed per module and fetched for a list of ids. Lists
 * are pruned to given ids, and records of different modules that share an id are kept apart.
 */
package com.cyvalix.mobile.fc_module_android.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.fc_module_android.db.entities.ModuleResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleDataBaseTest {

    /**
     * JUnit creates a new instance per test, so each test gets an empty in-memory database that
     * closing discards. Main-thread queries are allowed because the DAO is called directly on the
     * test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ModuleDataBase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun cachedResponsesAreReadByModuleAndIdAndPrunedToTheIdsStillListed() {
        val dao = db.moduleResponseDao()
        // Three workorder records with ids 1 to 3, each response holding the JSON of its id, and
        // below one asset record with id 9.
        dao.insertAll((1L..3L).map { ModuleResponse().with(1, 2, 3, "workorder", it, "{\"id\":$it}") })
        dao.insert(ModuleResponse().with(1, 2, 3, "asset", 9, "{\"id\":9}"))

        assertEquals("{\"id\":2}", dao.getSummary("workorder", 2)?.response)
        assertEquals(listOf(1L, 2L, 3L), dao.getList("workorder")?.map { it.id })
        // Ids of other modules are not matched: 9 belongs to asset, so only the response for 3
        // comes back.
        assertEquals(listOf("{\"id\":3}"), dao.getListById("workorder", listOf(3L, 9L)))

        // deleteList keeps the listed ids and removes the module's others. After passing [2], only
        // record 2 of workorder remains and asset is untouched.
        dao.deleteList("workorder", listOf(2L))
        assertEquals(listOf(2L), dao.getList("workorder")?.map { it.id })
        assertEquals(listOf(9L), dao.getList("asset")?.map { it.id })
    }

    @Test
    fun recordsOfTwoModulesWithTheSameIdAreBothKept() {
        val dao = db.moduleResponseDao()
        dao.insert(ModuleResponse().with(1, 2, 3, "workorder", 5, "{\"id\":5}"))
        // A second record with id 5 under another module must not replace the first.
        dao.insert(ModuleResponse().with(1, 2, 3, "asset", 5, "{\"id\":5}"))

        assertEquals("{\"id\":5}", dao.getSummary("workorder", 5)?.response)
    }
}
