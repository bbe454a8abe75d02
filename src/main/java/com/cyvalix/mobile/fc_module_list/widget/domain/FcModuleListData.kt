/*
 * Holds the configuration of a module list widget and flattens it into a Parcel field by field,
 * with the nested Creator reading the values back in exactly the same order. Nullable nested
 * objects are preceded by an int presence flag, 0 for null and 1 for present, and booleans travel
 * as 0/1 ints. Any change to a field's position or encoding must be made in writeToParcel and
 * createFromParcel together, or every later field is read from the wrong place.
 */
package com.cyvalix.mobile.fc_module_list.widget.domain

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.model.RelatedList
import com.cyvalix.mobile.fc_module_list.model.UnRelatedList
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import kotlinx.parcelize.parcelableCreator

class FcModuleListData(
    val listApiType: ModuleListConstants.ListApiType = ModuleListConstants.ListApiType.DEFAULT_LIST,
    val params: ModuleListQueryParams,
    var relatedList: RelatedList? = null,
    var unRelatedList: UnRelatedList? = null,
    var metaModels: List<MetaModel>? = null,
    var bundle: Bundle? = null,
    override var id: Long,
    var moduleName: String,
    val isOfflineSupported:Boolean = false,
    var isSystemButtonNeeded:Boolean = false,
    var disableOnClick:Boolean = false,
) : BaseWidgetData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by constant name and restored with valueOf, which throws
        // IllegalArgumentException if the name no longer matches a constant.
        parcel.writeString(listApiType.name)
        parcel.writeParcelable(params, flags)
        if(relatedList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // RelatedList writes its fields inline with no class name, so the reader must call the
            // RelatedList creator directly rather than readParcelable.
            relatedList?.writeToParcel(parcel, flags)
        }

        if(unRelatedList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unRelatedList?.writeToParcel(parcel, flags)
        }

        if(metaModels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many readParcelable
            // calls to make; two models give 1, 2, then two parcelables.
            parcel.writeInt(metaModels?.size ?: 0)
            metaModels?.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        // A null bundle is allowed here, and readBundle returns null for it.
        parcel.writeBundle(bundle)
        parcel.writeLong(id)
        parcel.writeString(moduleName)
        parcel.writeInt(if(isOfflineSupported) 1 else 0)
        parcel.writeInt(if(isSystemButtonNeeded) 1 else 0)
        parcel.writeInt(if(disableOnClick) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each readInt flag check consumes the presence marker before the optional object's own bytes,
     * matching the branches in writeToParcel.
     */
    class Creator : Parcelable.Creator<FcModuleListData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FcModuleListData {
            // The non-null reads assume the writer never stored null for params or moduleName; if
            // it did, the !! throws NullPointerException.
            return FcModuleListData(
                ModuleListConstants.ListApiType.valueOf(parcel.readString()!!),
                parcel.readParcelable<ModuleListQueryParams>(FcModuleListData::class.java.classLoader)!!,
                if(parcel.readInt() == 0) null else parcelableCreator<RelatedList>().createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcelableCreator<UnRelatedList>().createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ArrayList<MetaModel?>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readParcelable(FcModuleListData::class.java.classLoader))
                    }
                } as List<MetaModel>,
                parcel.readBundle(FcModuleListData::class.java.classLoader),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FcModuleListData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FcModuleListData> = Creator()
    }

}
