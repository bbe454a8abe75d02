/*
 * Builds task input views directly in a bare activity and records what they report to an
 * InputValueListener. A number task should report its trimmed value only on Done, and a blank
 * value reports nothing. A reading task's time reset should report nothing before any value is
 * read. For both views, a closed task's control should be disabled.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews.InputValueListener
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews.TaskFieldsBuilder
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews.TaskNumberInputView
import com.cyvalix.mobile.fc_workorder_android.data.model.ReadingField
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A task's input (TaskFieldsBuilder gives a number task, input type 4, its number view, and a reading task, input type
 * 2, its reading view with the reading's time): what it reports to the listener and when it can be edited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class TaskInputTest {

    /**
     * The theme is set on the activity, so views built later from this context inflate under
     * AppTheme.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }
    /**
     * Values reported, in order; JUnit makes a new instance per test, so each test starts empty.
     */
    private val reported = mutableListOf<String>()
    private val listener = object : InputValueListener {
        override fun inputValue(value: String, tasks: Tasks) {
            reported += value
        }
    }

    /**
     * Each call builds a fresh view for the task; callers use !! because the builder can return
     * null.
     */
    private fun view(task: Tasks) = TaskFieldsBuilder(activity, listener, -1, true).getTaskFieldView(task)

    @Test
    fun aNumberTaskReportsTheTrimmedValueOnDoneAndNothingBlank() {
        val input = view(Tasks(id = 1, inputType = 4, statusNew = AppConstants.TaskTypes.OPEN.type))!!
            .findViewById<EditText>(R.id.etTaskInput)
        assertTrue(input.isEnabled)
        // "   " is blank, so Done reports nothing.
        input.setText("   ")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        input.setText(" 12.5 ")
        // NEXT does not report; only the Done on the next line sends "12.5", so exactly one value
        // is recorded.
        input.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(listOf("12.5"), reported)

        val closed = view(Tasks(id = 2, inputType = 4, statusNew = AppConstants.TaskTypes.CLOSED.type))!!
        assertFalse("a closed task's value can't be changed", closed.findViewById<EditText>(R.id.etTaskInput).isEnabled)
    }

    @Test
    fun aReadingsTimeResetReportsNoValueBeforeOneIsReadAndIsLockedOnAClosedTask() {
        // inputTime = 0 gives a reading with no time yet; the lambda returns its time reset view.
        val reading = { id: Long, status: Int ->
            view(Tasks(id = id, inputType = 2, statusNew = status, readingField = ReadingField(dataTypeEnum = "STRING"), inputTime = 0))!!
                .findViewById<View>(R.id.cancel_time)
        }
        reading(3, AppConstants.TaskTypes.OPEN.type).performClick()
        // With no time read, the reset reports no value at all.
        assertEquals(emptyList<String>(), reported)
        assertFalse("a closed task's time can't be reset", reading(4, AppConstants.TaskTypes.CLOSED.type).isEnabled)
    }
}
