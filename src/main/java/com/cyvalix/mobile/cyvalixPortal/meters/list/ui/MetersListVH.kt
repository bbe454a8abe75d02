/*
 * Binds one meter list row: map copies the item's id, name, meter type text and site into the
 * row's text views and shows the type enum in a status tag. Click and long press do nothing for
 * rows bound by this holder.
 */
package com.cyvalix.mobile.cyvalixPortal.meters.list.ui

import android.view.View
import android.widget.TextView
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.meters.list.model.MetersListItem
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_dsm_android.tags.Status
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class MetersListVH (view: View) : FcBaseListVH<MetersListItem>(view) {

    private val idTv: TextView = view.findViewById(R.id.id_tv)
    private val nameTv: TextView = view.findViewById(R.id.meter_name_tv)
    private val metersTypeTv: TextView = view.findViewById(R.id.meters_type_tv)
    private val meterTypeEnum: StatusTag = view.findViewById(R.id.status_tag)
    private val siteTv: TextView = view.findViewById(R.id.site_tv)

    override fun map(item: MetersListItem) {

        idTv.text = "# ${item.id}"
        nameTv.text = item.name
        metersTypeTv.text = item.meterType
        // The tag always uses the default status style, whatever the enum value.
        meterTypeEnum.setStatus(Status.default.name)
        // Lowercases the enum, then capitalizes its first letter for the current locale, so
        // "VIRTUAL" shows as "Virtual".
        meterTypeEnum.setValue(item.meterTypeEnum.lowercase().capitalize(Locale.current))
        siteTv.text = item.site
    }

    override fun onClick(item: MetersListItem) {

    }

    override fun onLongPress(item: MetersListItem) {

    }
}
