package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View

/**
 * Table View7: the views of one module, each in a group of ViewGroup7.
 */
@Entity(primaryKeys = ["groupId", "viewName"])
class View7 : View()
