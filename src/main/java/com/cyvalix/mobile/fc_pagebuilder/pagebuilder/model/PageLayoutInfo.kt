/*
 * Bundles everything needed to build one page (host activity, widget builder, data source, models,
 * callback, lifecycle observer, style modifiers and initial-tab choice) and makes it Parcelable.
 * writeToParcel and CREATOR.createFromParcel are a matched pair: fields go out and come back in
 * one fixed order, nested models use their own writeToParcel/createFromParcel, and each nullable
 * non-string field is preceded by an int presence flag. A change to either side must be mirrored
 * on the other, or every later read shifts onto the wrong bytes.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.LayoutStyle
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.BasePageDataSource
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.PageBuilderCallBack
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.widgetBuilder.BaseWidgetBuilder

/**
 * The type parameter T ties widgetBuilder and basePageDataSource to the same widget data type,
 * while tabModifier and progressBarModifier fall back to the LayoutStyle defaults when not given.
 */
data class PageLayoutInfo<T : BaseWidgetData>(
    val contextFA: FragmentActivity,
    val name: String,
    val id: Long,
    val widgetBuilder: BaseWidgetBuilder<T>,
    val basePageDataSource: BasePageDataSource<T>,
    val pageBuilderModel: PageBuilderModel,
    val pageBuilderCallBack: PageBuilderCallBack? = null,
    val hardCodedWidgetList: List<PreconfiguredWidgetInfo>? = null,
    val observer: BaseLifecycleObserver,
    val pageType: Constants.PageType,
    val tabModifier: TabModifier = LayoutStyle.defaultTabModifier,
    val progressBarModifier: ProgressBarModifier = LayoutStyle.defaultProgressBarModifier,
    val initialTabToOpenByTabName: String? = null,
    val initialTabToOpenByTabId: Long? = null,
    val sectionModifier: SectionModifier? = null,
    val floatingButtonIcon: Int? = null,
    val floatingButtonIconBg: Int? = null
) : Parcelable {
    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(contextFA)
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeValue(widgetBuilder)
        parcel.writeValue(basePageDataSource)
        // Written inline with no presence flag, so the read side calls
        // PageBuilderModel.createFromParcel unconditionally at the same position.
        pageBuilderModel.writeToParcel(parcel, flags)
        parcel.writeValue(pageBuilderCallBack)
        // The list is encoded as a flag, then a count, then each element. For example, two items
        // give 1, 2, item, item, and null gives only 0. An empty list writes 1, 0 and reads back
        // as an empty list, not null.
        if (hardCodedWidgetList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hardCodedWidgetList.size)
            hardCodedWidgetList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeValue(observer)
        // The enum is stored by its name, so valueOf on the read side throws
        // IllegalArgumentException if the name no longer matches a constant.
        parcel.writeString(pageType.name)
        tabModifier.writeToParcel(parcel, flags)
        progressBarModifier.writeToParcel(parcel, flags)
        // writeString and readString handle null themselves, so this field needs no presence flag.
        parcel.writeString(initialTabToOpenByTabName)
        // For example, a tab id of 7 writes 1 then 7L, and null writes only 0. The read side
        // checks the flag before calling readLong.
        if (initialTabToOpenByTabId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(initialTabToOpenByTabId)
        }
        if (sectionModifier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sectionModifier.writeToParcel(parcel, flags)
        }
        if (floatingButtonIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(floatingButtonIcon)
        }
        if (floatingButtonIconBg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(floatingButtonIconBg)
        }
    }

    /**
     * The companion is named CREATOR so that Android finds the static creator field it requires on
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<PageLayoutInfo<*>> {
        /**
         * The casts read the builder and data source back as BaseWidgetData types because T is
         * erased, so the result is typed PageLayoutInfo<*>.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PageLayoutInfo<*> {
            return PageLayoutInfo(contextFA = parcel.readValue(PageLayoutInfo::class.java.classLoader) as FragmentActivity,
                name = parcel.readString()!!,
                id = parcel.readLong(),
                widgetBuilder = parcel.readValue(PageLayoutInfo::class.java.classLoader) as BaseWidgetBuilder<BaseWidgetData>,
                basePageDataSource = parcel.readValue(PageLayoutInfo::class.java.classLoader) as BasePageDataSource<BaseWidgetData>,
                pageBuilderModel = PageBuilderModel.createFromParcel(parcel),
                pageBuilderCallBack = parcel.readValue(PageLayoutInfo::class.java.classLoader) as PageBuilderCallBack?,
                hardCodedWidgetList = if (parcel.readInt() == 0) null else {
                    // The count is read only after a non-zero flag, matching the write order of
                    // flag, size and then elements.
                    val size = parcel.readInt()
                    val list = ArrayList<PreconfiguredWidgetInfo>(size)
                    for (i in 0 until size) list.add(PreconfiguredWidgetInfo.createFromParcel(parcel))
                    list
                },
                observer = parcel.readValue(PageLayoutInfo::class.java.classLoader) as BaseLifecycleObserver,
                pageType = Constants.PageType.valueOf(parcel.readString()!!),
                tabModifier = TabModifier.createFromParcel(parcel),
                progressBarModifier = ProgressBarModifier.createFromParcel(parcel),
                initialTabToOpenByTabName = parcel.readString(),
                initialTabToOpenByTabId = if (parcel.readInt() == 0) null else parcel.readLong(),
                sectionModifier = if (parcel.readInt() == 0) null else SectionModifier.createFromParcel(parcel),
                floatingButtonIcon = if (parcel.readInt() == 0) null else parcel.readInt(),
                floatingButtonIconBg = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<PageLayoutInfo<*>?> = arrayOfNulls(size)
    }
}
