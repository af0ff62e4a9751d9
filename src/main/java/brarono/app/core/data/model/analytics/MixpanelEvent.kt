/*
 * Base type for analytics events: a name, an ordered list of params and an optional event tied to
 * a first occurrence. Each param turns into a name/value string pair through asPair.
 */
package brarono.app.core.data.model.analytics

abstract class MixpanelEvent(val name: String, val params: List<MixpanelParam<*>> = emptyList(),
                             val firstTimeEvent: MixpanelEvent? = null) {
    /**
     * If two params share a name, the later one wins; pairs whose value is UNDEFINED_PARAM_VALUE,
     * which null values produce by default, are dropped.
     */
    val paramsAsMap: Map<String, String>
    get() = params.associate { it.asPair }
            .filterValues { it != "UNDEFINED_PARAM_VALUE" }

    /**
     * Unlike paramsAsMap, this keeps undefined values.
     */
    override fun toString(): String {
        return name + (if (params.isNotEmpty()) " ${params.associate { it.asPair }}" else "")
    }
}
