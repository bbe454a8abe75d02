package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View7
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData7

/**
 * Reads View7 rows with their Module7 records, so tableName resolves to "View7" through
 * reflection.
 */
@Dao
abstract class RelationDao7: RelationBaseDao<View7, ViewModuleWithModuleData7>() {

}
