package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType29 row with the Module29 records linked to its viewName through CrossRef29.
 */
class ViewModuleWithModuleData29 {
    @Embedded
    var baseViewType: ViewType29? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef29::class)
    )
    var modules: List<Module29> = emptyList()
}
