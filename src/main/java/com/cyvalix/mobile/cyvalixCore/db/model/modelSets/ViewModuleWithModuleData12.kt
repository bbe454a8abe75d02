package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType12 row with the Module12 records linked to its viewName through CrossRef12.
 */
class ViewModuleWithModuleData12 {
    @Embedded
    var baseViewType: ViewType12? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef12::class)
    )
    var modules: List<Module12> = emptyList()
}
