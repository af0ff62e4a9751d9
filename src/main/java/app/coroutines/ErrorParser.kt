package app.coroutines

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.io.IOException
import retrofit2.HttpException

/**
 * Reads the body of a failed HTTP call as the given error type; anything that is not an HTTP error
 * or whose body does not parse gives null.
 */
object ErrorParser {
    private val gson = Gson()

    @JvmStatic
    fun <T> parseError(throwable: Throwable, type: Class<T>): T? = runCatching {
        val body = (throwable as? HttpException)?.response()?.errorBody()?.string() ?: return null
        gson.fromJson(body, type)
    }.getOrNull()

    @JvmStatic
    fun <T> parse(throwable: Throwable, type: Class<T>): T? = parseError(throwable, type)

    @JvmStatic
    fun <T> parseErrorBody(throwable: Throwable, type: Class<T>): T? = parseError(throwable, type)

    @JvmStatic
    fun <T> parseErrorMessage(throwable: Throwable, type: Class<T>): T? = parseError(throwable, type)

    @JvmStatic
    fun <T> fromJson(element: JsonElement?, type: Class<T>): T? = runCatching { gson.fromJson(element, type) }.getOrNull()

    /** A lost connection or a server-side (5xx) failure may pass on a later try; other errors will not. */
    @JvmStatic
    fun isRetryable(throwable: Throwable): Boolean =
        throwable is IOException || (throwable is HttpException && throwable.code() in 500..599)
}

fun <T> Throwable.parseError(type: Class<T>): T? = ErrorParser.parseError(this, type)

@JvmName("parseErrorOf")
fun <T> parseError(throwable: Throwable, type: Class<T>): T? = ErrorParser.parseError(throwable, type)

fun <T> parseErrorBody(throwable: Throwable, type: Class<T>): T? = ErrorParser.parseError(throwable, type)
