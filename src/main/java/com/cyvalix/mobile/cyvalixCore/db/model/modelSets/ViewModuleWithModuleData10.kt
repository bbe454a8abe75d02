package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType10 row with the Module10 records linked to its viewName through CrossRef10.
 */
class ViewModuleWithModuleData10 {
    @Embedded
    var baseViewType: ViewType10? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef10::class)
    )
    var modules: List<Module10> = emptyList()
}
