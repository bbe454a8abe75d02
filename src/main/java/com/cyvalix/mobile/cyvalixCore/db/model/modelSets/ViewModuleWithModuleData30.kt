package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType30 row with the Module30 records linked to its viewName through CrossRef30.
 */
class ViewModuleWithModuleData30 {
    @Embedded
    var baseViewType: ViewType30? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef30::class)
    )
    var modules: List<Module30> = emptyList()
}
