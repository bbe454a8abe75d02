/*
 * Collects a free-text comment for a state-flow transition and hands it to the parent action
 * handler as a "commentDone" event. When the navigator's module is "serviceRequest", an in-place
 * text dialog is shown and its text becomes an HTML message payload with sender details and the
 * module id. Any other module opens an editor sheet that reports back through executeParentAction
 * with "addCommentData". Both paths wrap the comment JSON under transitionCommentData, send it as
 * a string extra and then clear and dismiss the dialog. initialize must run before
 * showCommentDialog so the dialog view already has its listener, texts and content attached.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.domain

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalixPortal.stateflow.view.StateflowCommentEditorSheet
import com.cyvalix.mobile.facilioutil.utilities.asJSONObject
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dsm_android.FcTextDialogListener
import com.cyvalix.mobile.fc_dsm_android.FcTextDialogView
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.json.JSONObject

class StateFlowCommentWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler,
),
    FcTextDialogListener,
    ActionHandler {

    /**
     * Without a "NAVIGATOR" extra a default Navigator is used, so the serviceRequest checks run
     * against its default moduleName.
     */
    private val data: Navigator = getNavigator(intent)
    private val commentDialog = Dialog(contextFA)
    private val commentDialogView = FcTextDialogView(contextFA)
    /**
     * Stays -1 until showCommentDialog takes the serviceRequest branch, and is read only by
     * getServiceRequestPayload.
     */
    private var moduleId: Long = -1L

    private fun getNavigator(intent: Intent): Navigator {
        val data: Navigator? = intent.getParcelableExtra("NAVIGATOR")
        return data ?: Navigator()
    }

    @Composable
    override fun getComposeView()= ComposeView(contextFA).apply {
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        setupDialog()
    }

    private fun setupDialog() {
        commentDialogView.setListener(this)
        commentDialogView.setTitle(contextFA.getString(R.string.add_comment))
        commentDialogView.setTextHint(contextFA.getString(R.string.add_comment))
        commentDialogView.setPrimaryBtnText(contextFA.getString(com.cyvalix.mobile.cyvalix_ui.R.string.done))
        commentDialogView.setSecondaryBtnText(contextFA.getString(R.string.cancel))
        commentDialog.setContentView(commentDialogView)
        // Not cancelable, so the dialog closes only through Done or Cancel, both of which reach
        // finish and clear the text.
        commentDialog.setCancelable(false)
        commentDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                contextFA.resources.getColor(
                    com.cyvalix.mobile.fc_dsm_android.R.color.transparent,
                    null
                )
            )
        )
        commentDialog.create()
    }

    fun showCommentDialog(currentTransition: StateFlowState, moduleId: Long) {
        if (data.moduleName == "serviceRequest") {
            commentDialog.show()
            commentDialogView.setFocus()
            // Stored after show, but it is read only when Done is pressed, so it is set in time.
            this.moduleId = moduleId
        } else {
            // The sheet gets this widget as its ActionHandler, so its result comes back through
            // executeParentAction below.
            StateflowCommentEditorSheet.newInstance(observer, this)
                .show(contextFA.supportFragmentManager, "tag")
        }

    }

    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        // If the string is missing or asJSONObject yields null, nothing is forwarded and finish is
        // not called. For example, a value {"body":"ok"} is sent on as
        // {"transitionCommentData":{"body":"ok"}} under "addCommentData".
        if (event == "addCommentData") {
            val data = params.getString(TRANSITION_COMMENT_DATA)
            data?.let {
                val commentData = data.asJSONObject
                commentData?.let {
                    actionHandler.executeParentAction(
                        "commentDone",
                        Bundle().apply {
                            putString(
                                "addCommentData",
                                JSONObject().apply {
                                    put(TRANSITION_COMMENT_DATA, commentData)
                                }.toString()
                            )
                        })
                    finish()
                }
            }
        }
    }

    override fun refresh() {}

    override fun onClickOk(text: String) {
        // Empty text keeps the dialog open and shows a toast. Whitespace-only text is not empty
        // and is sent.
        if (text.isNotEmpty()) {
            val payload = if (data.moduleName == "serviceRequest") {
                getServiceRequestPayload(text)
            } else {
                getPayload(text)
            }

            actionHandler.executeParentAction(
                "commentDone",
                Bundle().apply {
                    putString(
                        "addCommentData",
                        JSONObject().apply {
                            put(TRANSITION_COMMENT_DATA, payload)
                        }.toString()
                    )
                }
            )
            finish()
        } else {
            Toast.makeText(
                contextFA,
                contextFA.getString(R.string.comment_empty_msg),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getPayload(comment: String): JSONObject {
        return JSONObject().apply {
            put(BODY, comment)
            put(NOTIFY_REQUESTER, false)
        }
    }

    private fun getServiceRequestPayload(comment: String): JSONObject {

        val preference = CyvalixUtil.instance.preference

        val spannedText = SpannableString(comment)
        // Each line of the comment becomes its own paragraph in the HTML.
        val html = Html.toHtml(spannedText, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)

        // A user name N with email E gives "N <E>". An empty user name leaves just E.
        val from = if(preference.userName.isNotEmpty()) "${preference.userName} <${preference.email}>" else preference.email

        return JSONObject().apply {
            val fromPeople = JSONObject().apply {
                put("id", preference.peopleId)
            }

            put(HTML_CONTENT, html)
            put(FROM, from)
            put(FROM_PEOPLE, fromPeople)
            put(MESSAGE_TYPE, 3)
            put(FROM_TYPE, 2)
            put(DATA_MODULE_ID, moduleId)
        }
    }

    /**
     * The check returns true only when commentRequired is true, so a null value counts as not
     * required.
     */
    fun isEnabled(currentStateTransition: StateFlowState): Boolean {
        return currentStateTransition.commentRequired == true
    }

    /**
     * The text is cleared before dismissing, so the next showCommentDialog starts with an empty
     * field.
     */
    private fun finish() {
        commentDialogView.clear()
        commentDialog.dismiss()
    }

    override fun onClickCancel() {
       finish()
    }

    companion object {
        const val BODY = "body"
        const val HTML_CONTENT = "htmlContent"
        const val FROM = "from"
        const val FROM_PEOPLE = "fromPeople"
        const val FROM_TYPE = "fromType"
        const val NOTIFY_REQUESTER = "notifyRequester"
        const val MESSAGE_TYPE = "messageType"
        const val DATA_MODULE_ID = "dataModuleId"
        /**
         * Used both to read the sheet's result and as the wrapper key of every outgoing
         * "addCommentData" payload.
         */
        const val TRANSITION_COMMENT_DATA = "transitionCommentData"
    }
}
