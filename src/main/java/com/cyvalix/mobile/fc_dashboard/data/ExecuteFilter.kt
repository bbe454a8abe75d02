/*
 * Parcelable bundling an ActionMeta with a widget type, a widget id and an optional parent id.
 * ActionMeta's bytes come first, so writeToParcel and Creator.createFromParcel must keep that
 * order and ActionMeta's own layout consistent.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcel
import android.os.Parcelable

data class ExecuteFilter(
    val actionMeta: ActionMeta,
    val widgetType: String,
    val widget_id: Long,
    val parent_id: Long?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            actionMeta.writeToParcel(dest, flags)
            writeString(widgetType)
            writeLong(widget_id)
            // A null parent_id is written as int 0 alone. A present one is written as int 1
            // followed by the long, and the reader branches on that flag.
            if (parent_id == null) writeInt(0) else {
                writeInt(1)
                writeLong(parent_id)
            }
        }
    }

    class Creator : Parcelable.Creator<ExecuteFilter> {
        override fun createFromParcel(parcel: Parcel): ExecuteFilter {
            return ExecuteFilter(
                ActionMeta.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ExecuteFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field required for Android to rebuild this type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExecuteFilter> = Creator()
    }
}
