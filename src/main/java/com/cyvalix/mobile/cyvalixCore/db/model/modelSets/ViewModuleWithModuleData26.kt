package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType26 row with the Module26 records linked to its viewName through CrossRef26.
 */
class ViewModuleWithModuleData26 {
    @Embedded
    var baseViewType: ViewType26? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef26::class)
    )
    var modules: List<Module26> = emptyList()
}
