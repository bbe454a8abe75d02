package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A ViewType15 row with the Module15 records linked to its viewName through CrossRef15.
 */
class ViewModuleWithModuleData15 {
    @Embedded
    var baseViewType: ViewType15? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef15::class)
    )
    var modules: List<Module15> = emptyList()
}
