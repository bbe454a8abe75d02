/*
 * Signs in, starts CommentsActivity for serviceRequest record 1 and waits until the notes list
 * request reaches the stub. It opens the editor sheet found by the tag "tag" and feeds two
 * FormAttachments, both named plan.pdf, straight into the editor's adapter. It then clicks the
 * first shown delete button twice, advancing the main looper between clicks, and expects an empty
 * attachment list. The two files share a name, so the last step checks that a row's delete removes
 * only that row's entry and does not remove by name.
 */
package com.cyvalix.mobile.cyvalixPortal.comments

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentEditorView
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentsActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalix_ui.R as UiR
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Attachments on a new comment: two uploaded files of one name are listed in the editor sheet, and each row's
 * delete removes its own file, so both can go.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class CommentAttachmentRemoveTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun twoAttachmentsOfOneNameAreBothRemoved() {
        host.startSignedIn()
        val comments = host.start(
            CommentsActivity::class.java,
            Intent(host.app, CommentsActivity::class.java).putExtra("id", 1L)
                .putExtra("module-name", "serviceRequest").putExtra("attachment-module-name", "servicerequestsnotes"),
        )
        // Waiting for the list request means the screen has loaded before the add button is
        // clicked.
        host.idleUntil("the record's comments") { host.server.requests.any { it.path.endsWith("/api/v3/notes/list") } }
        comments.findViewById<View>(R.id.btnAddComment).performClick()
        host.idle()
        val sheet = comments.supportFragmentManager.findFragmentByTag("tag") as DialogFragment
        val editor = views(sheet.requireView()).filterIsInstance<CommentEditorView>().first()
        editor.updateAdapter(FormAttachment("plan.pdf", 5L))
        editor.updateAdapter(FormAttachment("plan.pdf", 6L))
        repeat(2) {
            // Moving the main looper's clock on by a second lets delayed posts run, so the rows
            // are shown before the lookup.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // Each pass searches again, because the first click's row is gone; the call to first
            // throws if no delete button is shown.
            views(sheet.requireView()).first { it.id == UiR.id.delete_attachment && it.isShown }.performClick()
        }
        assertTrue(editor.getAttachmentList().isEmpty())
    }
}
