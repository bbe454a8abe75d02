package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View

/**
 * Table View6: the views of one module, each in a group of ViewGroup6.
 */
@Entity(primaryKeys = ["groupId", "viewName"])
class View6 : View()
