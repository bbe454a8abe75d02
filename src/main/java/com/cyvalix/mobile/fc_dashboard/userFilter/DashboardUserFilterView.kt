/*
 * Shows a dashboard filter card with a title, a selection-type label and a horizontally scrolling
 * row of tags for the chosen values. A shimmer placeholder and an error text can each take the
 * place of the content block. Callers fill the card through the setters. addSelectedItems ends the
 * loading state itself, while showShimmer(true) and setErrorMessage hide the content block.
 */
package com.cyvalix.mobile.fc_dashboard.userFilter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class DashboardUserFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var title: TextView? = null
    private var selectionType: TextView? = null
    private var selectedItemLinearLayout : LinearLayout? = null
    var titleLinearLayout : LinearLayout? = null
    private var parentLayout: LinearLayout? = null
    private var shimmer: ShimmerFrameLayout? = null
    private var errorMessage: TextView? = null
    var dashboardCardView: CardView? = null

    init {

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.UserLookupFilterView, 0, 0)
        try {

            // Inflating with this as the root attaches the layout's views directly to this
            // LinearLayout, so every findViewById below searches that inflated tree.
            val mView = inflate(context, R.layout.layout_user_lookup_filter_view,this)
            title= mView.findViewById(R.id.filter_title)
            selectionType= mView.findViewById(R.id.filter_value)
            selectedItemLinearLayout = mView.findViewById(R.id.selected_item_ll)
            titleLinearLayout = mView.findViewById(R.id.parent_banner)
            parentLayout = mView.findViewById(R.id.parent_layout)
            shimmer = mView.findViewById(R.id.dashboard_card_shimmer)
            errorMessage = mView.findViewById(R.id.error_msg)
            dashboardCardView = mView.findViewById(R.id.dashboard_card_view)


        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun setTitle(value : String){
        title?.setContent(value)
        title?.show()
    }

    fun setTypeTitle(value : String){
        selectionType?.setContent(value)
        selectionType?.show()
    }

    /**
     * Rebuilds the tag row from scratch on each call, so earlier tags are dropped. Null or empty
     * strings are skipped, so ["A", "", "B"] yields two tags, and an empty list leaves an empty
     * scroll row.
     */
    fun addSelectedItems(array : ArrayList<String>){

        selectedItemLinearLayout?.removeAllViews()
        val horizontalScrollView = HorizontalScrollView(context)
        val mLinearLayout = LinearLayout(context)
        mLinearLayout.orientation = HORIZONTAL;

        for (item in array) {
            if(item.isNotNullOrEmpty()){
                mLinearLayout.addView(getItemView(item))
            }
        }

        mLinearLayout.gravity = Gravity.START
        horizontalScrollView.addView(mLinearLayout)
        selectedItemLinearLayout?.addView(horizontalScrollView)
        // Showing the tags also ends the loading state, which makes the content block visible and
        // stops the shimmer.
        showShimmer(false)
    }

    private fun getItemView(value : String) : View{
        val statusTag = StatusTag(context)
        statusTag.setValue(value)
        statusTag.dotVisibility(false)
        val params =  LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so the 10-pixel gap around each tag looks smaller on denser
        // screens.
        params.setMargins(10, 10, 10, 10)
        statusTag.layoutParams = params
        return statusTag
    }


    /**
     * Swaps between the placeholder and the real content; the shimmer animation runs only while
     * its view is visible.
     */
    fun showShimmer(show: Boolean){
        if (show) {
            shimmer?.visibility = VISIBLE
            shimmer?.startShimmer()
            parentLayout?.visibility = GONE

        }else{
            parentLayout?.visibility = VISIBLE
            shimmer?.visibility = GONE
            shimmer?.stopShimmer()
        }
    }

    /**
     * Replaces the content block with the message but leaves the shimmer as it is. To stop a
     * running shimmer, call showShimmer(false) before this, because calling it afterwards makes
     * the content block visible again.
     */
    fun setErrorMessage(message : String){
        errorMessage?.visibility = VISIBLE
        parentLayout?.visibility = GONE
        errorMessage?.setContent(message)
    }
}
