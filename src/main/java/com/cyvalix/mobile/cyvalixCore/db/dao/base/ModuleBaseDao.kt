/*
 * Base for Room DAOs that build raw SQL at run time and pass it to abstract methods a subclass
 * implements, so one class serves many tables of the same shape. Queries on the DAO's own table
 * use tableName, which is read by reflection from the entity type argument. Queries on the
 * numbered Module, CrossRef, View and ViewGroup tables ignore tableName and append the caller's
 * tableNo to each table name instead. Values go in as bound arguments, while table names are
 * written into the SQL text.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.base

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.ParameterizedType

abstract class ModuleBaseDao<T> {

    protected abstract fun crossRef(query: SupportSQLiteQuery): List<CrossRef>

    // Table name is the simple name of the entity type given to the DAO's superclass
    val tableName: String by lazy {
        // Computed once, on first use. javaClass.superclass must directly extend ModuleBaseDao
        // with a concrete class argument: for a subclass of ViewDao1 this gives View1. Any other
        // shape makes one of the casts throw.
        val type = javaClass.superclass?.genericSuperclass
        ((type as ParameterizedType).actualTypeArguments[0] as Class<*>).simpleName.let { if (it.isNullOrEmpty()) "" else it }
    }


    /**
     * Returns the DELETE's row count, or -1 if the DELETE throws. Exceptions are printed,
     * not rethrown.
     */
    fun nukeTable(): Int {
        var int = -1
        try {
            // The table name goes into the SQL text because SQLite binds values, not identifiers.
            val query: SupportSQLiteQuery = SimpleSQLiteQuery("DELETE FROM $tableName")
            // Resets the autoincrement counter of the table
            val sequenceQuery: SupportSQLiteQuery = SimpleSQLiteQuery("UPDATE sqlite_sequence SET seq = 0 WHERE name = ?;", arrayOf(tableName))
            // Runs after the DELETE. If it throws, the DELETE's count is still returned.
            int = doDeleteAll(query)
            doDeleteAll(sequenceQuery)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return int
    }

    protected abstract fun doDeleteAll(query: SupportSQLiteQuery): Int

    abstract fun insertAll(vararg obj: T): Array<Long>

    abstract fun insertAllList(obj: List<T>): Array<Long>

    abstract suspend fun insert(obj: T): Long

    abstract suspend fun upsert(obj: T)

    abstract fun delete(obj: T)

    fun getAll() = doFindAllValid(SimpleSQLiteQuery("SELECT * FROM $tableName"))

    fun getTop() = doFindTop(SimpleSQLiteQuery("SELECT * FROM $tableName LIMIT 1"))

    fun find(id: Long) = doFind(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE id = ?", arrayOf(id)))

    fun findByModuleId(id: Long) = doFind(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE moduleDataID = ?", arrayOf(id)))

    /**
     * A null id binds as NULL, and name = NULL is never true in SQL, so no row matches.
     */
    suspend fun getViewByName(id: String?) = doFind(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE name = ?", arrayOf(id)))

    /**
     * Reads this DAO's own table, but the rows come back through crossRef as CrossRef records, not
     * as T.
     */
    fun getByViewName(id: String) = crossRef(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE viewName = ?", arrayOf(id)))

    protected abstract fun doFind(query: SupportSQLiteQuery): T

    protected abstract fun doFindTop(query: SupportSQLiteQuery): T

    protected abstract fun doFindAllValid(query: SupportSQLiteQuery): List<T>

    protected abstract fun doUpdate(query: SupportSQLiteQuery): Int

    protected abstract fun doDeleteCrossRef(query: SupportSQLiteQuery): Int

    /**
     * Does not use tableName. For tableNo 3 it joins Module3 to CrossRef3 on moduleDataID and
     * keeps rows whose CrossRef3.viewName equals id, in rowid order.
     */
    fun getModuleData(id: String, tableNo: Long) = getModuleData(SimpleSQLiteQuery("SELECT * FROM Module$tableNo INNER JOIN CrossRef$tableNo ON CrossRef$tableNo.moduleDataID = Module$tableNo.moduleDataID WHERE CrossRef$tableNo.viewName = ? ORDER BY rowid", arrayOf(id)))

    fun getModuleDataFlow(id: String , tableNo: Long) = getModuleDataFlow(SimpleSQLiteQuery("SELECT * FROM Module$tableNo INNER JOIN CrossRef$tableNo ON CrossRef$tableNo.moduleDataID = Module$tableNo.moduleDataID WHERE CrossRef$tableNo.viewName = ? ORDER BY rowid", arrayOf(id)))

    /**
     * Lists every view with its group by joining the View table to the ViewGroup table for tableNo
     * on groupId. There is no filter.
     */
    fun getViews(tableNo: Long) = getViewData(SimpleSQLiteQuery("SELECT ViewGroup$tableNo.moduleName, ViewGroup$tableNo.groupName, ViewGroup$tableNo.groupDisplayName, View$tableNo.viewName, View$tableNo.viewDisplayName, View$tableNo.selectedView FROM ViewGroup$tableNo INNER JOIN View$tableNo ON View$tableNo.groupId = ViewGroup$tableNo.id"))

    /**
     * The UPDATE has no WHERE, so it rewrites every row of the View table for tableNo. With rows
     * a, b and c and viewName b, b gets 1 and a and c get 0.
     */
    fun updateSelectedView(tableNo: Long, viewName: String, updateSelectedView: Int) = doUpdate(SimpleSQLiteQuery("UPDATE View$tableNo SET selectedView = CASE WHEN viewName = ? THEN 1 ELSE 0 END ", arrayOf(viewName)))

    fun deleteCrossRef(viewName: String,tableNo: Long) = doDeleteCrossRef(SimpleSQLiteQuery("DELETE FROM CrossRef$tableNo WHERE viewName = ? ",arrayOf(viewName)))

    abstract fun getModuleData(rawQuery: SupportSQLiteQuery): List<BaseModule>

    abstract fun getModuleDataFlow(rawQuery: SupportSQLiteQuery): Flow<List<BaseModule>>

    abstract fun getViewData(rawQuery: SupportSQLiteQuery): List<ViewWithViewGroup>
}
