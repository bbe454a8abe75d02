package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.RelationBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View8
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData8

/**
 * Reads View8 rows with their Module8 records, so tableName resolves to "View8" through
 * reflection.
 */
@Dao
abstract class RelationDao8: RelationBaseDao<View8, ViewModuleWithModuleData8>() {

}
