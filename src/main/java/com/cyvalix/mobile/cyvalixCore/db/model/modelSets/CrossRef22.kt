package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef

/**
 * Table CrossRef22: links a view of View22 to a record of Module22, in list order (rowid).
 */
@Entity(primaryKeys = ["viewName", "moduleDataID"])
class CrossRef22 : CrossRef()
