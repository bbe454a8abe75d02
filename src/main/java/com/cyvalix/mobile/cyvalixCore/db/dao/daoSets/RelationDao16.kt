package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View16
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData16

/**
 * Reads View16 rows with their Module16 records, so tableName resolves to "View16" through
 * reflection.
 */
@Dao
abstract class RelationDao16: RelationBaseDao<View16, ViewModuleWithModuleData16>() {

}
