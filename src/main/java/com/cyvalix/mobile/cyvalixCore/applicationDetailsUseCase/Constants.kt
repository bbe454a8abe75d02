package com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase

object Constants {
    /** Shared-preference key of the last application details. */
    const val APPLICATION_DETAILS = "applicationDetails"
}
