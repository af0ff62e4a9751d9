package mapping

import java.lang.reflect.InvocationTargetException

/**
 * Turns what a reflective call threw into the error worth reporting.
 */
object ThrowableMapper {
    /**
     * An InvocationTargetException only wraps what the called method threw, so that cause is
     * returned; any other throwable is returned as it is.
     */
    fun map(throwable: Throwable): Throwable =
        if (throwable is InvocationTargetException) throwable.targetException ?: throwable else throwable
}
