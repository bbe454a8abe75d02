/*
 * Immutable Parcelable page grouping Question items with position and score fields, all nullable.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * id defaults to -1 and questions to an empty list, not null.
 */
@Parcelize
data class QuestionPage(
    val description: String? = null,
    val id: Long? = -1,
    val name: String? = null,
    val questions: List<Question>? = listOf<Question>(),
    val position: Int? = null,
    val fullScore: Int? = null,
    val totalScore: Int? = null,
    val scorePercent: Float? = null

) : Parcelable
