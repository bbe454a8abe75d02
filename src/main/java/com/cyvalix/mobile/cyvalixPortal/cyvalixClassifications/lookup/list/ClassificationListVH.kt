/*
 * Binds one classification row and handles taps on it. map sets the name, shows either the path
 * text or the child arrow, and styles the row by isSelected. onClick flips isSelected, clearing
 * the other rows first in single-select mode, so the next bind of each row shows the new
 * selection. Arrow taps go to the listener so it can load that item's children.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list.model.ClassificationItem
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class ClassificationListVH(view: View, val listener: ClassificationListener) : BaseModuleListViewHolder<ClassificationItem>(view) {
    private val name = view.findViewById<TextView>(R.id.classification_name)
    private val selector = view.findViewById<ImageView>(R.id.selector)
    private val moreArrow = view.findViewById<ImageView>(R.id.arrow)
    private val pathTv = view.findViewById<TextView>(R.id.path_tv)
    private val divider = view.findViewById<View>(R.id.divider)

    override fun map(item: ClassificationItem) {
        super.map(item)
        name.setContent(item.name)

        if (item.hasChild) moreArrow.visibility = View.VISIBLE else moreArrow.visibility = View.GONE

        // A non-empty path hides the arrow even when hasChild is true, so a row with children and
        // a path shows only the path.
        if (!item.classificationPath.isNullOrEmpty()) {
            pathTv.show()
            pathTv.setContent(item.classificationPath)
            moreArrow.visibility = View.GONE
        } else pathTv.hide()

        // Each bind replaces the arrow's click listener, so it always refers to the item bound
        // last.
        moreArrow.setOnClickListener { listener.fetchChildClassifications(item) }

        // Selected rows get the highlighted background and name colour and lose their divider;
        // other rows get the default look.
        if (item.isSelected) {
            itemView.background = ResourcesCompat.getDrawable(itemView.resources, R.drawable.rectangle_classification, null)
            name.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.classification_name, null))
            divider.hide()
        } else {
            itemView.background = ResourcesCompat.getDrawable(itemView.resources, R.drawable.rounded_rectangle, null)
            name.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.field_label, null))
            divider.show()
        }

        // Single select: show the selector only for the selected item
        if (item.singleSelect) {
            selector.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(item: ClassificationItem) {
        super.onClick(item)
        // Clears every row's flag first, so rebinds show only this row selected.
        if (item.singleSelect) (bindingAdapter as? BaseListAdapter<*, *>)?.currentList?.filterIsInstance<ClassificationItem>()?.forEach { it.isSelected = false }
        // This reads the selector's visibility from the last bind, not the flag that was just
        // cleared. A row that shows its selector becomes unselected, and any other row becomes
        // selected.
        item.isSelected = selector.visibility != View.VISIBLE
    }
}
