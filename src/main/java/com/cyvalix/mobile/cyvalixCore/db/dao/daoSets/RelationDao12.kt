package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View12
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData12

/**
 * Reads View12 rows with their Module12 records, so tableName resolves to "View12" through
 * reflection.
 */
@Dao
abstract class RelationDao12: RelationBaseDao<View12, ViewModuleWithModuleData12>() {

}
