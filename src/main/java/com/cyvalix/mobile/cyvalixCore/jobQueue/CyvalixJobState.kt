/*
 * Lifecycle of a queued job: waiting, executing, then finished.
 */
package com.cyvalix.mobile.cyvalixCore.jobQueue

enum class CyvalixJobState {
    ENQUEUED, RUNNING, COMPLETED
}
