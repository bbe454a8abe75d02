/*
 * Room DAO for the NOTIFICATION table. Notifications are inserted singly, by vararg, or in bulk
 * with replace on key conflict. The latest twenty can be read, all rows can be deleted, and one
 * row's status can be changed by notificationId.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification

@Dao
abstract class NotificationDao : BaseDao<Notification>() {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg obj: Notification) : Array<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(obj: List<Notification>): Array<Long>

    /**
     * Sorts by notificationId descending, so the highest ids come first, and returns at most 20
     * rows.
     */
    @Transaction
    @Query("select * from NOTIFICATION order by notificationId DESC limit 20")
    abstract fun getUserNotifications() : List<Notification>

    @Transaction
    @Query("delete from NOTIFICATION")
    abstract fun deleteAllNotifications()

    /**
     * notificationStatus defaults to 3 when not passed. Returns the number of rows updated, 0 for
     * an unknown id.
     */
    @Transaction
    @Query("update NOTIFICATION set status =:notificationStatus where notificationId = :id")
    abstract fun updateSelectedNotification(id: Long, notificationStatus: Int = 3): Int

}
