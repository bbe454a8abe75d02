package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View5
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData5

/**
 * Reads View5 rows with their Module5 records, so tableName resolves to "View5" through
 * reflection.
 */
@Dao
abstract class RelationDao5: RelationBaseDao<View5, ViewModuleWithModuleData5>() {

}
