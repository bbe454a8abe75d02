package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType18 row with the Module18 records linked to its viewName through CrossRef18.
 */
class ViewModuleWithModuleData18 {
    @Embedded
    var baseViewType: ViewType18? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef18::class)
    )
    var modules: List<Module18> = emptyList()
}
