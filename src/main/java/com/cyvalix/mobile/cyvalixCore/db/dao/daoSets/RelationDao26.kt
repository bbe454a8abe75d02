package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View26
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData26

/**
 * Reads View26 rows with their Module26 records, so tableName resolves to "View26" through
 * reflection.
 */
@Dao
abstract class RelationDao26: RelationBaseDao<View26, ViewModuleWithModuleData26>() {

}
