package com.cyvalix.mobile.fc_base.fcJobQueue

/*
 * Class to run jobs in sequence
 * */


class FcJobQueue(private val completedCallback: ((completed: Boolean) -> Unit)) {

    private val jobs = mutableListOf<FcJob>()

    /*
    * add job to jobs list and run the next job
    * */
    fun add(job: FcJob) {
        jobs.add(job)
        runNext()
    }

    /*
    * add all jobs to jobs list and run the next job
    * */
    fun addAll(jobList: MutableList<FcJob>) {
        jobs.addAll(jobList)
        runNext()
    }

    /*
    * execute the next job in the jobs list
    * */
    internal fun runNext() {
        // The head starts only if ENQUEUED; while it runs, add just appends, so jobs run one at a
        // time in order.
        if (jobs.isNotEmpty() && jobs[0].state == FcJobState.ENQUEUED) {
            jobs[0].let { job ->
                job.state = FcJobState.RUNNING
                job.function(job.params) {
                    // Any other reported state is ignored, leaving the job RUNNING and blocking
                    // every job behind it.
                    if (it == FcJobState.COMPLETED) {
                        /*
                        * when the job is completed
                        * remove the current job and execute the next job
                        * */
                        job.state = FcJobState.COMPLETED
                        // Removing first matters: otherwise the finished head stays at jobs[0] and
                        // runNext starts nothing.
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
    internal fun removeTask(job: FcJob) {
        if (job.state == FcJobState.COMPLETED) {
            jobs.remove(job)
        }

        // This fires each time the list drains, so jobs added later can cause another report.
        if (jobs.isEmpty()) {
            completedCallback(true)
        }
    }

}
