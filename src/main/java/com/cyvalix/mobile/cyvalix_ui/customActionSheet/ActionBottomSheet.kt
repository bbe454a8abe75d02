/*
 * Shows a bottom sheet of actions for either a URL field or a file attachment, set up entirely
 * from the fragment arguments read in onCreate. onCreate picks the mode and the action list, which
 * comes from the arguments or from a default open/share/download/delete set. onCreateView inflates
 * the layout and makes the sheet open expanded, and onViewCreated fills the title, icon and
 * matching adapter. Taps come back through the two adapter click interfaces, run the action, then
 * dismiss the sheet.
 */
package com.cyvalix.mobile.cyvalix_ui.customActionSheet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.Constants.FileDownloadType
import com.cyvalix.mobile.cyvalixCore.Constants.UrlActionType
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.ActionBottomSheetBinding
import com.cyvalix.mobile.cyvalix_ui.util.Util
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The listener lives only on this instance; when it is null, delete and open-link taps do nothing
 * beyond dismissing.
 */
class ActionBottomSheet(var fcAttachmentListener: FcAttachmentListener? = null) : BaseBottomSheetDialogFragment(),
    ActionSheetAdapter.ActionClick,
    UrlActionAdapter.UrlActionClick {

    lateinit var actionBottomSheetViewBinding: ActionBottomSheetBinding
    private var attachment: Attachment? = null
    private var isSignature = false
    private var urlField = false
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    lateinit var actionSheetRv: RecyclerView
    lateinit var fileTitleTv: TextView
    lateinit var imgIv: ImageView
    /**
     * Shared by both modes and handed to whichever adapter onViewCreated picks; each entry's title
     * doubles as the action key on click.
     */
    private var fileFieldActionArray = ArrayList<ActionSheetData>()
    private var deleteAction = false
    private var showSheet = true
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // URL mode wins: if IS_URL_FIELD is present, attachment keys are never read, and
        // CHOOSE_ACTION must be present or the non-null assertion throws.
        if (arguments?.containsKey(IS_URL_FIELD) == true) {
            urlField = arguments!!.getBoolean(IS_URL_FIELD)
            fileFieldActionArray = arguments!!.getParcelableArrayList(CHOOSE_ACTION)!!
            // A missing URL key becomes the text "null" through toString rather than an empty
            // string.
            url = arguments?.getString(URL).toString()
        } else {
            if (arguments?.containsKey(ATTACHMENT_ITEM) == true) {
                deleteAction = arguments!!.getBoolean(DELETE_ACTION)
                attachment = arguments?.getParcelable(ATTACHMENT_ITEM)
                isSignature = arguments!!.getBoolean(IS_SIGNATURE)
            }
            // getBoolean defaults to false, so a CHOOSE_ACTION list without SHOW_BOTTOM_SHEET
            // counts as hidden; a one-item list then runs at once.
            if (arguments?.containsKey(CHOOSE_ACTION) == true) {
                showSheet = arguments!!.getBoolean(SHOW_BOTTOM_SHEET)
                fileFieldActionArray.clear()
                fileFieldActionArray = arguments?.getParcelableArrayList<ActionSheetData>(CHOOSE_ACTION)!!
                // A single action with the sheet hidden is performed right away
                if (!showSheet && fileFieldActionArray.size == 1) {
                    // Needs ATTACHMENT_ITEM to have been supplied, since chooseFileAction asserts
                    // the attachment is non-null.
                    chooseFileAction(fileFieldActionArray[0].title)
                    this.dismiss()
                }
            } else {
                // Connectivity is checked once, here, so the Download entry reflects the state
                // when the sheet was created.
                prepareFileFieldActionList()
            }
        }
    }

    /**
     * Same call as the non-delete branch of handleFileFieldClick, used for the immediate
     * single-action path.
     */
    private fun chooseFileAction(choose_action: String) {
        FileDownloadUtil.performFileAction(
            requireActivity(),
            attachment!!,
            false,
            choose_action,
            isSignature
        )
    }

    /**
     * Builds Open, Share, then Download if online and Delete if allowed; for example, offline with
     * deleteAction true gives three rows: Open, Share, Delete.
     */
    private fun prepareFileFieldActionList() {
        fileFieldActionArray.add(ActionSheetData(FileDownloadType.OPEN, R.drawable.ic_open))
        fileFieldActionArray.add(ActionSheetData(FileDownloadType.SHARE, R.drawable.ic_share))
        if (CyvalixUtil.getInstance().isOnline()) {
            fileFieldActionArray.add(
                ActionSheetData(
                    FileDownloadType.DOWNLOAD,
                    R.drawable.ic_file_download
                )
            )
        }
        if (deleteAction)
            fileFieldActionArray.add(
                ActionSheetData(
                    FileDownloadType.DELETE,
                    R.drawable.ic_delete_black_24dp
                )
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps a reference to the fragment, because inside the listener the name dialog refers to
        // the lambda parameter.
        val sheet = this
        // The sheet container is looked up when the dialog shows, and setting STATE_EXPANDED there
        // opens it at full content height instead of a partial peek.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?

            sheet.bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            sheet.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            sheet.bottomSheetBehavior?.isDraggable = true
            sheet.bottomSheetBehavior?.isFitToContents = true
        }
        actionBottomSheetViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.action_bottom_sheet, container, false)
        actionSheetRv = actionBottomSheetViewBinding.rvActionSheet
        fileTitleTv = actionBottomSheetViewBinding.tvFileTitleName
        imgIv = actionBottomSheetViewBinding.ivImg
        return actionBottomSheetViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionSheetRv.layoutManager = LinearLayoutManager(requireActivity())
        // URL mode uses the URL as the title and the URL icon, with a UrlActionAdapter so taps
        // reach onUrlActionClick.
        if (urlField) {
            fileTitleTv.visibility = View.VISIBLE
            fileTitleTv.text = url
            imgIv.setImageResource(R.drawable.ic_url)
            actionSheetRv.adapter = UrlActionAdapter(requireActivity(), fileFieldActionArray, this)
        } else {
            // The adapter is attached only when the attachment has a file name; otherwise the list
            // stays empty and the title stays in its layout state.
            attachment?.fileName?.let {
                fileTitleTv.visibility = View.VISIBLE
                fileTitleTv.text = attachment?.fileName
                imgIv.setImageResource(
                    Util.setFileTypeImage(
                        attachment?.contentType.toString()
                    )
                )
                actionSheetRv.adapter =
                    ActionSheetAdapter(requireActivity(), fileFieldActionArray, this)
            }
        }
    }

    /**
     * The action runs before dismiss because it calls requireActivity, which needs the fragment
     * still attached.
     */
    override fun onActionClick(item: String) {
        handleFileFieldClick(item)
        this.dismiss()
    }

    private fun handleFileFieldClick(item: String) {
        // Delete goes to the listener with the id as text ("null" without an attachment); any
        // other title goes to FileDownloadUtil, which requires the attachment.
        if (item == FileDownloadType.DELETE) {
            fcAttachmentListener?.deleteAttachment(attachment?.id.toString())
        } else {
            FileDownloadUtil.performFileAction(
                requireActivity(),
                attachment!!,
                false,
                item,
                isSignature
            )
        }
    }

    /**
     * Titles matching none of the three UrlActionType values only dismiss the sheet.
     */
    override fun onUrlActionClick(item: String) {
        if (item == UrlActionType.OPEN_LINK) {
            fcAttachmentListener?.onOpenLinkClick(url)
        } else if (item == UrlActionType.SHARE) {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }
            // A chooser lets the user pick the app that receives the plain-text link.
            val shareIntent = Intent.createChooser(sendIntent, "Share Link")
            startActivity(shareIntent)
        } else if (item == UrlActionType.COPY_LINK) {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("URL", url)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, R.string.link_copy, Toast.LENGTH_SHORT).show()
        }
        this.dismiss()
    }

    override fun updateAnalyticsTracker() {
    }

    /**
     * Argument keys callers must use when building the bundle; IS_URL_FIELD selects URL mode and
     * CHOOSE_ACTION supplies a custom list.
     */
    companion object {
        const val IS_URL_FIELD = "is_url_field"
        const val URL = "url"
        const val ATTACHMENT_ITEM = "AttachmentItem"
        const val IS_SIGNATURE = "is_signature"
        const val CHOOSE_ACTION = "choose_action"
        const val SHOW_BOTTOM_SHEET = "show_bottom_sheet"
        const val DELETE_ACTION = "delete_action"
    }
}
