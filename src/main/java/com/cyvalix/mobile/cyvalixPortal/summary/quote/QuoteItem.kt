/*
 * Holds one quote row for a list and can be built from a stored record's JSON. Parcelize lets
 * instances travel inside Bundles.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote

import android.os.Bundle
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

/**
 * The defaults of -1 and empty strings mark unset fields. parse fills every field from the record.
 */
@Parcelize
data class QuoteItem(var billDate: Long = -1,
                     var subject: String = "",
                     var status: String? = "",
                     var amount: Double = 0.0,
                     var quoteId: Long = -1,
                     var customerTypeEnum: String? = "",
                     override val id: Long = -1) : BaseItem(), Parcelable {

    /**
     * Reads only baseModule.response. primaryMeta, metaModel and bundle are accepted for the
     * BaseItem contract but not used.
     */
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {

        val jsonObject = JsonParser.parseString(baseModule.response)
        // quoteId comes from localId and is kept apart from id, the record's own id. status is the
        // nested moduleState.displayName. A missing subject becomes "", while status and
        // customerTypeEnum can stay null.
        return QuoteItem(billDate = jsonObject.getLong("billDate"),
            subject = jsonObject.getString("subject")?:"",
            status = jsonObject.getSubModuleValue("moduleState", "displayName"),
            amount = jsonObject.getDouble("totalCost"),
            quoteId = jsonObject.getLong("localId"),
            customerTypeEnum = jsonObject.getString("customerTypeEnum"),
            id = jsonObject.getLong("id"))
    }
}
