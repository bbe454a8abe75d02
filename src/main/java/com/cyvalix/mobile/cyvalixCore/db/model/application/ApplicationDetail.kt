package com.cyvalix.mobile.cyvalixCore.db.model.application

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * result has no default, so every caller that constructs this must pass it.
 */
@Entity
data class ApplicationDetail (
    var result : String ,
    var responseCode : Int = 0,
    var message: String = "",
    var linkName : String = "",
    var isDefault : Boolean = false,
    @PrimaryKey(autoGenerate = true) var id : Int = 0
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationDetail> = object : Parcelable.Creator<ApplicationDetail> {

            // Reads in writeToParcel's order. isDefault is encoded as an int, 1 for true and 0 for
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

    /**
     * The order must stay result, responseCode, message, linkName, isDefault, id, or
     * createFromParcel reads the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeInt(responseCode)
        dest.writeString(message)
        dest.writeString(linkName)
        dest.writeInt((if (isDefault) 1 else 0))
        // id is sent too, so a parcelled copy keeps its Room key, and 0 still marks a row Room has
        // not assigned a key to.
        dest.writeInt(id)
    }

    /**
     * Copies only result, responseCode and message. linkName, isDefault and id keep their current
     * values.
     */
    fun fromJSON(response : ApplicationDetail) : ApplicationDetail{
        with(response) {
            this@ApplicationDetail.result = result
            this@ApplicationDetail.responseCode = responseCode
            this@ApplicationDetail.message = message
        }
        // Returns this rather than response, so the updated receiver can be used directly in an
        // expression.
        return this
    }
}
