package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef

/**
 * Table CrossRef1: links a view of View1 to a record of Module1, in list order (rowid).
 */
@Entity(primaryKeys = ["viewName", "moduleDataID"])
class CrossRef1 : CrossRef()
