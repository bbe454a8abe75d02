/*
 * Runs jobs one at a time in insertion order: adding jobs starts the head job only if it is still
 * ENQUEUED, and each job moves the queue on by reporting COMPLETED through the callback it
 * receives.
 */
package com.cyvalix.mobile.cyvalixCore.jobQueue

class CyvalixJobQueue(private val completedCallback: suspend (Boolean) -> Unit) {
    private val jobs = mutableListOf<CyvalixJob>()

    suspend fun add(job: CyvalixJob){
        jobs.add(job)
        runNext()
    }

    suspend fun addAll(jobList: List<CyvalixJob>){
        jobs.addAll(jobList)
        runNext()
    }

    internal suspend fun runNext(){
        // A RUNNING head blocks new starts, so jobs added mid-run wait until the head reports
        // completion.
        if(jobs.isNotEmpty() && jobs[0].state == CyvalixJobState.ENQUEUED){
            val job = jobs[0]
            job.state = CyvalixJobState.RUNNING
            // Once the job reports completion, drop it and start the next one
            job.function(job.params){
                if (it == CyvalixJobState.COMPLETED) {
                    job.state = CyvalixJobState.COMPLETED
                    removeTask(job)
                    runNext()
                }
            }
        }

    }

    internal suspend fun removeTask(job: CyvalixJob){
        if(job.state == CyvalixJobState.COMPLETED){
            jobs.remove(job)
        }
        if(jobs.isEmpty()){
            completedCallback(true)
        }
    }
}
