package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View30
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData30

/**
 * Reads View30 rows with their Module30 records, so tableName resolves to "View30" through
 * reflection.
 */
@Dao
abstract class RelationDao30: RelationBaseDao<View30, ViewModuleWithModuleData30>() {

}
