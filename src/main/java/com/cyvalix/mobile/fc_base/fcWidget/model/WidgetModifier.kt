/*
 * Parcelable description of what a widget is built from. It holds record ids and names, layout
 * position and size, and raw JSON or arbitrary values. The two parcelers write nothing for
 * fragment and view and read them back as null, so both are lost on any parcel round trip.
 * @Transient keeps Gson from reading or writing them. The init block copies the page-builder names
 * into widgetType, configType and params when those are still null.
 */
package com.cyvalix.mobile.fc_base.fcWidget.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonElement
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.RawValue
import kotlinx.parcelize.WriteWith

/**
 * Writes nothing and recreates null, so a Fragment never goes into a Parcel.
 */
private object NoFragmentParceler : Parceler<Fragment?> {
    override fun create(parcel: Parcel): Fragment? = null
    override fun Fragment?.write(parcel: Parcel, flags: Int) = Unit
}

/**
 * Same approach for the View: nothing is written, and unparcelling gives null.
 */
private object NoViewParceler : Parceler<View?> {
    override fun create(parcel: Parcel): View? = null
    override fun View?.write(parcel: Parcel, flags: Int) = Unit
}

/*
What a widget is initialized with: the record it shows, or the page-builder layout entry it was parsed from
(Gson reads the layout keys by these field names). fragment and view are never parsed nor parcelled.
 */
@Parcelize
data class WidgetModifier(
    @Transient val fragment: @WriteWith<NoFragmentParceler> Fragment? = null,
    @Transient val view: @WriteWith<NoViewParceler> View? = null,
    var id: Long? = null,
    val moduleName: String? = null,
    var widgetDetail: @RawValue JsonElement? = null,
    var widgetType: String? = null,
    val displayName: String? = null,
    val widgetWrapperType: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val positionX: Int? = null,
    val positionY: Int? = null,
    var configType: String? = null,
    var isListWidget: Boolean? = null,
    val recordId: @RawValue Any? = null,
    var params: @RawValue Any? = null,
    val widgetId: Long? = null,
    val localWidgetId: Long? = null,
    val type: String? = null,
    val groupId: String? = null,
    val widgetKey: String? = null,
    val viewName: String? = null,
    val pageId: Long? = null,
    val folderId: String? = null,
    val orgDomain: String? = null,
    val summaryId: Long? = null,
    val record: Long? = null,
    val module: String? = null,
    val moduleId: @RawValue Any? = null,
    val taskId: Long? = null,
    val alarmId: Long? = null,
    val parentRecordId: Long? = null,
    val parentModuleName: String? = null,
    val parentID: Long? = null,
    val uniqueId: String? = null,
    val sequenceNumber: Int? = null,
    val columnWidth: Int? = null,
    val sectionId: Long? = null,
    val title: String? = null,
    val builderWidgetType: String? = null,
    val sizeType: String? = null,
    val widgetData: @RawValue Any? = null,
    val displayIndex: Long? = null,
    val sectionIndex: Int? = null,
    val indexOfOriginalList: Int? = null,
    val layoutType: String? = null,
    val itemId: Long? = null,
    val name: String? = null,
) : Parcelable {
    // The dashboard's page (DashboardToPageBuilderData) names them builderWidgetType, sizeType and widgetData.
    init {
        // Values the caller already set win. For example, widgetType null with builderWidgetType
        // "chart" leaves widgetType as "chart", while widgetType "list" stays "list".
        widgetType = widgetType ?: builderWidgetType
        configType = configType ?: sizeType
        params = params ?: widgetData
    }
}
