package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewGroup

/**
 * Table ViewGroup10: the view groups of one module.
 */
@Entity(primaryKeys = ["id"])
class ViewGroup10 : ViewGroup()
