/*
 * Loads the hazard list: a non-null meta model replaces the list view's models, then the module
 * list API is called even when the model is null.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

class SetHazardListHandler(private val fragment: SafetyPlanFragment) {

    operator fun invoke(model: MetaModel?) {
        model?.let {
            fragment.cyvalixBaseListView?.setMetaModels(mutableListOf(model))
        }
        fragment.cyvalixBaseListView?.invokeModuleListApi()
    }
}
