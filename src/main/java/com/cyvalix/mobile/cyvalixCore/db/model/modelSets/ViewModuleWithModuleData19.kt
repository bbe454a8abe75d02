package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType19 row with the Module19 records linked to its viewName through CrossRef19.
 */
class ViewModuleWithModuleData19 {
    @Embedded
    var baseViewType: ViewType19? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef19::class)
    )
    var modules: List<Module19> = emptyList()
}
