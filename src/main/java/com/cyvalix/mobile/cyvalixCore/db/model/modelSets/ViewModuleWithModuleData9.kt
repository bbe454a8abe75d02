package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType9 row with the Module9 records linked to its viewName through CrossRef9.
 */
class ViewModuleWithModuleData9 {
    @Embedded
    var baseViewType: ViewType9? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef9::class)
    )
    var modules: List<Module9> = emptyList()
}
