/*
 * Runs when the meta model arrives and fills the quote summary. It swaps fragment.fromValue from
 * an enum key to its label, then reads the signature details and bill date from the JSON response
 * and binds the notes and header views. Next it collects the quote category and criticality meta
 * flows in turn, and a separate action handles each one. The formatted bill date is stored in the
 * shared Ref passed in, so the value remains after this call.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonElement

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

class PopulateDataSignatureAction(
    private val fragment: QfmSummaryOverviewFragment,
    private val response: JsonElement,
    private val date: Ref.ObjectRef<String>,
) : suspend (MetaModel?) -> Unit {

    override suspend fun invoke(metaModel: MetaModel?) {
        if (metaModel != null) {
            // the enum key is compared as a string, not as a number
            if (fragment.fromValue > "0") {
                // The key is overwritten in place, so from here on fromValue holds the label and
                // the header below receives the label. getString throws if the key is absent.
                fragment.fromValue =
                    JSONObject(metaModel.enumMap).getString(fragment.fromValue)
            }
        }
        // Each signature field falls back to an empty string when the response lacks it or holds
        // it empty.
        val signatureURL =
                if (response.isNotEmptyOrNull("fmsignatureDownloadUrl")) response.getString("fmsignatureDownloadUrl") else ""
        // The upload time is read as epoch-style long and shown as day, short month name and
        // four-digit year.
        val signedDate =
                if (response.isNotEmptyOrNull("fmsignatureUploadedTime")) DateFilterUtil.getFormattedDateTimeText(
                    "dd-MMM-yyyy",
                    response.getLong("fmsignatureUploadedTime")
                ) else ""
        val signedName =
                if (response["fmsignatureUploadedBy"].isNotEmptyOrNull("name")) response["fmsignatureUploadedBy"].getString(
                    "name"
                ) else ""
        fragment.qfmNotesView.loadSignature(signatureURL, fragment.fromValue, signedName, signedDate)
        // A missing bill date becomes "---", and the header view also receives that placeholder.
        if (response.isNotEmptyOrNull("billDate")) {
            date.element =
                    DateFilterUtil.getFormattedDateTimeText("dd/MM/yyyy", response.getLong("billDate"))
        } else {
            date.element = "---"
        }
        // localId is read as an int and turned into text for the header.
        fragment.quoteHeaderImageView.bindData(
            fragment.fromValue,
            response.getInt("localId").toString(),
            date.element,
        )
        // category is collected fully before criticality is loaded
        MetaUseCase.getMetaModel("quote", "category")
            .onEach(PopulateDataSignatureCategory(fragment)).collect()
        MetaUseCase.getMetaModel("quote", "criticality")
            .onEach(PopulateDataSignatureCriticality(fragment, response)).collect()
    }

}
