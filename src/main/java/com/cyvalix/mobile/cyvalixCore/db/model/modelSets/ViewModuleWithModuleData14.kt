package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType14 row with the Module14 records linked to its viewName through CrossRef14.
 */
class ViewModuleWithModuleData14 {
    @Embedded
    var baseViewType: ViewType14? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef14::class)
    )
    var modules: List<Module14> = emptyList()
}
