package app.device

/**
 * The outcome of one read: [OkResult] with the value read, or [Err] with what went wrong.
 */
sealed class AbstractBaseRecord

class OkResult(@JvmField val value: Any?) : AbstractBaseRecord()

class Err(@JvmField val value: Any?) : AbstractBaseRecord()

/** A kotlin Result as a record: the value as [OkResult], the exception as [Err]. */
fun <T> Result<T>.toRecord(): AbstractBaseRecord =
    fold(onSuccess = { OkResult(it) }, onFailure = { Err(it) })

/** The value of an [OkResult], or [default] for an [Err]. */
@Suppress("UNCHECKED_CAST")
fun <T> AbstractBaseRecord.orDefault(default: T): T = when (this) {
    is OkResult -> value as T
    is Err -> default
}
