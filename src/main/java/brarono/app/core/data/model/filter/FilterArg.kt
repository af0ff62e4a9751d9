package brarono.app.core.data.model.filter

/**
 * One selected filter value. Each kind of filter is its own subclass, and the subclass is the
 * group type that FilterGroup and FilterQuery name.
 */
abstract class FilterArg
