package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType4 row with the Module4 records linked to its viewName through CrossRef4.
 */
class ViewModuleWithModuleData4 {
    @Embedded
    var baseViewType: ViewType4? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef4::class)
    )
    var modules: List<Module4> = emptyList()
}
