package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType22 row with the Module22 records linked to its viewName through CrossRef22.
 */
class ViewModuleWithModuleData22 {
    @Embedded
    var baseViewType: ViewType22? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef22::class)
    )
    var modules: List<Module22> = emptyList()
}
