package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType6 row with the Module6 records linked to its viewName through CrossRef6.
 */
class ViewModuleWithModuleData6 {
    @Embedded
    var baseViewType: ViewType6? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef6::class)
    )
    var modules: List<Module6> = emptyList()
}
