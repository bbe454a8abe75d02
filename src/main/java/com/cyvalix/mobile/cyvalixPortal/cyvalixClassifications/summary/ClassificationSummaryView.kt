/*
 * Inflates a classification summary card and offers setters that fill its name and attribute list,
 * toggle its progress bar and switch to a no-attributes message. The init block binds every child
 * view before any setter or click can run, so all lateinit fields are ready once construction
 * finishes. Taps on the edit and delete icons go to whatever listener is set at the moment of the
 * tap, and nothing happens while it is null. Supplying attributes also hides the progress bar, so
 * a showProgress call is ended by the next setAttributes.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails.CyvalixFieldDetailsView
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

class ClassificationSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var editIv:ImageView
    private lateinit var deleteIv:ImageView
    private  lateinit var nameTv: TextView
    private lateinit var attributesDetailsView: CyvalixFieldDetailsView
    private lateinit var noAttributesTv: TextView
    private lateinit var progressbar: ProgressBar

    /**
     * Read at click time, not when the click handlers are attached, so it may be assigned or
     * replaced after construction.
     */
    var listener: ClassificationSummaryListener? = null

    /**
     * The setter runs only on assignment, so until the first assignment both views keep the
     * visibility the layout gives them.
     */
    var showNoAttributesMsg: Boolean = false
    set(value) {
        if(value){
            attributesDetailsView.visibility = View.GONE
            noAttributesTv.visibility = View.VISIBLE
        }else{
            attributesDetailsView.visibility = View.VISIBLE
            noAttributesTv.visibility = View.GONE
        }
        field = value
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ClassificationSummaryView,
            0, 0).apply {
            try {
                val inflater = LayoutInflater.from(context)
                // attachToRoot is true, so the card's children become children of this
                // LinearLayout and the lookups below search them.
                val view = inflater.inflate(R.layout.layout_classification_summary_card, this@ClassificationSummaryView, true)
                editIv = view.findViewById(R.id.edit_iv)
                deleteIv = view.findViewById(R.id.delete_iv)
                nameTv = view.findViewById(R.id.classification_name_tv)
                attributesDetailsView = view.findViewById(R.id.attributes_details)
                noAttributesTv = view.findViewById(R.id.no_attributes_msg)
                progressbar = view.findViewById(R.id.progress_bar)
                setButtonListeners()
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    private fun setButtonListeners() {
        deleteIv.setOnClickListener {
            listener?.removeClassification()
        }
        editIv.setOnClickListener {
            listener?.editAttributes()
        }
    }

    fun setClassificationName(name: String){
        nameTv.setContent(name)
    }

    /**
     * Replaces the shown attributes, turns off the field view's title and hides the progress bar.
     * It does not change showNoAttributesMsg, so an empty list still shows the list view unless
     * that flag is set to true.
     */
    fun setAttributes(list: List<SummaryItem>){
        attributesDetailsView.list = list
        attributesDetailsView.showTitle = false
        hideProgress()
    }

    fun showProgress(){
        progressbar.visibility = View.VISIBLE
    }

    fun hideProgress(){
        progressbar.visibility = View.GONE
    }
}
