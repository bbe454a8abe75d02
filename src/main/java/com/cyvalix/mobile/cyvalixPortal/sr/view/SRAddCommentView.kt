/*
 * A compose panel for a service request. The user picks reply, reply all or comment mode, chooses
 * a sender address, builds to, cc and bcc recipient chips from suggestions, attaches files and
 * types the body in a WebView whose script pushes HTML back through onTextChanged. The three
 * selected lists hold the recipients, and each row layout only mirrors its list: setLayoutDetails
 * rebuilds a row from its list, fully when focused and as first person plus a count otherwise. The
 * shared type field records which recipient field was typed in last, and that decides where a
 * tapped suggestion lands. setListener must run before any typing, tap or send, because every
 * watcher and button calls the lateinit listener.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.adapter.AddCommentAttachmentAdapter
import com.cyvalix.mobile.cyvalixPortal.sr.adapter.SRAddCommentsAdapter
import com.cyvalix.mobile.cyvalixPortal.sr.adapter.SREmailThreadItem
import com.cyvalix.mobile.cyvalixPortal.sr.adapter.SRPeopleSuggestionItem
import com.cyvalix.mobile.cyvalixPortal.sr.data.FromEmail
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Serves as its own suggestion click listener and chip removal listener, so suggestion rows and
 * every chip it creates call back into this view.
 */
