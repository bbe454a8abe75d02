package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType27 row with the Module27 records linked to its viewName through CrossRef27.
 */
class ViewModuleWithModuleData27 {
    @Embedded
    var baseViewType: ViewType27? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef27::class)
    )
    var modules: List<Module27> = emptyList()
}
