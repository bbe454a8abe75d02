/*
 * Fills the completion field of the notes view from a meta model's enum map, using
 * fragment.completionValue as the key. A null model, a key that does not sort above "0" as text
 * (for example "" or "-1"), or a map that is too small all show "--".
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

import org.json.JSONObject

class PopulateDataCompletionAction(
    private val fragment: QfmSummaryOverviewFragment
) : suspend (MetaModel?) -> Unit {
    override suspend fun invoke(metaModel: MetaModel?) {
        if (metaModel != null) {
            if (fragment.completionValue > "0") {
                // The key's numeric value must not exceed the entry count. With three entries, "3"
                // is looked up and "4" gives "--". toInt throws for non-numeric text, and
                // getString throws if the key passes this check but is not in the map.
                if (JSONObject(metaModel.enumMap).length() >= fragment.completionValue.toInt()) {
                    fragment.qfmNotesView.loadCompletion(
                        JSONObject(
                            metaModel.enumMap
                        ).getString(fragment.completionValue)
                    )
                } else {
                    fragment.qfmNotesView.loadCompletion("--")
                }
            } else {
                fragment.qfmNotesView.loadCompletion("--")
            }
        } else {
            fragment.qfmNotesView.loadCompletion("--")
        }
    }
}
