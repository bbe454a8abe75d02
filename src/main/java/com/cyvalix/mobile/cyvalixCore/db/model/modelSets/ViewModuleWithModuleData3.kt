package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType3 row with the Module3 records linked to its viewName through CrossRef3.
 */
class ViewModuleWithModuleData3 {
    @Embedded
    var baseViewType: ViewType3? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef3::class)
    )
    var modules: List<Module3> = emptyList()
}
