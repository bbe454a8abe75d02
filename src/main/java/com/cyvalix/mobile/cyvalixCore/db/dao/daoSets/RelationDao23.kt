package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View23
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData23

/**
 * Reads View23 rows with their Module23 records, so tableName resolves to "View23" through
 * reflection.
 */
@Dao
abstract class RelationDao23: RelationBaseDao<View23, ViewModuleWithModuleData23>() {

}
