/*
 * A compound view that inflates a comment card into itself, shows a shimmer placeholder until
 * comments arrive, and lets the user open an input row for a new comment. setUpList must run
 * before updateComments, which loads the list and then replaces the shimmer with the comment area.
 * The add-comment row and the input row take turns: a tap on the row opens the input and asks for
 * the keyboard, and setEmptyField clears the text and puts the row back. The eye icon appears only
 * when the build flag allows comment sharing, and visibilityImg picks its drawable.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentVH
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentsAdapter
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.show

class SummaryCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Public, like commentBtn and visibilityIcon; this class sets no listener on any of them.
     */
    lateinit var addCommentEtv: AppCompatEditText
    lateinit var commentBtn: ImageButton
    private lateinit var commentsList: CyvalixListView<CommentItem, CommentVH>
    private lateinit var addComment: LinearLayout
    lateinit var visibilityIcon: ImageView
    private lateinit var addCommentLayout: LinearLayout
    private lateinit var addCommentRelativeLayout: RelativeLayout
    /**
     * Null until setUpList runs, and each call to it replaces the adapter with a new one.
     */
    private var commentsAdapter: CommentsAdapter? = null
    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var commentView: ConstraintLayout
    private lateinit var parentCardView: CardView

    init {
        // Obtained before the try so that finally can always recycle it, even if inflation or a
        // view lookup throws.
        val array: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixCommentView, 0, 0)
        try {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val rootView: View =
                inflater.inflate(R.layout.layout_summary_comment, this, true)

            parentCardView = rootView.findViewById(R.id.cardComments)

            commentsList = rootView.findViewById(R.id.cyvalixComments)
            addComment = rootView.findViewById(R.id.addComment)
            // Stops the layout transition from also animating ancestor layouts when children here
            // change visibility.
            addComment.layoutTransition.setAnimateParentHierarchy(false)

            addCommentLayout = rootView.findViewById(R.id.addCommentLayout)
            addCommentLayout.layoutTransition.setAnimateParentHierarchy(false)
            addCommentRelativeLayout = rootView.findViewById(R.id.addCommentRelativeLayout)
            addCommentEtv = rootView.findViewById(R.id.addCommentEtv)
            commentBtn = rootView.findViewById(R.id.commentBtn)
            visibilityIcon = rootView.findViewById(R.id.imgVisibilityEye)
            shimmerView = rootView.findViewById(R.id.shimmer_layout)
            commentView = rootView.findViewById(R.id.clComments)

            // The view starts in its loading state and stays there until updateComments or
            // showShimmer(false) is called.
            shimmerView.startShimmer()
            if (BuildConfigUtil.isCommentsSharingPermissionEnabled()){
                visibilityIcon.show()
            }

            addComment.setOnClickListener {
                addComment.visibility = View.GONE
                addCommentRelativeLayout.visibility = View.VISIBLE
                addCommentRelativeLayout.requestFocus()
                val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT asks for the soft keyboard without forcing it, so the system may
                // choose not to show it.
                imm.showSoftInput( addCommentEtv, InputMethodManager.SHOW_IMPLICIT)
            }
        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    companion object {
        const val TAG = "SummaryCommentView"
    }

    /**
     * Undoes the add-comment click handler: clears the typed text, hides the input row and shows
     * the add-comment row again.
     */
    fun setEmptyField(){
        addCommentEtv.setText("")
        addCommentRelativeLayout.visibility = View.GONE
        addComment.visibility = View.VISIBLE
    }

    fun setUpList(listener : CommentsAdapter.OnVisibilityListener) {
        commentsAdapter = CommentsAdapter()
        // The adapter is attached before its listener is set, and the listener is stored on the
        // new adapter.
        commentsList.listAdapter = commentsAdapter!!
        commentsAdapter?.onVisibilityListener = listener

    }

    /**
     * Throws if setUpList has not run, because the list has no adapter yet. An empty list still
     * hides the shimmer.
     */
    fun updateComments(comments: List<CommentItem>) {
        commentsList.updateList(comments)
        showShimmer(false)
    }

    /**
     * Passing true hides the comments and restarts the animation. Passing false stops the
     * animation before showing the comments.
     */
    fun showShimmer(show : Boolean){
        if (show){
            commentView.visibility = View.GONE
            shimmerView.visibility = View.VISIBLE
            shimmerView.startShimmer()
        } else {
            shimmerView.visibility = View.GONE
            shimmerView.stopShimmer()
            commentView.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the corner radius and elevation to zero so the card draws flat.
     */
    fun removeCardView(){
        parentCardView.radius = 0f
        parentCardView.cardElevation = 0f
    }
    /**
     * Only the exact strings "PUBLIC" and "PRIVATE" change the icon. Any other value, including
     * different letter case, leaves the current drawable unchanged.
     */
    fun visibilityImg(type : String){
        if(type == "PUBLIC"){
            visibilityIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_visibility_on))
        } else if (type == "PRIVATE"){
            visibilityIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_visibility_off))
        }

    }

}
