package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.View

/**
 * Table View18: the views of one module, each in a group of ViewGroup18.
 */
@Entity(primaryKeys = ["groupId", "viewName"])
class View18 : View()
