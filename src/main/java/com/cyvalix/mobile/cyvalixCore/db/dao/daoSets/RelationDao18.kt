package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View18
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData18

/**
 * Reads View18 rows with their Module18 records, so tableName resolves to "View18" through
 * reflection.
 */
@Dao
abstract class RelationDao18: RelationBaseDao<View18, ViewModuleWithModuleData18>() {

}
