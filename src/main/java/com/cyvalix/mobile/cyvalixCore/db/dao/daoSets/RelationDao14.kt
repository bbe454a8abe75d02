package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View14
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData14

/**
 * Reads View14 rows with their Module14 records, so tableName resolves to "View14" through
 * reflection.
 */
@Dao
abstract class RelationDao14: RelationBaseDao<View14, ViewModuleWithModuleData14>() {

}
