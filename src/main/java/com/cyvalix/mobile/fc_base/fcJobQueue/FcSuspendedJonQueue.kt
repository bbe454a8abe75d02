package com.cyvalix.mobile.fc_base.fcJobQueue

/*
 * Class to run jobs in sequence
 * */


class FcSuspendedJonQueue(private val completedCallback: (suspend (completed: Boolean) -> Unit)) {

    private val jobs = mutableListOf<FcSuspendedJob>()

    /*
    * add job to jobs list and run the next job
    * */
    suspend fun add(job: FcSuspendedJob) {
        jobs.add(job)
        runNext()
    }

    /*
    * add all jobs to jobs list and run the next job
    * */
    suspend fun addAll(jobList: MutableList<FcSuspendedJob>) {
        jobs.addAll(jobList)
        runNext()
    }

    /*
    * execute the next job in the jobs list
    * */
    internal suspend fun runNext() {
        // The head starts only if ENQUEUED, so jobs run one at a time in order.
        if (jobs.isNotEmpty() && jobs[0].state == FcJobState.ENQUEUED) {
            jobs[0].let { job ->
                job.state = FcJobState.RUNNING
                // The job's function is awaited here. If it reports completion from inside, the
                // caller of add also waits while each following job runs.
                job.function(job.params) {
                    // Other states are ignored, leaving the job RUNNING and the queue stalled.
                    if (it == FcJobState.COMPLETED) {
                        /*
                        * when the job is completed
                        * remove the current job and execute the next job
                        * */
                        job.state = FcJobState.COMPLETED
                        removeTask(job)
                        runNext()
                    }
                }
            }
        }
    }

    /*
    * remove the job from the jobs list after execution
    * */
    internal suspend fun removeTask(job: FcSuspendedJob) {
        if (job.state == FcJobState.COMPLETED) {
            jobs.remove(job)
        }

        // This fires each time the list drains, not just once per queue.
        if (jobs.isEmpty()) {
            completedCallback(true)
        }
    }

}
