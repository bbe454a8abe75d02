package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

/**
 * A task's input kind, the code the server sends in its inputType (the codes of
 * AppConstants.TaskItemTypes and of the task list's input switch: 2 reading, 3 text, 4 number,
 * 5 and 6 the option kinds).
 */
enum class TaskInputTypes(val type: Int) { READING(2), STRING(3), NUMBER(4), BOOLEAN(5), ENUM(6) }
