/*
 * Pairs a job's state with a suspend function and its string parameters.
 */
package com.cyvalix.mobile.cyvalixCore.jobQueue

data class CyvalixJob(
    var state: CyvalixJobState,
    var function: suspend (HashMap<String,String>, suspend (CyvalixJobState)->Unit ) -> Unit,
    var params: HashMap<String,String>
)
