/*
 * Chooses and builds the input view for one work-order task from its input type and, for readings,
 * from the reading field's data type. getTaskFieldView is the only entry point. It returns null
 * for a null task or for any type combination it does not recognise, so callers must handle a
 * missing view. Every view it creates gets the activity, the listener and the editable flag held
 * by the builder. The work-order creation time goes only to the reading views.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import javax.inject.Inject

/**
 * woCreatedTime defaults to -1, but isTaskEditable after it has no default, so leaving out
 * woCreatedTime means passing isTaskEditable by name.
 */
class TaskFieldsBuilder @Inject constructor(
    val context: FragmentActivity,
    private var inputValueListener: InputValueListener,
    val woCreatedTime : Long = -1,
    private var isTaskEditable: Boolean
) {

    fun getTaskFieldView(tasks: Tasks?): View? {
        // A null task yields null rather than a view.
        tasks ?: return null
        return when {
            tasks.inputType == TaskInputTypes.READING.type -> {
                val readingDataType = tasks.readingField?.dataTypeEnum
                // A decimal reading needs a positive readingFieldUnit. A DECIMAL field with a unit
                // of 0 or less matches none of the branches below and yields null, as does a
                // missing reading field or an unlisted data type.
                when {
                    (tasks.readingFieldUnit > 0) && (readingDataType == Constants.DataTypeEnum.DECIMAL.name) -> TaskReadingDecimalView(
                        context,
                        null,
                        tasks = tasks,
                        inputValueListener = inputValueListener,
                        woCreatedTime = woCreatedTime,
                        isTaskEditable = isTaskEditable
                    )
                    readingDataType == Constants.DataTypeEnum.STRING.name -> TaskReadingTextView(
                        context,
                        null,
                        tasks = tasks,
                        inputValueListener = inputValueListener,
                        woCreatedTime = woCreatedTime,
                        isTaskEditable = isTaskEditable
                    )
                    readingDataType == Constants.DataTypeEnum.BOOLEAN.name -> TaskReadingBooleanView(
                        context,
                        null,
                        task = tasks,
                        inputValueListener = inputValueListener,
                        woCreatedTime = woCreatedTime,
                        isTaskEditable = isTaskEditable
                    )
                    readingDataType == Constants.DataTypeEnum.ENUM.name -> TaskReadingPicklistView(
                        context,
                        null,
                        task = tasks,
                        woCreatedTime = woCreatedTime,
                        inputValueListener = inputValueListener,
                        isTaskEditable = isTaskEditable
                    )
                    else -> null
                }
            }
            tasks.inputType == TaskInputTypes.STRING.type -> TaskTextView(context, null, tasks = tasks, inputValueListener = inputValueListener, isTaskEditable = isTaskEditable)
            tasks.inputType == TaskInputTypes.NUMBER.type -> TaskNumberInputView(context, null, tasks = tasks, inputValueListener = inputValueListener, isTaskEditable = isTaskEditable)
            // Boolean and enum tasks share the same two views, chosen by how many options there
            // are rather than by input type. A null option list gives no view.
            tasks.inputType == TaskInputTypes.BOOLEAN.type || tasks.inputType == TaskInputTypes.ENUM.type -> if (tasks.options == null) {
                null
            } else {
                // Exactly two options, for example Yes and No, give TaskChoiceView. Any other
                // count, including zero, one or three, goes to TaskMultipleChoiceView.
                if (tasks.options?.size == 2) TaskChoiceView(
                    context,
                    null,
                    task = tasks,
                    inputValueListener = inputValueListener,
                    isTaskEditable = isTaskEditable
                )
                else TaskMultipleChoiceView(
                    context,
                    null,
                    task = tasks,
                    inputValueListener = inputValueListener,
                    isTaskEditable = isTaskEditable
                )
            }
            else -> null
        }
    }
}
