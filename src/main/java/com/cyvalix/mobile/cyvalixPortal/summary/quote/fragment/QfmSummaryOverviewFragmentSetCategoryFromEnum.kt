/*
 * Turns the raw categoryValue key into its display name from the meta model's enum map; a null
 * model or a null, empty or -- value becomes --.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import org.json.JSONObject

internal fun QfmSummaryOverviewFragment.setCategoryFromEnum(metaModel: MetaModel?) {

    metaModel?.let { model ->
        when (categoryValue.isNullOrEmpty().or(categoryValue == "--")) {
            true -> {
                categoryValue = "--"
            }

            false -> {
                categoryValue = JSONObject(model.enumMap).getString(categoryValue)
            }
        }
    } ?: run { categoryValue = "--" }
}
