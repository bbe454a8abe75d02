/*
 * Holds one layout read from JSON, with Gson mapping keys such as applicationId and
 * layoutDeviceTypeEnum onto shorter property names, and lets Android components pass it around as
 * a Parcelable.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LayoutItem(
    @SerializedName("webTabGroupList") val webTabGroupList : List<WebTabGroupItem> = emptyList(),
    @SerializedName("applicationId") val appId : Long = 0L,
    @SerializedName("appType") val appType : String = "",
    @SerializedName("versionNumber") val versionNumber : Int = 0,
    @SerializedName("layoutDeviceTypeEnum") var layoutTypeEnum : String = ""
) : Parcelable
