package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType20 row with the Module20 records linked to its viewName through CrossRef20.
 */
class ViewModuleWithModuleData20 {
    @Embedded
    var baseViewType: ViewType20? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef20::class)
    )
    var modules: List<Module20> = emptyList()
}
