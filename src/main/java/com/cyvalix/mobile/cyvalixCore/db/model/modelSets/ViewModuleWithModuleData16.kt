package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType16 row with the Module16 records linked to its viewName through CrossRef16.
 */
class ViewModuleWithModuleData16 {
    @Embedded
    var baseViewType: ViewType16? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef16::class)
    )
    var modules: List<Module16> = emptyList()
}
