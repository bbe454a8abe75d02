/*
 * Suspending form of FcJob, where both the function and its state callback may suspend.
 */
package com.cyvalix.mobile.fc_base.fcJobQueue

data class FcSuspendedJob(
    var state: FcJobState,
    var params: HashMap<String, String>,
    var function: suspend (params: HashMap<String, String>, suspend (state: FcJobState) -> Unit) -> Unit
)
