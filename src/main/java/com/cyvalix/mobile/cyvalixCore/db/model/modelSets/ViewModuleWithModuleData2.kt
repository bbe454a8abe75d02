package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType2 row with the Module2 records linked to its viewName through CrossRef2.
 */
class ViewModuleWithModuleData2 {
    @Embedded
    var baseViewType: ViewType2? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef2::class)
    )
    var modules: List<Module2> = emptyList()
}
