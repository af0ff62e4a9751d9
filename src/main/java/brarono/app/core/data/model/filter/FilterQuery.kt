package brarono.app.core.data.model.filter

import java.io.Serializable

/**
 * A screen's filter query: the key the selected FilterArgs are kept under. filterGroupsTypes lists
 * the FilterArg classes the screen offers as groups; null means no groups.
 */
abstract class FilterQuery : Serializable {
    abstract val filterGroupsTypes: List<Class<out FilterArg>>?
}
