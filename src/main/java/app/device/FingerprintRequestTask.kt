/*
 * Runs one request on the pipeline held by the dispatcher's lazily built value and reports the
 * outcome through onSuccess or onError. When that value is ready, the pipeline's provider supplies
 * an id, which is stored as the session version. The request then runs with the session settings,
 * headers and request id. A response with no body, with an error, or with no data is logged and
 * turned into an API error. Anything thrown becomes an UnknownApiError that describes it. The
 * elapsed time and the result are handed to an async task before the callback runs, and a failed
 * lazy value sends onError its message and stack trace.
 */
package app.device

import android.util.Log
import app.api.ApiError
import app.api.ApiResponse
import app.api.EmptyResponseError
import app.api.UnknownApiError

internal class FingerprintRequestTask(
  private val holder: TimedDispatcher,
  private val startTime: Long?,
  private val headers: Map<String?, String?>,
  private val requestId: String,
  private val onSuccess: (ApiResponse) -> Unit,
  private val onError: (ApiError) -> Unit,
) : () -> Unit {

  override fun invoke() {
    this.holder.lazyClock.value.let { result ->
      val startTime = this.startTime
      val headers = this.headers
      val requestId = this.requestId
      val onSuccess = this.onSuccess
      val onError = this.onError
      when (result) {
        is OkResult -> {
          val requestInProgress: RequestPipeline = result.value
          val requestResult: AbstractBaseRecord = ResultFactory.of {
            val deviceId = requestInProgress.provider.get()
            val cualdeRequest = requestInProgress.request
            val versionTaskDispatcher = requestInProgress.session
            // The id is stored on the session before execute, so the settings passed below are
            // read after it is set.
            versionTaskDispatcher.version = deviceId
            val response = cualdeRequest
                .execute(versionTaskDispatcher.settings(), headers, requestId)
            // A missing body becomes an EmptyResponseError, which is logged with its code and
            // request id and returned as Err.
            if (response.body == null) {
              EmptyResponseError()
                .also { error ->
                  RequestPipeline::class.java
                    .canonicalName
                    .plus(":")
                    .plus(
                      " ",
                    )
                    .plus("Error: ")
                    .plus(error.code())
                    .plus(" Request ID: ")
                    .plus(error.id())
                    .split(*charArrayOf()).forEach {
                      Log.e("FingerprintJS", it)
                    }
                }
                .let { error -> Err(error) }
            } else {
              val error = response.error
              val data = response.data
              // Success needs both a null error and non-null data. Any other combination yields
              // the response error, or an UnknownApiError when the response carries none.
              if (error == null && data != null) {
                OkResult(data)
              } else {
                (error ?: UnknownApiError())
                  .also { requestError ->
                    RequestPipeline::class.java
                      .canonicalName
                      .plus(":")
                      .plus(
                        " ",
                      ).plus("Error: ")
                      .plus(requestError.code())
                      .plus(" Request ID: ")
                      .plus(requestError.id())
                      .split(*charArrayOf())
                      .forEach { Log.e("FingerprintJS", it) }
                  }
                  .let { requestError -> Err(requestError) }
              }
            }
          }
            .let { reqResult ->
              when (reqResult) {
                is OkResult -> reqResult
                is Err -> Err(
                  UnknownApiError(
                    description = reqResult.value.toString(),
                  ),
                )
              }
            }
            .flatten()
          val endTime: Long? = runCatching { System.currentTimeMillis() }.toRecord().orDefault(null)
          // Without a start time, or if reading the clock fails, the elapsed time is 0. For
          // example, a start of 1000 and an end of 1250 give 250 ms.
          val delta = if (startTime != null && endTime != null) endTime - startTime else 0L
          val deferredReqResult = TimedResultTask(
            requestInProgress,
            delta,
            requestResult,
          )
          // The value returned for the timing task is discarded, so the callbacks below do not
          // depend on it.
          BlockingTasks.executeAsync(deferredReqResult).toRecord()
          when (requestResult) {
            is OkResult -> {
              onSuccess(requestResult.value)
            }

            is Err -> {
              onError(requestResult.value)
            }
          }
        }

        else -> {}
      }
      // A failed pipeline value yields an error whose description holds the failure and then each
      // stack frame on its own line. If the stack trace can't be read, an empty frame list is
      // used.
      when (result) {
        is Err -> {
          onError(
            UnknownApiError(
              description = (
                  "Internal unexpected error occurred. Please contact support.\n" +
                      result.value + '\n' +
                      (
                          result.value.runCatching { stackTrace }.toRecord().orDefault(null)
                              ?: emptyArray<StackTraceElement>()
                          )
                          .asList()
                          .joinToString(separator = "\n", transform = StackTraceFormatter.instance) + '\n'
                  ),
            ),
          )
        }

        else -> {}
      }
    }
  }
}
