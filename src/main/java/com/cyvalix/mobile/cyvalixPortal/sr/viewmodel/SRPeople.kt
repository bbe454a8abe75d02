/*
 * Holds the people list nested under result in the suggestions response.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.viewmodel

import com.cyvalix.mobile.cyvalixPortal.sr.adapter.SRPeopleSuggestionItem

data class SRPeople(
    val people: ArrayList<SRPeopleSuggestionItem>
)
