/*
 * Models the default list row's subject, avatar text and id, read from a record's JSON response,
 * and is parcelable so it can travel in bundles.
 */
package com.cyvalix.mobile.facilioframework.list.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultItem(val subject: String = "", val avatar: String = "", override val id: Long = -1L) :
    BaseItem(), Parcelable {

    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        val response = JsonParser.parseString(baseModule.response)
        // Simple lookup fields hold a nested object, so the subject is its primaryValue; other
        // display types read the field named by primaryMeta directly.
        val subject: String = if (primaryMeta.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
            response.getSubModuleValue(primaryMeta.name, "primaryValue")
        } else {
            response.getString(primaryMeta.name)
        }
        // The avatar text is the record creator's name, nested under sysCreatedBy.
        val avatar = response.getSubModuleValue("sysCreatedBy", "name")
        val id = response.getLong("id")

        return DefaultItem(
            subject = subject,
            avatar = avatar,
            id = id
        )
    }

    // Items are identified by id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultItem) return false
        return id == other.id
    }

    /**
     * Hashes on id only to match equals, so two items with the same id share one set or map entry
     * whatever their subject or avatar.
     */
    override fun hashCode(): Int = id.hashCode()
}
