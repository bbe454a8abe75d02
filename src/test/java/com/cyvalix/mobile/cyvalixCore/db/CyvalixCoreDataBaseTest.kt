/*
 * Exercises the core Room database under Robolectric in three ways. It checks that the file still
 * opens after its stored identity hash is dropped. It checks that rows written into the start
 * tables (application details, apps, tab groups, tabs, and the tab-to-module and tab-to-permission
 * mappers) read back through their DAO queries. It checks that the numbered module-list tables,
 * reached by name through DaoHelper, return records in cross-ref row order. The first two tests
 * use an instance from getDbInstance that open creates and close shuts, while the module-list test
 * uses the instance from CyvalixUtil after DaoHelper.nukeDataBase. Every query goes through io.
 */
package com.cyvalix.mobile.cyvalixCore.db

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.cyvalixCore.CoreDelegate
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.database.CyvalixCoreDataBase
import com.cyvalix.mobile.cyvalixCore.db.model.application.Application
import com.cyvalix.mobile.cyvalixCore.db.model.application.ApplicationDetail
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTab
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabGroup
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabPermissionMapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData1
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.db.util.DaoHelper
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * CoreDelegate is installed as the Application, so ApplicationProvider returns its context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreDelegate::class)
class CyvalixCoreDataBaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: CyvalixCoreDataBase

    @Before
    fun open() {
        // Runs before every test, so each test starts with an instance in db.
        db = CyvalixCoreDataBase.getDbInstance(context)
    }

    @After
    fun close() {
        // Closes the instance in db, including one that opensOnItsSchema reopened.
        db.close()
    }

    /** Room refuses blocking queries on the main thread, which is the test's thread here. */
    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun opensOnItsSchema() {
        // Room opens lazily, so this first query is what creates or opens the file and stores its
        // identity hash.
        io { db.moduleMapperDao().getTable("workorder") }
        // Closed so the next getDbInstance and query open the file again from disk.
        db.close()

        // Reopening the file checks the stored identity hash.
        db = CyvalixCoreDataBase.getDbInstance(context)
        // Goes through openHelper rather than a DAO, because no DAO drops Room's own bookkeeping
        // table, and it runs under io because it opens the writable database.
        io { db.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table") }
        db.close()

        // Without an identity hash Room validates every table against the entities' table info.
        db = CyvalixCoreDataBase.getDbInstance(context)
        // Room throws on this first query if any table differs from its entity. Passing also shows
        // the workorder ModuleMapper row survived with id 1.
        assertEquals(1L, io { db.moduleMapperDao().getTable("workorder").id })
    }

    @Test
    fun startTablesReadBackWhatTheSyncWrites() = io {
        // Emptied first so getTop below can only return the single row inserted next.
        db.applicationDetailsDao().nukeTable()
        db.applicationDetailsDao().insert(ApplicationDetail("{\"application\":{\"id\":3}}", 0, "", "service", true))
        db.applicationDao().insert(Application(name = "Service", appId = 3, linkName = "service"))
        db.webTabGroupDao().insert(WebTabGroup(id = 5, appId = 3, name = "Home", order = 1, route = "home"))
        db.webTabDao().insert(WebTab(id = 11, groupId = 5, name = "Work Orders", order = 1, type = 1, typeEnum = "MODULE"))
        // Tab 11 is linked to module id 7 and name "workorder", which are the two keys getWebTabId
        // is queried by below; both return 11.
        db.webTabModuleDao().insert(WebTabModuleMapper(11, 7, "workorder", "Work Orders", "workorder", 1))
        // Records action value 2 for CREATE on tab 11 and permission value 6 for action 2, the
        // numbers getActionVal and getEnabledPermissionVal return below.
        db.webTabPermissionDao().insert(WebTabPermissionMapper("CREATE", "Create", 2, 11, 6, true))

        // Non-null because exactly one row was inserted after nukeTable.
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
        // A module that no tab shows has no answer from the permission checks by name, and is not allowed by id.
        assertNull(PermissionCheckUtil.checkPermissionByModuleName("asset", "CREATE"))
        // Only module id 7 has a WebTabModuleMapper row, so id 8 gets false.
        assertFalse(PermissionCheckUtil.checkModulePermission("CREATE", 8))
    }

    @Test
    fun moduleListTablesReadBackInListOrder() = io {
        // The lists reach the numbered tables by name, through the module's ModuleMapper row. The
        // app's database is a process singleton: start from what logging out leaves.
        DaoHelper.nukeDataBase()
        // This is the instance the module-list assertions go through, not the test's db field.
        val coreDb = CyvalixUtil.getInstance().coreDb
        // n is workorder's table number, and every table name below carries it as a suffix (n = 1
        // gives Module1, CrossRef1, View1 and ViewGroup1).
        val n = coreDb.moduleMapperDao().getTable("workorder").id
        // A second lookup must give the same number, so the mapping is stable rather than assigned
        // per call.
        assertEquals(n, coreDb.moduleMapperDao().getTable("workorder").id)
        // The casts are unchecked, and getDaoByName picks the DAO by table name.
        val modules = DaoHelper.getDaoByName("Module$n") as ModuleBaseDao<BaseModule>
        val crossRefs = DaoHelper.getDaoByName("CrossRef$n") as ModuleBaseDao<CrossRef>
        val views = DaoHelper.getDaoByName("View$n") as ModuleBaseDao<View>

        // Two workorder records, ids 7 and 9, each built from its JSON into a Module$n row.
        modules.insertAllList(listOf(
            BaseModuleUtil.getModuleData("{\"id\":7,\"orgId\":1,\"moduleId\":40,\"subject\":\"Leak\"}", "workorder", "Module$n") as BaseModule,
            BaseModuleUtil.getModuleData("{\"id\":9,\"orgId\":1,\"moduleId\":40,\"subject\":\"Light\"}", "workorder", "Module$n") as BaseModule))
        // Each triple is (view name, record id, row). In "open", record 9 is at row 1 and record 7
        // at row 2; in "all", record 7 is at row 1.
        listOf(Triple("open", 9, 1), Triple("open", 7, 2), Triple("all", 7, 1)).forEach { (view, id, row) ->
            crossRefs.upsert(BaseModuleUtil.getCrossRefData(view, id, row, "CrossRef$n") as CrossRef)
        }
        (DaoHelper.getDaoByName("ViewGroup$n") as ModuleBaseDao<ViewGroup>).insertAllList(listOf(
            BaseModuleUtil.getViewGroupData(1, 1, "workorder", "system", "System Views", "ViewGroup$n") as ViewGroup))
        // Both views belong to view group 1 and are inserted with selectedView 0.
        views.insertAllList(listOf(
            BaseModuleUtil.getView(20, 1, "open", "Open", 0, "View$n") as View,
            BaseModuleUtil.getView(21, 1, "all", "All", 0, "View$n") as View))
        // Marks "all" as the selected view of table n, so getViews below reports open as 0 and all
        // as 1.
        views.updateSelectedView(n, "all", 1)

        // Record 9 comes before 7 even though 7 was inserted first, so the order follows the
        // cross-ref rows and not insertion order or id.
        val open = modules.getModuleData("open", n)
        assertEquals(listOf(9, 7), open.map { it.moduleDataID })
        // response holds the stored JSON of record 9, whose subject is "Light".
        assertTrue(open[0].response.contains("Light"))
        assertEquals(7, (modules.findByModuleId(7) as BaseModule).moduleDataID)
        // Sorted, because only which rows "open" holds is checked here, not their order.
        assertEquals(listOf(1, 2), crossRefs.getByViewName("open").map { it.rowid }.sorted())
        assertEquals(setOf("open" to 0, "all" to 1), views.getViews(n).map { it.viewName to it.selectedView }.toSet())
        // The relation query groups each view's records under it. The ids are sorted, so only
        // membership is checked.
        assertEquals(mapOf("open" to listOf(7, 9)),
            DaoHelper.getRelationDaoByName("View$n").getViewModuleData("open").map { it as ViewModuleWithModuleData1 }
                .associate { row -> row.baseViewType!!.viewName to row.modules.map { it.moduleDataID }.sorted() })
    }
}
