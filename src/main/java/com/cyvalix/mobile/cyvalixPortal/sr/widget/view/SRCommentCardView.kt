/*
 * Builds a card that shows service-request comment threads. The constructor inflates the card
 * layout, finds its views, and wires the filter chips, the view-more link and the two action
 * buttons to an SRCommentsListener. Callers must call setListener before any chip changes or any
 * button is tapped, because the listener is lateinit and reading it earlier throws. Content goes
 * in through addChildView, which replaces whatever the thread area held. removeCardAndContents
 * flattens the card and clears canShowViewMore, so later showViewMoreButton calls keep the link
 * hidden.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/*
* This Widget is to display the Service Request comments
* Layout Name : {layout_sr_comment_card_view}
* */

class SRCommentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var cardview: CardView
    private lateinit var label: TextView
    private lateinit var viewMore: TextView
    private lateinit var replyAllBtn: Button
    private lateinit var commentBtn: Button
    private lateinit var threadListLayout: LinearLayout
    private lateinit var chipGroup: ChipGroup
    private lateinit var chipAll: Chip
    private lateinit var srCommentsListener: SRCommentsListener
    /**
     * Only removeCardAndContents clears this. Once it is false, showViewMoreButton keeps the link
     * hidden.
     */
    private var canShowViewMore = true

    init {
        val styleAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TimeSheetSummaryView,
            0, 0,
        )

        try {
            val layoutInflater = LayoutInflater.from(context)
            // Passing true attaches the inflated layout to this LinearLayout, so the findViewById
            // calls below search that layout.
            val baseView = layoutInflater.inflate(R.layout.layout_sr_comment_card_view, this, true)

            threadListLayout = baseView.findViewById(R.id.rlThreadList)
            viewMore = baseView.findViewById(R.id.tvViewAll)
            label = baseView.findViewById(R.id.tvCommentLabel)
            replyAllBtn = baseView.findViewById(R.id.btnReplyAll)  //btnReplyAll is Thread Btn
            commentBtn = baseView.findViewById(R.id.btnComment)
            cardview = baseView.findViewById(R.id.card_view)
            chipGroup = baseView.findViewById(R.id.chipGroup)
            chipAll = baseView.findViewById(R.id.chipAll)

            // Gives chipAll the same colours the checked-change listener gives a selected chip, so
            // it looks selected before any change event fires.
            chipAll.setChipBackgroundColorResource(R.color.colorPrimary)
            chipAll.setTextColor(context.getColor(R.color.white))

            viewMore.hide()

            // On each change every chip is repainted. The checked chip gets the primary colours
            // and its text goes to filterSelection, and all other chips get the default colours.
            // Every child is cast to Chip, so the group must hold only chips. If checkedId matches
            // no child, filterSelection is not called.
            chipGroup.setOnCheckedChangeListener { group, checkedId ->
                for (childIndex: Int in 0 until group.childCount) {
                    val chip = group.getChildAt(childIndex) as Chip
                    if (chip.id == checkedId) {
                        chip.setChipBackgroundColorResource(R.color.colorPrimary)
                        chip.setTextColor(context.getColor(R.color.white))
                        srCommentsListener.filterSelection(chip.text.toString())
                    } else {
                        chip.setChipBackgroundColorResource(R.color.chip_default_bg)
                        chip.setTextColor(context.getColor(R.color.black))
                    }
                }
            }

            viewMore.setOnClickListener {
                srCommentsListener.onViewMoreClicked()
            }

            commentBtn.setOnClickListener {
                // The string tells the listener which button was pressed; replyAllBtn below sends
                // REPLY_ALL instead.
                srCommentsListener.onCommentBtnClicked("COMMENT")
            }

            replyAllBtn.setOnClickListener {
                srCommentsListener.onCommentBtnClicked("REPLY_ALL")
            }
        } finally {
            // These steps run even if inflation or a lookup throws, so the styled attributes are
            // recycled either way.
            invalidate()
            requestLayout()
            styleAttributes.recycle()
        }
    }

    /**
     * This replaces rather than appends, so after two calls only the second view remains in the
     * thread list.
     */
    fun addChildView(childView: View) {
        threadListLayout.run {
            removeAllViews()
            addView(childView)
        }
    }

    interface SRCommentsListener {
        fun onCommentBtnClicked(type: String)
        fun onViewMoreClicked()
        fun filterSelection(filterName: String)
    }

    fun setListener(listener: SRCommentsListener) {
        srCommentsListener = listener
    }

    fun removeCardAndContents() {
        canShowViewMore = false
        label.hide()
        viewMore.hide()
        cardview.cardElevation = 0f
        // The margins are changed on the params object and then assigned back, so the card picks
        // up the zero margins.
        val params = cardview.layoutParams as MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
        cardview.layoutParams = params
    }

    fun showChipGroup() {
        chipGroup.show()
    }

    fun showViewMoreButton() {
        if (canShowViewMore) {
            viewMore.show()
        } else {
            viewMore.hide()
        }
    }

    /**
     * For every handled case, reply-all visibility follows
     * BuildConfigUtil.canShowSRReplyAllButton. The comment button shows for "All" and "Only
     * Comment" and hides for "Thread". Any other string leaves both buttons unchanged.
     */
    fun setupFilter(type: String) {
        when (type) {
            "All" -> {
                if (BuildConfigUtil.canShowSRReplyAllButton()) {
                    replyAllBtn.show()
                } else {
                    replyAllBtn.hide()
                }
                commentBtn.show()
            }
            "Only Comment" -> {
                if (BuildConfigUtil.canShowSRReplyAllButton()) {
                    replyAllBtn.show()
                } else {
                    replyAllBtn.hide()
                }
                commentBtn.show()
            }
            "Thread" -> {
                if (BuildConfigUtil.canShowSRReplyAllButton()) {
                    replyAllBtn.show()
                } else {
                    replyAllBtn.hide()
                }
                commentBtn.hide()
            }
        }
    }

    /**
     * This shows reply-all without checking BuildConfigUtil, unlike setupFilter.
     */
    fun showReplyAllButton() {
        replyAllBtn.show()
    }

}
