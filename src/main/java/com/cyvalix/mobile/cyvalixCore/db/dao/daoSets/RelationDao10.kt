package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View10
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData10

/**
 * Reads View10 rows with their Module10 records, so tableName resolves to "View10" through
 * reflection.
 */
@Dao
abstract class RelationDao10: RelationBaseDao<View10, ViewModuleWithModuleData10>() {

}
