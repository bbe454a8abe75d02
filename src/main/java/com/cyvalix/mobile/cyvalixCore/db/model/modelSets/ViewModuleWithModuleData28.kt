package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType28 row with the Module28 records linked to its viewName through CrossRef28.
 */
class ViewModuleWithModuleData28 {
    @Embedded
    var baseViewType: ViewType28? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef28::class)
    )
    var modules: List<Module28> = emptyList()
}
