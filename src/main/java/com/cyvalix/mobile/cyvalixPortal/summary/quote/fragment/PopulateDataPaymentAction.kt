/*
 * Fills the payment field of the notes view with the enum-map label that fragment.paymentValue
 * points to. It shows "--" when there is no model, when the key is not above "0" in string order,
 * or when the key exceeds the map's size.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

import org.json.JSONObject

class PopulateDataPaymentAction(
    private val fragment: QfmSummaryOverviewFragment
) : suspend (MetaModel?) -> Unit {
    override suspend fun invoke(metaModel: MetaModel?) {
        if (metaModel != null) {
            if (fragment.paymentValue > "0") {
                // Compares the entry count with the key as a number. For a key of "2", the map
                // needs at least two entries before getString("2") runs. A non-numeric key makes
                // toInt throw.
                if (JSONObject(metaModel.enumMap).length() >= fragment.paymentValue.toInt()) {
                    fragment.qfmNotesView.loadPayment(
                        JSONObject(
                            metaModel.enumMap
                        ).getString(fragment.paymentValue)
                    )
                } else {
                    fragment.qfmNotesView.loadPayment("--")
                }
            } else {
                fragment.qfmNotesView.loadPayment("--")
            }
        } else {
            fragment.qfmNotesView.loadPayment("--")
        }
    }
}
