/*
 * Room access to cached state-flow transitions for module records. Transitions are stored with
 * REPLACE, queried for the ones available from a record's current state, and deleted by transition
 * id or all together for a record.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.fc_offline_support_android.db.entities.StateFlowTransition

@Dao
abstract class StateflowDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: StateFlowTransition)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(records: List<StateFlowTransition>)

    /**
     * Rows with fromStateId 0 are returned whatever the current state is. For example, with
     * currentStateId 5 the result holds that module and record's rows whose fromStateId is 0 or 5.
     */
    @Query("SELECT * FROM stateTransition WHERE moduleName = :moduleName AND recordId = :recordId AND (fromStateId = 0 OR fromStateId = :currentStateId)")
    abstract fun getAvailableStates(moduleName: String, recordId: Long, currentStateId: Long): List<StateFlowTransition>

    @Query("SELECT * FROM stateTransition where transitionId = :id")
    abstract fun getStateTransition(id: Long): StateFlowTransition?

    @Query("DELETE FROM stateTransition WHERE moduleName = :moduleName AND recordId = :recordId")
    abstract fun deleteStateTransitions(moduleName: String, recordId: Long)

    @Query("DELETE FROM stateTransition where transitionId = :id")
    abstract fun deleteTransition(id: Long)
}
