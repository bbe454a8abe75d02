package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType25 row with the Module25 records linked to its viewName through CrossRef25.
 */
class ViewModuleWithModuleData25 {
    @Embedded
    var baseViewType: ViewType25? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef25::class)
    )
    var modules: List<Module25> = emptyList()
}
