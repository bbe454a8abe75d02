/*
 * Top-level body of the people list response, wrapping the SRPeople payload.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.viewmodel

data class SRPeopleDataResult(
    val result: SRPeople
)
