package com.cyvalix.mobile.cyvalixPortal.survey.listener

/**
 * Click listener for taking a survey from a list item.
 */
interface OnTakeSurveyClickListener {

    /**
     * The id is an Int while SurveyItem.id is a Long, so callers narrow it.
     */
    fun onTakeSurvey(id : Int,position: Int)
}
