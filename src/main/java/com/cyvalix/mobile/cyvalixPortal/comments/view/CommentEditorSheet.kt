/*
 * A full-screen bottom sheet that hosts a comment editor widget for writing a new comment, a reply
 * or an edit. onCreate reads the target module and id, the mode flags, the comment being replied
 * to or edited, and the sharing options from the fragment arguments. onCreateDialog makes the
 * sheet fill the screen, expanded, once it is shown. onViewCreated builds the widget from that
 * state, sets itself as the widget's listener and puts the widget into the sheet's container. The
 * sheet dismisses itself on a successful add or on the dialog's OK, and clears the widget's data
 * in onDestroy.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentEditorWidget
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutCommentBoxSheetBinding
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
open class CommentEditorSheet : Hilt_CommentEditorSheet(), com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentEditorListener,
    CustomDialogListener {

    var attachmentModuleName: String = ""
    var moduleName: String = ""
    /**
     * Stays -1 when the arguments carry no ID.
     */
    var id: Long = -1
    private var fcComment = FcCommentItem()
    private var isReply = false
    private var isEdit = false
    private var isChildComment = false
    private var commentEditorWidget: CommentEditorWidget? = null
    private var sharingOptions = arrayListOf<CommentSharing>()

    @Inject
    lateinit var baseObserver: BaseLifecycleObserver

    private lateinit var layoutCommentBoxSheetBinding: LayoutCommentBoxSheetBinding
    private lateinit var parentLayout: LinearLayout
    private lateinit var tvTitle: TextView

    companion object {

        const val COMMENT_ITEM = "comment-item"
        const val IS_REPLY = "is-reply"
        const val IS_EDIT = "is-edit"
        const val IS_CHILD_COMMENT = "is-child-comment"
        const val ATTACHMENT_MODULE_NAME = "attachmentModuleName"
        const val MODULE_NAME = "moduleName"
        const val ID = "id"
        const val COMMENTS_SHARING_OPTIONS = "comments_sharing_options"

        @JvmStatic
        fun newInstance() = CommentEditorSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built in onCreateDialog, so it is set here.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        attachmentModuleName = arguments?.getString(ATTACHMENT_MODULE_NAME).orEmpty()
        moduleName = arguments?.getString(MODULE_NAME).orEmpty()
        // The id arrives as a String and is parsed, so a non-numeric value makes toLong throw a
        // NumberFormatException.
        id = arguments?.getString(ID)?.toLong() ?: -1
        arguments?.let {
            if (it.containsKey(COMMENT_ITEM)) {
                // A key that is present but holds null makes the !! throw.
                fcComment = it.getParcelable(COMMENT_ITEM)!!
            }
            if (it.containsKey(IS_REPLY)) {
                isReply = it.getBoolean(IS_REPLY)
            }
            if (it.containsKey(IS_EDIT)) {
                isEdit = it.getBoolean(IS_EDIT)
            }
            if (it.containsKey(IS_CHILD_COMMENT)) {
                isChildComment = it.getBoolean(IS_CHILD_COMMENT)
            }
            if (it.containsKey(COMMENTS_SHARING_OPTIONS)) {
                sharingOptions = it.getParcelableArrayList(COMMENTS_SHARING_OPTIONS)!!
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet's view is only looked up once the dialog is shown; the height and state are
        // applied in this listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // With the height set to MATCH_PARENT and the state set to expanded, the sheet
                // opens at full screen height.
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutCommentBoxSheetBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_comment_box_sheet,
            container,
            false
        )
        // These lateinit views are set only here, so using them before onCreateView throws.
        parentLayout = layoutCommentBoxSheetBinding.sheetContainer
        tvTitle = layoutCommentBoxSheetBinding.tvCommentTitle
        return layoutCommentBoxSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpCommentBoxView()
        tvTitle.text = getTitle()
    }

    private fun setUpCommentBoxView() {
        // A new widget is built every time the view is created, through the overridable factory.
        commentEditorWidget = getEditorWidget()
        commentEditorWidget?.setCommentSharingOptions(sharingOptions)
        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        commentEditorWidget?.initialize(WidgetModifier(moduleName = moduleName, id = id))
        commentEditorWidget?.setEditorListener(this)

        // Both flags may be true; then the same fcComment is passed as the parent and as the
        // edited comment.
        if (isReply) {
            commentEditorWidget?.setParentComment(fcComment, isReply)
        }
        if (isEdit) {
            commentEditorWidget?.setEditComment(fcComment, isEdit)
        }
        // Privacy is locked in portal apps and when replying to or editing a child comment
        when {
            Constants.AppTypes.portalApps.contains(
                CyvalixUtil.getInstance()
                    .getPortalAppType()
            ) -> commentEditorWidget?.disablePrivacy(
                true
            )
            (isReply || isEdit) && isChildComment -> commentEditorWidget?.disablePrivacy(true)
            else -> {}
        }
        // Clearing the container first keeps a recreated view from stacking a second widget.
        parentLayout.removeAllViews()
        parentLayout.addView(commentEditorWidget?.view, layoutParams)
    }

    protected open fun getEditorWidget(): CommentEditorWidget {
        // The attachment module name reaches the widget only as an extra on this otherwise empty
        // Intent.
        return CommentEditorWidget(
            requireActivity(),
            Intent()
                .putExtra(ATTACHMENT_MODULE_NAME, attachmentModuleName),
            WidgetNavigator(moduleName, id),
            observer = baseObserver
        )
    }

    /**
     * Reply takes precedence, so a sheet opened with both isReply and isEdit is titled as a reply.
     */
    protected open fun getTitle(): String {
        return requireContext().getString(
            when {
                isReply -> R.string.reply_comment
                isEdit -> R.string.edit_comment
                else -> R.string.new_comment
            }
        )
    }

    /**
     * dialog is nullable, so the dismiss is skipped when no dialog exists.
     */
    override fun onAddCommentSuccess() {
        dialog?.dismiss()
    }

    override fun onClickOk() {
        dialog?.dismiss()
    }

    /**
     * Cancel does nothing, so the sheet stays open.
     */
    override fun onClickCancel() = Unit

    override fun onDestroy() {
        // The widget's data is cleared before the fragment's own teardown runs.
        commentEditorWidget?.clearData()
        super.onDestroy()
    }

    override fun updateAnalyticsTracker() {

    }
}
