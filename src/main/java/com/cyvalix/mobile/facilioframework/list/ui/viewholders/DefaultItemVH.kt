/*
 * Binds a DefaultItem into a list row: the id is shown with a leading hash, the subject as plain
 * text, and the avatar through setAssignedTo on the icon view.
 */
package com.cyvalix.mobile.facilioframework.list.ui.viewholders

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.facilioframework.R
import com.cyvalix.mobile.facilioframework.list.model.DefaultItem
import com.cyvalix.mobile.facilioutil.utilities.setAssignedTo
import com.cyvalix.mobile.facilioutil.utilities.setContent

class DefaultItemVH(view: View): BaseModuleListViewHolder<DefaultItem>(view) {
    private val idTv: TextView = view.findViewById(R.id.field_1_tv)
    private val subjectTv: TextView = view.findViewById(R.id.field_2_tv)
    private val avatarTv: TextView = view.findViewById(R.id.icon_tv)

    override fun map(item: DefaultItem) {
        // For an item with id 42, the text shown is "#42".
        idTv.setContent("#${item.id}")
        subjectTv.setContent(item.subject)
        avatarTv.setAssignedTo(item.avatar)
    }

    /**
     * Click handling is left to the base class, which does nothing.
     */
    override fun onClick(item: DefaultItem) {
        super.onClick(item)
    }

}
