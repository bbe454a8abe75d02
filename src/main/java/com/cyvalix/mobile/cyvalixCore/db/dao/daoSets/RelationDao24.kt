package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View24
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData24

/**
 * Reads View24 rows with their Module24 records, so tableName resolves to "View24" through
 * reflection.
 */
@Dao
abstract class RelationDao24: RelationBaseDao<View24, ViewModuleWithModuleData24>() {

}
