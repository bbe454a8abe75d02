/*
 * A compound card view that inflates the comments layout into itself and keeps references to its
 * card, list container, title, divider, "view more" label and add-comment button. Taps on the
 * button and on the label go through one shared listener to commentViewListener, which is lateinit
 * and so must be assigned before either one is tapped. Callers place a single content view in the
 * list container and use the helper methods to hide sections, show a remaining-count label, or
 * flatten the card.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener

class CommentsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    lateinit var container: RelativeLayout
    lateinit var cardView: CardView
    lateinit var parentLayout: LinearLayout
    lateinit var viewMore: TextView
    lateinit var typeComment: Button
    /**
     * If this is unassigned when the button or label is tapped, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commentViewListener: CommentViewListener
    lateinit var divider1: View
    lateinit var title: TextView

    val fcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            when (v) {
                typeComment -> {
                    commentViewListener.addCommentClickListener()
                }

                viewMore -> {
                    commentViewListener.viewMoreClick()
                }
            }
        }
    }

    init {
        // The typed array is recycled in the finally block, so it is released even if inflation or
        // a view lookup throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixCommentView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            // Because attachToRoot is true, the returned view is this view itself, and the lookups
            // below search the inflated children.
            val view = inflater.inflate(R.layout.layout_comments_view, this, true)
            container = view.findViewById(R.id.container)
            cardView = view.findViewById(R.id.parentCardView)
            parentLayout = view.findViewById(R.id.commentListContainer)
            viewMore = view.findViewById(R.id.tvViewMoreComment)
            typeComment = view.findViewById(R.id.btnTypeComment)
            divider1 = view.findViewById(R.id.commentDivider1)
            title = view.findViewById(R.id.tvCommentLabel)
            typeComment.setOnClickListener(fcViewClickListener)
            viewMore.setOnClickListener(fcViewClickListener)
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Replaces the current content, so the list container never holds more than one child.
     */
    fun addChildView(view: View) {
        parentLayout.removeAllViews()
        parentLayout.addView(view)
    }

    fun hideTypeCommentSection() {
        hide(typeComment)
    }

    fun hideCommentTitle() {
        hide(title)
        hide(divider1)
    }

    fun hideViewMore() {
        hide(viewMore)
    }

    /**
     * For example, a value of 3 shows "3 More".
     */
    fun showViewMore(value: Int) {
        viewMore.text = "$value More"
        show(viewMore)
    }

    /**
     * Only stops click handling; the button stays visible and looks unchanged.
     */
    fun disableAddComment() {
        typeComment.isClickable = false
    }

    fun enableAddComment() {
        typeComment.isClickable = true
    }

    /**
     * Flattens the card by removing its shadow and rounded corners, then paints the outer
     * container white.
     */
    fun removeCardView() {
        cardView.cardElevation = 0F
        cardView.radius = 0F
        container.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }
}
