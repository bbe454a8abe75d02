package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View27
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData27

/**
 * Reads View27 rows with their Module27 records, so tableName resolves to "View27" through
 * reflection.
 */
@Dao
abstract class RelationDao27: RelationBaseDao<View27, ViewModuleWithModuleData27>() {

}
