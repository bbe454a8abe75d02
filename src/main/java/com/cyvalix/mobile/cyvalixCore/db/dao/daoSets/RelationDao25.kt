package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View25
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData25

/**
 * Reads View25 rows with their Module25 records, so tableName resolves to "View25" through
 * reflection.
 */
@Dao
abstract class RelationDao25: RelationBaseDao<View25, ViewModuleWithModuleData25>() {

}
