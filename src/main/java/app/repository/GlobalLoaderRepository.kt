/*
 * Exposes a Boolean loading flag and registers coroutine jobs with it.
 */
package app.repository

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

interface GlobalLoaderRepository {
    fun getLoadingState(): StateFlow<Boolean>
    fun trackJob(job: Job): Job
}
