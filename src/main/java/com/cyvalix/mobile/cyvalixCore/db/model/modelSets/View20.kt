package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View

/**
 * Table View20: the views of one module, each in a group of ViewGroup20.
 */
@Entity(primaryKeys = ["groupId", "viewName"])
class View20 : View()
