package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View29
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData29

/**
 * Reads View29 rows with their Module29 records, so tableName resolves to "View29" through
 * reflection.
 */
@Dao
abstract class RelationDao29: RelationBaseDao<View29, ViewModuleWithModuleData29>() {

}
