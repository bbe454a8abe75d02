/*
 * Turns a composed comment into a JSON payload for a state-flow transition and hands it to the
 * parent action handler, overriding constructComment of the shared comment editor instead of
 * posting the comment itself.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.domain

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentEditorWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import org.json.JSONObject

class StateflowCommentEditorWidget(
    private val context: FragmentActivity,
    private val intent: Intent,
    private val widgetNavigator: WidgetNavigator,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler
): CommentEditorWidget(
    context, intent, widgetNavigator, observer
) {

    override fun constructComment(commentHtml: String, isReply: Boolean, commentContent: String) {
        val data = JSONObject().apply {
            put("body", commentContent)
            // Only the HTML is trimmed; the plain body is kept exactly as given.
            put("bodyHTML", commentHtml.trim())
            put("commentSharing", getCommentSharingApps())
        }
        val mentionArray = constructMentionArray(commentHtml)
        // The "mentions" key is added only when at least one mention is found in the HTML, while
        // "attachments" is always set.
        if (mentionArray.length() > 0) {
            data.put("mentions", mentionArray)
        }
        data.put("attachments", getAttachmentArray())
        // The payload travels as a JSON string under "transitionCommentData"; the success callback
        // runs right after, without waiting on the parent, and is skipped when no listener is set.
        actionHandler.executeParentAction("addCommentData", Bundle().apply {
            putString("transitionCommentData", data.toString())
        })
        commentEditorListener?.onAddCommentSuccess()
    }
}
