package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType8 row with the Module8 records linked to its viewName through CrossRef8.
 */
class ViewModuleWithModuleData8 {
    @Embedded
    var baseViewType: ViewType8? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef8::class)
    )
    var modules: List<Module8> = emptyList()
}
