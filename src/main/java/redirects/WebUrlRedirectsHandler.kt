package redirects

/**
 * Collects the addresses a web page goes through (payment and sign-in pages redirect several
 * times) and hands them to the subscriber in batches: a batch holds every address that came in
 * until none came for the debounce time.
 */
interface WebUrlRedirectsHandler {

    fun handleUrl(url: String?)

    fun subscribeOnRedirects(debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS, action: (List<String>) -> Unit)

    fun handle(url: String?) = handleUrl(url)

    fun process(url: String?) = handleUrl(url)

    fun watch(debounceMillis: Long, action: (List<String>) -> Unit) = subscribeOnRedirects(debounceMillis, action)

    fun subscribe(debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS, action: (List<String>) -> Unit) =
        subscribeOnRedirects(debounceMillis, action)

    companion object {
        const val DEFAULT_DEBOUNCE_MILLIS = 300L
    }
}
