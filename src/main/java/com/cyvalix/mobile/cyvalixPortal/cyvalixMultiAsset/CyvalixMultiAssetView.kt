/*
 * Inflates a multi-asset card into this LinearLayout, connects its add controls and view-more row
 * to a MultiAssetCardListener, and passes list setup through to an embedded CyvalixBaseListView.
 * Callers set up the list with setListType, setPreFilters or setRelatedList, then call updateView
 * with a record count to choose between the empty state, the list and the view-more row. isLoading
 * drives the progress bar on its own. showProgress and hideProgress only toggle the add text, and
 * showAddBtn decides whether that text returns.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.visibility
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView

class CyvalixMultiAssetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var addBtn: Button? = null
    private var addTv: TextView? = null
    private var listViewRl: RelativeLayout? = null
    var listView: CyvalixBaseListView? = null
    private var totalRecordCount: TextView? = null
    private var emptyListViewRl: RelativeLayout? = null
    private var viewMore: LinearLayout? = null
    private var pb: ProgressBar? = null

    /**
     * The setter updates the progress bar before storing the value, then invalidates and requests
     * layout so the change is redrawn.
     */
    var isLoading: Boolean = false
        set(value) {
            if(value) pb?.show() else pb?.hide()
            field = value
            invalidate()
            requestLayout()
        }

    var listener: MultiAssetCardListener? = null

    /**
     * hideProgress reads this field, so when it is false the add text stays hidden after later
     * updateView calls as well.
     */
    var showAddBtn: Boolean = true
        set(value) {
            addBtn?.visibility(value)
            addTv?.visibility(value)
            field = value
            invalidate()
            requestLayout()
        }

    init {
        // The styled attributes are obtained here and recycled in the finally block, but no
        // attribute is read from them.
        val array: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixAttachmentView, 0, 0)
        try {
            // With attachToRoot set to true, the layout's children are added to this view, and
            // every findViewById below searches that result.
            val view: View = LayoutInflater.from(context).inflate(R.layout.layout_multi_asset, this, true)
            addBtn = view.findViewById(R.id.btnAddSpaceAsset) as Button?
            addTv = view.findViewById(R.id.tv_add_asset) as TextView?
            listViewRl = view.findViewById(R.id.listViewRl) as RelativeLayout?
            listView = view.findViewById(R.id.multi_asset_listview) as CyvalixBaseListView?
            totalRecordCount = view.findViewById(R.id.recordcount) as TextView?
            emptyListViewRl = view.findViewById(R.id.empty_list_view) as RelativeLayout?
            viewMore = view.findViewById(R.id.viewmore) as LinearLayout?
            pb = view.findViewById(R.id.progressbar) as ProgressBar?

            addTv?.setOnClickListener { listener?.addSpaceAsset() }
            // Both add controls call the same callback, and with a null listener all three clicks
            // do nothing.
            addBtn?.setOnClickListener{ listener?.addSpaceAsset() }
            viewMore?.setOnClickListener { listener?.viewMore() }
        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    /**
     * For example, a count of 5 shows "• 5 records", the list and the view-more row, while 2 shows
     * the list without view more. A negative count only shows the list and leaves the record count
     * and view-more row in their earlier state.
     */
    fun updateView(count: Int) {
        when {
            count == 0 -> {
                listViewRl?.visibility(false)
                emptyListViewRl?.visibility(true)
                totalRecordCount?.visibility(false)
                viewMore?.visibility(false)
            }
            count in 1..3 -> {
                setRecordCount(count)
                listViewRl?.visibility(true)
                emptyListViewRl?.visibility(false)
                viewMore?.visibility(false)
            }
            count > 3 -> {
                setRecordCount(count)
                listViewRl?.visibility(true)
                emptyListViewRl?.visibility(false)
                viewMore?.visibility(true)
            }
            count < 0 -> {
                emptyListViewRl?.visibility(false)
                listViewRl?.visibility(true)
            }
        }
        // Runs for every count, so the add text is shown again afterwards when showAddBtn is set.
        hideProgress()
    }

    private fun setRecordCount(count: Int) {
        totalRecordCount?.visibility(true)
        // It is only called with counts of 1 or more, so 1 takes the singular string and every
        // larger count takes the plural.
        val recordStr =
                if(count > 1) resources.getString(R.string.records) else resources.getString(R.string.record)

        val recordCountStr = "\u2022  $count $recordStr"
        totalRecordCount?.text = recordCountStr
    }

    /**
     * This leaves the progress bar alone and hides the add text until hideProgress or updateView
     * runs.
     */
    fun showProgress() {
        emptyListViewRl?.visibility(false)
        listView?.show()
        addTv?.hide()
    }

    fun hideProgress() {
        addTv?.visibility(showAddBtn)
    }

    fun performRefresh() {
        listView?.performRefresh()
    }

    fun setListType(multiAssetList: DefaultList) {
        listView?.setListType(multiAssetList)
    }

    fun setPreFilters(filters: List<MetaFields>) {
        listView?.setPreFilters(filters)
    }

    /**
     * When omitted, page is 1 and perPage is 50, and both go to the list view unchanged.
     */
    fun setRelatedList(parentModuleName: String, parentId: Long, fieldName: String, page: Int =  1, perPage: Int =  50) {
        listView?.setRelatedList(parentModuleName, parentId, fieldName, page, perPage)
    }

}
