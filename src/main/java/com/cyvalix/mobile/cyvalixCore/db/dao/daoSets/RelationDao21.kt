package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View21
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData21

/**
 * Reads View21 rows with their Module21 records, so tableName resolves to "View21" through
 * reflection.
 */
@Dao
abstract class RelationDao21: RelationBaseDao<View21, ViewModuleWithModuleData21>() {

}
