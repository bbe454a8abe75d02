/*
 * Drives FcJobQueue with jobs that log their start and hand their completion callback to a list.
 * The test therefore decides when each job finishes. It checks that only the head job runs, that
 * states other than COMPLETED leave the head running, and when the queue's drained callback fires.
 */
package com.cyvalix.mobile.fc_base.fcJobQueue

import org.junit.Assert.assertEquals
import org.junit.Test

class FcJobQueueTest {

    private val log = mutableListOf<String>()
    /**
     * Completion callbacks in the order the jobs started, so removeAt(0) finishes the oldest
     * running job.
     */
    private val pending = mutableListOf<(FcJobState) -> Unit>()

    private fun job(name: String) = FcJob(FcJobState.ENQUEUED, hashMapOf("name" to name), { params, done ->
        log.add("start ${params["name"]}")
        pending.add(done)
    })

    @Test
    fun jobsRunOneAtATimeInOrderAndTheQueueReportsWhenDrained() {
        val queue = FcJobQueue { log.add("drained") }
        queue.add(job("a"))
        queue.addAll(mutableListOf(job("b"), job("c")))
        // Adding to an idle queue starts the head at once, while b and c wait.
        assertEquals(listOf("start a"), log)

        // a state other than COMPLETED keeps the head running and the rest waiting
        pending[0].invoke(FcJobState.RUNNING)
        assertEquals(listOf("start a"), log)

        // Completing a starts b, which appends its own callback; the next removal then completes b
        // and starts c.
        pending.removeAt(0).invoke(FcJobState.COMPLETED)
        pending.removeAt(0).invoke(FcJobState.COMPLETED)
        assertEquals(listOf("start a", "start b", "start c"), log)

        pending.removeAt(0).invoke(FcJobState.COMPLETED)
        assertEquals(listOf("start a", "start b", "start c", "drained"), log)
    }

    @Test
    fun aJobThatCompletesAtOnceLetsTheNextOneStart() {
        val queue = FcJobQueue { log.add("drained") }
        queue.add(FcJob(FcJobState.ENQUEUED, hashMapOf(), { _, done -> log.add("quick"); done(FcJobState.COMPLETED) }))
        queue.add(job("next"))
        // The drained callback fires as soon as the quick job completes with nothing else queued,
        // before "next" is added. Adding to the drained queue then starts "next" right away.
        assertEquals(listOf("quick", "drained", "start next"), log)
    }
}
