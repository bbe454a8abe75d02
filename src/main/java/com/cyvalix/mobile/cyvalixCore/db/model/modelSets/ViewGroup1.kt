package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewGroup

/**
 * Table ViewGroup1: the view groups of one module.
 */
@Entity(primaryKeys = ["id"])
class ViewGroup1 : ViewGroup()
