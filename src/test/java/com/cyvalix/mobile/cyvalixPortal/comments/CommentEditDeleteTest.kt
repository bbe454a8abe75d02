/*
 * Opens CommentsActivity for serviceRequest record 1 and waits until a comment menu button is
 * shown. Edit and delete both go through menuItem, which opens that popup and invokes its listener
 * directly. The edit types into the sheet's WebViewEditorView through its text callback and posts
 * it. The test checks that the update request names note 3 and that the stub's list holds the new
 * text. Delete is confirmed in the ConfirmDialogView dialog. The test then checks that the delete
 * request names note 3 and that the other note is still listed.
 */
package com.cyvalix.mobile.cyvalixPortal.comments

import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentEditorSheet
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentsActivity
import com.cyvalix.mobile.cyvalixPortal.comments.view.WebViewEditorView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The user's own comment changed and then removed. On the comments screen the menu of the first of the
 * signed-in user's notes shown (their reply, note 3) offers Edit, which opens the editor sheet on it; the text posted
 * from there replaces the note's text on the stub. Delete, once confirmed, removes the note from the record.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class CommentEditDeleteTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theUsersCommentIsEditedThenDeleted() {
        host.startSignedIn()
        val comments = host.start(
            CommentsActivity::class.java,
            Intent(host.app, CommentsActivity::class.java).putExtra("id", 1L)
                .putExtra("module-name", "serviceRequest").putExtra("attachment-module-name", "servicerequestsnotes"),
        )
        host.idleUntil("the menu of the user's comment") { ownMenu(comments) != null }

        menuItem(comments, R.id.menu_item_edit)
        // The last CommentEditorSheet is the one that Edit has just added.
        val sheet = comments.supportFragmentManager.fragments.filterIsInstance<CommentEditorSheet>().last()
        val text = "Facilities will call back by noon."
        // The editor's text callback is called as the page's bridge would call it, with the text,
        // its length as a string, and the text again.
        find<WebViewEditorView>(sheet.requireView()).onTextChanged(text, text.length.toString(), text)
        sheet.requireView().findViewById<View>(R.id.ivPostComment).performClick()
        host.idleUntil("the edit to be sent") { host.server.requests.any { it.path.endsWith("/api/v3/notes/update") } }
        // The update body nests the note, and its id must be 3, the user's reply.
        assertEquals(3L, host.server.requests.last { it.path.endsWith("/api/v3/notes/update") }.bodyJson().getJSONObject("note").optLong("id"))
        assertTrue(notes().contains(text))

        // The clock moves on 1100 ms so that work posted with a delay up to that long runs before
        // the menu is looked up again.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        host.idleUntil("the edited comment's menu") { ownMenu(comments) != null }
        menuItem(comments, R.id.menu_item_delete)
        // The cast throws if no dialog with this tag is present, which fails the test here.
        val confirm = comments.supportFragmentManager.findFragmentByTag("ConfirmDialogView") as DialogFragment
        confirm.requireView().findViewById<View>(R.id.confirm).performClick()

        host.idleUntil("the comment to be deleted") { host.server.requests.any { it.path.endsWith("/api/v3/notes/delete") } }
        // The delete body carries noteId at the top level, unlike the update's nested note.
        assertEquals(3L, host.server.requests.last { it.path.endsWith("/api/v3/notes/delete") }.bodyJson().optLong("noteId"))
        assertFalse(notes().contains(text))
        // The other note remains, so the delete removed only note 3.
        assertTrue(notes().contains("The thermostat on 3.2 reads 17 degrees."))
    }

    /** The shown menu button of a comment: only the signed-in user's own comments have one. */
    private fun ownMenu(comments: CommentsActivity): View? =
        views(comments.window.decorView).firstOrNull { it.id == R.id.ivMenu && it.isShown }

    /**
     * The popup is taken from the shadow's latest popup menu, and the item click goes straight to
     * its listener. Idling after both steps lets the click's work run before the caller goes on.
     */
    private fun menuItem(comments: CommentsActivity, itemId: Int) {
        ownMenu(comments)!!.performClick()
        host.idle()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        host.idle()
    }

    /** The record's notes as the stub lists them now. */
    private fun notes(): String {
        // The request reuses the Authorization header the app sent on its last list request, so
        // the stub answers it as it answered the app.
        val auth = host.server.requests.last { it.path.endsWith("/api/v3/notes/list") }.header("Authorization")
        return URL("${host.server.baseUrl}api/v3/notes/list?parentModuleName=serviceRequest&parentId=1").openConnection()
            .apply { setRequestProperty("Authorization", auth) }.getInputStream().reader().readText()
    }

    /**
     * Returns the first view of type T in the tree under view, and throws if there is none.
     */
    private inline fun <reified T : View> find(view: View): T = views(view).filterIsInstance<T>().first()
}
