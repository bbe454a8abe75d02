package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View

/**
 * Table View15: the views of one module, each in a group of ViewGroup15.
 */
@Entity(primaryKeys = ["groupId", "viewName"])
class View15 : View()
