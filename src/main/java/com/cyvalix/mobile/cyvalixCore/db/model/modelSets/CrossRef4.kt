package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef

/**
 * Table CrossRef4: links a view of View4 to a record of Module4, in list order (rowid).
 */
@Entity(primaryKeys = ["viewName", "moduleDataID"])
class CrossRef4 : CrossRef()
