/*
 * Turns one asset record's JSON response into a list row that can be passed between Android
 * components as a Parcelable. parser reads the raw response string of a BaseModule, pulls out
 * dates, the photo path, the site id and nested display names, and returns a new AssetItem.
 * Missing dates stay 0 and a missing photo leaves an empty avatar path; AssetListViewHolder reads
 * both as "hide this part". equals and hashCode are written out by hand over all eleven
 * constructor fields.
 */
package com.cyvalix.mobile.cyvalixPortal.list.assetList

import android.annotation.SuppressLint
import android.os.Parcelable
import android.util.Log
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

private const val ASSET_ITEM_TAG = "AssetItem"

/**
 * The defaults give an empty item whose id and siteId are -1. asset_warranty_time is in epoch
 * milliseconds, since the view holder compares it with System.currentTimeMillis, and 0 means no
 * warranty date.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class AssetItem(
        val asset_id: String = "",
        val asset_status: String = "",
        var asset_name: String = "",
        val asset_space_name: String = "",
        val asset_category: String = "",
        val asset_expiry: Long = 0L,
        val asset_warranty_time: Long = 0L,
        val asset_avatar_url: String = "",
        var siteId: Long = -1L,
        override var id: Long = -1L,
        override val optionalList: List<String>? = ArrayList()
) : BaseItem(), Parcelable {
    /**
     * Builds the result from the response alone and never reads the receiver's fields. Each
     * optional meta maps to one entry of optionalList, and a null optional list gives a null
     * optionalList.
     */
    override fun parser(
            baseModule: BaseModule,
            primaryMeta: MetaModel?,
            optional: List<MetaModel>?,
            meta: List<MetaModel>?,
            isStateFlowEnabled: Boolean
    ): BaseItem {
        val jsonObject = JsonParser.parseString(baseModule.response)
        val optionals = optional?.map { CyvalixListUtil.getValue(it, jsonObject) }
        var createdDate: Long = 0
        var warrantyDate: Long = 0
        var avatarUrl = ""
        // When retireDate is present, it becomes asset_expiry through createdDate; when it is
        // absent, the value stays 0.
        if(jsonObject.contains("retireDate")) {
            createdDate = jsonObject.getLong("retireDate")
        }
        // If the response has no warrantyExpiryDate, the value stays 0 and the row hides its
        // expiry texts.
        if(jsonObject.contains("warrantyExpiryDate")) {
            warrantyDate = jsonObject.getLong("warrantyExpiryDate")
            Log.d(ASSET_ITEM_TAG, "**** Warranty expiry date = $warrantyDate")
        }
        // Only a relative path is stored: photoId 7 gives /<portal app
        // type>/api/v2/files/preview/7. The view holder adds the base URL in front of it.
        if (jsonObject.contains("photoId")) {
            val photoId = jsonObject.getString("photoId")
            avatarUrl =
                "/${CyvalixUtil.getInstance().getPortalAppType()}/api/v2/files/preview/$photoId"
        }
        // A missing or non-numeric siteId under space falls back to -1, the same value as the
        // default.
        val siteId = jsonObject.getSubModuleValue("space","siteId").toLongOrNull() ?: -1L
        // The arguments are positional and must follow the constructor order. asset_id is the id
        // with # in front of it, and id holds the same id as a Long.
        return AssetItem(
                "#${jsonObject.get("id")}",
                jsonObject.getSubModuleValue("moduleState", "displayName"),
                jsonObject.getString("name"),
                jsonObject.getSubModuleValue("space", "name"),
                jsonObject.getSubModuleValue("category", "displayName"),
                createdDate,
                warrantyDate,
                avatarUrl,
                siteId,
                jsonObject.getLong("id"),
                optionals
        )
    }

    /**
     * Folds in the fields in the same order equals compares them. asset_name, siteId and id are
     * var, so changing one of them changes the hash of an item already stored in a hash-based
     * collection.
     */
    override fun hashCode(): Int {
        var result = asset_id.hashCode()
        result = 31 * result + asset_name.hashCode()
        result = 31 * result + asset_status.hashCode()
        result = 31 * result + asset_category.hashCode()
        result = 31 * result + asset_space_name.hashCode()
        result = 31 * result + asset_expiry.hashCode()
        result = 31 * result + asset_warranty_time.hashCode()
        result = 31 * result + asset_avatar_url.hashCode()
        result = 31 * result + siteId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssetItem

        if (asset_id != other.asset_id) return false
        if (asset_name != other.asset_name) return false
        if (asset_status != other.asset_status) return false
        if (asset_category != other.asset_category) return false
        if (asset_space_name != other.asset_space_name) return false
        if (asset_expiry != other.asset_expiry) return false
        if (asset_warranty_time != other.asset_warranty_time) return false
        if (asset_avatar_url != other.asset_avatar_url) return false
        if (siteId != other.siteId) return false
        if (id != other.id) return false
        // Uses list equality here, so two null lists are equal and a null list differs from an
        // empty one.
        if (optionalList != other.optionalList) return false

        return true
    }
}
