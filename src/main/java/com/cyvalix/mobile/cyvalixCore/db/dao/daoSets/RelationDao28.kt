package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View28
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData28

/**
 * Reads View28 rows with their Module28 records, so tableName resolves to "View28" through
 * reflection.
 */
@Dao
abstract class RelationDao28: RelationBaseDao<View28, ViewModuleWithModuleData28>() {

}
