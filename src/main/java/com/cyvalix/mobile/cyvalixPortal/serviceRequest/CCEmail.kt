/*
 * Pairs an optional display name with an optional email address.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

data class CCEmail(val name: String?, val email: String?)
