/*
 * Turns one stored module record into a survey list item. parse reads the record's JSON response
 * for the id, name, retake flag and response status, and takes the item count from the bundle
 * under "size". The list classes call parse on a blank SurveyItem, and parse builds a new item, so
 * the receiver's own field values play no part in the result.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.itemclass

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

/**
 * Data class for a survey list item.
 */

@Parcelize
data class SurveyItem(override val id: Long = -1,
                      val title: String = "",
                      val isRetakeAllowed: Boolean = false,
                      val responseStatus: Int = 0,
                      val size: Int = 0):BaseItem(),Parcelable{

    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {
        // A malformed response makes JsonParser.parseString throw, which stops parsing of the
        // whole list.
        val jItem = JsonParser.parseString(baseModule.response)!!
        return SurveyItem(id =  jItem.getLong("id")
            ,title =  jItem.getString("name")
            ,isRetakeAllowed = jItem.getBoolean("isRetakeAllowed")
            ,responseStatus = jItem.getInt("responseStatus")
            ,size = bundle.getInt("size"))
    }
}
