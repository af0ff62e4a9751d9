package app.history4

/**
 * Парсинг идентификатора сообщения
 * @receiver идентификатор в формате `<timestamp>.<counter>`
 * @return timestamp и counter, нули для пустого идентификатора
 */
fun String?.parseMessageId(): Pair<Long, Long> {
    var timestamp: Long = 0
    var counter: Long = 0
    if (this == null || isBlank()) {
        return Pair(timestamp, counter)
    }

    // For example, "1700.5" gives (1700, 5), "42" gives (42, 0), and any parts after the second
    // are ignored.
    val components = split(".")
    if (components.size > 1) {
        timestamp = components[0].toLongOrNull() ?: 0
        counter = components[1].toLongOrNull() ?: 0
    } else {
        timestamp = components[0].toLongOrNull() ?: 0
    }
    return Pair(timestamp, counter)
}
