/*
 * Observes a Result LiveData without a lifecycle owner, passing each value to the handler wrapped
 * in a ResultHandler and detaching once a success or error arrives; other states keep it attached.
 */
package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import resource.Result
import resource.ResultHandler

/**
 * observeForever is not lifecycle bound, so the observer stays until a success or error removes
 * it.
 */
fun <T> LiveData<Result<T>>.observeResult(handler: (ResultHandler<T>) -> Unit) {
    observeForever(ResultObserver(handler, this))
}

private class ResultObserver<T>(
    private val handler: (ResultHandler<T>) -> Unit,
    private val liveData: LiveData<Result<T>>
) : Observer<Result<T>> {

    override fun onChanged(result: Result<T>) {
        val resultHandler = ResultHandler.from(result)
        handler(resultHandler)
        // one-shot: the observer removes itself after success or error
        ResultHandler.from(result)
            .success {
                liveData.removeObserver(this)
            }
            .error {
                liveData.removeObserver(this)
            }
            .handleStateChange()
        // Runs the caller's registered callbacks, after the removal check.
        resultHandler.handleStateChange()
    }
}
