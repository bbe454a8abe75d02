package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View15
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData15

/**
 * Reads View15 rows with their Module15 records, so tableName resolves to "View15" through
 * reflection.
 */
@Dao
abstract class RelationDao15: RelationBaseDao<View15, ViewModuleWithModuleData15>() {

}
