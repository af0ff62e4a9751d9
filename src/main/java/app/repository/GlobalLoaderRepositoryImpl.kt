/*
 * Keeps a list of tracked jobs and publishes true while the list is non-empty and false once it
 * empties.
 */
package app.repository

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

class GlobalLoaderRepositoryImpl : GlobalLoaderRepository {
    /**
     * Plain list touched from the caller and from completion handlers, so changes are made while
     * holding its lock.
     */
    private val jobs = mutableListOf<Job>()
    private var loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Reads the size without locking, so it relies on both callers holding the jobs lock.
     * runBlocking only bridges the suspending emit, which does not suspend on a MutableStateFlow.
     */
    private fun notifyLoadingProcess() {
        val jobsLeft = jobs.size > 0
        runBlocking {
            loadingState.emit(jobsLeft)
        }
    }

    override fun trackJob(job: Job): Job {
        synchronized(jobs) {
            jobs.add(job)
            notifyLoadingProcess()
        }

        // If the job has already completed, this handler runs at once, so the job is added and
        // removed immediately and the flag drops to false unless other jobs remain.
        job.invokeOnCompletion {
            synchronized(jobs) {
                jobs.remove(job)
                notifyLoadingProcess()
            }
        }

        return job
    }

    override fun getLoadingState(): MutableStateFlow<Boolean> = loadingState
}
