package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType7 row with the Module7 records linked to its viewName through CrossRef7.
 */
class ViewModuleWithModuleData7 {
    @Embedded
    var baseViewType: ViewType7? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef7::class)
    )
    var modules: List<Module7> = emptyList()
}
