/*
 * Holds one asset usage record for the generic module list. parse builds a new instance from a
 * module's JSON response. The defaults of -1 and empty strings are the values the view holder
 * treats as absent.
 */
package com.cyvalix.mobile.cyvalixPortal.rotatingItems.item

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetUsageItem(
    override val id: Long = -1,
    val name: String = "",
    val desc: String = "") : BaseItem(), Parcelable{

    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle): BaseItem = JsonParser.parseString(baseModule.response).run {


        // Only the id, name and desc keys are read. The metas and the bundle go unused.
        AssetUsageItem(getLong("id"), getString("name"), getString("desc"))
    }
}
