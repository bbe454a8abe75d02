/*
 * Fills the validity field of the notes view from the enum map, keyed by fragment.validityValue,
 * with "--" for a null model, a key not above "0" as text, or a key larger than the entry count.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

import org.json.JSONObject

class PopulateDataValidityAction(
    private val fragment: QfmSummaryOverviewFragment
) : suspend (MetaModel?) -> Unit {
    override suspend fun invoke(metaModel: MetaModel?) {
        if (metaModel != null) {
            if (fragment.validityValue > "0") {
                // Example: a map with five entries accepts keys up to "5". A key of "7" falls to
                // "--". toInt throws on non-numeric keys, and getString throws when a key passes
                // the check but is missing from the map.
                if (JSONObject(metaModel.enumMap).length() >= fragment.validityValue.toInt()) {
                    fragment.qfmNotesView.loadValidity(
                        JSONObject(metaModel.enumMap).getString(
                            fragment.validityValue
                        )
                    )
                } else {
                    fragment.qfmNotesView.loadValidity("--")
                }
            } else {
                fragment.qfmNotesView.loadValidity("--")
            }
        } else {
            fragment.qfmNotesView.loadValidity("--")
        }
    }
}
