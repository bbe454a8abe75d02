package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View22
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData22

/**
 * Reads View22 rows with their Module22 records, so tableName resolves to "View22" through
 * reflection.
 */
@Dao
abstract class RelationDao22: RelationBaseDao<View22, ViewModuleWithModuleData22>() {

}
