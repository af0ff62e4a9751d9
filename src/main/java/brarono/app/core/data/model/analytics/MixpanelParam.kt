/*
 * Base for a named analytics parameter whose value is turned into a string; subclasses may
 * override that formatting.
 */
package brarono.app.core.data.model.analytics

abstract class MixpanelParam<T>(private val name: String, protected val value: T) {

    val asPair: Pair<String, String>
        get() = name to formattedValue

    /**
     * Null maps to the sentinel that MixpanelEvent.paramsAsMap filters out.
     */
    protected open val formattedValue: String
        get() = value?.toString() ?: "UNDEFINED_PARAM_VALUE"
}
