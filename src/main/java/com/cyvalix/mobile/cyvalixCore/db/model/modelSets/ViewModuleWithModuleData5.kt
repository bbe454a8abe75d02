package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType5 row with the Module5 records linked to its viewName through CrossRef5.
 */
class ViewModuleWithModuleData5 {
    @Embedded
    var baseViewType: ViewType5? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef5::class)
    )
    var modules: List<Module5> = emptyList()
}
