/*
 * Holds one multi-asset record as a parcelable list item and builds it from a record's raw JSON
 * response. Sequence, description and id come from top-level keys, while the resource name and id
 * come from the asset sub-object or the space sub-object.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.list

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

/**
 * All defaults let MultiAssetList create an empty instance solely to call parse.
 */
@Parcelize
data class MultiAssetItem(
    val sequence: Int = 0,
    val resource: String = "",
    val resourceId: Long = -1L,
    val description: String = "",
    override val id: Long = -1L,
) : BaseItem(), Parcelable {

    /**
     * Ignores its meta and bundle arguments and returns a new item, leaving the receiver
     * unchanged.
     */
    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        val element = JsonParser.parseString(baseModule.response)

        // Records reference either an asset or a space
        val key = "asset".takeIf { element.contains(it) } ?: "space"

        // If the response has no "asset" key, both resource fields are read from "space". For
        // example, a space record yields the space's primaryValue as its resource and the space's
        // id as its resourceId.
        return MultiAssetItem(
            sequence = element.getInt("sequence"),
            resource = element.getSubModuleValue(key, "primaryValue"),
            resourceId = element.getObject(key).getLong("id"),
            description = element.getString("description"),
            id = element.getLong("id")
        )
    }
}
