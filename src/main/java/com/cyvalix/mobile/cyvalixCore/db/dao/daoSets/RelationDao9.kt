package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View9
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData9

/**
 * Reads View9 rows with their Module9 records, so tableName resolves to "View9" through
 * reflection.
 */
@Dao
abstract class RelationDao9: RelationBaseDao<View9, ViewModuleWithModuleData9>() {

}
