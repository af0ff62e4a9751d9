package brarono.app.core.data.model.filter

/**
 * A screen's filter query: the key the selected FilterArgs are kept under. filterGroupsTypes lists
 * the FilterArg classes the screen offers as groups; null means no groups.
 */
abstract class FilterQuery {
    abstract val filterGroupsTypes: List<Class<out FilterArg>>?
}
