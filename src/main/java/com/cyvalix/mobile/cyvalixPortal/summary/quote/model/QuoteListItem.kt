/*
 * Turns one quote record's JSON response into a display list item. parser reads named fields from
 * baseModule.response, formats the bill date and total cost as text, and returns a new
 * QuoteListItem. It never reads its meta arguments or the state-flow flag. Along the way it also
 * overwrites the receiver's subject, billDate, amount and customerTypeEnum.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.model

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuoteListItem(
    var billDate: String? = "",
    var subject: String = "",
    var status: String? = "",
    var amount: String? = "",
    var quoteId: Long = -1,
    var customerTypeEnum: String? = "",
    override val id: Long = -1,
    override val optionalList: List<String>? = null
) : BaseItem(),Parcelable {

    /**
     * The bill date and cost fall back to fixed text when their JSON field is empty or missing.
     */
    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        val jsonObject = JsonParser.parseString(baseModule.response)
        customerTypeEnum = getString(jsonObject, "customerTypeEnum")
        subject = getString(jsonObject, "subject")
        // A missing bill date shows as three dashes instead of a dd/MM/yyyy date.
        billDate = if (isNotEmptyOrNull(jsonObject, "billDate")) {
            DateFilterUtil.getFormattedDateTimeText("dd/MM/yyyy", getLong(jsonObject, "billDate"))
        } else {
            "---"
        }
        // This local shadows the status property, so only the returned item gets the displayName
        // of moduleState.
        val status = getSubModuleValue(jsonObject, "moduleState", "displayName")
        val currency = CyvalixUtil.getInstance().getOrgCurrency()
        // The cost_value resource joins the organisation currency with the total from
        // twoDecimalPrecision; without totalCost it still shows the currency with 0.00.
        amount = if (isNotEmptyOrNull(jsonObject, "totalCost")) {
            CyvalixUtil.getInstance().getAppContext().getString(
                R.string.cost_value,
                currency,
                CyvalixListUtil.twoDecimalPrecision(getDouble(jsonObject, "totalCost"))
            )
        } else {
            CyvalixUtil.getInstance().getAppContext().getString(R.string.cost_value, currency, "0.00")
        }
        // id becomes the returned item's BaseItem id; optionalList is not passed and stays null.
        val id = getLong(jsonObject, "id")
        val localId = getLong(jsonObject, "localId")
        // The local id is used as the quote id of the new item
        return QuoteListItem(
            billDate, subject, status, amount, localId,
            customerTypeEnum, id
        )
    }

}
