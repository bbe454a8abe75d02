package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType13 row with the Module13 records linked to its viewName through CrossRef13.
 */
class ViewModuleWithModuleData13 {
    @Embedded
    var baseViewType: ViewType13? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef13::class)
    )
    var modules: List<Module13> = emptyList()
}
