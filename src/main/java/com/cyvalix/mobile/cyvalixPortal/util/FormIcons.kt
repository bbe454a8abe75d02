package com.cyvalix.mobile.cyvalixPortal.util

import com.cyvalix.mobile.cyvalixPortal.R

/** The icon of a form type in the form type picker, by its logo code; every code shows the form icon. */
fun getFormIconDrawable(visitorLogo: Int): Int = R.drawable.ic_form
