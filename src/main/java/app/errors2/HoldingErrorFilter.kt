package app.errors2

/**
 * Отклоняет Throwable того же класса, что и уже записанный `Throwable`, если запись не старше `holdForMs` мс.
 */
class HoldingErrorFilter(holdForMs: Long) : ThrowableFilter() {

    /**
     * История записанных ошибок.
     */
    private val history = ErrorHistory(holdForMs)

    /**
     * A throwable passes only if no throwable of the same class was recorded within the hold
     * window. For example, with holdForMs = 1000, a second IOException 500 ms after the first is
     * ignored.
     */
    override fun shouldIgnore(input: Throwable): Boolean {
        val existingEntry = history.getRecentEntries().firstOrNull {
            it.throwable::class == input::class
        }

        // Ignored throwables are not recorded, so the window runs from the first accepted one
        // rather than being extended.
        if (existingEntry != null) {
            return true
        } else {
            history.record(input)
            return false
        }
    }
}
