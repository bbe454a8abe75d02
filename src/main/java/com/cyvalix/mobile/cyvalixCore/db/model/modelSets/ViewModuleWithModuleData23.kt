package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType23 row with the Module23 records linked to its viewName through CrossRef23.
 */
class ViewModuleWithModuleData23 {
    @Embedded
    var baseViewType: ViewType23? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef23::class)
    )
    var modules: List<Module23> = emptyList()
}
