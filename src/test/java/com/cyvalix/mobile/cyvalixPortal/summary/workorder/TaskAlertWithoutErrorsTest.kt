package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.TaskAlertActivity
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A task's alert (TaskAlertActivity), which a task's update opens with the server's errors, the task and the meter
 * flag nested under the "bundle" extra: opened without the errors (the bundle without its error list, or no bundle at
 * all) it is created and shown, with an empty error list and OK left as it is (no suggestion error).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class TaskAlertWithoutErrorsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTaskAlertWithoutErrorsShowsAnEmptyList() {
        val main = host.startSignedIn()
        val task = host.server.store.get("task", 2)!!
        // The extras as the task list nests them under "bundle", less the error list; then no bundle at all.
        val withoutErrors = Bundle().apply {
            putParcelable(TaskAlertActivity.ARG_TASK, Tasks(id = task.getLong("id"), subject = task.getString("subject")))
            putBoolean(TaskAlertActivity.ARG_HAS_METER_ERROR, false)
        }
        val intents = mapOf(
            "a bundle without the task errors" to Intent(main, TaskAlertActivity::class.java).putExtra("bundle", withoutErrors),
            "no bundle" to Intent(main, TaskAlertActivity::class.java),
        )
        for ((extras, intent) in intents) {
            val alert = host.start(TaskAlertActivity::class.java, intent)
            assertEquals("the alert with $extras", Lifecycle.State.RESUMED, alert.lifecycle.currentState)
            assertFalse("the alert with $extras", alert.isFinishing)
            val errors = alert.findViewById<RecyclerView>(R.id.rv_task_errors)
            assertEquals("the alert's errors with $extras", 0, errors.adapter!!.itemCount)
            assertNotEquals("no suggestion error, so no \"continue anyway\", with $extras",
                alert.getString(R.string.continue_anyway), alert.findViewById<TextView>(R.id.alert_ok).text.toString())
            assertTrue("the alert's title with $extras", alert.findViewById<View>(R.id.task_alert_title).isShown)
        }
    }
}
