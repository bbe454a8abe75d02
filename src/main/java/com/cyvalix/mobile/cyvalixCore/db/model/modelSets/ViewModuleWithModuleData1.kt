package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A View1 row with the Module1 records linked to its viewName through CrossRef1.
 */
class ViewModuleWithModuleData1 {
    @Embedded
    var baseViewType: View1? = null

    @Relation(
        parentColumn = "viewName",
        entityColumn = "moduleDataID",
        associateBy = Junction(CrossRef1::class)
    )
    var modules: List<Module1> = emptyList()
}
