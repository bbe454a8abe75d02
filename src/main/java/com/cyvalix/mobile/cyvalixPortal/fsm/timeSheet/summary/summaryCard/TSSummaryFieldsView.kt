/*
 * Builds a time sheet summary card: it inflates its layout into itself, finds the title, status,
 * action buttons, shimmer and two content slots once, and then lets callers fill and toggle them.
 * The card opens in the loading state. A caller must call showShimmer(false) once data is ready,
 * or the title stays hidden. Callers put one view into each of the fields and system button slots,
 * and can switch the card between an elevated, rounded style and a flat one.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.summaryCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class TSSummaryFieldsView : LinearLayout{

    private lateinit var titleLayout : ConstraintLayout
    private lateinit var codeTv : TextView
    private lateinit var statusTv : StatusTag
    private lateinit var deleteBtn : ImageButton
    private lateinit var editBtn : ImageButton
    private lateinit var closeBtn : ImageButton

    private lateinit var shimmer : ShimmerFrameLayout

    private lateinit var fieldsLayout : LinearLayout
    private lateinit var systemButtonLayout : LinearLayout

    private lateinit var parentCardView: CardView

    @JvmOverloads
    constructor(
        onClickListener : FcViewClickListener?,
        context: Context,
        attributeSet: AttributeSet? = null,
        styleAttr:Int = 0
    ) : super(context,attributeSet,styleAttr){

        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.TimeSheetSummaryView,0,0)

        try {

            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the layout's views become children of this LinearLayout,
            // and the lookups below search those children.
            val view = inflater.inflate(R.layout.ts_summary_fields,this,true)

            titleLayout = view.findViewById(R.id.time_sheet_summary_layout)
            codeTv = view.findViewById(R.id.code_tv)
            statusTv = view.findViewById(R.id.status_tag)
            deleteBtn = view.findViewById(R.id.delete_icon)
            editBtn = view.findViewById(R.id.edit_icon)
            closeBtn = view.findViewById(R.id.close_icon)
            shimmer = view.findViewById(R.id.summary_shimmer)

            fieldsLayout = view.findViewById(R.id.fields_layout)
            systemButtonLayout = view.findViewById(R.id.system_button_layout)

            parentCardView = view.findViewById(R.id.cardView)

            // One listener serves all three buttons, so it must tell them apart by view id. It
            // must also implement View.OnClickListener, or the cast throws; a null listener leaves
            // the buttons without handlers.
            deleteBtn.setOnClickListener(onClickListener as View.OnClickListener?)
            editBtn.setOnClickListener(onClickListener as View.OnClickListener?)
            closeBtn.setOnClickListener(onClickListener as View.OnClickListener?)

            showShimmer(true)

        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }

    }

    /**
     * This two-argument form is the one XML inflation uses. It passes a null listener, so the
     * buttons get no click handler.
     */
    @JvmOverloads
    constructor(context: Context,attributeSet: AttributeSet?, styleAttr:Int = 0):this(null,context,attributeSet,styleAttr)

    fun setCode(value : String){
        codeTv.setContent(value)
    }

    /**
     * value is the displayed text, and type is passed unchanged to the tag's setStatus.
     */
    fun setStatus(value : String,type : String){
        statusTv.setValue(value)
        statusTv.setStatus(type)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button also gives up its space in the layout.
     */
    fun showDelete(value : Boolean){
        if (value) deleteBtn.visibility = View.VISIBLE
        else deleteBtn.visibility = View.GONE
    }

    fun showEdit(value : Boolean){
        if (value) editBtn.visibility = View.VISIBLE
        else editBtn.visibility = View.GONE
    }

    fun showClose(value: Boolean) {
        if (value) closeBtn.visibility = View.VISIBLE else closeBtn.visibility = View.GONE
    }

    /**
     * Shows either the title row or the shimmer placeholder, never both. The animation runs only
     * while the placeholder is visible.
     */
    fun showShimmer(shimmerDisplay: Boolean){
        if (shimmerDisplay){
            titleLayout.hide()
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
        }else{
            titleLayout.show()
            shimmer.visibility = View.GONE
            shimmer.stopShimmer()
        }
    }

    fun addFields(view:View){
        // Clears the slot first, so each call replaces the earlier content instead of stacking
        // views.
        fieldsLayout.removeAllViews()
        fieldsLayout.addView(view)
    }

    /**
     * Same replace-not-append rule as addFields.
     */
    fun addSystemButtons(view:View){
        systemButtonLayout.removeAllViews()
        systemButtonLayout.addView(view)
    }

    /**
     * All numbers here are raw pixels, not dp, so margins, elevation, radius and padding look
     * smaller on denser screens. New RelativeLayout params replace any params the layout file set.
     */
    fun showCardView(value : Boolean){
        if (value){
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(40,38,40,10)
            parentCardView.layoutParams = params
            parentCardView.cardElevation = 6F
            parentCardView.radius = 22F
            fieldsLayout.setPadding(0,8,0,0)
            systemButtonLayout.setPadding(0,8,0,40)
        }else{
            // The flat style resets margins, elevation and radius, but leaves systemButtonLayout
            // padding as it was, for example the 40px bottom padding from an earlier true call.
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0,0,0,0)
            parentCardView.layoutParams = params
            parentCardView.cardElevation = 0f
            parentCardView.radius = 0f
            fieldsLayout.setPadding(0,8,0,0)
        }
    }
}
