/*
 * Declares two parameterless callbacks for editing attributes or removing a classification.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary

interface ClassificationSummaryListener {
    fun editAttributes()
    fun removeClassification()
}
