package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View

/**
 * Table View17: the views of one module, each in a group of ViewGroup17.
 */
@Entity(primaryKeys = ["groupId", "viewName"])
class View17 : View()
