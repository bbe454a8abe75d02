/*
 * Compound LinearLayout card that inflates custom_description_card into itself and shows three
 * pairs of TextViews: two titled pairs and a description pair. Each text property writes to its
 * TextView, invalidates and requests layout so the new length is measured, and keeps the value in
 * its backing field. The show methods switch both views of a pair together between VISIBLE and
 * GONE. Construction leaves the first pair and the description visible and the second pair hidden.
 * The remove icon is shown only when the removeIcon XML attribute is true. The progress bar is
 * switched by callers.
 */
package com.cyvalix.mobile.cyvalix_ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalix_ui.R

class CustomDescriptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val tvTitle1: TextView
    private val tvTitle2: TextView
    private val tvDescription: TextView
    private val tvTitleName1: TextView
    private val tvTitleName2: TextView
    private val tvDescriptionContent: TextView
    /**
     * Public and given no click listener here, so callers attach their own handling to it.
     */
    val deleteIcon: ImageView
    private val progressBar: ProgressBar

    /**
     * Reading returns the last value assigned here, not the TextView's text, so it starts empty
     * even if the layout presets text.
     */
    var title1: String = ""
        set(value) {
            tvTitle1.text = value
            tvTitle1.invalidate()
            tvTitle1.requestLayout()
            field = value
        }

    /**
     * Same pattern as title1, but written to tvTitleName1, the second view of the first pair.
     */
    var titleName1: String = ""
        set(value) {
            tvTitleName1.text = value
            tvTitleName1.invalidate()
            tvTitleName1.requestLayout()
            field = value
        }
    var title2: String = ""
        set(value) {
            tvTitle2.text = value
            tvTitle2.invalidate()
            tvTitle2.requestLayout()
            field = value
        }
    var titleName2: String = ""
        set(value) {
            tvTitleName2.text = value
            tvTitleName2.invalidate()
            tvTitleName2.requestLayout()
            field = value
        }

    var descriptionTitle: String = ""
        set(value) {
            tvDescription.text = value
            tvDescription.invalidate()
            tvDescription.requestLayout()
            field = value
        }

    var description: String = ""
        set(value) {
            tvDescriptionContent.text = value
            tvDescriptionContent.invalidate()
            tvDescriptionContent.requestLayout()
            field = value
        }


    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomDescriptionView, 0, 0).recycle()
        val rootView = inflate(context, R.layout.custom_description_card, this)
        tvTitle1 = rootView.findViewById(R.id.tv_title1)
        tvTitle2 = rootView.findViewById(R.id.tv_title2)
        tvDescription = rootView.findViewById(R.id.tv_description_title)
        tvTitleName1 = rootView.findViewById(R.id.tv_title_name1)
        tvTitleName2 = rootView.findViewById(R.id.tv_title_name2)
        tvDescriptionContent = rootView.findViewById(R.id.tv_description)
        deleteIcon = rootView.findViewById(R.id.remove_icon)
        progressBar = rootView.findViewById(R.id.pb)
        // attrs is null when the view is built from code; setRemoveIcon is then skipped and the
        // icon keeps the visibility the inflated layout gives it.
        if (attrs != null) {
            val atts = context.obtainStyledAttributes(attrs, R.styleable.CustomDescriptionView)
            // Defaults to false, so in XML the icon is hidden unless removeIcon is set to true.
            setRemoveIcon(atts.getBoolean(R.styleable.CustomDescriptionView_removeIcon, false))
            atts.recycle()
        }
        // These run after inflation on every construction and override layout visibility: if the
        // layout shows all six TextViews, tvTitle2 and tvTitleName2 still end up GONE.
        showFirstTitleCard(true)
        showSecondTitleCard(false)
        showDescriptionCard(true)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden icon takes no space.
     */
    private fun setRemoveIcon(show: Boolean) {
        if (show) {
            deleteIcon.visibility = View.VISIBLE
        } else {
            deleteIcon.visibility = View.GONE
        }
    }

    fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    fun showFirstTitleCard(isShow: Boolean) {
        if (isShow) {
            tvTitle1.visibility = View.VISIBLE
            tvTitleName1.visibility = View.VISIBLE
        } else {
            tvTitle1.visibility = View.GONE
            tvTitleName1.visibility = View.GONE
        }

    }

    /**
     * Only call this with true once title2 and titleName2 are set; the pair starts hidden and
     * empty.
     */
    fun showSecondTitleCard(isShow: Boolean) {
        if (isShow) {
            tvTitle2.visibility = View.VISIBLE
            tvTitleName2.visibility = View.VISIBLE
        } else {
            tvTitle2.visibility = View.GONE
            tvTitleName2.visibility = View.GONE
        }
    }

    fun showDescriptionCard(isShow: Boolean) {
        if (isShow) {
            tvDescription.visibility = View.VISIBLE
            tvDescriptionContent.visibility = View.VISIBLE
        } else {
            tvDescriptionContent.visibility = View.GONE
            tvDescription.visibility = View.GONE
        }
    }
}
