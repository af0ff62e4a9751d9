package app.analytics

/**
 * Chooses which registered services receive an event. An empty include list selects none, and an
 * empty exclude list selects all.
 */
sealed class ProviderSelection {

    /**
     * Send event to all registered analytics providers.
     * */
    data object AllProviders : ProviderSelection()

    /**
     * Send event to analytics providers specified in [providers] list.
     * */
    data class ProvidersInclude(val providers: List<AnalyticsProvider>) : ProviderSelection()

    /**
     * Send event to all analytics provider except specified in [providers] list.
     * */
    data class ProvidersExclude(val providers: List<AnalyticsProvider>) : ProviderSelection()
}
