package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Entity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule

/**
 * Table Module26: the records of one module, keyed by moduleDataID.
 */
@Entity(primaryKeys = ["moduleDataID"])
class Module26 : BaseModule()
