package com.cyvalix.mobile.fc_dashboard.data

/**
 * A dashboard request's failure, as the dashboard screens show it.
 */
data class Error(val message: String?)
