package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData1

/**
 * Reads View1 rows with their Module1 records, so tableName resolves to "View1" through
 * reflection.
 */
@Dao
abstract class RelationDao1: RelationBaseDao<View1, ViewModuleWithModuleData1>() {

}
