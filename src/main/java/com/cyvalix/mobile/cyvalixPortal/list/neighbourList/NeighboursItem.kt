/*
 * Holds one neighbour entry as a parcelable list item, together with the parser that builds it
 * from a module's JSON response. parser is called on an existing instance but returns a new
 * NeighboursItem rather than changing the one it was called on. The response is parsed once, and
 * then read for the optional values, the category label, the shortened coordinates and the plain
 * fields. equals and hashCode are written by hand to control which fields count toward identity.
 */
package com.cyvalix.mobile.cyvalixPortal.list.neighbourList

import android.os.Parcelable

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

import org.json.JSONObject

/**
 * The defaults (empty strings and -1 ids) allow a blank instance to be built just to call parser
 * on.
 */
@Parcelize
data class NeighboursItem(
    val neighbour_deals: String = "",
    val neighbour_title: String = "",
    val neighbour_subject: String = "",
    val neighbour_location: String = "",
    val neighbour_coordinates: String = "",
    val photoId: Long = -1,
    override val id: Long = -1,
    override val optionalList: MutableList<String>? = mutableListOf(),
) : BaseItem(), Parcelable {

    /**
     * primaryMeta and isStateFlowEnabled are not read. The result depends only on
     * baseModule.response, optional and meta.
     */
    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean,
    ): BaseItem {
        val jsonElement = JsonParser.parseString(baseModule.response)
        // There is one string for each optional meta, in the same order. A null optional list
        // gives a null optionalList.
        val _optionalList: MutableList<String>? =
            optional?.map { CyvalixListUtil.getValue(it, jsonElement) }?.toMutableList()
        var neighbdourCategory = ""
        // Only the first meta named "category" (ignoring case) whose name is also a key in the
        // response is used. Its enumMap, read as a JSON object, is looked up with the toString of
        // the response's category value. A missing meta, a missing map, a missing key or a
        // non-string entry all give "".
        meta?.let { metaModelList ->
            metaModelList.filter { it.name.equals("category", true) }
                .filter { jsonElement.contains(it.name) }
                .take(1).forEach {
                    neighbdourCategory = it.enumMap?.let { map ->
                        JSONObject(map).opt(jsonElement.get("category").toString()) as? String
                    } ?: ""
                }
        }

        // Example: a lat of "12.9715987" and a lng of "77.5945627" become "12.97159, 77.59456".
        // take(8) counts every character, including the sign and the decimal point.
        val latitude = jsonElement.getSubModuleValue("location", "lat")
        val longitude = jsonElement.getSubModuleValue("location", "lng")

        // If the latitude and longitude values are not defined.
        val locationCoordinates = if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
            // Keep at most the first 8 characters of each coordinate
            latitude.take(8) + ", " + longitude.take(8)
        } else {
            "0, 0"
        }

        return NeighboursItem(
            neighbour_deals = jsonElement.getString(
                "activeDealsCount"
            ), neighbour_title = jsonElement.getString("title"),
            neighbour_subject = jsonElement.getString("description"),
            neighbour_location = neighbdourCategory,
            neighbour_coordinates = locationCoordinates,
            photoId = jsonElement.getLong("photoId"),
            id = jsonElement.getLong("id"),
            optionalList = _optionalList

        )
    }

    // photoId is not part of equality; id is compared but not hashed.
    override fun equals(other: Any?): Boolean {
        // Because classes are compared with javaClass, an instance of a subclass never equals a
        // NeighboursItem.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NeighboursItem

        if (neighbour_deals != other.neighbour_deals) return false
        if (neighbour_title != other.neighbour_title) return false
        if (neighbour_subject != other.neighbour_subject) return false
        if (neighbour_location != other.neighbour_location) return false
        if (neighbour_coordinates != other.neighbour_coordinates) return false
        if (id != other.id) return false
        if (optionalList != other.optionalList) return false

        return true
    }

    /**
     * Every field that is hashed is also compared in equals, so equal items always hash alike even
     * though id is left out. A null optionalList adds 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = neighbour_deals.hashCode()
        result = 31 * result + neighbour_title.hashCode()
        result = 31 * result + neighbour_subject.hashCode()
        result = 31 * result + neighbour_location.hashCode()
        result = 31 * result + neighbour_coordinates.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }

}