class SRAddCommentView : LinearLayout, SimpleListAdapter.OnListItemClickListener<SRPeopleSuggestionItem>,
    SRToPeopleView.PeopleRemoveListener {
    private lateinit var listener: SRCommentInterface
    private lateinit var peopleListAdapter: SRAddCommentsAdapter
    private lateinit var sendButton: Button
    private lateinit var addCommentWv: WebView
    private lateinit var ivAddAttachment: ImageView
    private lateinit var attachmentListView: RecyclerView
    private lateinit var suggestionListView: CardView
    private lateinit var suggestionRv: RecyclerView
    private lateinit var tvPrivacy: TextView
    private lateinit var tvSubject: EditText
    private lateinit var dividerOne: View
    private lateinit var dividerThree: View
    private lateinit var fromUserSpinner: Spinner
    private lateinit var fromUserTv: TextView
    private lateinit var commentIcon: ImageView
    private lateinit var fromLabel: TextView
    private lateinit var toUsersLayout: LinearLayout
    private lateinit var toPeopleEt: EditText
    private lateinit var bccUsersLayout: LinearLayout
    private lateinit var bccPeopleEt: EditText
    private lateinit var ccUsersLayout: LinearLayout
    private lateinit var ccPeopleEt: EditText
    private lateinit var bccLayout: ConstraintLayout
    private lateinit var ccLayout: ConstraintLayout
    private lateinit var arrowDownIv: ImageView
    private lateinit var fromArrowIv: ImageView
    private lateinit var replyTypeView: CardView
    private lateinit var replyRadio: ImageView
    private lateinit var replyAllRadio: ImageView
    private lateinit var commentRadio: ImageView


    private var isAttachmentAdded = false
    /**
     * True while the reply type card is open. The from arrow toggles it, and setToDefault resets
     * it whenever a mode is applied.
     */
    private var showReplyTypes = false
    /**
     * True while the cc and bcc rows are expanded. setLayoutDetails also reads it to hide the
     * delete icon on the collapsed first "to" chip.
     */
    private var showFullTo = false

    /**
     * These lists, not the chip layouts, are the recipient state. setToDefault clears them, and
     * setRequester replaces the to list with a fresh one.
     */
    var selectedToPeoples: ArrayList<SRPeopleSuggestionItem> = arrayListOf()
    var selectedBccPeoples: ArrayList<SRPeopleSuggestionItem> = arrayListOf()
    var selectedCcPeoples: ArrayList<SRPeopleSuggestionItem> = arrayListOf()

    /**
     * Latest body HTML reported by the page script. It stays empty until the page first calls
     * onTextChanged, so an early send posts an empty body.
     */
    private var htmlContent = ""
    /**
     * Holds "to", "cc" or "bcc" for the field last edited. While it is still empty,
     * onListItemClick adds a tapped suggestion to no list or row.
     */
    private var type = ""
    private val attachmentAdapter = AddCommentAttachmentAdapter()
    private var attachments = mutableListOf<FormAttachment>()
    /**
     * Thread being answered. A non-empty subject makes the send button quote the thread below the
     * body.
     */
    private var currentThreadInfo = SREmailThreadItem()
    private val cyvalixUtil = CyvalixUtil.instance
    /**
     * Sender handed to onCommentSend. Comment mode fills it from the stored user preferences, and
     * the reply modes fill it from the spinner selection.
     */
    private var fromEmailData = FromEmail()
    /**
     * Empty placeholder until setRequester runs. Every mode re-adds a chip for whatever it holds
     * at that moment.
     */
    private var requester = SRPeopleSuggestionItem("", "")

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        try {
            // With attachToRoot true, inflate returns this view, so the findViewById calls inside
            // run search the newly inflated children.
            LayoutInflater.from(context).inflate(R.layout.layout_sr_add_comment_view, this, true).run {
                ivAddAttachment = findViewById(R.id.ivAttachment)
                suggestionListView = findViewById(R.id.suggestion_card_view)
                suggestionRv = findViewById(R.id.suggestions_rv)
                sendButton = findViewById(R.id.tvPostComment)
                addCommentWv = findViewById(R.id.comment_wv)
                attachmentListView = findViewById(R.id.rvAttachment)
                tvPrivacy = findViewById(R.id.tvPrivacy)
                tvSubject = findViewById(R.id.tv_subject_label)
                dividerOne = findViewById(R.id.divider_one)
                dividerThree = findViewById(R.id.divider_three)
                fromUserSpinner = findViewById(R.id.spinner_from_label)
                fromUserTv = findViewById(R.id.tv_from_label)
                commentIcon = findViewById(R.id.sr_reply_comment)
                fromLabel = findViewById(R.id.from_label)
                toPeopleEt = findViewById(R.id.people_et)
                toUsersLayout = findViewById(R.id.to_users_layout)
                bccPeopleEt = findViewById(R.id.bcc_people_et)
                bccLayout = findViewById(R.id.bcc_layout)
                bccUsersLayout = findViewById(R.id.bcc_users_layout)
                ccPeopleEt = findViewById(R.id.cc_people_et)
                ccLayout = findViewById(R.id.cc_layout)
                ccUsersLayout = findViewById(R.id.cc_users_layout)
                arrowDownIv = findViewById(R.id.arrow_iv)
                fromArrowIv = findViewById(R.id.from_arrow_iv)
                replyTypeView = findViewById(R.id.reply_types_cv)
                replyRadio = findViewById(R.id.reply_radio_button)
                replyAllRadio = findViewById(R.id.radio_button)
                commentRadio = findViewById(R.id.comment_radio_button)

                // Reply and reply all hide the privacy label, while comment shows it. Each mode
                // method also closes the reply type card and resets all recipients.
                findViewById<ConstraintLayout>(R.id.reply_layout).setOnClickListener {
                    setToReplyConfig()
                    hidePrivacyType()
                }
                findViewById<ConstraintLayout>(R.id.reply_all_layout).setOnClickListener {
                    setToReplyAllConfig()
                    hidePrivacyType()
                }
                findViewById<ConstraintLayout>(R.id.comment_layout).setOnClickListener {
                    showPrivacyButton()
                    setToCommentConfig()
                }

                // Toggles the reply type card. A rotation of 180 marks the arrow as open.
                fromArrowIv.setOnClickListener {
                    showReplyTypes = !showReplyTypes
                    if (showReplyTypes) {
                        fromArrowIv.rotation = 180F
                        show(replyTypeView)
                    } else {
                        fromArrowIv.rotation = 0F
                        hide(replyTypeView)
                    }
                }
                // Shows or hides the cc and bcc rows together. showFullTo keeps the collapsed to
                // row in step with this choice.
                arrowDownIv.setOnClickListener {
                    showFullTo = !showFullTo
                    if (showFullTo) {
                        arrowDownIv.rotation = 180F
                        bccLayout.visibility = View.VISIBLE
                        ccLayout.visibility = View.VISIBLE
                    } else {
                        arrowDownIv.rotation = 0F
                        bccLayout.visibility = View.GONE
                        ccLayout.visibility = View.GONE
                    }
                }

                // Tapping a collapsed row expands it for editing. In the reply modes, the to row
                // is set non-clickable, so this does nothing there.
                toUsersLayout.setOnClickListener {
                    handleToUsersClick()
                }

                bccUsersLayout.setOnClickListener {
                    handleBccUsersClick()
                }

                ccUsersLayout.setOnClickListener {
                    handleCcUsersClick()
                }

                // The subject is read from tvSubject even in comment mode, where the field is
                // hidden. With no thread subject, the body HTML is sent as it stands.
                sendButton.setOnClickListener {
                    var fullcontent = htmlContent
                    if (currentThreadInfo.subject.isNotNullOrEmpty()) {
                        fullcontent = getFullThreadHtml()
                    }
                    listener.onCommentSend(fullcontent, tvSubject.text.toString(), fromEmailData)
                }
                ivAddAttachment.setOnClickListener {
                    listener.addAttachment()
                }
                tvPrivacy.setOnClickListener {
                    listener.onPrivacyClicked()
                }
            }.also {
                // Runs after every view is bound, because these helpers touch the fields assigned
                // above.
                addFocusChangeListeners()
                addTextChangeListeners()
                setListAction()
                setupWebView()
                setAttachmentView()
            }
        } finally {
            // The finally block runs even if inflation throws, but the exception still leaves the
            // constructor.
            invalidate()
            requestFocus()
        }
    }

    /**
     * Expands the to row and collapses the other two. Focusing the edit text then fires its focus
     * listener, which rebuilds the to row a second time with the same result.
     */
    private fun handleToUsersClick() {
        show(toPeopleEt)
        toUsersLayout.orientation = VERTICAL
        setLayoutDetails(true, "to")
        setLayoutDetails(false, "bcc")
        setLayoutDetails(false, "cc")
        toPeopleEt.requestFocus()
    }

    private fun handleBccUsersClick() {
        bccUsersLayout.orientation = VERTICAL
        show(bccPeopleEt)
        setLayoutDetails(true, "bcc")
        setLayoutDetails(false, "cc")
        setLayoutDetails(false, "to")
        bccPeopleEt.requestFocus()
    }

    private fun handleCcUsersClick() {
        ccUsersLayout.orientation = VERTICAL
        show(ccPeopleEt)
        setLayoutDetails(true, "cc")
        setLayoutDetails(false, "to")
        setLayoutDetails(false, "bcc")
        ccPeopleEt.requestFocus()
    }

    /**
     * Shared reset for all three reply types: empties every recipient list and row before the
     * caller adds the requester back. showReplyTypes is set to false to match the closed card.
     */
    private fun setToDefault() {
        fromArrowIv.rotation = 0F
        showReplyTypes = false
        selectedToPeoples.clear()
        selectedBccPeoples.clear()
        selectedCcPeoples.clear()
        toUsersLayout.removeAllViews()
        bccUsersLayout.removeAllViews()
        ccUsersLayout.removeAllViews()
        show(toPeopleEt)
        show(bccPeopleEt)
        show(ccPeopleEt)
    }

    /**
     * Sets the background of the three mode indicators. Each mode passes exactly one checked
     * drawable, so only its own indicator looks selected.
     */
    private fun radioBtn(replyRadioImage: Int, replyAllRadio: Int, commentRadio: Int) {
        this.replyRadio.background = ResourcesCompat.getDrawable(context.resources, replyRadioImage, null)
        this.replyAllRadio.background = ResourcesCompat.getDrawable(context.resources, replyAllRadio, null)
        this.commentRadio.background = ResourcesCompat.getDrawable(context.resources, commentRadio, null)
    }


    /**
     * On gaining focus, a row turns vertical and lists every chip. On losing focus, it turns
     * horizontal and collapses, and its edit text hides only when someone is selected, so an empty
     * row keeps its input visible.
     */
    private fun addFocusChangeListeners() {
        // Add focus change listeners
        toPeopleEt.onFocusChangeListener =
            OnFocusChangeListener { _, isFocused: Boolean ->
                if (isFocused) {
                    show(toPeopleEt)
                    show(suggestionListView)
                    toUsersLayout.orientation = VERTICAL
                } else {
                    if (selectedToPeoples.isNotEmpty())
                        hide(toPeopleEt)
                    hide(suggestionListView)
                    toUsersLayout.orientation = HORIZONTAL
                }
                setLayoutDetails(isFocused, "to")
            }

        bccPeopleEt.onFocusChangeListener =
            OnFocusChangeListener { _, isFocused: Boolean ->
                if (isFocused) {
                    bccUsersLayout.orientation = VERTICAL
                    show(suggestionListView)
                    show(bccPeopleEt)
                } else {
                    bccUsersLayout.orientation = HORIZONTAL
                    hide(suggestionListView)
                    if (selectedBccPeoples.isNotEmpty())
                        hide(bccPeopleEt)
                }
                setLayoutDetails(isFocused, "bcc")
            }

        ccPeopleEt.onFocusChangeListener =
            OnFocusChangeListener { _, isFocused: Boolean ->
                if (isFocused) {
                    ccUsersLayout.orientation = VERTICAL
                    show(suggestionListView)
                    show(ccPeopleEt)
                } else {
                    ccUsersLayout.orientation = HORIZONTAL
                    hide(suggestionListView)
                    if (selectedCcPeoples.isNotEmpty())
                        hide(ccPeopleEt)
                }
                setLayoutDetails(isFocused, "cc")
            }
    }

    /**
     * Each edit records its field in type before asking the listener for suggestions. The listener
     * is called even for an empty query, and empty text also hides the suggestion card.
     */
    private fun addTextChangeListeners() {
        // Add text change listeners to handle people input
        toPeopleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                type = "to"
                if (s.isNullOrEmpty()) {
                    hide(suggestionListView)
                }
                listener.onPeopleEntered(s.toString(), "to")
            }
        })

        bccPeopleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                type = "bcc"
                if (s.isNullOrEmpty()) {
                    hide(suggestionListView)
                }
                listener.onPeopleEntered(s.toString(), "bcc")
            }
        })

        ccPeopleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                type = "cc"
                if (s.isNullOrEmpty()) {
                    hide(suggestionListView)
                }
                listener.onPeopleEntered(s.toString(), "cc")
            }
        })
    }

    /**
     * Applies a mode by name. Any string other than the three handled leaves the view unchanged.
     */
    fun setType(type: String) {
        when (type) {
            "COMMENT" -> {
                setToCommentConfig()
                showPrivacyType()
            }

            "REPLY" -> {
                setToReplyConfig()
                hidePrivacyType()
            }

            "REPLY_ALL" -> {
                setToReplyAllConfig()
                hidePrivacyType()
            }
        }
    }

    /**
     * Comment mode fixes the sender to the stored user email and hides the spinner, the cc and bcc
     * rows and the subject. The requester chip keeps its delete icon and the row stays clickable,
     * so the requester can be removed here.
     */
    private fun setToCommentConfig() {
        show(fromLabel)
        hide(replyTypeView)
        hide(arrowDownIv)
        hide(fromUserSpinner)
        fromUserTv.text = cyvalixUtil.preference.email
        fromEmailData = FromEmail(cyvalixUtil.preference.userName, cyvalixUtil.preference.email)
        show(fromUserTv)
        hide(toPeopleEt)
        // Must come before the requester chip is added, because it clears every list and row. It
        // also shows toPeopleEt again after the hide above.
        setToDefault()
        hide(bccLayout)
        hide(ccLayout)
        showFullTo = false
        radioBtn(
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_checked
        )
        val peopleView = SRToPeopleView(context)
        peopleView.mail = requester.name.toString()
        peopleView.listener = this
        val toPeople = SRPeopleSuggestionItem(requester.email, requester.name)
        toUsersLayout.addView(peopleView)
        toUsersLayout.isClickable = true
        selectedToPeoples.add(toPeople)
        hide(tvSubject)
        hide(dividerThree)
    }

    /**
     * Builds the sender spinner. The selection listener writes fromEmailData, so later sends use
     * the chosen address.
     */
    fun setFromEmailList(list: List<FromEmail>) {
        // Spinner positions refer to the entries that have an email
        val validEmails = list.filter { it.email.isNotEmpty() }
        val regionAdapter =
            ArrayAdapter(
                context,
                com.cyvalix.mobile.cyvalix_ui.R.layout.spinner_text,
                validEmails.map { it.email })
        regionAdapter.setDropDownViewResource(com.cyvalix.mobile.cyvalix_ui.R.layout.spinner_drop_down_list_item)
        fromUserSpinner.adapter = regionAdapter
        fromUserSpinner.setSelection(0)
        fromUserSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                fromUserSpinner.setSelection(position)
                // The reply configurations call this again, so fromEmailData takes the address
                // the spinner shows rather than the one of the previous configuration.
                fromEmailData = validEmails[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Reply all opens the cc and bcc rows, marks showFullTo and shows the requester as a chip with
     * no delete icon. The row is made non-clickable, so the requester stays as the first
     * recipient.
     */
    private fun setToReplyAllConfig() {
        show(fromUserSpinner)
        hide(replyTypeView)
        show(fromLabel)
        hide(fromUserTv)
        setToDefault()
        show(bccLayout)
        show(ccLayout)
        show(arrowDownIv)
        arrowDownIv.rotation = 180F
        showFullTo = true
        radioBtn(
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_checked,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked
        )
        // Re-fires the spinner listener by hand, because choosing a mode does not count as a new
        // selection. With no valid row the call is skipped, and fromEmailData keeps its previous
        // value.
        val position = fromUserSpinner.selectedItemPosition
        if (position != AdapterView.INVALID_POSITION)
            fromUserSpinner.onItemSelectedListener?.onItemSelected(
                fromUserSpinner, fromUserSpinner.selectedView, position, fromUserSpinner.selectedItemId
            )
        val peopleView = SRToPeopleView(context)
        peopleView.mail = requester.name.toString()
        peopleView.hideDeleteIcon()
        peopleView.listener = this
        val toPeople = SRPeopleSuggestionItem(requester.email, requester.name)
        toUsersLayout.addView(peopleView)
        selectedToPeoples.add(toPeople)
        toUsersLayout.isClickable = false
        hide(toPeopleEt)
    }

    /**
     * Same as reply all except that the cc and bcc rows keep the visibility they had before.
     */
    private fun setToReplyConfig() {
        show(fromUserSpinner)
        show(fromLabel)
        hide(replyTypeView)
        hide(fromUserTv)
        setToDefault()
        radioBtn(
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_checked,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked
        )
        val position = fromUserSpinner.selectedItemPosition
        if (position != AdapterView.INVALID_POSITION)
            fromUserSpinner.onItemSelectedListener?.onItemSelected(
                fromUserSpinner, fromUserSpinner.selectedView, position, fromUserSpinner.selectedItemId
            )
        val peopleView = SRToPeopleView(context)
        peopleView.mail = requester.name.toString()
        peopleView.hideDeleteIcon()
        peopleView.listener = this
        val toPeople = SRPeopleSuggestionItem(requester.email, requester.name)
        toUsersLayout.addView(peopleView)
        selectedToPeoples.add(toPeople)
        toUsersLayout.isClickable = false
        hide(toPeopleEt)
    }


    /**
     * Host callbacks. onPeopleEntered receives the typed query and "to", "cc" or "bcc", and the
     * suggestions to show come back through updateSuggestionList.
     */
    interface SRCommentInterface {
        fun onCommentSend(content: String, subject: String, fromEmail: FromEmail)
        fun addAttachment()
        fun onPeopleEntered(query: String, type: String)
        fun onPrivacyClicked()
    }

    /**
     * The label simply shows the text the host passes in. The privacy choice itself is handled
     * through onPrivacyClicked.
     */
    fun setPrivacyType(type: String) {
        tvPrivacy.text = type
    }

    fun hidePrivacyType() {
        hide(tvPrivacy)
    }

    private fun showPrivacyType() {
        show(tvPrivacy)
    }

    /**
     * Connects suggestion rows to onListItemClick through this view.
     */
    private fun setListAction() {
        val listener: SimpleListAdapter.OnListItemClickListener<SRPeopleSuggestionItem> = this
        peopleListAdapter = SRAddCommentsAdapter(context, listener)
        suggestionRv.layoutManager = LinearLayoutManager(context)
        suggestionRv.adapter = peopleListAdapter
    }

    /**
     * The card is shown whenever the input list is non-empty, even if the email filter then
     * removes every entry. For example, a single item with a null email gives a visible, empty
     * card.
     */
    fun updateSuggestionList(peopleList: List<SRPeopleSuggestionItem>) {
        if (peopleList.isNotEmpty()) {
            show(suggestionListView)
            peopleListAdapter.updateList(peopleList.filter { it.email.isNotNullOrEmpty() })
        } else {
            peopleListAdapter.updateList(arrayListOf())
            hide(suggestionListView)
        }
    }

    /**
     * Moving focus to the subject first makes the recipient field lose focus. Its focus listener
     * then collapses the row from the list before the new item is added.
     */
    override fun onListItemClick(item: SRPeopleSuggestionItem, position: Int) {
        tvSubject.requestFocus()
        val peopleView = SRToPeopleView(context)
        peopleView.listener = this
        peopleView.mail = item.name.toString()

        when (type) {
            "to" -> {
                // Clearing the field fires its text watcher, which hides the card and calls
                // onPeopleEntered with an empty query. type still names the same field, so the new
                // person joins the list that was typed in.
                toPeopleEt.setText("")
                selectedToPeoples.add(item)
                // The new chip is appended after the collapsed chips, so the row shows first
                // person, count and new person until the next rebuild.
                toUsersLayout.addView(peopleView)
            }

            "cc" -> {
                ccPeopleEt.setText("")
                selectedCcPeoples.add(item)
                ccUsersLayout.addView(peopleView)
            }

            "bcc" -> {
                bccPeopleEt.setText("")
                selectedBccPeoples.add(item)
                bccUsersLayout.addView(peopleView)
            }
        }
    }

    fun setListener(listener: SRCommentInterface) {
        this.listener = listener
    }

    /**
     * Unknown types are ignored and the view is not attached.
     */
    fun addToView(view: SRToPeopleView, type: String) {
        when (type) {
            "to" -> toUsersLayout.addView(view)
            "cc" -> ccUsersLayout.addView(view)
            "bcc" -> bccUsersLayout.addView(view)
        }
    }

    /**
     * Rebuilds one row from its list. An unknown focusType leaves list empty and removes no views.
     */
    private fun setLayoutDetails(isFocused: Boolean, focusType: String) {
        var list: ArrayList<SRPeopleSuggestionItem> = arrayListOf()
        when (focusType) {
            "to" -> {
                toUsersLayout.removeAllViews()
                list = selectedToPeoples
            }

            "cc" -> {
                ccUsersLayout.removeAllViews()
                list = selectedCcPeoples
            }

            "bcc" -> {
                bccUsersLayout.removeAllViews()
                list = selectedBccPeoples
            }
        }
        if (isFocused) {
            list.forEach {
                val peopleView = SRToPeopleView(context)
                peopleView.listener = this
                peopleView.mail = it.name.toString()
                addToView(
                    peopleView,
                    type = focusType
                )
            }
        } else {
            // Collapsed: show only the first person and a "+n" count for the rest
            if (list.isNotEmpty()) {
                val firstPeopleView = SRToPeopleView(context)
                firstPeopleView.listener = this
                firstPeopleView.mail = list.first().name.toString()
                // In reply all, the first to chip is the requester, so its delete icon stays
                // hidden there.
                if (showFullTo && focusType == "to")
                    firstPeopleView.hideDeleteIcon()
                addToView(
                    firstPeopleView,
                    type = focusType
                )
            }

            if (list.size > 1) {
                val morePeopleView = SRToPeopleView(context)
                morePeopleView.listener = this
                morePeopleView.mail = "+${list.size - 1}"
                addToView(
                    morePeopleView,
                    type = focusType
                )
            }
        }
    }

    /**
     * Registers this view as "AddComment" before the page loads, so the page script can reach
     * onTextChanged.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        addCommentWv.settings.javaScriptEnabled = true
        addCommentWv.addJavascriptInterface(this, "AddComment")
        addCommentWv.setBackgroundColor(context.resources.getColor(R.color.transparent));
        addCommentWv.isHorizontalScrollBarEnabled = false
        addCommentWv.isVerticalScrollBarEnabled = false
        loadHTMLWithDynamicContent(addCommentWv)
    }

    /**
     * Reads the asset line by line. readLine drops line endings, so the lines are joined with
     * nothing between them. The page loads with a null base URL.
     */
    private fun loadHTMLWithDynamicContent(webView: WebView) {
        val assetManager = context.assets
        try {
            val inputStream = assetManager.open("AddCommentsHtml.html")
            val reader = BufferedReader(InputStreamReader(inputStream))
            val htmlContent = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                htmlContent.append(line)
            }
            inputStream.close()
            val htmlString = htmlContent.toString()
            webView.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Tapping an attachment row removes that item and refreshes the adapter with the shorter list.
     */
    private fun setAttachmentView() {
        attachmentListView.layoutManager = LinearLayoutManager(context)
        attachmentListView.visibility = View.VISIBLE
        attachmentAdapter.onItemClick = {
            attachments.remove(it)
            attachmentAdapter.updateAdapter(attachments)
        }
        attachmentListView.adapter = attachmentAdapter
    }

    /**
     * Appends the file and shows the list. The adapter always receives the whole attachments list.
     */
    fun updateAdapter(item: FormAttachment) {
        isAttachmentAdded = true
        attachments.add(item)
        if (attachments.isNotEmpty()) {
            show(attachmentListView)
        } else {
            hide(attachmentListView)
        }
        attachmentAdapter.updateAdapter(attachments)
    }

    /**
     * Called by the page script on a WebView background thread. Only the div content is kept, and
     * the string and cursor position are ignored.
     */
    @Suppress("SpellCheckingInspection")
    @JavascriptInterface
    fun onTextChanged(str: String, cursorPosition: String, divContent: String) {
        htmlContent = divContent
    }

    /**
     * Only the subject and time of this item are read, and only when the user sends.
     */
    fun setPreFillData(item: SREmailThreadItem) {
        currentThreadInfo = item
    }

    /**
     * Replaces the to list with one holding only the requester and shows it collapsed. A later
     * mode change clears that list and adds the requester again.
     */
    fun setRequester(item: SRPeopleSuggestionItem) {
        requester = item
        selectedToPeoples = arrayListOf(item)
        toUsersLayout.orientation = HORIZONTAL
        hide(toPeopleEt)
        setLayoutDetails(false, "to")
    }

    /**
     * A null thread time is passed to the formatter as -1L. The sender in the quote header is the
     * current fromEmailData address.
     */
    private fun getFullThreadHtml(): String {
        return formHtml(
            currentThreadInfo.subject.toString(),
            DateFilterUtil.getFormattedDateTimeText(
                "yyyy/MM/dd  HH:mm aa",
                currentThreadInfo.time ?: -1L
            ), fromEmailData.email
        )
    }

    /**
     * Places the body inside a rich-text container paragraph, then two breaks, then a grey
     * bordered blockquote. The quote holds a line with the date and a mailto link to fromId,
     * followed by the subject, all inserted as raw HTML.
     */
    private fun formHtml(
        subject: String,
        dateTime: String,
        fromId: String
    ): String {
        return "<div class=\"rich-text-container\"><p>$htmlContent</p></div>" +
                "<br>" + "<br>" +
                "<blockquote style=\"margin:0px 0px 0px 6px;border-left:1px solid rgb(204,204,204);padding-left:8px;font-size: 15px\">" +
                "<p>$dateTime Support &lt;<a target=\"_blank\" rel=\"noreferrer\" href=\"mailto:$fromId\">$fromId</a>&gt; wrote:</p>" +
                subject +
                "</blockquote>"
    }

    override fun onPeopleRemoved(view: SRToPeopleView) {
        removePeopleView(view)
    }

    /**
     * Finds the row that holds the chip with indexOfChild, removes the matching list entry, then
     * calls the click handler, which rebuilds that row expanded from the updated list.
     */
    fun removePeopleView(view: SRToPeopleView) {
        if (toUsersLayout.indexOfChild(view) != -1) {
            removeItemFromList(view, selectedToPeoples)
            toUsersLayout.removeView(view)
            handleToUsersClick()
        } else if (bccUsersLayout.indexOfChild(view) != -1) {
            removeItemFromList(view, selectedBccPeoples)
            bccLayout.removeView(view)
            handleBccUsersClick()
        } else if (ccUsersLayout.indexOfChild(view) != -1) {
            removeItemFromList(view, selectedCcPeoples)
            ccLayout.removeView(view)
            handleCcUsersClick()
        }
    }

    /**
     * Matches by display name and removes the last match. For example, with two entries named
     * "Sam", only the later one goes, and a name with no match leaves the list unchanged.
     */
    private fun removeItemFromList(
        view: SRToPeopleView,
        selectedPeoples: ArrayList<SRPeopleSuggestionItem>,
    ) {
        val lastIndex =
            selectedPeoples.indexOfLast { srPeopleSuggestionItem -> srPeopleSuggestionItem.name == view.mail }
        if (lastIndex != -1) selectedPeoples.removeAt(lastIndex)
    }

    fun showPrivacyButton() {
        show(tvPrivacy)
    }

    /**
     * Reveals the arrow that opens the reply type card, along with the comment icon.
     */
    fun showSwitchOptions() {
        show(fromArrowIv)
        show(commentIcon)
    }
}
