package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View3
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData3

/**
 * Reads View3 rows with their Module3 records, so tableName resolves to "View3" through
 * reflection.
 */
@Dao
abstract class RelationDao3: RelationBaseDao<View3, ViewModuleWithModuleData3>() {

}
