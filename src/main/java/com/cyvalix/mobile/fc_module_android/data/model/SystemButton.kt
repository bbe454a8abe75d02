/*
 * Holds one button's settings, most of them optional, and lets Android pass it between components
 * as a Parcel. writeToParcel writes each field in declaration order, and the private Parcel
 * constructor reads them back in that same order. CREATOR gives the framework access to that
 * constructor. A field that is added or moved must change in both places.
 */
package com.cyvalix.mobile.fc_module_android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_module_android.FcModuleConstants

/**
 * If no position is given, it defaults to PRIMARY. id overrides the base widget's id, and both id
 * and moduleName must always be set.
 */
data class SystemButton(
    val active: Boolean? = null,
    val activityTypeEnum: String? = null,
    val buttonType: Int? = null,
    val buttonTypeEnum: String? = null,
    val identifier: String? = null,
    val moduleId: Long? = null,
    val name: String? = null,
    val permission: String? = null,
    val permissionRequired: Boolean? = null,
    val positionType: Int? = null,
    val positionTypeEnum: String? = null,
    val ruleType: Int? = null,
    val ruleTypeEnum: String? = null,
    val formId: Long? = null,
    val config: Config? = null,
    var position: FcModuleConstants.SystemButtonPosition? = FcModuleConstants.SystemButtonPosition.PRIMARY,
    override var id: Long,
    var moduleName: String
) : BaseWidgetData(), Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so they match the write order. For a
     * nullable number or boolean, an int is read first, and 0 yields null without a second read.
     * For example, active=true arrives as 1,1 and becomes true. Strings are read directly because
     * writeString records null by itself.
     */
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else Config.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else FcModuleConstants.SystemButtonPosition.valueOf(
            source.readString()!!
        ),
        source.readLong(),
        source.readString()!!
    )

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (active == null) 0 else 1)
        active?.apply {
            dest.writeInt(if (this) 1 else 0)
        }
        dest.writeString(activityTypeEnum)
        dest.writeInt(if (buttonType == null) 0 else 1)
        buttonType?.apply {
            dest.writeInt(this)
        }
        dest.writeString(buttonTypeEnum)
        dest.writeString(identifier)
        dest.writeInt(if (moduleId == null) 0 else 1)
        moduleId?.apply {
            dest.writeLong(this)
        }
        dest.writeString(name)
        dest.writeString(permission)
        dest.writeInt(if (permissionRequired == null) 0 else 1)
        permissionRequired?.apply {
            dest.writeInt(if (this) 1 else 0)
        }
        dest.writeInt(if (positionType == null) 0 else 1)
        positionType?.apply {
            dest.writeInt(this)
        }
        dest.writeString(positionTypeEnum)
        dest.writeInt(if (ruleType == null) 0 else 1)
        ruleType?.apply {
            dest.writeInt(this)
        }
        dest.writeString(ruleTypeEnum)
        dest.writeInt(if (formId == null) 0 else 1)
        formId?.apply {
            dest.writeLong(this)
        }
        // When present, Config writes its own fields, which Config.CREATOR reads back.
        dest.writeInt(if (config == null) 0 else 1)
        config?.apply {
            this.writeToParcel(dest, flags)
        }
        // The position is stored by its enum name and restored with valueOf, which throws for an
        // unknown name.
        dest.writeInt(if (position == null) 0 else 1)
        position?.apply {
            dest.writeString(this.name)
        }
        // These two are written without a presence flag, and the reader applies !! to moduleName.
        dest.writeLong(id)
        dest.writeString(moduleName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SystemButton> =
            object : Parcelable.Creator<SystemButton> {
                override fun createFromParcel(source: Parcel): SystemButton = SystemButton(source)
                override fun newArray(size: Int): Array<SystemButton?> = arrayOfNulls(size)
            }
    }
}
