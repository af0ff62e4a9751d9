/*
 * Pairs a nullable value with a nullable error; success leaves error null, failure leaves value
 * null.
 */
package result

class Result<T>(val value: T?, val error: Throwable?) {

    companion object Factory {
        fun <T> success(result: T): Result<T> {
            return Result(result, null)
        }

        fun <T> failure(errorCause: Exception): Result<T> {
            return Result(null, errorCause)
        }
    }
}
