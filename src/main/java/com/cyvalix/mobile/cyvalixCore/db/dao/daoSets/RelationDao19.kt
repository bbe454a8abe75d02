package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View19
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData19

/**
 * Reads View19 rows with their Module19 records, so tableName resolves to "View19" through
 * reflection.
 */
@Dao
abstract class RelationDao19: RelationBaseDao<View19, ViewModuleWithModuleData19>() {

}
