package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View

/**
 * Table View19: the views of one module, each in a group of ViewGroup19.
 */
@Entity(primaryKeys = ["groupId", "viewName"])
class View19 : View()
