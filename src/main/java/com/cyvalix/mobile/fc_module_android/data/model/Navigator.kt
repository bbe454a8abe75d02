package com.cyvalix.mobile.fc_module_android.data.model

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewType
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import kotlinx.parcelize.Parcelize

@Parcelize
data class Navigator(
    val moduleName: String = "",
    override var id: Long = -1,
    val isNewPage: Boolean? = false,
) : BaseWidgetData(), Parcelable {
    /**
     * Two-argument overload that fixes isNewPage to false; Java callers cannot use the primary
     * constructor's default arguments.
     */
    constructor(moduleName: String, id: Long) : this(moduleName, id, false)

    /** A record of the view's module, as its list row (item) gives it. */
    constructor(viewType: ViewType, item: AbstractItem?) : this(viewType.moduleName, item?.id ?: -1)
}
