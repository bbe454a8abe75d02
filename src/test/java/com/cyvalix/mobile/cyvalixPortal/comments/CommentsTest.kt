package com.cyvalix.mobile.cyvalixPortal.comments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentsActivity
import com.cyvalix.mobile.cyvalixPortal.comments.view.WebViewEditorView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A record's comments. The comments screen, opened as the record's comment card opens it, lists the record's
 * notes from the stub; a comment written in the editor sheet (its page hands the typed text to the editor's bridge,
 * as the sheet's WebView does) is posted under the record: the stub lists it beside the record's other notes, and the screen reads the list again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class CommentsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aCommentIsAddedToTheRecord() {
        host.startSignedIn()
        val comments = host.start(
            CommentsActivity::class.java,
            Intent(host.app, CommentsActivity::class.java).putExtra("id", 1L)
                .putExtra("module-name", "serviceRequest").putExtra("attachment-module-name", "servicerequestsnotes"),
        )
        host.idleUntil("the record's comments") { host.server.requests.any { it.path.endsWith("/api/v3/notes/list") } }

        comments.findViewById<View>(R.id.btnAddComment).performClick()
        host.idle()
        val sheet = comments.supportFragmentManager.findFragmentByTag("tag") as DialogFragment
        val editor = find<WebViewEditorView>(sheet.requireView())
        val text = "Water is off on level 3"
        editor.onTextChanged(text, text.length.toString(), text)
        sheet.requireView().findViewById<View>(R.id.ivPostComment).performClick()

        host.idleUntil("the comment to be posted") { host.server.requests.any { it.path.endsWith("/api/v3/notes/add") } }
        val added = host.server.requests.indexOfLast { it.path.endsWith("/api/v3/notes/add") }
        host.idleUntil("the list to be read again") { host.server.requests.drop(added + 1).any { it.path.endsWith("/api/v3/notes/list") } }
        val posted = host.server.requests[added]
        assertEquals("serviceRequest", posted.bodyJson().optString("parentModuleName"))
        val stored = URL("${host.server.baseUrl}api/v3/notes/list?parentModuleName=serviceRequest&parentId=1").openConnection()
            .apply { setRequestProperty("Authorization", posted.header("Authorization")) }.getInputStream().reader().readText()
        assertTrue(stored.contains(text))
        assertTrue(stored.contains("Facilities has been told."))
    }

    private inline fun <reified T : View> find(view: View): T =
        generateSequence(listOf(view)) { level -> level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<T>().first()
}
