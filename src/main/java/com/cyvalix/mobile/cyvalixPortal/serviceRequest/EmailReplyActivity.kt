/*
 * Builds one screen for either replying by email to a service request or adding a note to it,
 * based on the "From" intent extra, and lets the user switch between the two modes. Portal users
 * are fetched into a suggestion list. Picking one adds a chip to the CC group in reply mode or to
 * the notify group in note mode. Picked files are uploaded first, and the ids the server returns
 * are kept in fileIdList. Send builds one JSON payload from the text, chips, ids and intent
 * values, and the activity closes with RESULT_OK on success. Mode is read back from the toolbar
 * title and the send button text, so those labels must stay in step with switchReplyNote.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseActivity
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentsAttachmentListener
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityEmailReplyBinding
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own listener for attachment removal, for portal-user suggestion clicks and for the
 * comments attachment picker.
 */
class EmailReplyActivity : PermissionBaseActivity(), CyvalixCommentsAttachmentListener,
    AttachmentAdapter.RemoveItemClick, EmailCcAdapter.OnClickListener {

    lateinit var emailReplyViewBinding: ActivityEmailReplyBinding
    lateinit var toEmailAddressTv: TextView
    lateinit var threeDotsIv: ImageView
    lateinit var replyEv: EditText
    lateinit var cancelIv: ImageView
    lateinit var switchReplyNoteIv: ImageView
    lateinit var toolbarTitleTv: TextView
    lateinit var replyL: ConstraintLayout
    lateinit var notifyL: ConstraintLayout
    lateinit var groupEmailCcCGroup: ChipGroup
    lateinit var chipNotifyCGroup: ChipGroup
    lateinit var sendActionBtn: Button
    lateinit var attachmentIv: ImageView
    lateinit var showCcIv: ImageView
    lateinit var ccTv: TextView
    lateinit var searchEmailCcEv: EditText
    lateinit var dividerV2: View
    lateinit var attachmentRv: RecyclerView
    lateinit var attachmentAdapter: AttachmentAdapter
    /**
     * Created lazily when the chooser opens, and created again in onActivityResult if the activity
     * was rebuilt before the result arrived.
     */
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder
    lateinit var autoFromEmailIdTv: TextView
    lateinit var noteTypeIv: ImageView
    lateinit var emailIdCcRv: RecyclerView
    lateinit var bottomCardV: CardView
    lateinit var emailIdNotifyRv: RecyclerView
    lateinit var nestedScrollV: NestedScrollView
    lateinit var emailNoteReplyPb: ConstraintLayout
    lateinit var progressBarTv: TextView
    lateinit var emailCcAdapter: EmailCcAdapter
    lateinit var notifyEmailEv: EditText

    /**
     * Value of the "From" extra; only an exact match with REPLY starts the screen in reply mode,
     * and any other value starts note mode.
     */
    private var navigateFrom: String = ""

    /**
     * HTML of the message being answered; an empty value hides the quote button, and a non-empty
     * one is either expanded into the editor or appended on send.
     */
    private var htmlReply: String = ""

    private var toEmailId: String = ""

    /**
     * Tracks the open mode as "Reply" or "Note"; the mode switch toggles it, while sending and
     * chip handling check the toolbar title instead.
     */
    var currentPhotoPath: String = ""

    /**
     * Attachments shown in the list; an entry is added before its upload starts and removed again
     * if the upload fails.
     */
    var attachmentList: ArrayList<Attachments> = ArrayList()

    var pickList: List<PickList> = ArrayList()

    /**
     * Record, data-module, requester and site ids come from intent extras and stay -1 when an
     * extra is absent.
     */
    var id: Long = -1

    var dataModuleId: Long = -1

    var requesterId: Long = -1

    var siteId: Long = -1

    var subject: String = ""


    /**
     * Server-side ids of uploaded files, one per successful upload, serialized with Gson into the
     * attachments array of the send payload.
     */
    val fileIdList = ArrayList<FileUploadResponse>()

    /**
     * Portal users shared by whichever suggestion adapter is current; the mode switch clears it
     * before the list is fetched again.
     */
    var emailList: ArrayList<CCEmail> = ArrayList()

    /**
     * Only read in note mode, where "private" sends message type 3 and anything else sends 2.
     */
    var noteType = "public"

    var switchReplyNote = ""

    var commentFromMail = ""

    /**
     * Created on first use through the factory and scoped to this activity's view-model store.
     */
    val emailReplyNoteViewModel: EmailReplyNoteViewModel by lazy {
        ViewModelProvider(viewModelStore, EmailReplyNoteViewModel.SrSummaryVMFactory()).get(EmailReplyNoteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is cast to the generated type so each view below can be cached in a field.
        emailReplyViewBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_email_reply
            ) as ActivityEmailReplyBinding
        toEmailAddressTv = emailReplyViewBinding.tvToEmailAddress
        threeDotsIv = emailReplyViewBinding.imgThreeDots
        replyEv = emailReplyViewBinding.etReplyText
        cancelIv = emailReplyViewBinding.imgCancel
        switchReplyNoteIv = emailReplyViewBinding.imgSwitchReplyNote
        toolbarTitleTv = emailReplyViewBinding.toolbarTitleTxt
        replyL = emailReplyViewBinding.replyLayout
        notifyL = emailReplyViewBinding.notifyLayout
        sendActionBtn = emailReplyViewBinding.btnSendAction
        groupEmailCcCGroup = emailReplyViewBinding.chipGroupEmailCc
        chipNotifyCGroup = emailReplyViewBinding.chipNotify
        attachmentIv = emailReplyViewBinding.imgAttachment
        showCcIv = emailReplyViewBinding.imgShowCc
        ccTv = emailReplyViewBinding.tvCc
        searchEmailCcEv = emailReplyViewBinding.etSearchEmailCc
        dividerV2 = emailReplyViewBinding.dividerView2
        attachmentRv = emailReplyViewBinding.rvAttachment
        autoFromEmailIdTv = emailReplyViewBinding.autoFromEmailId
        noteTypeIv = emailReplyViewBinding.imgNoteType
        emailIdCcRv = emailReplyViewBinding.rvEmailIdCc
        bottomCardV = emailReplyViewBinding.bottomCard
        emailIdNotifyRv = emailReplyViewBinding.rvEmailIdNotify
        nestedScrollV = emailReplyViewBinding.nestedScroll
        progressBarTv = emailReplyViewBinding.tvProgressBarText
        emailNoteReplyPb = emailReplyViewBinding.pbEmailNoteReply
        notifyEmailEv = emailReplyViewBinding.etNotifyEmail

        // Keeps layout-change animations inside the main layout so parent containers are not
        // animated as views show and hide.
        emailReplyViewBinding.mainLayout.layoutTransition.setAnimateParentHierarchy(false)
        setContentView(emailReplyViewBinding.root)
        // Intent values must be read before initView, since setView and the initial suggestion
        // setup branch on navigateFrom.
        getIntentValues()
        initView()
        updateAnalyticsTracker()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("ServiceRequest.AddNotes")
    }

    /**
     * Copies the launch extras into fields and sets the starting mode; any navigateFrom other than
     * REPLY starts in "Note".
     */
    private fun getIntentValues() {
        navigateFrom = intent.getStringExtra(FROM).toString()
        htmlReply = intent.getStringExtra(HTML_REPLY).toString()
        toEmailId = intent.getStringExtra(REQ_EMAIL_ID).toString()
        subject = intent.getStringExtra(SUBJECT).toString()
        dataModuleId = intent.getLongExtra(DATA_MODULE_ID, -1)
        id = intent.getLongExtra(RECORD_ID, -1)
        requesterId = intent.getLongExtra(REQUESTER_ID, -1)
        siteId = intent.getLongExtra(SITE_ID, -1)

        if (navigateFrom == REPLY) {
            switchReplyNote = REPLY
        } else {
            switchReplyNote = "Note"
        }
    }

    /**
     * Wires every control and then loads the suggestion list for the starting mode; setView runs
     * before the listeners so titles and button text are set before any click is handled.
     */
    private fun initView() {
        commentFromMail = if (CyvalixUtil.getInstance().preference.userName.isNotEmpty())
            CyvalixUtil.getInstance().preference.userName + " <" + CyvalixUtil.getInstance().preference.email + ">"
        else
            CyvalixUtil.getInstance().preference.email
        toEmailAddressTv.text = toEmailId

        if (htmlReply.isEmpty()) {
            threeDotsIv.visibility = View.GONE
        } else {
            threeDotsIv.visibility = View.VISIBLE
        }

        // Quotes the original message below the reply text
        threeDotsIv.setOnClickListener {
            // Turns the HTML into plain styled text and places it under four blank lines, leaving
            // room to type above the quote.
            val emailContentString: Spanned = Html.fromHtml(htmlReply, Html.FROM_HTML_MODE_COMPACT)
            replyEv.setText("\n\n\n\n$emailContentString")
            // Hiding the button also records that the quote now lives in the editor, so send does
            // not append htmlReply a second time.
            threeDotsIv.visibility = View.GONE
        }

        setView()
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        cancelIv.setOnClickListener {
            hideKeyboard()
            onBackPressed()
        }
        // Switching mode drops uploads, attachments, suggestions and chips, because CC and notify
        // recipients and files are not carried between a reply and a note.
        switchReplyNoteIv.setOnClickListener {
            fileIdList.clear()
            attachmentList.clear()
            // Passes the now-empty list so the attachment rows disappear.
            attachmentAdapter.addItems(attachmentList)
            emailList.clear()
            emailCcAdapter.notifyDataSetChanged()

            if (switchReplyNote == REPLY) {
                switchReplyNote = "Note"
                toolbarTitleTv.text = "Notes"
                replyL.visibility = View.GONE
                notifyL.visibility = View.VISIBLE
                sendActionBtn.text = "Add Note"
                threeDotsIv.visibility = View.GONE
                // The reply text is cleared only when moving to note mode; going back to reply
                // keeps whatever the editor holds.
                replyEv.setText("")
                switchReplyNoteIv.setImageResource(R.drawable.ic_reply)
                setUpNotifyMails()
                groupEmailCcCGroup.removeAllViews()
                chipNotifyCGroup.removeAllViews()

            } else {
                switchReplyNote = REPLY
                toolbarTitleTv.text = REPLY
                replyL.visibility = View.VISIBLE
                notifyL.visibility = View.GONE
                sendActionBtn.text = "Send"
                threeDotsIv.visibility = View.VISIBLE
                switchReplyNoteIv.setImageResource(R.drawable.ic_notes)
                // The quote button returns only when there is an original message to quote.
                if (htmlReply.isEmpty()) {
                    threeDotsIv.visibility = View.GONE
                } else {
                    threeDotsIv.visibility = View.VISIBLE
                }
                // Rebuilds the CC adapter and fetches portal users again into the list cleared
                // above.
                setUpEmailCc()
                groupEmailCcCGroup.removeAllViews()
                chipNotifyCGroup.removeAllViews()
            }
        }


        attachmentIv.setOnClickListener {
            showFileChooser()
        }

        showCcIv.setOnClickListener {
            ccTv.visibility = View.VISIBLE
            searchEmailCcEv.visibility = View.VISIBLE
            dividerV2.visibility = View.VISIBLE
            showCcIv.visibility = View.GONE
        }

        attachmentAdapter = AttachmentAdapter(this)
        attachmentRv.layoutManager = LinearLayoutManager(this)
        attachmentRv.adapter = attachmentAdapter

        // Sender shown, and sent as "from", for replies; notes use commentFromMail instead.
        autoFromEmailIdTv.text = "support@helpdesk.example"

        // The button label chooses the path: "Send" means reply, anything else means note.
        sendActionBtn.setOnClickListener {
            // Each editor line becomes its own HTML paragraph in the content sent to the server.
            val emailContent: String = Html.toHtml(replyEv.text, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
            if (sendActionBtn.text == "Send") {

               // Text made only of whitespace counts as empty and shows a prompt instead of
               // sending.
               if(replyEv.text.trim().isNotEmpty()) {
                   hideKeyboard()
                   val list = ArrayList<String>()
                   // CC recipients are the email texts of the chips currently in the group.
                   for (i in 0 until groupEmailCcCGroup.childCount) {
                       val chip: Chip = groupEmailCcCGroup.getChildAt(i) as Chip
                       list.add(chip.text.toString())
                   }
                   // A visible quote button means the original was never expanded into the editor,
                   // so its HTML is appended after the reply; once expanded, it already sits
                   // inside emailContent.
                   if (threeDotsIv.visibility == View.VISIBLE) {
                       addReplyORNote(
                           emailContent + htmlReply,
                           fileIdList,
                           toEmailId,
                           autoFromEmailIdTv.text.toString(),
                           list.toString()
                       )
                   } else {
                       addReplyORNote(
                           emailContent,
                           fileIdList,
                           toEmailId,
                           autoFromEmailIdTv.text.toString(),
                           list.toString()
                       )
                   }
               }else {
                   Toast.makeText(this, "Please add reply", Toast.LENGTH_SHORT).show()
                }

            } else {
                if(replyEv.text.trim().isNotEmpty()) {
                    hideKeyboard()

                    // Notify recipients come from the chips in the notify group and travel in the
                    // "to" field of the note.
                    val mentionEmailList = java.util.ArrayList<String>()
                    for (j in 0 until chipNotifyCGroup.childCount) {
                        val chip: Chip = chipNotifyCGroup.getChildAt(j) as Chip
                        mentionEmailList.add(chip.text.toString())
                    }
                    addReplyORNote(
                        emailContent,
                        fileIdList,
                        "",
                        commentFromMail,
                        mentionEmailList.toString()
                    )
                } else {
                    Toast.makeText(this, "Please add note", Toast.LENGTH_SHORT).show()
                }
            }
        }

        noteTypeIv.setOnClickListener {
            setNoteTypeMenu()
        }

        if(navigateFrom == REPLY) {
            setUpEmailCc()
        } else {
            setUpNotifyMails()
        }

    }

    /**
     * Shows the public/private popup; the chosen item changes the icon and noteType, and the menu
     * returns true to mark the click handled.
     */
    private fun setNoteTypeMenu() {
        val menu = PopupMenu(this, noteTypeIv)
        menu.menuInflater.inflate(R.menu.menu_note_type, menu.menu)
        menu.setOnMenuItemClickListener {
            when(it?.itemId) {
                R.id.publicNote -> {
                    noteTypeIv.setImageResource(R.drawable.ic_public)
                    noteType = "public"
                }
                R.id.privateNote -> {
                    noteTypeIv.setImageResource(R.drawable.ic_lock)
                    noteType = "private"
                }
            }
            true
        }
        menu.show()
    }

    /**
     * Sets the starting layout from navigateFrom only; later changes go through the switch
     * listener, which sets the same views.
     */
    private fun setView() {

        if (navigateFrom == REPLY) {
            toolbarTitleTv.text = REPLY
            replyL.visibility = View.VISIBLE
            notifyL.visibility = View.GONE
            sendActionBtn.text = "Send"
            switchReplyNoteIv.setImageResource(R.drawable.ic_notes)

        } else {
            toolbarTitleTv.text = "Notes"
            replyL.visibility = View.GONE
            notifyL.visibility = View.VISIBLE
            sendActionBtn.text = "Add Note"
            // Notes never quote the original, so the quote button is hidden.
            threeDotsIv.visibility = View.GONE
            switchReplyNoteIv.setImageResource(R.drawable.ic_reply)
        }
    }

    /**
     * Builds a new CC adapter, fills it from the portal-users call, and filters it as the CC
     * search field changes.
     */
    private fun setUpEmailCc() {
        emailCcAdapter = EmailCcAdapter(this)
        emailIdCcRv.layoutManager = LinearLayoutManager(this)
        emailIdCcRv.adapter = emailCcAdapter


        // Runs on the activity lifecycle scope, so the request is cancelled if the activity is
        // destroyed; any non-success result leaves the list empty.
        lifecycleScope.launch {
            when (val response = emailReplyNoteViewModel.getPortalUsers()) {
                is ResponseWrapper.Success -> {
                    // The body is parsed as a JSON array whose elements each supply "name" and
                    // "email".
                    val emailListData = JsonParser.parseString(response.body.toString()).asJsonArray
                    emailListData.forEach {
                        val name = it.getString("name")
                        val emailId = it.getString("email")
                        val ccMails = CCEmail(name, emailId)
                        emailList.add(ccMails)
                    }
                    // The whole shared list is handed to the adapter once parsing ends.
                    emailCcAdapter.addItems(emailList)
                }
                else -> {}

            }
        }

        searchEmailCcEv.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // A non-empty query filters the suggestions and swaps the editor, attachments and
            // bottom bar for the suggestion list; clearing the field restores them.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    emailCcAdapter.filter.filter(s)
                    emailIdCcRv.visibility = View.VISIBLE
                    attachmentRv.visibility = View.GONE
                    replyEv.visibility = View.GONE
                    bottomCardV.visibility = View.GONE

                } else {
                    emailIdCcRv.visibility = View.GONE
                    attachmentRv.visibility = View.VISIBLE
                    replyEv.visibility = View.VISIBLE
                    bottomCardV.visibility = View.VISIBLE

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Same as setUpEmailCc but for notes: the new adapter backs the notify list and the notify
     * field filters it.
     */
    private fun setUpNotifyMails() {
        emailCcAdapter = EmailCcAdapter(this)
        emailIdNotifyRv.layoutManager = LinearLayoutManager(this)
        emailIdNotifyRv.adapter = emailCcAdapter

        lifecycleScope.launch {
            when (val response = emailReplyNoteViewModel.getPortalUsers()) {
                is ResponseWrapper.Success -> {
                    val emailListData = JsonParser.parseString(response.body.toString()).asJsonArray
                    emailListData.forEach {
                        val name = it.getString("name")
                        val emailId = it.getString("email")
                        val ccMails = CCEmail(name, emailId)
                        emailList.add(ccMails)
                    }
                    emailCcAdapter.addItems(emailList)
                }
                else -> {}

            }
        }
        // Typing a query shows the notify suggestions over the editor area; an empty field brings
        // the editor back.
        notifyEmailEv.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    emailCcAdapter.filter.filter(s)
                    emailIdNotifyRv.visibility = View.VISIBLE
                    attachmentRv.visibility = View.GONE
                    replyEv.visibility = View.GONE
                    bottomCardV.visibility = View.GONE

                } else {
                    emailIdNotifyRv.visibility = View.GONE
                    attachmentRv.visibility = View.VISIBLE
                    replyEv.visibility = View.VISIBLE
                    bottomCardV.visibility = View.VISIBLE

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * Opens the chooser right away when the camera check returns true; otherwise
     * onRequestPermissionsResult opens it after the permission reply.
     */
    override fun showFileChooser() {
        if (checkAndRequestPermission(Manifest.permission.CAMERA)) {
            showFileChooserAfterCheck()
        }
    }

    fun showFileChooserAfterCheck() {
        attachmentPickerUtil =
            AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showAttachmentChooser()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The chooser opens only when the base class reports the permission result as granted.
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            showFileChooserAfterCheck()
        }
    }

    /**
     * Takes the file picked in the chooser, refuses a second copy of the same file name, and
     * starts its upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AttachmentPickerUtil.REQUEST_CODE) {
            if (!::attachmentPickerUtil.isInitialized) attachmentPickerUtil = AttachmentPickerUtil.with(this)
            val result: AttachmentPickerUtil.AttachmentResult? =
                attachmentPickerUtil.getAttachmentResult(data)
            if (result != null) {
                // The third value is the name of the local file, while fileName is the name the
                // picker reported, which may be null.
                val attachments =
                    Attachments(result.fileName, result.contentType, result.attachmentFile.name)
                attachments.fileName?.let {
                    if (it.isNotEmpty()) {
                        // With an empty list there is nothing to compare, so the file goes
                        // straight to upload.
                        if (attachmentList.size > 0) {
                            // Skip files that are already attached
                            var alreadyAdded = false
                            // Files are matched on the name the picker reported, so two different
                            // files with the same name count as duplicates.
                            attachmentList.forEach { att ->
                                if (att.fileName == result.fileName) {
                                    alreadyAdded = true
                                }
                            }

                            if (alreadyAdded) {
                                Toast.makeText(
                                    this,
                                    R.string.file_already_added,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // The row is added before the upload finishes; it appears in the
                                // adapter on success and is removed again on error.
                                attachmentList.add(attachments)
                                uploadFile(result, attachmentList)
                            }
                        } else {
                            attachmentList.add(attachments)
                            uploadFile(result, attachmentList)
                        }
                    }
                }
            }
            // Posting the scroll lets layout finish first, so the view scrolls to the newly added
            // row.
            nestedScrollV.post {
                nestedScrollV.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Sends one file as a multipart form and, on success, records the id the server gives for it
     * under the file's name.
     */
    private fun uploadFile(
        result: AttachmentPickerUtil.AttachmentResult?,
        attachmentList: ArrayList<Attachments>,
    ) {
        if (result != null) {
            lifecycleScope.launch {

                // The overlay disables send, attach and mode switch so no second action starts
                // mid-upload.
                showProgressBar()
                progressBarTv.text = "Adding..."
                val contentType = result.contentType.toMediaTypeOrNull()
                // Falls back to the local file name when the picker gave no display name, for
                // example a camera capture.
                var fileName = result.attachmentFile.name
                if (result.fileName != null) {
                    fileName = result.fileName
                }
                val file =
                    result.attachmentFile.asRequestBody(contentType)

                // The name is sent both as a plain field and as the file part's filename, and the
                // response is keyed by that same name.
                val requestBody: RequestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("fileNames", fileName.toString())
                    .addFormDataPart("contentTypes", result.contentType)
                    .addFormDataPart("files", fileName, file)
                    .build()

                when (val response = emailReplyNoteViewModel.postFile(requestBody)) {
                    is ResponseWrapper.Success -> {

                        val responseData =
                            JsonParser.parseString(response.body.string())
                        // Expected body: {"data":{"attachments":{"<fileName>": id}}}; the id under
                        // this file's name is read as a long.
                        val data = responseData["data"].asJsonObject
                        val fileUploadData = data["attachments"].getLong(fileName.toString())
                        val fileUploadResponse =
                            FileUploadResponse(fileName.toString(), fileUploadData)
                        // This id list is what the send payload uses to attach the file.
                        fileIdList.add(fileUploadResponse)
                        hideProgressBar()
                        Toast.makeText(this@EmailReplyActivity, R.string.attachment_added, Toast.LENGTH_SHORT)
                            .show()
                        attachmentAdapter.addItems(attachmentList)
                    }
                    is ResponseWrapper.Loading -> {
                        hideProgressBar()
                        Toast.makeText(
                            this@EmailReplyActivity,
                            getString(R.string.loading),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is ResponseWrapper.Error -> {
                        // Removes every row with this name, which the duplicate check above limits
                        // to the one just added.
                        attachmentList.removeAll { it.fileName == result.fileName }
                        hideProgressBar()
                        Toast.makeText(
                            this@EmailReplyActivity,
                            getString(R.string.file_upload_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
        }
    }

    /**
     * The adapter hands back its updated list; the same position is removed from fileIdList, so
     * both lists must keep the same order.
     */
    override fun removeItem(position: Int, list: ArrayList<Attachments>) {
        attachmentAdapter.removeItem(position)
        fileIdList.removeAt(position)
        attachmentList = list
        attachmentAdapter.notifyDataSetChanged()
    }

    /**
     * Adds the tapped suggestion as a removable chip in the group for the current mode, read from
     * the toolbar title, unless a chip with that email already exists.
     */
    override fun onItemClick(position: Int, ccEmail: CCEmail) {
        if (toolbarTitleTv.text.toString() == REPLY) {
            groupEmailCcCGroup.visibility = View.VISIBLE
            val chip = Chip(this)
            chip.text = ccEmail.email
            // Padding values are passed in pixels, not dp.
            chip.setPadding(12, 4, 8, 4)
            chip.setCloseIconResource(R.drawable.ic_close_black_24dp)
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener {
                groupEmailCcCGroup.removeView(chip)
            }
            // Chips are compared by email text; for a duplicate, the new chip is simply never
            // added.
            if (groupEmailCcCGroup.childCount > 0) {
                var isChipExist = false
                for (i in 0 until groupEmailCcCGroup.childCount) {
                    val chip1 = groupEmailCcCGroup.getChildAt(i) as Chip
                    if (chip1.text == ccEmail.email) {
                        isChipExist = true
                        break
                    }
                }
                if (!isChipExist) {
                    groupEmailCcCGroup.addView(chip)
                }
            } else {
                groupEmailCcCGroup.addView(chip)
            }
            // Clearing the search field triggers its watcher, which hides the suggestions and
            // brings back the editor.
            searchEmailCcEv.setText("")

        } else {
            chipNotifyCGroup.visibility = View.VISIBLE
            val chip = Chip(this)
            chip.text = ccEmail.email
            chip.setPadding(12, 4, 8, 4)
            chip.setCloseIconResource(R.drawable.ic_close_black_24dp)
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener {
                chipNotifyCGroup.removeView(chip)
            }
            if (chipNotifyCGroup.childCount > 0) {
                var isChipExist = false
                for (i in 0 until chipNotifyCGroup.childCount) {
                    val chip1 = chipNotifyCGroup.getChildAt(i) as Chip
                    if (chip1.text == ccEmail.email) {
                        isChipExist = true
                        break
                    }
                }
                if (!isChipExist) {
                    chipNotifyCGroup.addView(chip)
                }
            } else {
                chipNotifyCGroup.addView(chip)
            }
            notifyEmailEv.setText("")
        }
    }


    /**
     * Builds the conversation-threading record and posts it; on success the activity finishes with
     * RESULT_OK, and on error the server message is shown and the form re-enabled.
     */
    fun addReplyORNote(
        note: String,
        fileIdList: java.util.ArrayList<FileUploadResponse>,
        toEmailId: String,
        fromEmailId: String,
        usersListStr: String
    ) {

        showProgressBar()
        progressBarTv.text = "Sending..."
        sendActionBtn.isEnabled = false
        // Each FileUploadResponse becomes one JSON object in the attachments array.
        val fileUploadJson: String = Gson().toJson(fileIdList)
        val attachments = JSONArray(fileUploadJson)
        val postData = JSONObject()
        postData.put("moduleName", "emailConversationThreading")

        // The author is always the signed-in person, by people id, whatever the sender text says.
        val fromPeople = JSONObject().apply {
            put("id", CyvalixUtil.getInstance().preference.peopleId)
        }

        val data = JSONObject().apply {
            put("bcc", null)
            put("content", "")
            put("dataModuleId", dataModuleId)
            put("from", fromEmailId)
            put("fromPeople", fromPeople)
            put("htmlContent", note)
            // Mode is read from the toolbar title, which both setView and the switch listener set
            // to REPLY only in reply mode.
            if (toolbarTitleTv.text.toString() == REPLY) {
                // Message types seen here are 1 for a reply, 2 for a public note and 3 for a
                // private note.
                put("messageType", 1)
                put("to", toEmailId)
                // An empty chip list serializes as "[]", which is sent as null instead of an empty
                // list string.
                if (usersListStr.contains("[]")) {
                    put("cc", null)
                } else {
                    put("cc", usersListStr)
                }
            } else {
                put("cc", null)
                // For notes the notify chips go in "to" and "cc" is always null.
                if (usersListStr.contains("[]")) {
                    put("to", null)
                } else {
                    put("to", usersListStr)
                }
                if (noteType == "private") {
                    put("messageType", 3)
                } else {
                    put("messageType", 2)
                }
            }
            put("fromType", 1)

            put("recordId", id)
            put("siteId", siteId)
            put("subject", subject)
            put("textContent", "")
            // The attachments key is left out entirely when nothing was uploaded.
            if (attachments.length() > 0) {
                put("emailConversationThreadingattachments", attachments)
            }
        }
        postData.put("data", data)
        lifecycleScope.launch {
            when (val resource = emailReplyNoteViewModel.postNoteReply(postData)) {
                is ResponseWrapper.Success -> {
                    hideProgressBar()
                    val resultIntent = Intent()
                    setResult(RESULT_OK, resultIntent)
                    onBackPressed()
                }
                is ResponseWrapper.Loading -> {
                }
                is ResponseWrapper.Error -> {
                    Toast.makeText(
                        this@EmailReplyActivity,
                        resource.error?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    hideProgressBar()
                }
            }
        }
    }

    /**
     * Uses the send button's window token, so the keyboard closes whichever field holds focus.
     */
    fun hideKeyboard() {
        val imm: InputMethodManager? =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(sendActionBtn.windowToken, 0)
    }

    /**
     * The clickable overlay takes touches so the form under it cannot be used during a request.
     */
    fun showProgressBar() {
        emailNoteReplyPb.visibility = View.VISIBLE
        emailNoteReplyPb.isClickable = true
        sendActionBtn.isEnabled = false
        attachmentIv.isEnabled = false
        switchReplyNoteIv.isEnabled = false
    }

    /**
     * Re-enables everything showProgressBar disabled; it runs after upload results and after a
     * failed send.
     */
    private fun hideProgressBar() {
        emailNoteReplyPb.visibility = View.GONE
        emailNoteReplyPb.isClickable = false
        sendActionBtn.isEnabled = true
        attachmentIv.isEnabled = true
        switchReplyNoteIv.isEnabled = true
    }

    /**
     * Intent extra keys and mode values; callers must set FROM to REPLY to open reply mode.
     */
    companion object {
        const val KEY_NAVIGATOR: String = "NAVIGATOR"

        const val PORTAL_APP: Int = 1
        const val MAIN_APP: Int = 2


        const val REPLY = "Reply"

        const val ADD_NOTES = "AddNotes"

        const val FROM = "From"

        const val HTML_REPLY = "htmlReply"

        const val REQ_EMAIL_ID = "reqEmailId"

        const val REQUEST_CODE = 100

        const val SUBJECT = "subject"

        const val DATA_MODULE_ID = "dataModuleId"

        const val RECORD_ID = "recordId"

        const val REQUESTER_ID = "requesterId"

        const val SITE_ID = "siteId"
    }
}
