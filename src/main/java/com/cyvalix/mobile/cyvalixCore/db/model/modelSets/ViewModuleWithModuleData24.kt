package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType24 row with the Module24 records linked to its viewName through CrossRef24.
 */
class ViewModuleWithModuleData24 {
    @Embedded
    var baseViewType: ViewType24? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef24::class)
    )
    var modules: List<Module24> = emptyList()
}
