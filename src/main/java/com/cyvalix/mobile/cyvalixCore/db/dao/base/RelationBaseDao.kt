package com.cyvalix.mobile.cyvalixCore.db.dao.base

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.lang.reflect.ParameterizedType

/**
 * Base for Room DAOs that read the table of T as rows of U.
 */
abstract class RelationBaseDao<T, U> {

    // Table name is the simple name of the first type given to the DAO's superclass
    val tableName: String by lazy {
        // Same lookup as ModuleBaseDao: the first type argument of the @Dao class gives the table
        // name.
        val type = javaClass.superclass?.genericSuperclass
        ((type as ParameterizedType).actualTypeArguments[0] as Class<*>).simpleName.let { if (it.isNullOrEmpty()) "" else it }
    }

    fun getViewModuleData(viewTypeName: String) = getViewModuleWithModuleData(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE viewName = ?", arrayOf(viewTypeName)))

    abstract fun getViewModuleWithModuleData(query: SupportSQLiteQuery): List<U>
}
