package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View13
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData13

/**
 * Reads View13 rows with their Module13 records, so tableName resolves to "View13" through
 * reflection.
 */
@Dao
abstract class RelationDao13: RelationBaseDao<View13, ViewModuleWithModuleData13>() {

}
