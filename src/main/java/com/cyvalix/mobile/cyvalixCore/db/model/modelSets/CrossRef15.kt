package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef

/**
 * Table CrossRef15: links a view of View15 to a record of Module15, in list order (rowid).
 */
@Entity(primaryKeys = ["viewName", "moduleDataID"])
class CrossRef15 : CrossRef()
