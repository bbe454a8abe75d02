/*
 * Holds one web tab that Gson reads from JSON and that Android passes between components through a
 * Parcel. Each nullable list is written as a 0/1 presence flag and, when present, as a size
 * followed by its items, so a null list and an empty list stay distinct. The modules list also
 * writes a flag before each element, because elements may be null. CREATOR.createFromParcel reads
 * every value back in the exact order writeToParcel writes it.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebTabItem(

    @SerializedName("configJSON")
    val configJSON: Any? = null,

    @SerializedName("permission")
    val permission: List<PermissionItem>? = emptyList(),

    @SerializedName("permissions")
    val permissions: List<PermissionCRUD>? = emptyList(),

    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("modules")
    val modules: List<Module?>? = emptyList(),

    @SerializedName("typeEnum")
    val typeEnum: String = "",

    @SerializedName("route")
    val route: String = "",

    @SerializedName("permissionVal")
    val permissionVal: Long = 0L,

    @SerializedName("applicationId")
    val appId: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("config")
    val config: String? = "",

    @SerializedName("order")
    val order: Int = 0

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // writeValue writes a type tag before the value, so configJSON can only hold a type that
        // Parcel supports. readValue restores it from that tag.
        parcel.writeValue(configJSON)

        // A null list writes only 0. A present list writes 1, then its size, then each item. For
        // example, listOf(a, b) writes 1, 2, then a's fields, then b's fields, and an empty list
        // writes 1, 0.
        if (permission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(permission.size)
            for (perm in permission) {
                perm.writeToParcel(parcel, flags)
            }
        }

        if (permissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(permissions.size)
            for (perm in permissions) {
                perm.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(type)

        // modules can be null at two levels: the list as a whole and each element inside it.
        if (modules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modules.size)
            for (mod in modules) {
                // For example, the list [m, null] writes 1, 2, 1, then m's fields, then 0.
                if (mod == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    mod.writeToParcel(parcel, flags)
                }
            }
        }

        parcel.writeString(typeEnum)
        parcel.writeString(route)
        parcel.writeLong(permissionVal)
        parcel.writeInt(appId)
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeString(config)
        parcel.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebTabItem> = object : Parcelable.Creator<WebTabItem> {
            override fun createFromParcel(parcel: Parcel): WebTabItem {
                val configJSON = parcel.readValue(WebTabItem::class.java.classLoader)

                val permission = if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<PermissionItem>().apply {
                        repeat(parcel.readInt()) { add(PermissionItem.CREATOR.createFromParcel(parcel)) }
                    }
                }

                val permissions = if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<PermissionCRUD>().apply {
                        repeat(parcel.readInt()) { add(PermissionCRUD.CREATOR.createFromParcel(parcel)) }
                    }
                }

                val type = parcel.readInt()

                val modules = if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<Module?>().apply {
                        repeat(parcel.readInt()) {
                            add(if (parcel.readInt() == 0) null else Module.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                // These three strings are non-null, so the !! throws if the parcel holds a null at
                // this position.
                val typeEnum = parcel.readString()!!
                val route = parcel.readString()!!
                val permissionVal = parcel.readLong()
                val appId = parcel.readInt()
                val name = parcel.readString()!!
                val id = parcel.readLong()
                val config = parcel.readString()
                val order = parcel.readInt()

                // The arguments are passed by position in constructor order. appId is the field
                // that Gson fills from the applicationId key.
                return WebTabItem(
                    configJSON, permission, permissions, type, modules, typeEnum,
                    route, permissionVal, appId, name, id, config, order
                )
            }

            override fun newArray(size: Int): Array<WebTabItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
