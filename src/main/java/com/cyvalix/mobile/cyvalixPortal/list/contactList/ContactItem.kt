/*
 * Parses one contact record from a module's JSON response into a list item and carries it between
 * Android components as a Parcelable. The `parser` method does not fill in the instance it is
 * called on; it reads the response together with its metadata and returns a new ContactItem. The
 * parcel constructor reads the fields in the order `writeToParcel` writes them, so the two must
 * change together. `equals` and `hashCode` are overridden as a pair over the same fields.
 */
package com.cyvalix.mobile.cyvalixPortal.list.contactList

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser

import org.json.JSONObject

data class ContactItem(
    val name: String = "",
    val category: String = "",
    val email: String = "",
    val phone: String = "",
    override val id: Long = -1,
    override val optionalList: List<String>? = arrayListOf()
) : BaseItem(), Parcelable {

    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        // The response string is parsed once, and the same tree is read for the optional values,
        // the category and the contact fields.
        val response = JsonParser.parseString(baseModule.response)
        // The values follow the order of the optional meta list; when `optional` is null, the item
        // gets a null `optionalList` instead of the empty default.
        val parseOptional = optional?.map { CyvalixListUtil.getValue(it, response) }
        Log.i("ContactItem", "parser: optional $meta ")
        Log.i("ContactItem", "parser: primary meta $primaryMeta ")

        // Category holds a display label looked up from the meta's enum map. For example, if the
        // response holds category 3 and enumMap maps "3" to "Vendor", category becomes "Vendor".
        var category = ""
        meta?.filter {
            it.name.equals("category", ignoreCase = true) && response.contains(it.name)
        }?.take(1)?.forEach {
            // Only the first meta entry named "category" is used. If its enumMap is missing or has
            // no key for the raw category value, category stays empty.
            category = it.enumMap?.let { map ->
                JSONObject(map).opt(response.get("category").toString()) as? String
            } ?: ""
        }
        // Building a fresh item means `parser` can be called on a default instance, because none
        // of its fields are read.
        return ContactItem(
            name = response.getString("contactName"),
            category = category,
            email = response.getString("contactEmail"),
            phone = response.getString("contactPhone"),
            id = response.getLong("id"),
            optionalList = parseOptional
        )
    }

    // id is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactItem) return false
        // Two items with the same contact details but different ids count as equal, so they also
        // match in collections.
        return name == other.name &&
            category == other.category &&
            email == other.email &&
            phone == other.phone &&
            optionalList == other.optionalList
    }

    /**
     * The hash uses exactly the fields that `equals` compares, which keeps equal items hashing
     * alike; a null `optionalList` adds 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }

    /**
     * A null string read from the parcel becomes an empty string, so the non-null fields hold even
     * for partial data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeString(email)
        parcel.writeString(phone)
        // The id is written to the parcel even though equality ignores it, so it survives the
        // round trip.
        parcel.writeLong(id)
        parcel.writeStringList(optionalList)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactItem> {
            override fun createFromParcel(parcel: Parcel): ContactItem {
                return ContactItem(parcel)
            }

            // The framework fills this array of nulls when it reads typed arrays of items.
            override fun newArray(size: Int): Array<ContactItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
