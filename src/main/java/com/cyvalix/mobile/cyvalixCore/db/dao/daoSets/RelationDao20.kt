package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View20
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData20

/**
 * Reads View20 rows with their Module20 records, so tableName resolves to "View20" through
 * reflection.
 */
@Dao
abstract class RelationDao20: RelationBaseDao<View20, ViewModuleWithModuleData20>() {

}
