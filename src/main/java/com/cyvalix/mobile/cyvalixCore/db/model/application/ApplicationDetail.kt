package com.cyvalix.mobile.cyvalixCore.db.model.application

import android.os.Parcel
import android.os.Parcelable

/**
 * result has no default, so every constructor call must supply it.
 */
data class ApplicationDetail (
    var result : String ,
    var responseCode : Int = 0,
    var message: String = "",
    var linkName : String = "",
    var default : Boolean = false,
    var id : Int = 0
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationDetail> = object : Parcelable.Creator<ApplicationDetail> {

            // Reads in writeToParcel's order. default is encoded as an int, 1 for true and 0 for
            // false.
            override fun createFromParcel(source: Parcel): ApplicationDetail {
                return ApplicationDetail(
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0 ,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ApplicationDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeInt(responseCode)
        dest.writeString(message)
        dest.writeString(linkName)
        dest.writeInt((if (default) 1 else 0))
        dest.writeInt(id)
    }

    /**
     * Copies only result, responseCode and message. linkName, default and id keep their current
     * values.
     */
    fun fromJSON(response : ApplicationDetail) : ApplicationDetail{
        with(response) {
            this@ApplicationDetail.result = result
            this@ApplicationDetail.responseCode = responseCode
            this@ApplicationDetail.message = message
        }
        return this
    }
}
