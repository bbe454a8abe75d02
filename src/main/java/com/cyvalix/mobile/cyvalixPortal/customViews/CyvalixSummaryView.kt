/*
 * A Hilt-injected ConstraintLayout that inflates a summary card and shows an ID, a status, a main
 * field, an optional multi-line section and a row list in a RecyclerView. Property setters write
 * straight into the inflated views. All list changes go through the `list` setter, which submits
 * to the adapter, applies the show-all state and shows or hides the expand button. The init block
 * finds the views and then applies the styled attributes, so setters that touch views are safe to
 * call once construction is done.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixKeyListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixListImageAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixSummaryVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ConstraintLayout::class)
class CyvalixSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CyvalixSummaryView(context, attrs, defStyleAttr) {

    /**
     * Set from the fsvShowMoreRequired attribute; when false the expand button stays hidden and
     * showMoreBtnStatus ignores every request.
     */
    private var showMoreBtnRequired : Boolean = true
    /**
     * Set from fsvCardHide; false flattens the card in init.
     */
    private var showCard : Boolean  = true

    private var tvID: TextView

    private var tvStatus: TextView

    private var tvPrimary: TextView

    private var tvMultiLine: TextView
    private var tvPrimaryDesc: TextView

    private var multiLineDivider: View

    private var recyclerView: RecyclerView

    private var container: ConstraintLayout

    var progressBar: ContentLoadingProgressBar

    private var divider: View

    private val TAG = "CyvalixSummaryView"

    private lateinit var showMoreBtn : ConstraintLayout

    /**
     * True means the adapter is told to show all rows; the button click toggles it, and it starts
     * true when the button is not required.
     */
    private var showMoreBool : Boolean = false

    private lateinit var showMore : ImageView

    private var cardView : CardView

    /**
     * Replaced in init by the fsvMessage attribute, or by an empty string when that attribute is
     * absent.
     */
    private var message: String = "No Items Found"


    @Inject
  lateinit var activity:FragmentActivity

    /**
     * Hides the whole clParent container when true; the progress bar and list live inside the
     * inflated layout, so they hide with it only if they sit under that container.
     */
    var showEmptyMessage = false
        set(value) {

            if (value) hide(container) else show(container)
            invalidate()
            requestLayout()
        field = value
    }
    /**
     * ContentLoadingProgressBar may delay show() and keep the bar up for a minimum time after
     * hide(), so the bar can lag behind this flag.
     */
    var showProgress = false
        set(value) {

            when {
                value -> {
                    progressBar.show()
                }
                else -> {
                    progressBar.hide()
                }
            }

        field = value
    }

    /**
     * The initial arrayListOf() does not run this setter; only later assignments do.
     */
    var list : List<SummaryItem>? = arrayListOf()
        set(value) {
            Log.d(TAG, " $value")
            when {
                // A null or empty value is never submitted, so the adapter keeps its old rows;
                // removeAll therefore calls submitList(null) before assigning null.
                value.isNullOrEmpty().not() -> {
                    listAdapter.submitList(value)
                }
            }
            // The adapter gets the current show-all state first, then its areThereMoreRowsToShow
            // decides whether the expand button appears.
            listAdapter.showAllRows(showMoreBool)
            if(!listAdapter.areThereMoreRowsToShow){
                showMoreBtnStatus(false)
            }else{
                showMoreBtnStatus(true)
                listAdapter.showAllRows(showMoreBool)
            }
            listAdapter.notifyDataSetChanged()
            field = value

        }
    /**
     * Stays -1 until a valid orientation is set.
     */
    var listOrientation = -1
        set(value) {
            when(value){
                // Only HORIZONTAL or VERTICAL is accepted; any other value is ignored and leaves
                // the field unchanged.
                RecyclerView.HORIZONTAL, RecyclerView.VERTICAL -> {
                    val layoutManager = recyclerView.layoutManager
                    // The orientation reaches the RecyclerView only for a LinearLayoutManager, but
                    // the field records the value either way.
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.orientation = value
                        recyclerView.invalidate()
                        recyclerView.requestLayout()
                    }
                    field = value
                }
                else -> {

                }
            }
        }

    /**
     * Assigning a new adapter rebinds the RecyclerView but does not copy the current items into
     * it; the click handler and the list setter then use the new adapter.
     */
    var listAdapter :CyvalixKeyListAdapter = CyvalixKeyListAdapter(activity = activity)
        set(value) {
            recyclerView.adapter = value
            recyclerView.invalidate()
            recyclerView.requestLayout()
            field = value
        }

    var id: String = ""
        set(value) {
            tvID.text = value
            tvID.invalidate()
            tvID.requestLayout()
            field = value
        }

    var status: String = ""
        set(value) {
            when {
                // An empty status makes the view INVISIBLE, so it keeps its space and its previous
                // text.
                value == "" -> {
                    tvStatus.visibility = INVISIBLE
                }
                else -> {
                    tvStatus.visibility = VISIBLE
                    tvStatus.text = value
                }
            }
            tvStatus.invalidate()
            tvStatus.requestLayout()
            field = value
        }

    var primaryField: String = ""
        set(value) {
            tvPrimary.setContent(value)

            tvPrimary.invalidate()
            tvPrimary.requestLayout()
            field = value
        }
    var multiLineField: String = ""
        set(value) {
            tvMultiLine.setContent(value)

            tvMultiLine.invalidate()
            tvMultiLine.requestLayout()
            field = value
        }

    var primaryFieldDesc: String = ""
        set(value) {
            tvPrimaryDesc.setContent(value)
            tvPrimaryDesc.invalidate()
            tvPrimaryDesc.requestLayout()
            field = value
        }

    var showMultiLine = true
        set(value) {
            // The multi-line title, the main field description and their divider are always shown
            // or removed together; GONE also frees their space.
            when {
                value -> {
                    tvMultiLine.visibility = VISIBLE
                    tvPrimaryDesc.visibility = VISIBLE
                    multiLineDivider.visibility = VISIBLE
                }
                else -> {
                    tvMultiLine.visibility = GONE
                    tvPrimaryDesc.visibility = GONE
                    multiLineDivider.visibility = GONE
                }
            }
            invalidate()
            requestLayout()
            field = value
        }

    private fun invalidateLayout(){
        invalidate()
        requestLayout()
    }

    /**
     * A null adapter counts as size 0, which hides the RecyclerView.
     */
    private fun process(adapter: AbstractListAdapter<SummaryItem, CyvalixSummaryVH>?) {
        val size = adapter?.currentList?.size ?: 0
        when {
            size <= 0 -> {
                hide(recyclerView)
            }
            else -> {
                show(recyclerView)
            }
        }
    }

    /**
     * Copies the adapter's current list into a new list and appends to that copy; assigning it
     * through `list` triggers the submit and the button update.
     */
    fun addItem(item: SummaryItem) {
        val list = arrayListOf<SummaryItem>()
        list.addAll(listAdapter.currentList)
        list.add(item)
        this.list = list
    }

    fun removeAll(){
        listAdapter.submitList(null)
        this.list = null
    }

    /**
     * Removes only the first equal item, and the change reaches the adapter through the `list`
     * setter.
     */
    fun removeItem(item: SummaryItem) {
        val list = getItems().toMutableList()
        list.remove(item)
        this.list = list
    }

    /**
     * Reflects what the adapter holds, not the `list` field.
     */
    fun getItems(): List<SummaryItem> = (listAdapter.currentList)

    fun hideLoading(){
        progressBar.hide()
    }

    init {
        // The TypedArray is recycled in the finally block, even if inflation or a lookup throws.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixSummaryView,
            0, 0)
        try {
            val root = LayoutInflater.from(context)
            // Attaching to this view makes the layout's views children of this ConstraintLayout,
            // so findViewById inside apply searches them.
            root.inflate(
                R.layout.layout_default_summary,
                this,
                true
            ).apply {

                tvID = findViewById(R.id.tvID) as TextView
                tvStatus = findViewById(R.id.tvStatus) as TextView
                tvPrimary = findViewById(R.id.tvMainField) as TextView
                tvMultiLine = findViewById(R.id.tvDescriptionTitle) as TextView
                tvPrimaryDesc = findViewById(R.id.tvMainFieldDesc) as TextView
                multiLineDivider = findViewById(R.id.vDivider1) as View
                recyclerView = findViewById(R.id.rvItems) as RecyclerView
                container = findViewById(R.id.clParent) as ConstraintLayout
                progressBar = findViewById(R.id.progress) as ContentLoadingProgressBar
                divider = findViewById(R.id.vDivider) as View

                recyclerView.adapter = listAdapter

                showMoreBtn = findViewById(R.id.showMoreBtn) as ConstraintLayout
                showMore = findViewById(R.id.showMore) as ImageView
                cardView = findViewById(R.id.cardView) as CardView

                // Each click flips the show-all state, mirrors the arrow icon to match and makes
                // the adapter rebind with the new row limit.
                showMoreBtn.setOnClickListener {

                    showMoreBool = !showMoreBool
                    updateIcon(showMoreBool)
                    listAdapter.showAllRows(showMoreBool)
                    listAdapter.notifyDataSetChanged()
                }

            }.also {
                // This runs after the views are found, so these setters can reach the RecyclerView
                // and the progress bar; orientation defaults to VERTICAL.
                listOrientation = a.getInteger(R.styleable.CyvalixSummaryView_fsvListOrientation, RecyclerView.VERTICAL)
                showProgress = a.getBoolean(R.styleable.CyvalixSummaryView_fsvShowLoader, false)
                message = a.getString(R.styleable.CyvalixSummaryView_fsvMessage) ?: ""

                CyvalixListImageAdapter<AbstractItem, BaseViewHolder<AbstractItem>>(activity = activity)
                showMoreBtnRequired = a.getBoolean(R.styleable.CyvalixSummaryView_fsvShowMoreRequired, true)
                // Without the button, the user cannot expand the list, so showMoreBool is set true
                // and every row is shown from the start.
                when (showMoreBtnRequired) {
                    false -> {
                        hide(showMoreBtn)
                        showMoreBool = true
                    }
                    else -> {}
                }

                // When the attribute is absent the card keeps its styling.
                showCard = a.getBoolean(R.styleable.CyvalixSummaryView_fsvCardHide, true)
                when (showCard) {
                    false -> {
                        hideCard()
                    }
                    else -> {}
                }


            }


        } finally {
            invalidateLayout()
            a.recycle()

    }}

    /**
     * Zero radius and elevation make the card flat, but it stays visible.
     */
    fun hideCard(){
        cardView.radius = 0f
        cardView.elevation = 0f
    }

    private fun showMoreBtnStatus(show:Boolean){
        when (showMoreBtnRequired){
            true ->{
                when (show){
                    true ->{
                        show(showMoreBtn)
                    }
                    else ->{
                        hide(showMoreBtn)
                    }
                }
            }
            else -> {}

        }

    }

    /**
     * A scaleY of -1 flips the arrow upside down when all rows are shown, and 1 restores it.
     */
    private fun updateIcon(showAll: Boolean){
        when (showAll){
            true ->{
                showMore.setScaleY(-1f)
            }

            else ->{
                showMore.setScaleY(1f)
            }
        }
    }

    fun setRecyclerBottomMargin(){
        // If the layout params are not MarginLayoutParams, the safe cast yields null and
        // setMargins is skipped.
        val tempLayoutParams = recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
        // TODO: Remove hardcoding
        tempLayoutParams?.setMargins(0, 0, 0, 355)

        // setMargins takes pixels, so the bottom margin is 355 px on every screen density, and the
        // other three margins are reset to 0.
        recyclerView.layoutParams = tempLayoutParams
    }

}
