package com.cyvalix.mobile.cyvalixCore.db

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.cyvalixCore.db.database.CyvalixCoreDataBase
import com.cyvalix.mobile.cyvalixCore.db.model.application.ApplicationDetail
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTab
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabGroup
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabPermissionMapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyvalixCoreDataBaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: CyvalixCoreDataBase

    @Before
    fun open() {
        db = CyvalixCoreDataBase.getDbInstance(context)
    }

    @After
    fun close() {
        db.close()
    }

    /** Room refuses blocking queries on the main thread, which is the test's thread here. */
    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun opensOnItsSchema() {
        io { db.moduleMapperDao().getTable("workorder") }
        db.close()

        // Reopening the file checks the stored identity hash.
        db = CyvalixCoreDataBase.getDbInstance(context)
        io { db.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table") }
        db.close()

        // Without an identity hash Room validates every table against the entities' table info.
        db = CyvalixCoreDataBase.getDbInstance(context)
        assertEquals(1L, io { db.moduleMapperDao().getTable("workorder").id })
    }

    @Test
    fun startTablesReadBackWhatTheSyncWrites() = io {
        db.applicationDetailsDao().nukeTable()
        db.applicationDetailsDao().insert(ApplicationDetail("{\"application\":{\"id\":3}}", 0, "", "service", true))
        db.applicationDao().insert(com.cyvalix.mobile.cyvalixCore.db.model.application.Application(name = "Service", appId = 3, linkName = "service"))
        db.webTabGroupDao().insert(WebTabGroup(id = 5, appId = 3, name = "Home", order = 1, route = "home"))
        db.webTabDao().insert(WebTab(id = 11, groupId = 5, name = "Work Orders", order = 1, type = 1, typeEnum = "MODULE"))
        db.webTabModuleDao().insert(WebTabModuleMapper(11, 7, "workorder", "Work Orders", "workorder", 1))
        db.webTabPermissionDao().insert(WebTabPermissionMapper("CREATE", "Create", 2, 11, 6, true))

        val detail = db.applicationDetailsDao().getTop()!!
        assertEquals("{\"application\":{\"id\":3}}", detail.result)
        assertTrue(detail.isDefault)
        assertTrue(db.applicationDetailsDao().hasSelectedApp("service"))
        assertFalse(db.applicationDetailsDao().hasSelectedApp("maintenance"))
        assertEquals(listOf("service"), db.applicationDao().getAll().map { it.linkName })
        assertEquals("home", db.webTabGroupDao().find(5).route)
        assertEquals(listOf("Work Orders"), db.webTabDao().getAll().map { it.name })
        assertEquals(11L, db.webTabModuleDao().getWebTabId("workorder"))
        assertEquals(11L, db.webTabModuleDao().getWebTabId(7L))
        assertEquals(2L, db.webTabPermissionDao().getActionVal("CREATE", 11))
        assertEquals(6L, db.webTabPermissionDao().getEnabledPermissionVal(2))
        assertTrue(db.webTabPermissionDao().getPermissionEnabledValue("CREATE", 11))
    }

    @Test
    fun moduleListTablesReadBackInListOrder() = io {
        val table = db.moduleMapperDao().getTable("workorder")
        assertEquals(table.id, db.moduleMapperDao().getTable("workorder").id)

        db.moduleDataDao1().insertAllList(listOf(
            Module1().withData<Module1>("{\"id\":7,\"orgId\":1,\"moduleId\":40,\"subject\":\"Leak\"}", "workorder"),
            Module1().withData<Module1>("{\"id\":9,\"orgId\":1,\"moduleId\":40,\"subject\":\"Light\"}", "workorder")))
        db.crossRefDao1().insertAllList(listOf(
            CrossRef1().apply { viewName = "open"; moduleDataID = 9; rowid = 1 },
            CrossRef1().apply { viewName = "open"; moduleDataID = 7; rowid = 2 },
            CrossRef1().apply { viewName = "all"; moduleDataID = 7; rowid = 1 }))
        db.viewGroupDao1().insertAll(ViewGroup1().apply { id = 1; moduleName = "workorder"; groupName = "system"; groupDisplayName = "System Views" })
        db.viewDao1().insertAll(
            View1().apply { viewId = 20; groupId = 1; viewName = "open"; viewDisplayName = "Open" },
            View1().apply { viewId = 21; groupId = 1; viewName = "all"; viewDisplayName = "All" })
        db.viewDao1().updateSelectedView(table.id, "all", 1)

        val open: List<BaseModule> = db.moduleDataDao1().getModuleData("open", table.id)
        assertEquals(listOf(9, 7), open.map { it.moduleDataID })
        assertTrue(open[0].response.contains("Light"))
        assertEquals(listOf(2, 1), db.crossRefDao1().getByViewName("open").map { it.rowid }.sortedDescending())
        assertEquals(setOf("open" to 0, "all" to 1), db.viewDao1().getViews(table.id).map { it.viewName to it.selectedView }.toSet())
        assertEquals(mapOf("open" to listOf(9, 7), "all" to listOf(7)),
            db.relationDao1().getViewModuleData("").associate { row -> row.baseViewType!!.viewName to row.modules.map { it.moduleDataID }.sortedDescending() })
        assertEquals(7, db.moduleDataDao1().findByModuleId(7).moduleDataID)
    }
}
