/*
 * Card view that inflates its layout into itself and shows a title, a progress bar and a
 * RecyclerView of SummaryItem rows with a show-more toggle. Setting list hands the rows to the
 * adapter and shows the toggle only when the adapter reports more rows. Tapping the toggle flips a
 * shared expanded flag, mirrors the arrow icon and switches the adapter between all rows and fewer
 * rows. XML attributes set the initial orientation and card visibility.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixKeyListAdapter
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LinearLayout::class)
class CyvalixFieldDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CyvalixFieldDetailsView(context, attrs, defStyleAttr) {

    private val TAG = "CyvalixFieldDetailsView"
    var progressBar: ProgressBar? = null
    private lateinit var showMore: ImageView
    private lateinit var showMoreBtn: ConstraintLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Shared by the toggle click and the list setter, so a new list keeps the current expanded or
     * collapsed mode.
     */
    private var showMoreBool = false

    @Inject
    lateinit var activity: FragmentActivity

    private lateinit var titleTv:TextView

    fun showProgressIndication(){
        // The !! throws if progressBar is null, for example when the inflated layout has no
        // matching view.
        progressBar!!.visibility = View.VISIBLE
    }
    fun hideProgressIndication(){
        progressBar!!.visibility = View.GONE
    }

    // Toggles the visibility of the whole card, not only the progress bar
    var showProgress:Boolean = false
       set(value) {
           // Also runs from init with the ffdvShowLoader value, which defaults to false, so the
           // card starts hidden until showProgress is set to true.
           if (value) this.show() else this.hide()
           field = value
       }

    /**
     * Property initializers run before init, so this adapter already exists when init attaches it.
     * activity must be injected by then, or reading the lateinit throws.
     */
    var listAdapter : CyvalixKeyListAdapter = CyvalixKeyListAdapter(activity = activity)
       set(value) {
           recyclerView.adapter = value
           recyclerView.invalidate()
           recyclerView.requestLayout()
           field = value
       }

    var showTitle : Boolean  = true
        set(value) {
           if (value) titleTv.visibility = View.VISIBLE else titleTv.visibility = View.GONE
            field = value
        }

    var listOrientation : Int = -1
        set(value) {
                // Only 0 and 1 are accepted, the horizontal and vertical constants; any other
                // value leaves both the field and the layout unchanged. The field is updated even
                // when the layout manager is not a LinearLayoutManager.
                if (value == 1 || value == 0){
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        it.orientation = value
                        recyclerView.invalidate()
                        recyclerView.requestLayout()
                    }
                    field = value
                }
        }

    var list: List<SummaryItem>? = ArrayList()
    set(value) {
        // A null or empty list is not submitted, so the adapter keeps its previous rows while the
        // field still takes the new value.
        if (!value.isNullOrEmpty()){
            listAdapter.submitList(value)
        }
        // Applies the current expanded mode, then shows the toggle only if the adapter reports
        // more rows to show.
        listAdapter.showAllRows(showMoreBool)
        val areThereMoreRowsToShow = listAdapter.areThereMoreRowsToShow
        if (areThereMoreRowsToShow.not()) {
                    showMoreBtn.hide()
                } else {
                    showMoreBtn.show()
                    listAdapter.showAllRows(showMoreBool)
                }
        listAdapter.notifyDataSetChanged()
        field = value
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.CyvalixFieldDetailsView, 0, 0
        ).apply {
            try {
                LayoutInflater.from(context).also { inflater ->
                    inflater.inflate(R.layout.layout_field_details_card, this@CyvalixFieldDetailsView, true).also {
                        progressBar = it.findViewById(R.id.progressBar)
                        showMore = it.findViewById(R.id.showMore)
                        showMoreBtn = it.findViewById(R.id.showMoreBtn)
                        recyclerView = it.findViewById(R.id.rvFields)
                        titleTv = it.findViewById(R.id.fieldsTv)
                        recyclerView.adapter = listAdapter
                        // Each tap flips the expanded flag and the arrow, then redraws every row
                        // in the new mode.
                        showMoreBtn.setOnClickListener {
                            showMoreBool = !showMoreBool
                            updateIcon(showMoreBool)
                            listAdapter.showAllRows(showMoreBool)
                            listAdapter.notifyDataSetChanged()
                        }
                        // Set only after recyclerView is bound, because the setter uses it.
                        // Defaults to vertical when the attribute is absent.
                        listOrientation =  getInteger(
                            R.styleable.CyvalixFieldDetailsView_ffdvListOrientation, LinearLayout.VERTICAL
                        )

                       showProgress =  getBoolean(R.styleable.CyvalixFieldDetailsView_ffdvShowLoader,false)

                    }
                }
            }finally {
                invalidate()
                requestLayout()
                // Recycled in finally, so the TypedArray is released even if inflation throws.
                recycle()
            }
        }

    }


    /**
     * A vertical scale of -1 turns the arrow upside down while the list is expanded, and 1
     * restores it.
     */
    private fun updateIcon(showAll: Boolean) {
        if (showAll)
            showMore.scaleY = -1F
        else
            showMore.scaleY = 1F
    }


}
