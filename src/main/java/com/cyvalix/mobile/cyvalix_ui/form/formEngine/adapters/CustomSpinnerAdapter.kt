/*
 * ArrayAdapter for spinners that draws ColoredSpinnerData rows, showing the text and painting a
 * swatch's background in the entry's colour. The closed view and the drop-down rows share one
 * layout and one binding path. Rows are inflated once and reused through a holder kept in the
 * view's tag.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

class CustomSpinnerAdapter(
    context: Context, private val resource: Int, private val textViewResourceId: Int,
    var coloredSpinnerDataList: List<ColoredSpinnerData>
) : ArrayAdapter<ColoredSpinnerData>(
    context, resource, textViewResourceId,
    coloredSpinnerDataList
) {
    var flater: LayoutInflater? = null
    override fun getCount(): Int {
        return coloredSpinnerDataList.size
    }

    override fun getItem(position: Int): ColoredSpinnerData {
        return coloredSpinnerDataList[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, not the entry's own id field.
        return position.toLong()
    }

    /**
     * Returns the last index whose id matches, or 0 when none does. For example, ids [5, 7, 7]
     * with target 7 give 2, and target 9 gives 0, which is the same result as a match at the first
     * entry.
     */
    fun getObjectPostition(coloredSpinnerData: ColoredSpinnerData): Int {
        var p = 0
        for (pos in coloredSpinnerDataList.indices) {
            if (coloredSpinnerDataList[pos].id == coloredSpinnerData.id) {
                p = pos
            }
        }
        return p
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view keeps the holder in its tag from inflateRow, so only new views are
        // inflated.
        return ItemView(convertView ?: inflateRow(parent), position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return ItemView(convertView ?: inflateRow(parent), position)
    }

    private fun inflateRow(parent: ViewGroup): View {
        val row = LayoutInflater.from(context).inflate(resource, parent, false)
        // Only the title view is looked up here; the holder's imageView field is left as it is.
        row.tag = ColorViewHolder().apply { txtTitle = row.findViewById(textViewResourceId) }
        return row
    }

    protected fun ItemView(convertView: View, position: Int): View {
        val value = coloredSpinnerDataList[position]
        val holder = convertView.tag as ColorViewHolder
        holder.txtTitle!!.text = value.content
        // A row without a swatch view shows the text only.
        val bgShape = holder.imageView?.background as GradientDrawable?
        if (value.color != null) {
            // The swatch's background must be a GradientDrawable, because the cast above throws on
            // any other non-null background.
            bgShape?.setColor(value.color!!)
        } else {
            holder.imageView?.visibility = View.GONE
        }

        return convertView
    }

    private inner class ColorViewHolder {
        var txtTitle: TextView? = null
        var imageView: ImageView? = null
    }
}
