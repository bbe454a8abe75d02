package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef

/**
 * Table CrossRef18: links a view of View18 to a record of Module18, in list order (rowid).
 */
@Entity(primaryKeys = ["viewName", "moduleDataID"])
class CrossRef18 : CrossRef()
