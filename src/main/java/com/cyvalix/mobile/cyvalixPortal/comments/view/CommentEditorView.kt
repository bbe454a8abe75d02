/*
 * A comment composer view that inflates the comment box layout, looks up its children and forwards
 * user taps to a CommentEditorListener. Attachments live in one mutable list that updateAdapter,
 * setEditCommentData and the adapter's row click all change, and each change is pushed back to
 * AddCommentAttachmentAdapter. The post button picks its callback from the isEdit and isReply
 * flags, which setEditCommentData and setParentComment store. The listener has to be assigned,
 * directly or through setListener, before any control is tapped, because the click lambdas read a
 * lateinit property.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.adapter.AddCommentAttachmentAdapter
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.visibility

class CommentEditorView : BaseView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs, defStyleAttr
    ) {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixCommentView, 0, 0
        )

        // The finally block recycles the TypedArray and requests a redraw even if inflation or a
        // lookup throws.
        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot true the returned view is this view itself, so view.findViewById
            // and plain findViewById search the same tree.
            val view = inflater.inflate(R.layout.layout_comment_box, this, true)
            ivAddAttachment = view.findViewById(R.id.ivAttachment)
            tvUserName = view.findViewById(R.id.tvUserName)
            ivUserIcon = view.findViewById(R.id.ivUserIcon)
            tvPrivacy = findViewById(R.id.tvPrivacy)
            ivPostComment = view.findViewById(R.id.ivPostComment)
            attachmentListView = view.findViewById(R.id.rvAttachment)
            pbAttachment = view.findViewById(R.id.pb_attachment_list)
            pbCommentBox = view.findViewById(R.id.pbCommentBox)
            tvReplyUserName = view.findViewById(R.id.tvReplyUserName)
            tvReplyContent = view.findViewById(R.id.tvReplyContent)
            ivReplyUserIcon = view.findViewById(R.id.ivReplyUserIcon)
            replyLineView = view.findViewById(R.id.replyLine)
            tvReplyTime = view.findViewById(R.id.tvReplyTime)
            mentionBoxLayout = view.findViewById(R.id.editorContainer)
            // These setup calls must follow the lookups above because each one touches the
            // lateinit views.
            setAttachmentView()
            setUserDetail()
            setActions()
        } finally {
            invalidate()
            requestLayout()
            styledAttributes.recycle()
        }
    }

    private var isReply = false
    private var isEdit = false
    /**
     * Property initializers run before the secondary constructor body, so the adapter already
     * exists when setAttachmentView uses it.
     */
    private val attachmentAdapter = AddCommentAttachmentAdapter()
    lateinit var commentEditorListener: CommentEditorListener
    private lateinit var ivAddAttachment: ImageView
    private lateinit var tvUserName: TextView
    private lateinit var ivUserIcon: TextView
    private lateinit var tvPrivacy: TextView
    private lateinit var ivPostComment: ImageView
    private lateinit var attachmentListView: RecyclerView
    private lateinit var pbAttachment: ProgressBar
    private lateinit var pbCommentBox: FrameLayout
    private lateinit var tvReplyUserName: TextView
    private lateinit var tvReplyContent: TextView
    private lateinit var ivReplyUserIcon: TextView
    private lateinit var replyLineView: View
    private lateinit var tvReplyTime: TextView
    private lateinit var mentionBoxLayout: LinearLayout
    /**
     * The same list is handed to the adapter and returned by getAttachmentList, so callers see
     * later additions and removals.
     */
    private var attachments: MutableList<FormAttachment> =  mutableListOf()
    /**
     * Only updateAdapter sets this; row removal and setEditCommentData leave it unchanged.
     */
    private var isAttachmentAdded = false
    private var commentSharingAppsList = arrayListOf<CommentSharing>()
    private fun setAttachmentView() {
        attachmentListView.layoutManager = LinearLayoutManager(context)
        attachmentListView.visibility = VISIBLE
        // Tapping an attachment row removes it from the list and resubmits the list to the
        // adapter.
        attachmentAdapter.onItemClick = {
            attachments.remove(it)
            attachmentAdapter.updateAdapter(attachments)
        }
        attachmentListView.adapter = attachmentAdapter
    }

    fun updateAdapter(item: FormAttachment) {
        isAttachmentAdded = true
        attachments.add(item)
        if (attachments.isNotEmpty()) attachmentListView.show() else attachmentListView.hide()
        attachmentAdapter.updateAdapter(attachments)
    }

    fun getAttachmentList(): List<FormAttachment> = attachments

    /**
     * A clickable overlay consumes touches, so while it is shown taps do not reach the controls
     * beneath it.
     */
    fun showLoadingBar() {
        pbCommentBox.isClickable = true
        pbCommentBox.show()
    }

    fun hideLoadingBar() {
        pbCommentBox.isClickable = false
        pbCommentBox.hide()
    }

    /**
     * Enabling pairs clickability with a blue tint; disablePostButton reverses both and tints
     * grey.
     */
    fun enablePostButton() {
        ivPostComment.isClickable = true
        ivPostComment.isEnabled = true
        ivPostComment.setColorFilter(
            context.getColor(
                R.color.blue
            )
        )
    }

    fun disablePostButton() {
        ivPostComment.isClickable = false
        ivPostComment.isEnabled = false
        ivPostComment.setColorFilter(
            context.getColor(
                R.color.desc_gray
            )
        )
    }

    private fun setActions() {
        ivAddAttachment.setOnClickListener {
            commentEditorListener.addAttachment()
        }
        tvPrivacy.setOnClickListener {
            commentEditorListener.showPortalApps(commentSharingAppsList)
        }
        // Edit takes precedence: if both flags are true, updateComment is called and isReply is
        // ignored.
        ivPostComment.setOnClickListener {
            if (isEdit) {
                commentEditorListener.updateComment(isAttachmentAdded)
            } else {
                commentEditorListener.sendComment(isReply, isAttachmentAdded)
            }
        }
    }

    fun setListener(commentEditorListener: CommentEditorListener) {
        this.commentEditorListener = commentEditorListener
    }

    private fun setUserDetail() {
        // The avatar is derived from the text actually shown, so a null preference name becomes an
        // empty string and takes the grey branch.
        tvUserName.text = CyvalixUtil.getInstance().preference.userName
        setAvatar(tvUserName.text.toString(), ivUserIcon)
    }

    fun setVisibilityIcon(showIcon: Boolean) {
        tvPrivacy.visibility(showIcon)
    }

    /**
     * An empty or null name gives a grey background and the trimmed form of "Unknown"; any other
     * name gets a colour from getRandomBgColor parsed by Color.parseColor. The avatar background
     * must be a GradientDrawable for the cast to succeed.
     */
    private fun setAvatar(techName: String?, avatar: TextView) {
        if (techName.isNullOrEmpty()) {
            val greyColor = ContextCompat.getColor(
                context, R.color
                    .avatar_grey
            )
            (avatar.background as GradientDrawable).setColor(greyColor)
            avatar.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        } else {
            avatar.apply {
                (background as GradientDrawable).setColor(
                    Color.parseColor(
                        CyvalixListUtil.getRandomBgColor(
                            techName
                        )
                    )
                )
                setContent(CyvalixListUtil.getTrimmedUserName(techName))
            }
        }
    }

    fun showAttachmentLoading() = pbAttachment.show()
    fun hideAttachmentLoading() = pbAttachment.hide()

    /**
     * Only the reply flag is stored here, and the privacy toggle is hidden for replies.
     */
    fun setParentComment(fcComment: FcCommentItem, isReply: Boolean = false) {
        this.isReply = isReply
        if (isReply) tvPrivacy.hide()
    }

    /**
     * Passing false does not show the toggle again; it only ever hides it.
     */
    fun disablePrivacy(disable: Boolean) {
        if (disable) tvPrivacy.hide()
    }

    /**
     * Existing attachments are appended to the current list rather than replacing it, with each
     * fileId converted to Long, and the comment's sharing list becomes the one shown by the
     * privacy picker.
     */
    fun setEditCommentData(fcComment: FcCommentItem, isEdit: Boolean) {
        this.isEdit = isEdit
        commentSharingAppsList = fcComment.commentSharing as ArrayList<CommentSharing>
        tvUserName.text = fcComment.userName
        setAvatar(fcComment.userName, ivUserIcon)
        fcComment.attachments?.forEach { attachment ->
            attachments.add(
                FormAttachment(
                    attachment.fileName.toString(),
                    attachment.fileId?.toLong()!!,
                    attachment.createdTime!!
                )
            )
        }
        attachmentAdapter.updateAdapter(attachments)
    }

    /**
     * Any previously hosted editor is removed first, so the container holds a single editor view.
     */
    fun setMentionEditView(view: WebViewEditorView) {
        mentionBoxLayout.removeAllViews()
        mentionBoxLayout.addView(view)
    }

    /**
     * An empty sharing list shows the private label; one or more entries show the public label.
     */
    fun changePrivacyText(list: ArrayList<CommentSharing>) {
        if ( list.isEmpty()){
            tvPrivacy.text = context.getString(R.string.private_string)
        } else {
            tvPrivacy.text = context.getString(R.string.public_string)
        }
    }

    /**
     * Only the stored list changes; the privacy label stays as it is until changePrivacyText is
     * called.
     */
    fun setCommentsSharingAppsList(list: ArrayList<CommentSharing>) {
        commentSharingAppsList = list
    }
}
