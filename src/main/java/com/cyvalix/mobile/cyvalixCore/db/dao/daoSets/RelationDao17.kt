package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View17
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData17

/**
 * Reads View17 rows with their Module17 records, so tableName resolves to "View17" through
 * reflection.
 */
@Dao
abstract class RelationDao17: RelationBaseDao<View17, ViewModuleWithModuleData17>() {

}
