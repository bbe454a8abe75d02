package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType11 row with the Module11 records linked to its viewName through CrossRef11.
 */
class ViewModuleWithModuleData11 {
    @Embedded
    var baseViewType: ViewType11? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef11::class)
    )
    var modules: List<Module11> = emptyList()
}
