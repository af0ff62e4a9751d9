package resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.HttpException
import threading.Schedulers

/**
 * One network request reported as a [Result] LiveData: Loading, then Success with the response
 * body (after the response handler got it) or Error. The request runs on the io scheduler when
 * the LiveData is asked for.
 */
class NetworkResource<T> private constructor(
    private val schedulers: Schedulers,
    private val call: () -> Call<out T>,
    private val responseHandler: (T) -> Unit
) {

    fun asLiveData(): LiveData<Result<T>> {
        val liveData = MutableLiveData<Result<T>>(Result.Loading)
        schedulers.io().execute { liveData.postValue(execute()) }
        return liveData
    }

    private fun execute(): Result<T> = try {
        val response = call().execute()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            responseHandler(body)
            Result.Success(body)
        } else {
            Result.Error(HttpException(response))
        }
    } catch (e: Exception) {
        Result.Error(e)
    }

    class Builder<T>(private val schedulers: Schedulers) {
        private var call: (() -> Call<out T>)? = null
        private var responseHandler: (T) -> Unit = {}

        fun createCall(call: () -> Call<out T>): Builder<T> = apply { this.call = call }

        fun handleResponse(handler: (T) -> Unit): Builder<T> = apply { responseHandler = handler }

        fun build(): NetworkResource<T> = NetworkResource(
            schedulers,
            checkNotNull(call) { "createCall must be set before build" },
            responseHandler
        )
    }
}
