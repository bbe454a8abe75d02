/*
 * Job lifecycle: the queues start only ENQUEUED jobs and remove COMPLETED ones.
 */
package com.cyvalix.mobile.fc_base.fcJobQueue

enum class FcJobState {
    ENQUEUED, RUNNING, COMPLETED
}
