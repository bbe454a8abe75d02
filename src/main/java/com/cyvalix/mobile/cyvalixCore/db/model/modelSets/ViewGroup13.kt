package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewGroup

/**
 * Table ViewGroup13: the view groups of one module.
 */
@Entity(primaryKeys = ["id"])
class ViewGroup13 : ViewGroup()
