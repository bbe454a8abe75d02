package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View2
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData2

/**
 * Reads View2 rows with their Module2 records, so tableName resolves to "View2" through
 * reflection.
 */
@Dao
abstract class RelationDao2: RelationBaseDao<View2, ViewModuleWithModuleData2>() {

}
