/*
 * Builds a trip summary header card with a code label, a status tag, delete, edit and close
 * buttons, a shimmer placeholder and two slots for views supplied by the caller. The constructor
 * inflates the layout, caches its children and gives all three buttons one shared listener. It
 * then starts in the loading state. Callers fill in the code and status, choose which buttons
 * show, fill the slots, and call showShimmer(false) to reveal the title.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class TripSummaryFieldsView: LinearLayout {

    private lateinit var titleLayout: ConstraintLayout
    private lateinit var codeTv: TextView
    private lateinit var statusTv: StatusTag
    private lateinit var deleteBtn: ImageButton
    private lateinit var editBtn: ImageButton
    private lateinit var closeBtn: ImageButton
    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var fieldsLayout: LinearLayout
    private lateinit var systemButtonLayout: LinearLayout
    private lateinit var parentCardView: CardView

    /**
     * One listener serves delete, edit and close alike, so it has to tell the buttons apart by the
     * clicked view; when the listener is null the buttons get no click handler.
     */
    @JvmOverloads
    constructor(onClickListener: FcViewClickListener?, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // This is used to fetch values specified in XML
        // Here, we are getting a styledAttributes object 'array' that provides access to the target styleable attributes
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TripSummaryView,
            0, 0
        )
        try {
            // Inflating the xml file so that we can use its views in this class
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.trip_summary_fields, this, true)

            titleLayout = view.findViewById(R.id.trip_summary_layout)
            codeTv = view.findViewById(R.id.code_tv)
            statusTv = view.findViewById(R.id.status_tag)
            deleteBtn = view.findViewById(R.id.delete_icon)
            editBtn = view.findViewById(R.id.edit_icon)
            closeBtn = view.findViewById(R.id.close_icon)
            shimmer = view.findViewById(R.id.summary_shimmer)
            fieldsLayout = view.findViewById(R.id.fields_layout)
            systemButtonLayout = view.findViewById(R.id.system_button_layout)
            parentCardView = view.findViewById(R.id.cardView)

            deleteBtn.setOnClickListener(onClickListener)
            editBtn.setOnClickListener(onClickListener)
            closeBtn.setOnClickListener(onClickListener)
            // Starting in the loading state keeps the title hidden until a caller passes false to
            // showShimmer.
            showShimmer(true)
        } finally {
            invalidate()
            requestLayout()
            // This will recycle the TypedArray object for future use
            array.recycle()
        }
    }

    /**
     * Takes the platform view constructor's arguments but supplies no listener, so the action
     * buttons do nothing when tapped.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(null, context, attrs, defStyleAttr)

    fun setCode(value:String){
        codeTv.setContent(value)
    }

    /**
     * value is the text shown on the tag, while type is passed to the tag separately as its
     * status.
     */
    fun setStatus(value:String, type:String){
        statusTv.setValue(value)
        statusTv.setStatus(type)
    }

    fun showDelete(show:Boolean){
        if (show){
            deleteBtn.visibility = View.VISIBLE
        } else {
            deleteBtn.visibility = View.GONE
        }
    }

    fun showEdit(show:Boolean){
        if (show){
            editBtn.visibility = View.VISIBLE
        } else {
            editBtn.visibility = View.GONE
        }
    }

    fun showClose(show:Boolean){
        if (show){
            closeBtn.visibility = View.VISIBLE
        } else {
            closeBtn.visibility = View.GONE
        }
    }

    /**
     * The shimmer and the title never show together: true hides the title and starts the
     * animation, and false shows the title, removes the shimmer from layout and stops it.
     */
    fun showShimmer(show: Boolean) {
        if (show) {
            titleLayout.hide()
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
        } else {
            titleLayout.show()
            shimmer.visibility = View.GONE
            shimmer.stopShimmer()
        }
    }

    /**
     * Clearing the slot first means each call replaces the previous content, so the slot holds
     * only the given view; addSystemButtons follows the same rule for the button slot.
     */
    fun addFields(view: View) {
        fieldsLayout.removeAllViews()
        fieldsLayout.addView(view)
    }

    fun addSystemButtons(view: View) {
        systemButtonLayout.removeAllViews()
        systemButtonLayout.addView(view)
    }

    /**
     * The margin and padding numbers are raw pixels. For example, true gives 50 px side margins,
     * 38 top and 10 bottom, elevation 6 and corner radius 22, while false gives a flat, square
     * card flush with its parent.
     */
    fun showCardView(show: Boolean){
        if (show){
            // New RelativeLayout params replace the card's current ones, filling the parent's
            // width and wrapping the content's height.
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(50, 38, 50, 10)
            parentCardView.layoutParams = params

            parentCardView.cardElevation = 6f // Change the card elevation (shadow)
            parentCardView.radius = 22f // Change the card border radius

            // The 60 px bottom padding applies only in card mode; flat mode keeps the 8 px top
            // padding and drops the bottom padding.
            fieldsLayout.setPadding(0, 8, 0, 60)
        } else {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 0)
            parentCardView.layoutParams = params

            parentCardView.cardElevation = 0f // Change the card elevation (shadow)
            parentCardView.radius = 0f // Change the card border radius

            fieldsLayout.setPadding(0, 8, 0, 0)
        }
    }
}
