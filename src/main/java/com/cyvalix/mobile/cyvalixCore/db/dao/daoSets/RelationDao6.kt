package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View6
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData6

/**
 * Reads View6 rows with their Module6 records, so tableName resolves to "View6" through
 * reflection.
 */
@Dao
abstract class RelationDao6: RelationBaseDao<View6, ViewModuleWithModuleData6>() {

}
