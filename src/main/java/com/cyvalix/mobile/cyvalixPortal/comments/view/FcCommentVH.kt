/*
 * Binds one comment into a list row: author name, avatar, privacy badge, a WebView showing the
 * comment's HTML, a horizontal attachment strip and a nested column of reply rows. map is the
 * entry point. It loads a bundled HTML page into each WebView and, once that page finishes, pushes
 * the comment body in through a JavaScript call. initReplyComments inflates the reply rows into
 * layoutChild, using the same page loader and attachment setup as the parent. Taps on reply, menu
 * and view-replies controls, calls from the page through onWoClicked, and attachment taps all go
 * to the CommentListItemListener or open a viewer.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.ImageSliderObject
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.BuildConfig
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.adapter.CommentAttachmentAdapter
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.ImageViewActivity
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONObject

/**
 * selectedId names a comment whose replies are requested once, automatically, the first time this
 * holder binds that comment.
 */
class FcCommentVH(
    var view: View,
    private var commentListItemListener: CommentListItemListener,
    private var selectedId: Long
) : FcBaseListVH<FcCommentItem>(view), SimpleListAdapter.OnListItemClickListener<Attachment> {

    private val tvUserName: TextView = view.findViewById(R.id.tvUserName)
    private val tvReply: TextView = view.findViewById(R.id.tvReply)
    private val tvReplyCount: TextView = view.findViewById(R.id.tvReplyCount)
    private val viewReplyTv: TextView = view.findViewById(R.id.view_replies_tv)
    private val dividerView: View = view.findViewById(R.id.divider_view)
    private val wvContent: WebView = view.findViewById(R.id.tvContent)
    private val tvAvatar: TextView = view.findViewById(R.id.ivUserIcon)
    private val tvTime: TextView = view.findViewById(R.id.tvTime)
    private val ivMenu: ImageView = view.findViewById(R.id.ivMenu)
    private val listAttachments: RecyclerView = view.findViewById(R.id.rvAttachments)

    /**
     * Holds the inflated reply rows; callers clear it before rebuilding so a recycled holder does
     * not stack old replies under new ones.
     */
    private val layoutChild: LinearLayout = view.findViewById(R.id.childLayout)
    private val tvPrivacy:TextView = view.findViewById(R.id.tvPrivacy)

    private var isExpanded = false

    /**
     * Reassigned by initAttachments and by every reply row, so after map finishes it holds the
     * parent's adapter, because initAttachments runs last.
     */
    private lateinit var commentAttachmentAdapter: CommentAttachmentAdapter
    /**
     * Replaces the view-replies label once every reply is shown; the click handler looks for
     * "less" in that label to decide whether to collapse.
     */
    private var showLess: String = "Show less"
    /**
     * Working copy of selectedId, set to -1 after its first match so the automatic replies request
     * fires only once per holder.
     */
    private var showViewMoreId: Long = selectedId

    override fun map(item: FcCommentItem) {

        // The overflow menu is shown only on the current user's own comments.
        if (AppUtil.isCurrentUser(item.userId.toString())) {
            ivMenu.show()
        } else {
            ivMenu.hide()
        }

        tvUserName.text = item.userName
        // JavaScript must be on, because the body is inserted by script after load and the page
        // calls back into onWoClicked.
        wvContent.settings.javaScriptEnabled = true

        if (BuildConfig.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Exposes this holder to page script as WOClickAction; only methods marked
        // @JavascriptInterface, here onWoClicked, are reachable.
        wvContent.addJavascriptInterface(this, "WOClickAction")
        // The body is not in the asset HTML; it is pushed after the page finishes so that
        // insertDynamicContent, defined by the page, already exists.
        wvContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Strips one outer paragraph wrapper: "<p>Hi</p>" (length 9) becomes substring(3,
                // 5) = "Hi", but "<p>a</p><p>b</p>" stays whole because its last "<p>" is at index
                // 8, not 0.
                val processedContent = if (item.content.startsWith("<p>") && item.content.endsWith("</p>") && item.content.lastIndexOf("<p>") == 0) {
                    item.content.substring(3, item.content.length - 4)
                } else {
                    item.content
                }

                // Apostrophes become &#39; first, then JSONObject.quote wraps the text in double
                // quotes and escapes quotes, backslashes and control characters, so it reaches the
                // script as one string argument; It's is passed as "It&#39;s".
                val contentArg = "insertDynamicContent(${JSONObject.quote(processedContent.replace("'", "&#39;"))});"

                view?.evaluateJavascript(contentArg, null)
            }
        }
        wvContent.setBackgroundColor(itemView.context.resources.getColor(R.color.transparent))
        wvContent.isHorizontalScrollBarEnabled = false;
        wvContent.isVerticalScrollBarEnabled = false;

        // Loading starts only after the client is set, so onPageFinished is received for this
        // load.
        loadHTMLWithDynamicContent(wvContent)

        tvTime.text = item.time.trim().toString()

        val clickListener = object : FcViewClickListener() {
            override fun onViewClick(v: View) {
                when (v) {
                    viewReplyTv -> {
                        // After full expansion the label reads "Show less", so a tap passes true;
                        // otherwise it passes false to ask for more replies.
                        if (viewReplyTv.text.contains("less")) {
                            commentListItemListener.onClickViewReplies(item, absoluteAdapterPosition,true)
                        } else {
                            commentListItemListener.onClickViewReplies(item, absoluteAdapterPosition,false)
                        }
                    }
                    tvReply -> {
                        commentListItemListener.onClickReply(item, absoluteAdapterPosition, false)
                    }
                    ivMenu -> {
                        commentListItemListener.showListMenu(item, v)
                    }
                }
            }
        }

        tvReplyCount.setOnClickListener(clickListener)
        ivMenu.setOnClickListener(clickListener)
        tvReply.setOnClickListener(clickListener)
        viewReplyTv.setOnClickListener(clickListener)

        // The last reply is already shown inline, so it is left out of the count: replyCount 3
        // with a lastReply shows 2 more to view.
        val replyCount = item.replyCount - (if (item.lastReply != null) 1 else 0)
        if (replyCount > 0) {
            viewReplyTv.show()
            dividerView.show()
            viewReplyTv.text = view.context.resources.getString(R.string.comments_view_reply, replyCount.toString())
        } else {
            viewReplyTv.hide()
            dividerView.hide()
        }

        if (item.childComments.isNotEmpty()) {
            // Replies are drawn here only when all of them are loaded (the list size equals
            // replyCount); a partial list hides the reply area instead.
            if (item.childComments.size == item.replyCount) {
                layoutChild.show()

                val list: MutableList<FcCommentItem> = item.childComments
                layoutChild.removeAllViews()
                initReplyComments(list, item)
                viewReplyTv.text = showLess
                isExpanded = true
            } else {
                layoutChild.hide()
            }
        } else {
            layoutChild.hide()
        }

        // The matching comment triggers a replies request for its adapter position, the same call
        // a tap with the collapse flag false would make.
        if (item.id == showViewMoreId) {
            commentListItemListener.onClickViewReplies(item, absoluteAdapterPosition,false)
            showViewMoreId = -1L
        } else if (item.lastReply != null) {
            // With replies not expanded (at most one loaded), only lastReply is drawn, and the
            // item's childComments is replaced by that single reply so a rebind sees the same
            // state.
            if (item.childComments.size <= 1) {
                layoutChild.show()
                layoutChild.removeAllViews()
                item.childComments = mutableListOf(item.lastReply!!)
                item.lastReply = item.childComments[0]
                initReplyComments(item.childComments, item)
            }
        }
        setPrivacyView(item.commentSharing)
        setAvatar(item.userName, tvAvatar)
        initAttachments(item)
    }

    /**
     * Any sharing entry shows a public badge with an unlock icon; a null or empty list hides the
     * badge.
     */
    private fun setPrivacyView(commentSharing: List<CommentSharing>?) {
        if (commentSharing.isNullOrEmpty().not()) {
            tvPrivacy.show()
            tvPrivacy.text = view.context.getString(R.string.public_string)
            val unlockDrawable = ContextCompat.getDrawable(view.context, R.drawable.ic_unlock)
            tvPrivacy.setCompoundDrawablesWithIntrinsicBounds(unlockDrawable, null, null, null)
        } else {
            tvPrivacy.hide()
        }
    }

    /**
     * Page script calls this on a WebView-owned thread, not the main thread, and the id is
     * forwarded to the listener there.
     */
    @JavascriptInterface
    fun onWoClicked(id: String) {
        commentListItemListener.onWebViewWoIdClicked(id)
    }


    /**
     * forEachLine drops line endings and closes the reader, so the page is joined into one line;
     * on an IOException the trace is printed and the WebView gets no page, so no body is inserted.
     */
    private fun loadHTMLWithDynamicContent(webView: WebView) {
        try {
            val inputStream = webView.context.assets.open("HtmlCommentList.html")
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()

            bufferedReader.forEachLine {
                stringBuilder.append(it)
            }

            inputStream.close()
            val htmlContent = stringBuilder.toString()

            // Load HTML content with encoding
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * A fresh layout manager and adapter are made on each bind; a null list hides the strip, while
     * an empty non-null list leaves it shown with nothing in it.
     */
    private fun initAttachments(item: FcCommentItem) {
        listAttachments.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        commentAttachmentAdapter = CommentAttachmentAdapter(view.context, this)
        listAttachments.adapter = commentAttachmentAdapter

        if (item.attachments != null) {
            listAttachments.show()
            commentAttachmentAdapter.updateList(item.attachments!!)
        } else {
            listAttachments.hide()
        }
    }

    /**
     * Draws one row per child comment. When there is no lastReply it first clears the column and
     * hides the parent's reply-count label.
     */
    private fun initReplyComments(childComments: List<FcCommentItem>, fcCommentItem: FcCommentItem) {

        if (childComments.isNotEmpty()) {
            if (fcCommentItem.lastReply == null) {
                layoutChild.removeAllViews()
                tvReplyCount.hide()
            }
            childComments.forEachIndexed { i, item ->
                val commentsView = LayoutInflater.from(view.context).inflate(R.layout.layout_fc_child_comment_item,null)
                val tvUserName: TextView = commentsView.findViewById(R.id.tvUserName)
                val tvReply: TextView = commentsView.findViewById(R.id.tvReply)
                val tvReplyCount: TextView = commentsView.findViewById(R.id.tvReplyCount)
                val tvContent: WebView = commentsView.findViewById(R.id.tvContent)
                val tvUserAvatar: TextView = commentsView.findViewById(R.id.ivUserIcon)
                val listAttachments: RecyclerView = commentsView.findViewById(R.id.rvAttachments)
                val tvTime: TextView = commentsView.findViewById(R.id.tvTime)
                val ivMenu: ImageView = commentsView.findViewById(R.id.ivMenu)
                val tvPrivacy:TextView = commentsView.findViewById(R.id.tvPrivacy)
                tvPrivacy.hide()

                if (AppUtil.isCurrentUser(item.userId.toString())) {
                    ivMenu.show()
                } else {
                    ivMenu.hide()
                }

                tvUserName.text = item.userName
                // Label text is built inline from the child's own replyCount, e.g. "View 2 Reply".
                tvReplyCount.text = "View ${item.replyCount} Reply"
                tvTime.text = item.time.trim().toString()
                tvContent.settings.javaScriptEnabled = true

                if (BuildConfig.DEBUG) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }
                // Every reply WebView shares this holder as its script interface, so link taps in
                // any reply reach the same listener.
                tvContent.addJavascriptInterface(this, "WOClickAction")
                tvContent.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Quote the content as a JS string literal so it can't break out of it
                        val contentArg = "insertDynamicContent(${JSONObject.quote(item.content.replace("'", "&#39;"))});"
                        view?.evaluateJavascript(contentArg, null)
                    }
                }

                tvContent.setBackgroundColor(itemView.context.resources.getColor(R.color.transparent))

                tvContent.isScrollContainer = false
                tvContent.isHorizontalScrollBarEnabled = false;
                tvContent.isVerticalScrollBarEnabled = false;

                loadHTMLWithDynamicContent(tvContent)

                listAttachments.layoutManager =
                    LinearLayoutManager(commentsView.context, RecyclerView.HORIZONTAL, false)
                // Overwrites the field on each reply, but the field ends up holding the parent's
                // adapter because map calls initAttachments afterwards.
                commentAttachmentAdapter = CommentAttachmentAdapter(commentsView.context, this)
                listAttachments.adapter = commentAttachmentAdapter

                // Unlike the parent row, a reply hides its strip for an empty list as well as for
                // null.
                if (!item.attachments.isNullOrEmpty()) {
                    listAttachments.show()
                    commentAttachmentAdapter.updateList(item.attachments!!)
                } else {
                    listAttachments.hide()
                }
                setAvatar(item.userName, tvUserAvatar)
                val viewClickListener = object : FcViewClickListener() {
                    override fun onViewClick(v: View) {
                        when (v) {
                            tvReply -> {
                                // Replying from a child passes the parent comment with true, so
                                // the reply is made against the parent's thread.
                                commentListItemListener.onClickReply(fcCommentItem, absoluteAdapterPosition, true)
                            }
                            ivMenu -> {
                                // Passes the child, its index among the replies, the row position
                                // and the parent, so the menu action can find the reply inside its
                                // thread.
                                commentListItemListener.showListMenu(item, v, i, absoluteAdapterPosition, fcCommentItem)
                            }
                        }
                    }
                }

                tvReply.setOnClickListener(viewClickListener)
                ivMenu.setOnClickListener(viewClickListener)

                layoutChild.addView(commentsView)
            }
        }
    }

    /**
     * The avatar background must be a GradientDrawable, or the cast throws; mutate keeps the
     * recolour from reaching other views that share the drawable state.
     */
    private fun setAvatar(techName: String?, avatar: TextView) {
        if (!techName.isNullOrEmpty()) {
            val backgroundColor = avatar.background.mutate() as GradientDrawable
            // The colour string is taken from the name, so the same name gets the same colour each
            // time it is bound, and it must be a form Color.parseColor accepts.
            backgroundColor.setColor(Color.parseColor(CyvalixListUtil.getRandomBgColor(techName)))
            avatar.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            val backgroundColor = avatar.background.mutate() as GradientDrawable
            backgroundColor.setColor(ContextCompat.getColor(itemView.context, R.color.avatar_grey))
            // A missing or empty name shows a grey avatar with initials built from "Unknown".
            avatar.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
    }

    /**
     * Row click and long-press do nothing; this row's interactions go through its own controls.
     */
    override fun onClick(item: FcCommentItem) {}
    override fun onLongPress(item: FcCommentItem) {}

    /**
     * A non-empty filePath opens the image viewer with a one-item list under "vList"; otherwise a
     * non-null previewUrl is opened through FileDownloadUtil; with neither, the tap does nothing.
     */
    override fun onListItemClick(attachment: Attachment, position: Int) {
        if (!TextUtils.isEmpty(attachment.filePath)) {
            val imageList = ArrayList<ImageSliderObject>()
            imageList.add(ImageSliderObject(attachment.filePath, 0))
            val intent = Intent(view.context, ImageViewActivity::class.java)
            intent.putParcelableArrayListExtra("vList",imageList)
            view.context.startActivity(intent)
        }  else if (attachment.previewUrl != null) {
            FileDownloadUtil.performFileAction(view.context, attachment, false, Constants.FileDownloadType.OPEN)
        }
    }

}
