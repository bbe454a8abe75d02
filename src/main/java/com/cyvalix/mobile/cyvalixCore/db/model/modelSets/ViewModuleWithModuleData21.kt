package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType21 row with the Module21 records linked to its viewName through CrossRef21.
 */
class ViewModuleWithModuleData21 {
    @Embedded
    var baseViewType: ViewType21? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef21::class)
    )
    var modules: List<Module21> = emptyList()
}
