/*
 * Binds one related-record card: a module title, an optional hint, an associate action, and then
 * either a message, an empty-state image or a list of record views. Callers switch these parts on
 * and off through the public show, hide, enable and disable methods. showMessage and
 * addInflatedLayout each hide the parts that would clash with their own content. addInflatedLayout
 * reads prebuilt record views from a map keyed by the record module id and moves each one into
 * ll_inflate through buildItem. It then sets the record count label and, above three records, a
 * more link that calls the DrilldownListener.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordModule
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.DrilldownListener

class RelatedRecordViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val moduleName = itemView.findViewById<TextView>(R.id.tv_module_name)
    private val tvHint = itemView.findViewById<TextView>(R.id.tv_hint)
    /**
     * Public, unlike the other views, so code outside this holder can reach the associate label
     * directly.
     */
    val tvAssociate = itemView.findViewById<TextView>(R.id.tv_associate)
    private val tvNoData = itemView.findViewById<TextView>(R.id.tv_no_data)
    private val tvMore = itemView.findViewById<TextView>(R.id.tv_more)
    private val tvMsg = itemView.findViewById<TextView>(R.id.img_msg)
    private val tvCount = itemView.findViewById<TextView>(R.id.tv_count)
    private val line = itemView.findViewById<View>(R.id.view_line)
    private val linearLayout = itemView.findViewById<LinearLayout>(R.id.ll_inflate)
    private val progressBar = itemView.findViewById<ProgressBar>(R.id.item_progressbar)
    private val noDataImg = itemView.findViewById<ImageView>(R.id.no_data_img)

    fun setModuleName(moduleDisplayName: String) {
        moduleName.text = moduleDisplayName
    }

    fun setHint(hint: String) {
        tvHint.text = hint
        tvHint.visibility = View.VISIBLE
    }

    fun hideHint() {
        tvHint.visibility = View.GONE
    }

    /**
     * Hides the count, divider, more link and record list so that the message is the only content
     * under the title.
     */
    fun showMessage(message: String) {
        hideRecordCount()
        hideLine()
        hideMore()
        hideInflatedLayout()
        tvNoData.visibility = View.VISIBLE
        tvNoData.text = message
    }

    fun hideMessage() {
        tvNoData.visibility = View.GONE
    }

    fun showNoDataImg(moduleDisplayName: String) {
        noDataImg.visibility = View.VISIBLE
        tvMsg.visibility = View.VISIBLE
        tvMsg.text =  "No $moduleDisplayName Associated"
    }

    fun hideNoDataImg() {
        noDataImg.visibility = View.GONE
        tvMsg.visibility = View.GONE
    }

    /**
     * For example, 1 gives " . 1 Record" and 5 gives " . 5 Records". 0 also gets the singular
     * word, since only counts above 1 are plural.
     */
    private fun setRecordCount(count: Int) {
        tvCount.visibility = View.VISIBLE
        tvCount.text =
            " . ${count} ${(if (count > 1) "Records" else "Record")}"
    }

    private fun hideRecordCount() {
        tvCount.visibility = View.GONE
    }

    fun showMore() {
        tvMore.visibility = View.VISIBLE
    }

    private fun hideMore() {
        tvMore.visibility = View.GONE
    }

    fun showAssociate() {
        tvAssociate.visibility = View.VISIBLE
        tvAssociate.text = "+ Associate"
    }

    fun hideAssociate() {
        tvAssociate.visibility = View.GONE
    }

    /**
     * Shows the label before greying it, so a disabled associate action stays visible but does not
     * respond to taps.
     */
    fun disableAssociate() {
        showAssociate()
        val grey = Color.parseColor("#bcbebe")
        tvAssociate.apply {
            isClickable = false
            isEnabled = false
            setTextColor(grey)
            setTextColor(grey)
            setHintTextColor(grey)
        }
    }

    /**
     * Undoes the clickable, enabled and text colour changes made by disableAssociate.
     */
    fun enableAssociate() {
        showAssociate()
        val grey = Color.parseColor("#191a45")
        tvAssociate.apply {
            isClickable = true
            isEnabled = true
            setTextColor(grey)
            setTextColor(grey)
        }
    }

    /**
     * Also hides the count label, which belongs with the list.
     */
    fun hideLinearLayout() {
        hideRecordCount()
        linearLayout.visibility = View.GONE
    }

    fun showLinearLayout() {
        linearLayout.visibility = View.VISIBLE
    }

    fun showLine() {
        line.visibility = View.VISIBLE
    }

    private fun hideLine() {
        line.visibility = View.GONE
    }

    private fun showInflatedLayout() {
        linearLayout.visibility = View.VISIBLE
    }

    private fun hideInflatedLayout() {
        linearLayout.visibility = View.GONE
    }

    /**
     * count is the total number of records and is passed separately from the cached views. It
     * drives the label and the more link, while every cached view for the id is added inline.
     * filter, summaryId and position are used only to pass on to the drill-down call.
     */
    fun addInflatedLayout(
        item: RelatedRecordModule,
        viewHashMap: HashMap<Long, ArrayList<View>>,
        filter: List<MetaFields>,
        count: Int,
        summaryId: Long,
        listener: DrilldownListener,
        position: Int
    ) {
        val id = item.id
        val moduleName = item.moduleName
        showProgressbar()
        showInflatedLayout()
        hideMessage()

        // Clearing first keeps a recycled holder from still showing the views of the module it was
        // bound to before.
        linearLayout.removeAllViews()
        hideRecordCount()
        hideMore()
        hideLine()

        // If the map has no entry for this id, or an empty one, the list area stays visible but
        // empty and only the progress bar is hidden at the end.
        if (viewHashMap.containsKey(id)) {
            val viewList = viewHashMap[id]

            if (!viewList.isNullOrEmpty()) {
                viewList.indices.forEach {
                    buildItem(
                        viewList[it],
                        count
                    )
                }

                setRecordCount(count)

                // Only the first three records are shown inline; the rest open in the drill-down list
                if (count > 3) {
                    showMore()
                    // The listener is set again on each bind, so a click uses this item and
                    // position rather than those of an earlier binding.
                    tvMore.setOnClickListener {
                        listener.invokeDrillDownList(item, filter, summaryId, position)
                    }
                } else {
                    hideMore()
                }

                showLine()
                hideProgressbar()
            }
        }
        hideProgressbar()
    }

    private fun buildItem(view: View, count: Int) {
        // An Android view can have only one parent. A cached view still attached to an earlier
        // card's layout must be detached first, or addView throws.
        if (view.parent != null) {
            val group = view.parent as ViewGroup
            group.removeView(view)
        }

        val param = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        // Margins are in pixels, and each record view gets 20 below it to separate it from the
        // next.
        param.setMargins(0, 0, 0, 20)
        view.layoutParams = param

        view.setBackgroundResource(R.color.white)

        // A single record lies flat, while each view in a list of more than one gets a slight
        // shadow.
        if (count > 1) {
            view.elevation = 1f
        } else {
            view.elevation = 0f
        }
        linearLayout.addView(view)
    }

    fun showProgressbar() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgressbar() {
        progressBar.visibility = View.GONE
    }
}
