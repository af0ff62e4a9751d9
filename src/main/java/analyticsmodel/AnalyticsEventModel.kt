package analyticsmodel

/**
 * An analytics event as the trackers send it: its name and its parameters.
 */
class AnalyticsEventModel(val name: String, val params: Map<String, Any?>) {

    /**
     * Collects the parameters in the order given; a key given twice keeps its last value.
     */
    class AnalyticsEventBuilder(private val name: String) {
        private val params = LinkedHashMap<String, Any?>()

        fun param(key: String, value: Any?): AnalyticsEventBuilder = apply { params[key] = value }

        fun build(): AnalyticsEventModel = AnalyticsEventModel(name, params.toMap())
    }
}
