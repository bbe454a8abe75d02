package com.cyvalix.mobile.cyvalixCore.util.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.lang.reflect.ParameterizedType

/**
 * Standard operations used most commonly by the DAOs
 * (delete, insert, delete-all and others) are declared here once
 */
 abstract class BaseDao<T> {

    @RawQuery
    protected abstract fun doDeleteAll(query: SupportSQLiteQuery): Int

    @RawQuery
    protected abstract fun doFindAllValid(query : SupportSQLiteQuery) : List<T>

    @RawQuery
    protected abstract fun doFindTop(query : SupportSQLiteQuery) : T

    /**
     * deletes every row of the table, returns -1 if the delete fails
     * */
    fun nukeTable(): Int {

        return try {
            doDeleteAll(SimpleSQLiteQuery("DELETE FROM ${(getTableName())}"))
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }

    }


    /**
     * function to get top element from table
     * */
    fun getTop() : T? {
        // There is no ORDER BY, so the row returned is whichever one SQLite yields first.
        return doFindTop(SimpleSQLiteQuery("SELECT * FROM ${getTableName()} " +
                "LIMIT 1"))
    }

    @RawQuery
    protected abstract fun doFind(query: SupportSQLiteQuery): T

    /**
     * function to find a record from table where id == @param id
     * */
    fun find(id: Long): T {
        // Only the id is bound as an argument. The table must have a column named id.
        return doFind(SimpleSQLiteQuery("SELECT * FROM ${getTableName()} WHERE id = ?", arrayOf(id)))
    }

    /**
     * function to get all elements from the table
     * */
    fun getAll() : List<T>{
        return doFindAllValid(SimpleSQLiteQuery("SELECT * FROM ${getTableName()}"))
    }


    /**
     * With REPLACE, a key conflict removes the old row before inserting the new one.
     * The parameters of insert and insertAll(List) are nullable so that a DAO's own suspend
     * insert/insertAll of the same entity stays a separate overload.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(obj : T?) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg obj : T) : Array<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(obj : @JvmSuppressWildcards List<T>?) : Array<Long>


    @Delete
    abstract fun delete(obj: T)

    /**
     * utility function to clear the table and insert the list of objects
     * */
    fun clearAndInsertAll(obj : List<T>){
        // The delete result is not checked. If it fails (-1), the inserts still run and REPLACE
        // overwrites only the rows whose keys match.
        nukeTable()
        insertAll(obj)
    }

    /**
     * The table name is the simple name of the entity class given as
     * type argument in the generic superclass of the DAO's superclass
     */
    private fun getTableName(): String {
        // The entity is read from the generic superclass of this class's superclass, so the
        // runtime class must extend a DAO that directly extends BaseDao<Entity>. Any other shape
        // fails the !! or the cast. The table name is the entity's simple name, so a renamed table
        // breaks every query below.
        val entityClass = ((javaClass.superclass!!.genericSuperclass!! as ParameterizedType).actualTypeArguments[0] as Class<*>)

        return entityClass.simpleName
    }
}
