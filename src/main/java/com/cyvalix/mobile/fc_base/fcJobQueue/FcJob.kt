/*
 * One queue job: its state, string parameters, and a function that reports a new state through a
 * callback.
 */
package com.cyvalix.mobile.fc_base.fcJobQueue

data class FcJob(
    var state: FcJobState,
    var params: HashMap<String, String>,
    var function: (params: HashMap<String, String>, (state: FcJobState) -> Unit) -> Unit
)
