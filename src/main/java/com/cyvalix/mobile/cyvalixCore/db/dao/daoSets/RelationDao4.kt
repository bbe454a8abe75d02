package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View4
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData4

/**
 * Reads View4 rows with their Module4 records, so tableName resolves to "View4" through
 * reflection.
 */
@Dao
abstract class RelationDao4: RelationBaseDao<View4, ViewModuleWithModuleData4>() {

}
