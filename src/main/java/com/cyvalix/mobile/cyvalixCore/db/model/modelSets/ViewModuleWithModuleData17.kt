package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType17 row with the Module17 records linked to its viewName through CrossRef17.
 */
class ViewModuleWithModuleData17 {
    @Embedded
    var baseViewType: ViewType17? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef17::class)
    )
    var modules: List<Module17> = emptyList()
}
