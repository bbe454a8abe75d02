package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View11
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData11

/**
 * Reads View11 rows with their Module11 records, so tableName resolves to "View11" through
 * reflection.
 */
@Dao
abstract class RelationDao11: RelationBaseDao<View11, ViewModuleWithModuleData11>() {

}
